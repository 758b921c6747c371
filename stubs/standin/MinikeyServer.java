/*
 * Stand-in for Minikey's community server (SMART-OSS), which can't be had: plain HTTP on
 * 127.0.0.1:6062, where stubs/hosts sends every host the app names (server.example, api.example,
 * oss.server.example, ...). It starts from the seed standin/minikey-seed.json (communities with
 * buildings, houses, doors and notices; users; adverts; convenience types), keeps its state in
 * memory and computes each reply from that state and the request. Replies are the envelope
 * {code, desc, data} the app parses: code 0 is success, 102 (no token) and 104 (wrong or old token)
 * send the app back to its login screen. Each area's routes are in a class of its own next to this
 * one (MinikeyAccount, ...), registered in the constructor, with its seed under its own keys; the
 * helpers here (the caller's communities, houses and doors, the envelope) serve them all.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MinikeyServer extends StandIn {

    public static final int PORT = 6062;
    private static final String API = "/SMART-OSS/api";
    private static final String UPLOAD = "/SMART-OSS/upload/";

    private static MinikeyServer running;

    final JsonObject state = seed("minikey-seed.json");
    private final List<JsonObject> openings = new ArrayList<>();
    final SecureRandom random = new SecureRandom();

    private MinikeyServer() {
        super("/standin/");
        openRoute("POST /user/login", (call, user) -> login(call));
        // the areas' routes
        MinikeyCommunity.register(this);
        MinikeyHouses.register(this);
        MinikeyBills.register(this);
        MinikeyRepairs.register(this);
        MinikeyAccount.register(this);
        MinikeyIntercom.register(this);
        MinikeyDoors.register(this);
        MinikeySmart.register(this);
    }

    /** Starts the server from its seed, or returns the one already running. */
    public static synchronized MinikeyServer start() {
        if (running == null || !running.isLive()) {
            MinikeyServer server = new MinikeyServer();
            try {
                server.bind(PORT);
            } catch (IOException e) {
                throw new IllegalStateException("stand-in community server: port " + PORT, e);
            }
            running = server;
        }
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.close();
            running = null;
        }
    }

    /** The door openings recorded so far, oldest first: DEV_ID, DEV_NAME, ACCESS_TIME, REAL_NAME, PHONE, TYPE. */
    public synchronized List<JsonObject> openings() {
        return new ArrayList<>(openings);
    }

    @Override
    protected HttpServer create(InetSocketAddress address) throws IOException {
        return HttpServer.create(address, 0);
    }

    @Override
    protected void serve(Call call) throws IOException {
        if (call.path.startsWith(UPLOAD)) {
            image(call, call.path.substring(UPLOAD.length()));
            return;
        }
        String route = call.method + " " + (call.path.startsWith(API) ? call.path.substring(API.length()) : call.path);
        Route area = route(route);
        if (area == null && !ROUTES.contains(route)) {
            reply(call, 404, envelope(404, "接口不存在", null));
            return;
        }
        String token = call.header("AUTH-TOKEN");
        JsonObject user = caller(call.header("USERNAME"), token);
        if (user == null && !isOpen(route)) {
            boolean noToken = token == null || token.isEmpty();
            reply(call, 200, envelope(noToken ? 102 : 104, noToken ? "请先登录" : "登录已超时，请重新登录", null));
            return;
        }
        JsonElement answer = area != null ? area.answer(call, user) : answer(route, call, user);
        if (answer != null) {
            reply(call, 200, answer);
        }
    }

    private static final List<String> ROUTES = Arrays.asList(
            "GET /user/info", "PUT /user/info", "GET /user/communityList", "GET /user/initData",
            "GET /notice/list", "GET /adver/bannerList", "GET /adver/banner", "GET /adver/open",
            "GET /door/openDef", "POST /door/remoteOpen", "GET /convenience/type");

    private JsonObject answer(String route, Call call, JsonObject user) {
        JsonObject community = defaultCommunity(user);
        switch (route) {
            case "GET /user/info":
                return envelope(0, "", info(user));
            case "PUT /user/info":
                for (String field : new String[]{"nickname", "name", "sex"}) {
                    String value = call.param(field);
                    if (value != null) {
                        user.addProperty(field, value);
                    }
                }
                return envelope(0, "修改成功", info(user));
            case "GET /user/communityList":
                return communityList(call, user);
            case "GET /user/initData":
                return envelope(0, "", community == null ? null : initData(community, user));
            case "GET /notice/list":
                return notices(call, community);
            case "GET /adver/bannerList":
                JsonArray banners = new JsonArray();
                for (JsonObject advert : adverts("banner")) {
                    if (!advert.has("VIL_ID") || community != null
                            && advert.get("VIL_ID").getAsInt() == community.get("communityId").getAsInt()) {
                        banners.add(pick(advert, "AB_ID", "A_NAME", "CONTENT_TYPE", "A_IMG", "A_ORDER"));
                    }
                }
                return envelope(0, "", banners);
            case "GET /adver/banner":
                JsonObject banner = find(state.getAsJsonArray("adverts"), "AB_ID", call.param("AB_ID"));
                return banner == null ? envelope(1, "广告不存在", null)
                        : envelope(0, "", pick(banner, "CONTENT_TYPE", "CONTENT", "CONTENT_URL"));
            case "GET /adver/open":
                List<JsonObject> open = adverts("open");
                return open.isEmpty() ? envelope(1, "暂无广告", null)
                        : envelope(0, "", pick(open.get(0), "A_NAME", "A_IMG", "CONTENT_TYPE"));
            case "GET /door/openDef":
                JsonObject door = find(doors(user), "DEV_ID", str(user, "defaultDoorId"));
                if (door == null && community != null && community.getAsJsonArray("doors").size() > 0) {
                    door = community.getAsJsonArray("doors").get(0).getAsJsonObject();
                }
                JsonObject opened = open(door, user);
                if (opened.get("code").getAsInt() != 0) {
                    return opened;
                }
                // data has the OpenDoor shape (code, desc, data); the door's name is the message.
                return envelope(0, str(door, "DEV_NAME"), opened);
            case "POST /door/remoteOpen":
                return open(find(doors(user), "DEV_ID", call.param("dvId")), user);
            default: // GET /convenience/type
                JsonObject types = new JsonObject();
                types.add("types", state.get("convenienceTypes"));
                return envelope(0, "", types);
        }
    }

    /** POST /user/login: the phone is in USERNAME (phone + "666666"), the password in the body. */
    private JsonObject login(Call call) {
        JsonObject user = null;
        for (JsonElement element : state.getAsJsonArray("users")) {
            if ((str(element.getAsJsonObject(), "phone") + "666666").equals(call.header("USERNAME"))) {
                user = element.getAsJsonObject();
            }
        }
        if (user == null) {
            return envelope(1, "该手机号未注册", null);
        }
        if (!str(user, "password").equals(call.param("password"))) {
            return envelope(2, "密码错误", null);
        }
        user.addProperty("TOKEN", new BigInteger(128, random).toString(16));
        if (call.param("registrationId") != null) {
            user.addProperty("registrationId", call.param("registrationId"));
        }
        JsonObject data = pick(user, "sex", "headUrl", "nickname", "name", "SIP_NO", "SIP_PWD", "alias",
                "BLUETOOTH_CARDNO", "TOKEN", "SIP_IP_PORT", "XUSER_ID");
        data.addProperty("IS_OWNER", communities(user).isEmpty() ? 0 : 1);
        return envelope(0, "登录成功", data);
    }

    /**
     * The user named by USERNAME, as each request path of the app sends it (phone + "666666", the
     * SIP number, or the SIP number with "777777" made "666666"), whose token is AUTH-TOKEN.
     */
    private JsonObject caller(String username, String token) {
        if (username == null || token == null) return null;
        for (JsonElement element : state.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            String sip = str(user, "SIP_NO");
            if ((username.equals(str(user, "phone") + "666666") || username.equals(sip)
                    || username.equals(sip.replace("777777", "666666"))) && token.equals(str(user, "TOKEN"))) {
                return user;
            }
        }
        return null;
    }

    /** The communities where the user has a house, in seed order. */
    List<JsonObject> communities(JsonObject user) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement element : state.getAsJsonArray("communities")) {
            JsonObject community = element.getAsJsonObject();
            for (JsonElement building : community.getAsJsonArray("buildings")) {
                for (JsonElement house : building.getAsJsonObject().getAsJsonArray("houses")) {
                    if (find(user.getAsJsonArray("houses"), "HOUSE_ID", str(house.getAsJsonObject(), "HOUSE_ID")) != null
                            && !result.contains(community)) {
                        result.add(community);
                    }
                }
            }
        }
        return result;
    }

    JsonObject defaultCommunity(JsonObject user) {
        List<JsonObject> mine = communities(user);
        for (JsonObject community : mine) {
            if (str(community, "communityId").equals(str(user, "defaultCommunityId"))) {
                return community;
            }
        }
        return mine.isEmpty() ? null : mine.get(0);
    }

    /** The doors of all the user's communities. */
    JsonArray doors(JsonObject user) {
        JsonArray doors = new JsonArray();
        for (JsonObject community : communities(user)) {
            doors.addAll(community.getAsJsonArray("doors"));
        }
        return doors;
    }

    /** GET /user/communityList[?communityId=N]: N, one of the user's communities, becomes the default. */
    private JsonObject communityList(Call call, JsonObject user) {
        List<JsonObject> mine = communities(user);
        if (mine.isEmpty()) {
            return envelope(0, "没有小区", null);
        }
        String wanted = call.param("communityId");
        if (wanted != null) {
            JsonObject chosen = null;
            for (JsonObject community : mine) {
                if (str(community, "communityId").equals(wanted)) chosen = community;
            }
            if (chosen == null) {
                return envelope(1, "您在该小区没有房产", null);
            }
            user.add("defaultCommunityId", chosen.get("communityId"));
        }
        JsonArray list = new JsonArray();
        for (JsonObject community : mine) {
            list.add(pick(community, "communityId", "name", "type", "serverIp"));
        }
        JsonObject current = defaultCommunity(user);
        JsonObject page = new JsonObject();
        page.add("communities", list);
        page.add("defaultId", current.get("communityId"));
        page.add("defaultName", current.get("name"));
        page.add("defaultServerIp", current.get("serverIp"));
        return envelope(0, "", page);
    }

    /** GET /user/initData: the newest notice's title as headline, unread messages, Bluetooth doors. */
    private JsonObject initData(JsonObject community, JsonObject user) {
        JsonObject home = new JsonObject();
        List<JsonObject> notices = newestFirst(community);
        if (!notices.isEmpty()) {
            home.add("TITLE", notices.get(0).get("TITLE"));
            home.add("pnId", notices.get(0).get("ID"));
        }
        int unread = 0;
        for (JsonElement message : user.getAsJsonArray("messages")) {
            if (message.getAsJsonObject().get("isRead").getAsInt() == 0) unread++;
        }
        home.addProperty("UNREAD_MSG_NUM", unread);
        int bluetooth = 0;
        for (JsonElement door : community.getAsJsonArray("doors")) {
            if (!str(door.getAsJsonObject(), "BULE_TOOTH_SN").isEmpty()) bluetooth = 1;
        }
        home.addProperty("HAS_BLUE_TOOTH", bluetooth);
        return home;
    }

    /** GET /notice/list?pageNum=N&pageSize=M (N from 1): the default community's notices, newest first. */
    private JsonObject notices(Call call, JsonObject community) {
        List<JsonObject> all = community == null ? new ArrayList<JsonObject>() : newestFirst(community);
        int size = Math.max(1, call.intParam("pageSize", 10));
        int from = (Math.max(1, call.intParam("pageNum", 1)) - 1) * size;
        JsonArray notices = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            JsonObject notice = all.get(i).deepCopy();
            notice.add("VIL_ID", community.get("communityId"));
            notices.add(notice);
        }
        JsonObject page = new JsonObject();
        page.add("notices", notices);
        page.addProperty("total", all.size());
        page.addProperty("isNext", from + size < all.size());
        return envelope(0, "", page);
    }

    private static List<JsonObject> newestFirst(JsonObject community) {
        List<JsonObject> notices = new ArrayList<>();
        for (JsonElement notice : community.getAsJsonArray("notices")) {
            notices.add(notice.getAsJsonObject());
        }
        Collections.sort(notices, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return str(b, "RELEASE_TIME").compareTo(str(a, "RELEASE_TIME"));
            }
        });
        return notices;
    }

    private List<JsonObject> adverts(String place) {
        List<JsonObject> adverts = new ArrayList<>();
        for (JsonElement advert : state.getAsJsonArray("adverts")) {
            if (place.equals(str(advert.getAsJsonObject(), "place"))) adverts.add(advert.getAsJsonObject());
        }
        Collections.sort(adverts, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return a.get("A_ORDER").getAsInt() - b.get("A_ORDER").getAsInt();
            }
        });
        return adverts;
    }

    /** Opens the door for the user and records it (TYPE 1, 远程); an unknown or offline door fails. */
    JsonObject open(JsonObject door, JsonObject user) {
        if (door == null) {
            return envelope(1, "门禁不存在", null);
        }
        if (door.get("ONLINE_STATUS").getAsInt() != 1) {
            return envelope(1, str(door, "DEV_NAME") + "不在线", null);
        }
        JsonObject record = pick(door, "DEV_ID", "DEV_NAME");
        record.addProperty("ACCESS_TIME", now());
        record.add("REAL_NAME", user.get("name"));
        record.add("PHONE", user.get("phone"));
        record.addProperty("TYPE", 1);
        record.addProperty("PHOTO", "");
        openings.add(record);
        return envelope(0, "开门成功", record);
    }

    private static JsonObject info(JsonObject user) {
        return pick(user, "nickname", "name", "sex", "headUrl");
    }

    static JsonObject envelope(int code, String desc, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("desc", desc);
        reply.add("data", data == null ? JsonNull.INSTANCE : data);
        return reply;
    }
}
