/*
 * The community server's repairs (seed keys "repairTypes" and "repairOrders"): repair orders with
 * their uploaded photos (filed, listed by page, shown, cancelled or deleted) and the older screens'
 * repair types and faults. The caller's houses (the repair addresses) and the communities by name
 * are MinikeyHouses' routes.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

final class MinikeyRepairs {

    private static final int WAITING = 1, DONE = 2, CANCELLED = 3;
    private static final String UPLOADS = "http://oss.server.example:6062/SMART-OSS/upload/";

    private MinikeyRepairs() {
    }

    static void register(MinikeyServer server) {
        server.route("POST /repair/order", (call, user) -> file(server, call, user));
        server.route("GET /repair/order", (call, user) -> {
            JsonObject order = order(server, user, call.param("REPAIR_ID"));
            return order == null ? MinikeyServer.envelope(1, "订单不存在", null) : MinikeyServer.envelope(0, "", StandIn.pick(order,
                    "REPAIR_ID", "ORDER_NUM", "STATUS", "CATEGORY", "ADDRESS", "REMARK", "REPAIR_MAN", "PHOTO_URL"));
        });
        server.route("GET /repair/orderList", (call, user) -> orders(server, call, user));
        server.route("POST /repair/cancelOrder", (call, user) -> {
            JsonObject order = order(server, user, call.param("REPAIR_ID"));
            if (order == null || order.get("STATUS").getAsInt() == CANCELLED) return MinikeyServer.envelope(1, "订单不存在", null);
            if (order.get("STATUS").getAsInt() == DONE) { // 删除订单
                StandIn.remove(orders(server), "REPAIR_ID", Collections.singleton(StandIn.str(order, "REPAIR_ID")));
                return MinikeyServer.envelope(0, "订单已删除", null);
            }
            order.addProperty("STATUS", CANCELLED);
            return MinikeyServer.envelope(0, "订单已取消", null);
        });
        server.route("GET /repair/fault", (call, user) -> {
            JsonObject type = type(server, "1", call.param("typeId"));
            if (type == null) return MinikeyServer.envelope(1, "报修类型不存在", null);
            JsonObject data = new JsonObject();
            data.add("types", single(type));
            return MinikeyServer.envelope(0, "", data);
        });
        server.route("GET /repair/type", (call, user) -> {
            JsonObject category = StandIn.find(server.state.getAsJsonArray("repairTypes"), "categoryId", call.param("categoryId"));
            if (category == null) return MinikeyServer.envelope(1, "报修类别不存在", null);
            JsonObject data = new JsonObject();
            data.add("categorys", single(category));
            return MinikeyServer.envelope(0, "", data);
        });
    }

    private static JsonArray orders(MinikeyServer server) {
        return server.state.getAsJsonArray("repairOrders");
    }

    /** The user's order with this id, or null. */
    private static JsonObject order(MinikeyServer server, JsonObject user, String id) {
        JsonObject order = StandIn.find(orders(server), "REPAIR_ID", id);
        return order != null && StandIn.str(order, "phone").equals(StandIn.str(user, "phone")) ? order : null;
    }

    private static JsonArray single(JsonObject item) {
        JsonArray array = new JsonArray();
        array.add(item);
        return array;
    }

    /** A type of the category with this id, or null. */
    private static JsonObject type(MinikeyServer server, String categoryId, String typeId) {
        JsonObject category = StandIn.find(server.state.getAsJsonArray("repairTypes"), "categoryId", categoryId);
        return category == null ? null : StandIn.find(category.getAsJsonArray("types"), "typeId", typeId);
    }

    /**
     * POST /repair/order, multipart: part "body" the order (CATEGORY 1 personal with HOUSE_ID and
     * PHONE, 2 public with ADDRESS; VIL_ID, REMARK), parts photo0.. its photos, kept and served.
     */
    private static JsonObject file(MinikeyServer server, StandIn.Call call, JsonObject user) {
        String remark = call.param("REMARK");
        if (remark == null || remark.trim().isEmpty()) return MinikeyServer.envelope(1, "请填写报修内容", null);
        JsonObject order = new JsonObject();
        order.addProperty("CATEGORY", call.intParam("CATEGORY", 1));
        String community = call.param("VIL_ID");
        JsonObject vil = community == null || community.isEmpty() ? server.defaultCommunity(user)
                : StandIn.find(server.state.getAsJsonArray("communities"), "communityId", community);
        if (vil == null) return MinikeyServer.envelope(1, "小区不存在", null);
        order.add("VIL_ID", vil.get("communityId"));
        if (order.get("CATEGORY").getAsInt() == 1) {
            JsonObject house = MinikeyBills.house(server, user, call.param("HOUSE_ID"));
            if (house == null) return MinikeyServer.envelope(1, "您不是该房屋的住户", null);
            order.add("HOUSE_ID", house.get("HOUSE_ID"));
            order.addProperty("ADDRESS", StandIn.str(house, "VIL_NAME") + StandIn.str(house, "HOUSE_NAME"));
            order.addProperty("REPORT_PHONE", call.param("PHONE"));
        } else {
            order.addProperty("ADDRESS", call.param("ADDRESS") == null ? StandIn.str(vil, "name") : call.param("ADDRESS"));
            order.add("REPORT_PHONE", user.get("phone"));
        }
        order.addProperty("REMARK", remark);
        List<String> photos = new ArrayList<>();
        for (StandIn.Part photo : call.files) photos.add(UPLOADS + server.keep(photo));
        order.addProperty("PHOTO_URL", String.join(",", photos));
        order.addProperty("STATUS", WAITING);
        order.addProperty("REPAIR_MAN", "");
        order.add("phone", user.get("phone"));
        order.addProperty("CREATE_TIME", StandIn.now());
        StandIn.add(orders(server), "REPAIR_ID", order);
        order.addProperty("ORDER_NUM", "BX" + new SimpleDateFormat("yyyyMMdd").format(new Date())
                + String.format("%03d", order.get("REPAIR_ID").getAsInt()));
        JsonObject data = order.deepCopy();
        data.remove("phone");
        return MinikeyServer.envelope(0, "报修成功", data);
    }

    /** GET /repair/orderList?pageNum=&pageSize=: the user's orders, waiting or done, newest first. */
    private static JsonObject orders(MinikeyServer server, StandIn.Call call, JsonObject user) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject order : StandIn.where(orders(server), "phone", StandIn.str(user, "phone"))) {
            if (order.get("STATUS").getAsInt() != CANCELLED) {
                mine.add(0, StandIn.pick(order, "REPAIR_ID", "STATUS", "CATEGORY", "ORDER_NUM", "REMARK"));
            }
        }
        return MinikeyServer.envelope(0, "", StandIn.page("repaires", mine, call, 10));
    }
}
