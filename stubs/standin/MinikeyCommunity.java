/*
 * Stand-in routes of Minikey's community tab and the screens beside it: the convenience providers
 * of a type and a provider's detail, the city's areas and streets, business applications (with
 * photos), the businesses (newest first, with their distance in km) and a business's detail,
 * complaints and suggestions. Rent is in MinikeyRent. Seed keys: convenienceInfos, cities,
 * businesses, feedback.
 */
package standin;

import static standin.MinikeyServer.envelope;
import static standin.StandIn.find;
import static standin.StandIn.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class MinikeyCommunity {

    /** Where the server serves seed images and kept uploads. */
    static final String UPLOADS = "http://oss.server.example:6062/SMART-OSS/upload/";

    private MinikeyCommunity() {
    }

    static void register(MinikeyServer server) {
        JsonObject state = server.state;
        server.route("GET /convenience/infoList", (call, user) -> {
            List<JsonObject> infos = new ArrayList<>();
            for (JsonObject info : StandIn.where(state.getAsJsonArray("convenienceInfos"), "subId", call.param("subId"))) {
                JsonObject row = StandIn.pick(info, "infoId", "provider", "address");
                row.addProperty("photo", first(info.getAsJsonArray("photos"), ""));
                infos.add(row);
            }
            return envelope(0, "", StandIn.page("infos", infos, call, 10));
        });
        server.route("GET /convenience/info", (call, user) -> {
            JsonObject info = find(state.getAsJsonArray("convenienceInfos"), "infoId", call.param("infoId"));
            if (info == null) return envelope(1, "信息不存在", null);
            JsonObject data = info.deepCopy();
            for (JsonElement type : state.getAsJsonArray("convenienceTypes")) {
                JsonObject sub = find(type.getAsJsonObject().getAsJsonArray("subTypes"), "subId", str(info, "subId"));
                if (sub != null) data.add("subName", sub.get("subName"));
            }
            return envelope(0, "", data);
        });
        server.route("GET /city/street", (call, user) -> {
            JsonObject city = find(state.getAsJsonArray("cities"), "addrId", call.param("addrId"));
            return city == null ? envelope(1, "暂不支持该城市", null) : envelope(0, "", city);
        });
        server.route("POST /business/business", (call, user) -> {
            if (call.files.isEmpty()) return envelope(1, "请上传商家图片", null);
            JsonObject business = StandIn.copy(call, new JsonObject(), "name", "area", "street", "address",
                    "serviceType", "service", "serviceDesc", "contactNum", "contactPerson", "remark");
            business.add("phone", user.get("phone"));
            business.add("photos", keep(server, call));
            business.addProperty("traceCount", 0);
            business.addProperty("distance", 0);
            business.addProperty("time", StandIn.now());
            StandIn.add(state.getAsJsonArray("businesses"), "businessId", business);
            return envelope(0, "提交成功", StandIn.pick(business, "businessId"));
        });
        server.route("GET /business/businessList", (call, user) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject business : StandIn.objects(state.getAsJsonArray("businesses"))) {
                JsonObject row = StandIn.pick(business, "businessId", "name", "serviceType", "area", "street", "distance");
                row.addProperty("photo", first(business.getAsJsonArray("photos"), UPLOADS));
                rows.add(0, row);
            }
            return envelope(0, "", StandIn.page("businesses", rows, call, 10));
        });
        server.route("GET /business/business", (call, user) -> {
            JsonObject business = find(state.getAsJsonArray("businesses"), "businessId", call.param("businessId"));
            if (business == null) return envelope(1, "商家不存在", null);
            business.addProperty("traceCount", business.get("traceCount").getAsInt() + 1);
            JsonObject data = business.deepCopy();
            data.remove("phone");
            data.addProperty("photoBase", UPLOADS);
            return envelope(0, "", data);
        });
        server.route("POST /feedback/feedback", (call, user) -> {
            boolean mine = false;
            for (JsonObject community : server.communities(user)) {
                mine |= str(community, "communityId").equals(call.param("communityId"));
            }
            if (!mine) return envelope(1, "您不是该小区的住户", null);
            JsonObject feedback = StandIn.copy(call, new JsonObject(), "content", "communityId", "contact");
            feedback.add("phone", user.get("phone"));
            feedback.addProperty("time", StandIn.now());
            StandIn.add(state.getAsJsonArray("feedback"), "fbId", feedback);
            return envelope(0, "提交成功，感谢您的建议", null);
        });
        MinikeyRent.register(server);
    }

    /** Keeps the call's uploaded files; their names. */
    static JsonArray keep(MinikeyServer server, StandIn.Call call) {
        JsonArray names = new JsonArray();
        for (StandIn.Part part : call.files) names.add(server.keep(part));
        return names;
    }

    static String first(JsonArray array, String prefix) {
        return array == null || array.size() == 0 ? "" : prefix + array.get(0).getAsString();
    }
}
