/*
 * The community server's door and access routes (stand-in): door keys with the default door, door
 * passwords and their shares, open-door records, access cards per house and parking cards (opening
 * by SIP number and the call records are MinikeyIntercom's). Seed keys: doorPasswords,
 * doorPwdShares, doorOpenings, accessCards, parkingCards.
 */
package standin;

import static standin.MinikeyServer.envelope;
import static standin.StandIn.find;
import static standin.StandIn.now;
import static standin.StandIn.objects;
import static standin.StandIn.page;
import static standin.StandIn.pick;
import static standin.StandIn.str;
import static standin.StandIn.where;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

final class MinikeyDoors {

    private static final String[] OPEN_TYPES = {"刷卡", "远程", "蓝牙", "密码"};
    private static final String[] SPACE_TYPES = {"露天公用", "露天专用", "车库公用", "车库专用"};

    private MinikeyDoors() {
    }

    static void register(MinikeyServer server) {
        JsonObject state = server.state;
        server.route("GET /door/doorList", (call, user) -> envelope(0, "", doorKeys(server, user)));
        server.route("GET /door/setDef", (call, user) -> {
            JsonObject door = find(server.doors(user), "DEV_ID", call.param("PA_ID"));
            if (door == null) return envelope(1, "门禁不存在", null);
            user.add("defaultDoorId", door.get("DEV_ID"));
            return envelope(0, "设置成功", null);
        });
        server.route("GET /door/pwd/latest", (call, user) -> {
            List<JsonObject> mine = passwords(server, user);
            return envelope(0, "", mine.isEmpty() ? new JsonObject() : password(mine.get(mine.size() - 1)));
        });
        server.route("POST /door/pwd", (call, user) -> {
            JsonObject community = server.defaultCommunity(user);
            if (community == null) return envelope(1, "您还没有房屋，不能获取开门密码", null);
            JsonObject pwd = new JsonObject();
            pwd.add("PHONE", user.get("phone"));
            pwd.add("VIL_ID", community.get("communityId"));
            pwd.addProperty("PWD", String.format("%06d", server.random.nextInt(1000000)));
            pwd.addProperty("CREATE_TIME", now());
            pwd.addProperty("END_TIME", System.currentTimeMillis() / 1000 + 24 * 3600);
            state.getAsJsonArray("doorPasswords").add(pwd);
            return envelope(0, "获取成功", password(pwd));
        });
        server.route("POST /door/pwd/share", (call, user) -> {
            JsonObject pwd = null;
            for (JsonObject mine : passwords(server, user)) {
                if (str(mine, "PWD").equals(call.param("PWD"))) pwd = mine;
            }
            if (pwd == null || pwd.get("END_TIME").getAsLong() <= System.currentTimeMillis() / 1000) {
                return envelope(1, "密码已失效，请重新获取", null);
            }
            JsonObject share = StandIn.copy(call, new JsonObject(), "VISITOR", "TYPE", "PWD");
            share.add("SHARER_PHONE", user.get("phone"));
            share.add("SHARER_NAME", user.get("name"));
            share.addProperty("CREATE_TIME", now());
            state.getAsJsonArray("doorPwdShares").add(share);
            return envelope(0, "分享成功", null);
        });
        // what the caller shared, and what was shared to the caller's phone (VISITOR is then the sharer)
        server.route("GET /door/pwd/share", (call, user) -> records(call, newest(
                where(state.getAsJsonArray("doorPwdShares"), "SHARER_PHONE", str(user, "phone")), "CREATE_TIME", null)));
        server.route("GET /door/pwd", (call, user) -> records(call, newest(
                where(state.getAsJsonArray("doorPwdShares"), "VISITOR", str(user, "phone")), "CREATE_TIME", "SHARER_NAME")));
        server.route("GET /door/accessList", (call, user) -> openings(server, call, user));
        server.route("GET /owner/authCardList", (call, user) -> {
            if (find(user.getAsJsonArray("houses"), "HOUSE_ID", call.param("HOUSE_ID")) == null) {
                return envelope(1, "不是您的房屋", null);
            }
            JsonArray cards = new JsonArray();
            for (JsonObject card : where(state.getAsJsonArray("accessCards"), "HOUSE_ID", call.param("HOUSE_ID"))) {
                cards.add(pick(card, "CARD_NO", "EXPIRY_TIME"));
            }
            return envelope(0, "", cards);
        });
        server.route("GET /park/cardList", (call, user) -> {
            JsonArray list = new JsonArray();
            for (JsonObject card : where(state.getAsJsonArray("parkingCards"), "PHONE", str(user, "phone"))) {
                JsonObject row = pick(card, "cardNo", "expireTime", "carNo", "statusName");
                row.addProperty("spaceTypeName", SPACE_TYPES[card.get("type").getAsInt() - 1]);
                JsonObject house = find(houses(server, user), "houseId", str(card, "houseId"));
                row.addProperty("address", str(house, "city") + str(house, "houseName"));
                list.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("cardList", list);
            return envelope(0, "", data);
        });
        server.route("POST /park/add", (call, user) -> {
            int type = call.intParam("type", 0);
            if (find(houses(server, user), "houseId", call.param("houseId")) == null) return envelope(1, "不是您的房屋", null);
            if (call.param("carNum") == null || call.param("carNum").trim().isEmpty() || type < 1 || type > SPACE_TYPES.length) return envelope(2, "车辆信息不完整", null);
            JsonObject card = new JsonObject();
            card.add("PHONE", user.get("phone"));
            card.addProperty("houseId", call.param("houseId"));
            card.addProperty("carNo", call.param("carNum"));
            card.addProperty("type", type);
            card.addProperty("statusName", "申请中");
            state.getAsJsonArray("parkingCards").add(card);
            return envelope(0, "提交申请成功", null);
        });
    }

    /** The doors of the caller's current community, with the default one marked; PA_ID is the door's id. */
    private static JsonArray doorKeys(MinikeyServer server, JsonObject user) {
        JsonArray doors = new JsonArray();
        JsonObject community = server.defaultCommunity(user);
        for (JsonObject door : community == null ? new ArrayList<JsonObject>() : objects(community.getAsJsonArray("doors"))) {
            JsonObject key = door.deepCopy();
            key.add("PA_ID", door.get("DEV_ID"));
            key.addProperty("IS_DEF_USED", str(door, "DEV_ID").equals(str(user, "defaultDoorId")) ? "1" : "0");
            doors.add(key);
        }
        return doors;
    }

    /** The caller's passwords for the current community, oldest first. */
    private static List<JsonObject> passwords(MinikeyServer server, JsonObject user) {
        List<JsonObject> mine = new ArrayList<>();
        JsonObject community = server.defaultCommunity(user);
        for (JsonObject pwd : where(server.state.getAsJsonArray("doorPasswords"), "PHONE", str(user, "phone"))) {
            if (community != null && str(pwd, "VIL_ID").equals(str(community, "communityId"))) mine.add(pwd);
        }
        return mine;
    }

    /** PWD, END_TIME (seconds) and STATUS "1" while it is valid. */
    private static JsonObject password(JsonObject pwd) {
        JsonObject data = pick(pwd, "PWD", "END_TIME");
        data.addProperty("STATUS", pwd.get("END_TIME").getAsLong() > System.currentTimeMillis() / 1000 ? "1" : "0");
        return data;
    }

    /**
     * The openings at the caller's doors (seed and those the server recorded), newest first: as the
     * visitor records read them (list) and as the older open-record screen does (events).
     */
    private static JsonObject openings(MinikeyServer server, StandIn.Call call, JsonObject user) {
        List<JsonObject> all = objects(server.state.getAsJsonArray("doorOpenings"));
        all.addAll(server.openings());
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject opening : all) {
            if (find(server.doors(user), "DEV_ID", str(opening, "DEV_ID")) != null) mine.add(opening);
        }
        JsonObject reply = records(call, newest(mine, "ACCESS_TIME", null));
        JsonObject data = reply.getAsJsonObject("data");
        JsonArray events = new JsonArray();
        for (JsonElement opening : data.getAsJsonArray("list")) {
            JsonObject event = new JsonObject();
            event.add("eventTime", opening.getAsJsonObject().get("ACCESS_TIME"));
            event.add("name", opening.getAsJsonObject().get("DEV_NAME"));
            event.addProperty("eventTypeName", OPEN_TYPES[opening.getAsJsonObject().get("TYPE").getAsInt()]);
            events.add(event);
        }
        data.add("events", events);
        return reply;
    }

    /** The caller's houses as a parking card names them: city (the community), houseName, houseId. */
    private static JsonArray houses(MinikeyServer server, JsonObject user) {
        JsonArray houses = new JsonArray();
        for (JsonObject community : server.communities(user)) {
            for (JsonObject building : objects(community.getAsJsonArray("buildings"))) {
                for (JsonObject house : objects(building.getAsJsonArray("houses"))) {
                    if (find(user.getAsJsonArray("houses"), "HOUSE_ID", str(house, "HOUSE_ID")) != null) {
                        JsonObject named = new JsonObject();
                        named.add("city", community.get("name"));
                        named.add("houseName", house.get("HOUSE_NAME"));
                        named.addProperty("houseId", str(house, "HOUSE_ID"));
                        houses.add(named);
                    }
                }
            }
        }
        return houses;
    }

    /** Copies newest first by the time field; "by" (when given) takes VISITOR's place. */
    private static List<JsonObject> newest(List<JsonObject> records, final String time, String by) {
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonObject record : records) {
            JsonObject row = record.deepCopy();
            if (by != null) row.add("VISITOR", record.get(by));
            sorted.add(row);
        }
        Collections.sort(sorted, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return str(b, time).compareTo(str(a, time));
            }
        });
        return sorted;
    }

    /** A page (pageNum, pageSize) of the records: data {list, total, isNext}. */
    private static JsonObject records(StandIn.Call call, List<JsonObject> all) {
        return envelope(0, "", page("list", all, call, 10));
    }
}
