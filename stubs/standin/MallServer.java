/*
 * Stand-in for the service mall's servers (ttjk), which can't be had: HTTPS on 127.0.0.1:443 for
 * the hosts its models name (api.shop.example, api.service.example, api.provider.example,
 * api.example, tt.app.example, ...; stubs/hosts points them here), with the certificate in
 * standin/mall-server.p12 (valid 2020-2124 for those names), which the JVM trusts through
 * javax.net.ssl.trustStore = standin/mall-trust.p12 (set in surefire's argLine, or by start()).
 * It starts from the seed standin/mall-seed.json (users, service categories, banners, contents,
 * cities, newest orders), keeps its state in memory and computes each reply from that state and
 * the request, in the envelope {head: {status, message, statusCode}, data} the app parses: status 1
 * is success; a path outside /public/ needs the "token" header of a logged-in user, else statusCode
 * USR_020, which logs the app out. Each area's routes are in a class of its own next to this one,
 * registered in the constructor, with its seed under its own keys.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class MallServer extends StandIn {

    public static final int PORT = 443;
    private static final char[] PASSWORD = "standin".toCharArray();
    private static final String UPLOAD = "/upload/";

    private static MallServer running;

    final JsonObject state = seed("mall-seed.json");
    final SecureRandom random = new SecureRandom();

    private MallServer() {
        super("/standin/");
        // the areas' routes
        MallUser.register(this);
        MallHome.register(this);
        MallOrders.register(this);
    }

    /**
     * Starts the server from its seed, or returns the one already running. Without a
     * javax.net.ssl.trustStore setting it sets one to the stand-in's certificate, so call it before
     * the first HTTPS request of the process.
     */
    public static synchronized MallServer start() {
        if (running == null || !running.isLive()) {
            trustCertificate();
            MallServer server = new MallServer();
            try {
                server.bind(PORT);
            } catch (IOException e) {
                throw new IllegalStateException("stand-in mall server: port " + PORT + " (needs root)", e);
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

    private static void trustCertificate() {
        if (System.getProperty("javax.net.ssl.trustStore") != null) {
            return;
        }
        try (InputStream in = StandIn.class.getResourceAsStream("mall-trust.p12")) {
            File file = File.createTempFile("mall-trust", ".p12");
            file.deleteOnExit();
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            System.setProperty("javax.net.ssl.trustStore", file.getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        } catch (IOException e) {
            throw new IllegalStateException("stand-in mall server: trust store", e);
        }
    }

    @Override
    protected HttpServer create(InetSocketAddress address) throws IOException {
        try (InputStream in = StandIn.class.getResourceAsStream("mall-server.p12")) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, PASSWORD);
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keys, PASSWORD);
            // The first provider's TLS: under Robolectric that is Conscrypt, which breaks the JDK's.
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(factory.getKeyManagers(), null, null);
            HttpsServer server = HttpsServer.create(address, 0);
            server.setHttpsConfigurator(new HttpsConfigurator(context));
            return server;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    @Override
    protected void serve(Call call) throws IOException {
        if (call.path.startsWith(UPLOAD)) {
            image(call, call.path.substring(UPLOAD.length()));
            return;
        }
        String host = String.valueOf(call.header("Host")).replaceFirst(":\\d+$", "");
        String route = call.method + " " + host + call.path;
        Route area = route(route);
        if (area == null && !ROUTES.contains(route)) {
            reply(call, 404, envelope(0, "接口不存在", "404", null));
            return;
        }
        JsonObject user = find(state.getAsJsonArray("users"), "token", call.header("token"));
        if (!call.path.contains("/public/") && !isOpen(route) && user == null) {
            reply(call, 200, envelope(0, "登录已超时，请重新登录", "USR_020", null));
            return;
        }
        JsonElement answer = area != null ? area.answer(call, user) : answer(route, call, user);
        if (answer != null) {
            reply(call, 200, answer);
        }
    }

    private static final List<String> ROUTES = Arrays.asList(
            "GET api.shop.example/public/app/index/getCategory",
            "GET api.shop.example/public/app/index/getClassification",
            "GET api.shop.example/public/app/index/getBanner",
            "GET api.shop.example/public/app/index/getContent",
            "GET api.shop.example/public/app/region/getCityList",
            "GET api.service.example/app/public/order/getNewestOrder",
            "POST api.example/app/public/login",
            "POST api.example/app/user/logout");

    private JsonObject answer(String route, Call call, JsonObject user) {
        switch (route.substring(route.lastIndexOf('/') + 1)) {
            case "getCategory": // 快服务: the quick-service categories
            case "getClassification": // the home grid: every category
                boolean quickOnly = route.endsWith("getCategory");
                JsonArray categories = new JsonArray();
                for (JsonElement element : state.getAsJsonArray("categories")) {
                    JsonObject category = element.getAsJsonObject();
                    if (!quickOnly || category.get("quick").getAsBoolean()) {
                        categories.add(pick(category, "categoryId", "categoryName", "image"));
                    }
                }
                return success(categories);
            case "getBanner":
                return success(state.get("banners"));
            case "getContent":
                JsonObject content = find(state.getAsJsonArray("contents"), "contentId", call.param("contentId"));
                return content == null ? envelope(0, "内容不存在", "CNT_001", null)
                        : success(pick(content, "title", "list"));
            case "getCityList": // the cities by initial: {"B": [...], "S": [...]}
                JsonObject group = new JsonObject();
                for (JsonElement element : state.getAsJsonArray("cities")) {
                    JsonObject city = element.getAsJsonObject();
                    String initial = city.get("initial").getAsString();
                    if (!group.has(initial)) group.add(initial, new JsonArray());
                    group.getAsJsonArray(initial).add(pick(city, "regionFullName", "isHot"));
                }
                return success(group);
            case "getNewestOrder":
                return success(newestOrders(call));
            case "login":
                return login(call);
            default: // logout: the token ends
                user.remove("token");
                return envelope(1, "已退出登录", "success", null);
        }
    }

    /** POST /app/public/login with {phone, password, deviceId}: a new token for the user. */
    private JsonObject login(Call call) {
        JsonObject user = find(state.getAsJsonArray("users"), "phone", call.param("phone"));
        if (user == null) {
            return envelope(0, "该手机号未注册", "USR_001", null);
        }
        if (!user.get("password").getAsString().equals(call.param("password"))) {
            return envelope(0, "密码错误", "USR_002", null);
        }
        user.addProperty("token", new BigInteger(128, random).toString(16));
        if (call.param("deviceId") != null) {
            user.addProperty("deviceId", call.param("deviceId"));
        }
        JsonObject data = pick(user, "token", "phone", "avatarUrl", "userId", "nickName");
        return envelope(1, "登录成功", "success", data);
    }

    /** ?pageNum=N&pageSize=M (N from 1, M 10 by default): the orders, newest first. */
    private JsonObject newestOrders(Call call) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement order : state.getAsJsonArray("orders")) {
            orders.add(order.getAsJsonObject());
        }
        Collections.sort(orders, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString());
            }
        });
        int size = Math.max(1, call.intParam("pageSize", 10));
        int pageNum = Math.max(1, call.intParam("pageNum", 1));
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * size; i < Math.min(orders.size(), pageNum * size); i++) {
            list.add(orders.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("total", orders.size());
        page.addProperty("pageNum", pageNum);
        page.addProperty("pageSize", size);
        page.addProperty("pages", (orders.size() + size - 1) / size);
        page.add("list", list);
        return page;
    }

    static JsonObject success(JsonElement data) {
        return envelope(1, "", "success", data);
    }

    static JsonObject envelope(int status, String message, String statusCode, JsonElement data) {
        JsonObject head = new JsonObject();
        head.addProperty("status", status);
        head.addProperty("message", message);
        head.addProperty("statusCode", statusCode);
        JsonObject reply = new JsonObject();
        reply.add("head", head);
        reply.add("data", data == null ? JsonNull.INSTANCE : data);
        return reply;
    }
}
