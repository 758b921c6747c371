/*
 * Stand-in routes of Minikey's rentals: the houses for rent with area, street, price and layout
 * filters, a house's detail, favourites, posting a house (with photos) or a wanted-to-rent
 * request, and the user's own houses, requests and favourites with their deletes. Lists are
 * newest first. Seed keys: rentHouses, rentRequests, rentCollections.
 */
package standin;

import static standin.MinikeyServer.envelope;
import static standin.StandIn.find;
import static standin.StandIn.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class MinikeyRent {

    private MinikeyRent() {
    }

    static void register(MinikeyServer server) {
        JsonArray houses = server.state.getAsJsonArray("rentHouses");
        JsonArray requests = server.state.getAsJsonArray("rentRequests");
        JsonArray collections = server.state.getAsJsonArray("rentCollections");
        server.route("GET /rent/houseList", (call, user) -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject house : newest(StandIn.objects(houses))) {
                if (matches(house, "area", call.param("area")) && matches(house, "street", call.param("street"))
                        && layout(house, call.param("houseType"))
                        && inRange(house, call.param("money"))) {
                    found.add(row(house));
                }
            }
            return envelope(0, "", StandIn.page("houses", found, call, 10));
        });
        server.route("GET /rent/userHouseList", (call, user) -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject house : newest(StandIn.where(houses, "phone", str(user, "phone")))) found.add(row(house));
            return envelope(0, "", StandIn.page("houses", found, call, 10));
        });
        server.route("GET /rent/houseInfo", (call, user) -> {
            JsonObject house = find(houses, "rentId", call.param("rentId"));
            if (house == null) return envelope(1, "房源不存在", null);
            JsonObject data = house.deepCopy();
            data.remove("phone");
            data.addProperty("tier", str(house, "tier") + "/" + str(house, "totalTier"));
            data.addProperty("photoBase", MinikeyCommunity.UPLOADS);
            JsonObject collected = collection(collections, user, str(house, "rentId"));
            if (collected != null) data.add("cId", collected.get("cId"));
            return envelope(0, "", data);
        });
        server.route("POST /rent/house", (call, user) -> {
            JsonObject house = call.body.deepCopy();
            house.add("phone", user.get("phone"));
            house.add("photos", MinikeyCommunity.keep(server, call));
            house.addProperty("time", StandIn.now());
            StandIn.add(houses, "rentId", house);
            return envelope(0, "发布成功", null);
        });
        server.route("DELETE /rent/house", (call, user) -> {
            List<String> ids = ids(call.param("rentIds"));
            if (!own(houses, "rentId", ids, user)) return envelope(1, "只能删除自己发布的房源", null);
            StandIn.remove(houses, "rentId", ids);
            StandIn.remove(collections, "rentId", ids);
            return envelope(0, "删除成功", null);
        });
        server.route("POST /rent/request", (call, user) -> {
            JsonObject request = StandIn.copy(call, new JsonObject(), "area", "street", "houseType", "money", "title",
                    "remark", "contactPerson", "contactNum");
            request.add("phone", user.get("phone"));
            request.addProperty("time", StandIn.now());
            StandIn.add(requests, "reqId", request);
            return envelope(0, "发布成功", null);
        });
        server.route("GET /rent/requestList", (call, user) -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject request : newest(StandIn.where(requests, "phone", str(user, "phone")))) {
                found.add(StandIn.pick(request, "reqId", "title", "area", "street", "houseType", "money", "time"));
            }
            return envelope(0, "", StandIn.page("requests", found, call, 10));
        });
        server.route("DELETE /rent/request", (call, user) -> {
            List<String> ids = ids(call.param("reqIds"));
            if (!own(requests, "reqId", ids, user)) return envelope(1, "只能删除自己发布的求租", null);
            StandIn.remove(requests, "reqId", ids);
            return envelope(0, "删除成功", null);
        });
        server.route("POST /rent/collection", (call, user) -> {
            String rentId = call.param("rentId");
            if (find(houses, "rentId", rentId) == null) return envelope(1, "房源不存在", null);
            JsonObject collected = collection(collections, user, rentId);
            if (collected == null) {
                collected = new JsonObject();
                collected.addProperty("rentId", rentId);
                collected.add("phone", user.get("phone"));
                StandIn.add(collections, "cId", collected);
            }
            return envelope(0, "收藏成功", StandIn.pick(collected, "cId"));
        });
        server.route("DELETE /rent/collection", (call, user) -> {
            List<String> ids = ids(call.param("cIds"));
            if (!own(collections, "cId", ids, user)) return envelope(1, "收藏不存在", null);
            StandIn.remove(collections, "cId", ids);
            return envelope(0, "取消收藏成功", null);
        });
        server.route("GET /rent/collectionList", (call, user) -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject collected : newest(StandIn.where(collections, "phone", str(user, "phone")))) {
                JsonObject row = row(find(houses, "rentId", str(collected, "rentId")));
                row.add("cId", collected.get("cId"));
                found.add(row);
            }
            return envelope(0, "", StandIn.page("houses", found, call, 10));
        });
    }

    /** A house as the lists show it: its first photo, title, rent, layout, size and time. */
    private static JsonObject row(JsonObject house) {
        JsonObject row = StandIn.pick(house, "rentId", "title", "money", "houseType", "square", "time");
        row.addProperty("photo", MinikeyCommunity.first(house.getAsJsonArray("photos"), MinikeyCommunity.UPLOADS));
        return row;
    }

    private static List<JsonObject> newest(List<JsonObject> items) {
        Collections.reverse(items);
        return items;
    }

    /** Whether the house has the wanted value in the field; an empty or absent filter matches. */
    private static boolean matches(JsonObject house, String field, String wanted) {
        return wanted == null || wanted.isEmpty() || wanted.equals(str(house, field));
    }

    /** The layout filter: "两室" matches the houses of two rooms ("两室一厅一卫"). */
    private static boolean layout(JsonObject house, String rooms) {
        return rooms == null || str(house, "houseType").startsWith(rooms);
    }

    /** The rent filter: "800-2000" a range, "5000" that much or more. */
    private static boolean inRange(JsonObject house, String money) {
        if (money == null || money.isEmpty()) return true;
        String[] bounds = money.split("-");
        try {
            double rent = Double.parseDouble(str(house, "money"));
            return rent >= Double.parseDouble(bounds[0]) && (bounds.length < 2 || rent <= Double.parseDouble(bounds[1]));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static JsonObject collection(JsonArray collections, JsonObject user, String rentId) {
        for (JsonObject collected : StandIn.where(collections, "rentId", rentId)) {
            if (str(collected, "phone").equals(str(user, "phone"))) return collected;
        }
        return null;
    }

    private static List<String> ids(String list) {
        return list == null ? Collections.<String>emptyList() : Arrays.asList(list.split(","));
    }

    /** Whether every id names an item of the user. */
    private static boolean own(JsonArray items, String idField, List<String> ids, JsonObject user) {
        for (String id : ids) {
            JsonObject item = find(items, idField, id);
            if (item == null || !str(item, "phone").equals(str(user, "phone"))) return false;
        }
        return !ids.isEmpty();
    }
}
