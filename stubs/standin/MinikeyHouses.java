/*
 * Stand-in routes of Minikey's property and household area: the caller's houses and the current
 * house (the user's field "currentHouseId"), a house's members and their changes by its owner,
 * applications to be bound to a house ("houseMembers" with an APPLICANT; the owner's edit approves
 * one, a delete refuses it), the communities of a city with their buildings and houses, and the
 * property office's intercom numbers ("propertyTerminals").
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
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class MinikeyHouses {

    /** Member states: applying, authorized, cancelled by the owner, cancelled by the user, refused. */
    private static final int APPLYING = 0, AUTHORIZED = 1, CANCELLED = 2, REFUSED = 4;

    private final MinikeyServer server;
    private final JsonObject state;

    private MinikeyHouses(MinikeyServer server) {
        this.server = server;
        state = server.state;
    }

    static void register(MinikeyServer server) {
        MinikeyHouses houses = new MinikeyHouses(server);
        server.route("GET /owner/houseList", houses::houseList);
        server.route("GET /owner/house", houses::houses);
        server.route("GET /owner/listByHouseId", houses::houseMembers);
        server.route("POST /owner/add", houses::add);
        server.route("POST /owner/update", houses::update);
        server.route("POST /owner/delete", houses::delete);
        server.route("PUT /owner/bindOwner", houses::apply);
        server.route("GET /owner/authReqHistoryList", houses::applications);
        server.route("GET /community/community", houses::communities);
        server.route("GET /owner/builds", houses::buildings);
        server.route("GET /door/proTmList", houses::terminals);
    }

    /**
     * GET /owner/houseList[?HOUSE_ID=N]: the caller's houses. N, one of them, becomes the current
     * house (HouseListActivity); the repair, 我的物业 and do-not-disturb screens send their community's
     * id there instead, which keeps the list to that community.
     */
    private JsonObject houseList(StandIn.Call call, JsonObject user) {
        String wanted = call.param("HOUSE_ID");
        String community = null;
        if (wanted != null && !wanted.isEmpty() && !wanted.equals("0")) {
            if (find(user.getAsJsonArray("houses"), "HOUSE_ID", wanted) != null) {
                user.addProperty("currentHouseId", Long.parseLong(wanted));
            } else if (server.communities(user).contains(find(state.getAsJsonArray("communities"), "communityId", wanted))) {
                community = wanted;
            } else {
                return envelope(1, "不是您的房产", null);
            }
        }
        String current = currentHouse(user);
        JsonArray list = new JsonArray();
        for (JsonObject mine : objects(user.getAsJsonArray("houses"))) {
            JsonObject house = house(str(mine, "HOUSE_ID"));
            if (house == null || community != null && !community.equals(str(house, "VIL_ID"))) continue;
            house.add("AUTH_TYPE", mine.get("AUTH_TYPE"));
            house.addProperty("DISTURBING", mine.has("DISTURBING") ? str(mine, "DISTURBING") : "1"); // "0": do not disturb
            house.addProperty("REQ_COUNT", isOwner(user, str(mine, "HOUSE_ID")) ? records(str(mine, "HOUSE_ID"), APPLYING).size() : 0);
            house.addProperty("SELECT", str(mine, "HOUSE_ID").equals(current) ? "1" : "0");
            list.add(house);
        }
        JsonObject data = new JsonObject();
        data.addProperty("ALL_DISTURBING", user.has("ALL_DISTURBING") ? str(user, "ALL_DISTURBING") : "1");
        data.addProperty("DEF_HOUSE_ID", current.isEmpty() ? 0 : Long.parseLong(current));
        data.add("houses", list);
        return envelope(0, "", data);
    }

    /** GET /owner/house: the caller's houses as city, houseName, houseId. */
    private JsonObject houses(StandIn.Call call, JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonObject mine : objects(user.getAsJsonArray("houses"))) {
            JsonObject house = house(str(mine, "HOUSE_ID"));
            if (house == null) continue;
            JsonObject item = new JsonObject();
            item.add("city", house.get("CITY_NAME"));
            item.addProperty("houseName", str(house, "VIL_NAME") + str(house, "HOUSE_NAME"));
            item.add("houseId", house.get("HOUSE_ID"));
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("houses", list);
        return envelope(0, "", data);
    }

    /** GET /owner/listByHouseId?HOUSE_ID=N: the members and open applications of a house of the caller's. */
    private JsonObject houseMembers(StandIn.Call call, JsonObject user) {
        JsonObject mine = find(user.getAsJsonArray("houses"), "HOUSE_ID", call.param("HOUSE_ID"));
        if (mine == null) {
            return envelope(1, "不是您的房产", null);
        }
        JsonArray list = new JsonArray();
        for (JsonObject member : records(str(mine, "HOUSE_ID"), AUTHORIZED, APPLYING)) {
            list.add(shown(member));
        }
        JsonObject data = new JsonObject();
        data.addProperty("AUTH_TYPE", str(mine, "AUTH_TYPE"));
        data.add("list", list);
        return envelope(0, "", data);
    }

    /** POST /owner/add {AUTH_TYPE, HOUSE_ID, PHONE, NICKNAME}: the owner adds a member, authorized at once. */
    private JsonObject add(StandIn.Call call, JsonObject user) {
        String houseId = call.param("HOUSE_ID");
        if (!isOwner(user, houseId)) {
            return envelope(1, "只有业主可以添加住户", null);
        }
        for (JsonObject member : records(houseId, AUTHORIZED, APPLYING)) {
            if (str(member, "PHONE").equals(call.param("PHONE"))) return envelope(1, "该手机号已是住户", null);
        }
        JsonObject member = new JsonObject();
        member.addProperty("HOUSE_ID", Long.parseLong(houseId));
        StandIn.copy(call, member, "PHONE", "NICKNAME");
        member.addProperty("AUTH_TYPE", call.intParam("AUTH_TYPE", 1));
        member.addProperty("STATUS", AUTHORIZED);
        member.addProperty("UPDATE_TIME", now());
        StandIn.add(state.getAsJsonArray("houseMembers"), "OH_ID", member);
        bind(member);
        return envelope(0, "添加成功", null);
    }

    /** POST /owner/update {OH_ID, AUTH_TYPE, PHONE, NICKNAME}: the owner changes a member; an application so saved is approved. */
    private JsonObject update(StandIn.Call call, JsonObject user) {
        JsonObject member = find(state.getAsJsonArray("houseMembers"), "OH_ID", call.param("OH_ID"));
        if (member == null || !isOwner(user, str(member, "HOUSE_ID"))) {
            return envelope(1, "没有该住户", null);
        }
        if (str(member, "PHONE").equals(str(user, "phone")) && call.intParam("AUTH_TYPE", 0) != 0) {
            return envelope(1, "不能修改业主本人的身份", null);
        }
        unbind(member);
        StandIn.copy(call, member, "PHONE", "NICKNAME");
        member.addProperty("AUTH_TYPE", call.intParam("AUTH_TYPE", member.get("AUTH_TYPE").getAsInt()));
        member.addProperty("STATUS", AUTHORIZED);
        member.addProperty("UPDATE_TIME", now());
        bind(member);
        return envelope(0, "修改成功", null);
    }

    /** POST /owner/delete {OH_ID}: the owner removes a member (cancelled) or refuses an application. */
    private JsonObject delete(StandIn.Call call, JsonObject user) {
        JsonObject member = find(state.getAsJsonArray("houseMembers"), "OH_ID", call.param("OH_ID"));
        if (member == null || !isOwner(user, str(member, "HOUSE_ID"))) {
            return envelope(1, "没有该住户", null);
        }
        if (str(member, "PHONE").equals(str(user, "phone"))) {
            return envelope(1, "不能删除业主本人", null);
        }
        unbind(member);
        member.addProperty("STATUS", member.get("STATUS").getAsInt() == APPLYING ? REFUSED : CANCELLED);
        member.addProperty("UPDATE_TIME", now());
        return envelope(0, "删除成功", null);
    }

    /** PUT /owner/bindOwner {HOUSE_ID, AUTH_TYPE, PHONE, NICKNAME}: the caller applies to be bound to a house. */
    private JsonObject apply(StandIn.Call call, JsonObject user) {
        JsonObject house = house(call.param("HOUSE_ID"));
        if (house == null) {
            return envelope(1, "请选择房屋", null);
        }
        if (find(user.getAsJsonArray("houses"), "HOUSE_ID", str(house, "HOUSE_ID")) != null) {
            return envelope(1, "您已是该房屋的住户", null);
        }
        for (JsonObject member : records(str(house, "HOUSE_ID"), APPLYING)) {
            if (str(member, "APPLICANT").equals(str(user, "phone"))) return envelope(1, "您已申请过该房屋，请等待业主审核", null);
        }
        JsonObject member = pick(house, "HOUSE_ID");
        StandIn.copy(call, member, "PHONE", "NICKNAME");
        member.addProperty("AUTH_TYPE", call.intParam("AUTH_TYPE", 1));
        member.addProperty("STATUS", APPLYING);
        member.add("APPLICANT", user.get("phone"));
        member.addProperty("UPDATE_TIME", now());
        StandIn.add(state.getAsJsonArray("houseMembers"), "OH_ID", member);
        return envelope(0, "申请已提交，请等待业主审核", null);
    }

    /** GET /owner/authReqHistoryList?pageNum=N&pageSize=M: the caller's applications, newest first. */
    private JsonObject applications(StandIn.Call call, JsonObject user) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject member : where(state.getAsJsonArray("houseMembers"), "APPLICANT", str(user, "phone"))) {
            mine.add(shown(member));
        }
        Collections.reverse(mine);
        return envelope(0, "", page("list", mine, call, 15));
    }

    /** GET /community/community?addrId=&name=&pageNum=&pageSize=: the city's communities whose name holds the name. */
    private JsonObject communities(StandIn.Call call, JsonObject user) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject community : objects(state.getAsJsonArray("communities"))) {
            String addrId = call.param("addrId"), name = call.param("name");
            if ((addrId == null || addrId.equals(str(community, "addrId"))) && (name == null || str(community, "name").contains(name))) {
                found.add(pick(community, "communityId", "name", "CITY_NAME"));
            }
        }
        return envelope(0, "", page("communities", found, call, found.size()));
    }

    /** GET /owner/builds?VIL_ID=N: the community's buildings with their houses (named within the building). */
    private JsonObject buildings(StandIn.Call call, JsonObject user) {
        JsonObject community = find(state.getAsJsonArray("communities"), "communityId", call.param("VIL_ID"));
        if (community == null) {
            return envelope(1, "请先选择小区", null);
        }
        JsonArray buildings = new JsonArray();
        for (JsonObject building : objects(community.getAsJsonArray("buildings"))) {
            JsonObject item = pick(building, "bId", "bName");
            JsonArray houses = new JsonArray();
            for (JsonObject house : objects(building.getAsJsonArray("houses"))) {
                JsonObject one = new JsonObject();
                one.add("houseId", house.get("HOUSE_ID"));
                one.addProperty("houseName", str(house, "HOUSE_NAME").replaceFirst("^" + str(building, "bName"), "")); // 1栋 + 1单元101
                houses.add(one);
            }
            item.add("houses", houses);
            buildings.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("building", buildings);
        return envelope(0, "", data);
    }

    /** GET /door/proTmList: the SIP numbers of the property office of the caller's default community. */
    private JsonObject terminals(StandIn.Call call, JsonObject user) {
        JsonArray numbers = new JsonArray();
        String community = str(server.defaultCommunity(user), "communityId");
        for (JsonObject terminal : where(state.getAsJsonArray("propertyTerminals"), "communityId", community)) {
            numbers.add(terminal.get("SIP_NO"));
        }
        return numbers.size() == 0 ? envelope(1, "没有可以呼叫的物业机", null) : envelope(0, "", numbers);
    }

    /** The current house's id: the chosen one while the user has it, else the first of the user's; "" when none. */
    private String currentHouse(JsonObject user) {
        JsonArray mine = user.getAsJsonArray("houses");
        if (find(mine, "HOUSE_ID", str(user, "currentHouseId")) != null) return str(user, "currentHouseId");
        return mine.size() == 0 ? "" : str(mine.get(0).getAsJsonObject(), "HOUSE_ID");
    }

    /** The house as the app shows it (HOUSE_ID, HOUSE_NAME, VIL_ID, VIL_NAME, CITY_NAME), or null. */
    private JsonObject house(String houseId) {
        for (JsonObject community : objects(state.getAsJsonArray("communities"))) {
            for (JsonObject building : objects(community.getAsJsonArray("buildings"))) {
                JsonObject house = find(building.getAsJsonArray("houses"), "HOUSE_ID", houseId);
                if (house != null) {
                    JsonObject shown = pick(house, "HOUSE_ID", "HOUSE_NAME");
                    shown.add("VIL_ID", community.get("communityId"));
                    shown.add("VIL_NAME", community.get("name"));
                    shown.add("CITY_NAME", community.get("CITY_NAME"));
                    return shown;
                }
            }
        }
        return null;
    }

    /** The house's member records in one of the states, in order. */
    private List<JsonObject> records(String houseId, int... states) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject member : where(state.getAsJsonArray("houseMembers"), "HOUSE_ID", houseId)) {
            for (int s : states) if (member.get("STATUS").getAsInt() == s) found.add(member);
        }
        return found;
    }

    private JsonObject shown(JsonObject member) {
        JsonObject shown = pick(member, "OH_ID", "NICKNAME", "PHONE", "AUTH_TYPE", "STATUS", "UPDATE_TIME");
        JsonObject house = house(str(member, "HOUSE_ID"));
        shown.add("HOUSE_NAME", house == null ? null : house.get("HOUSE_NAME"));
        return shown;
    }

    private static boolean isOwner(JsonObject user, String houseId) {
        JsonObject mine = find(user.getAsJsonArray("houses"), "HOUSE_ID", houseId);
        return mine != null && mine.get("AUTH_TYPE").getAsInt() == 0;
    }

    /** The member's house becomes the house of the account with the member's phone, if there is one. */
    private void bind(JsonObject member) {
        JsonObject account = find(state.getAsJsonArray("users"), "phone", str(member, "PHONE"));
        if (account != null) {
            unbind(member);
            account.getAsJsonArray("houses").add(pick(member, "HOUSE_ID", "AUTH_TYPE"));
        }
    }

    private void unbind(JsonObject member) {
        JsonObject account = find(state.getAsJsonArray("users"), "phone", str(member, "PHONE"));
        if (account != null) {
            StandIn.remove(account.getAsJsonArray("houses"), "HOUSE_ID", Collections.singleton(str(member, "HOUSE_ID")));
        }
    }
}
