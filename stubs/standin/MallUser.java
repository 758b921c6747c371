/*
 * The mall's user side on the stand-in mall server: SMS codes (kept in state "smsCodes" by phone),
 * register, forgotten and changed passwords, profile and avatar (uploads kept and served), the
 * user's addresses, collected providers and messages (rows of the top-level arrays "addresses",
 * "collections", "messages" with the owner's userId), an order of the user by id or code, the
 * goods of the user's orders and the version check (state "appVersion").
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MallUser {

    private MallUser() {
    }

    /** The SMS code last sent to the phone (what the user reads on it), or null. */
    public static String smsCode(String phone) {
        JsonElement code = MallServer.start().state.getAsJsonObject("smsCodes").get(phone);
        return code == null ? null : code.getAsString();
    }

    /** Copies of the rows the stand-in keeps under the top-level key (e.g. "messages", "recharges"). */
    public static List<JsonObject> rows(String key) {
        return StandIn.objects(MallServer.start().state.getAsJsonArray(key).deepCopy());
    }

    static void register(final MallServer server) {
        final JsonObject state = server.state;
        final JsonArray users = state.getAsJsonArray("users");
        state.add("smsCodes", new JsonObject());
        // the newer version's package: not signed as this app, so the install check turns it down
        JsonObject latest = state.getAsJsonObject("appVersion");
        String apk = server.keep(new StandIn.Part("ttjk-" + StandIn.str(latest, "version") + ".apk",
                "stand-in package".getBytes(StandardCharsets.UTF_8)));
        latest.addProperty("downloadUrl", "https://api.shop.example/upload/" + apk);

        server.openRoute("GET api.example/app/public/sendCode", (call, user) -> {
            String phone = call.param("phone");
            if (phone == null || !phone.matches("1\\d{10}")) return MallServer.envelope(0, "手机号格式不正确", "USR_006", null);
            state.getAsJsonObject("smsCodes").addProperty(phone, String.format("%06d", server.random.nextInt(1000000)));
            return MallServer.envelope(1, "验证码已发送", "success", null);
        });
        server.openRoute("POST api.example/app/public/register", (call, user) -> {
            if (StandIn.find(users, "phone", call.param("phone")) != null) return MallServer.envelope(0, "该手机号已注册", "USR_004", null);
            JsonObject refused = checkCode(state, call);
            if (refused != null) return refused;
            JsonObject added = StandIn.add(users, "userId", StandIn.copy(call, new JsonObject(), "phone", "password"));
            added.addProperty("nickName", call.param("phone"));
            added.addProperty("avatarUrl", "");
            return MallServer.envelope(1, "注册成功", "success", null);
        });
        server.openRoute("PUT api.example/app/public/forgetPassword", (call, user) -> {
            JsonObject found = StandIn.find(users, "phone", call.param("phone"));
            if (found == null) return MallServer.envelope(0, "该手机号未注册", "USR_001", null);
            JsonObject refused = checkCode(state, call);
            if (refused != null) return refused;
            found.addProperty("password", call.param("password"));
            found.remove("token");
            return MallServer.success(null);
        });
        server.route("GET api.example/app/user/getUserInfo", (call, user) ->
                MallServer.success(StandIn.pick(user, "userId", "phone", "nickName", "avatarUrl")));
        server.openRoute("POST tt.app.example/daldevia/public/oss/uploadFile", (call, user) -> {
            JsonObject images = new JsonObject();
            for (int i = 0; i < call.files.size(); i++) {
                images.addProperty("image" + i, "https://tt.app.example/upload/" + server.keep(call.files.get(i)));
            }
            return MallServer.success(images);
        });
        server.route("PUT api.example/app/user/updateUserImage", (call, user) -> {
            user.addProperty("avatarUrl", call.text);
            return MallServer.success(null);
        });
        server.route("PUT api.example/app/user/updatePassword", (call, user) -> {
            if (!StandIn.str(user, "password").equals(call.param("oldPassword"))) return MallServer.envelope(0, "原密码错误", "USR_005", null);
            user.addProperty("password", call.param("newPassword"));
            user.remove("token"); // the login ends with the old password
            return MallServer.success(null);
        });

        server.route("GET api.example/app/user/address/getUserAddressList", (call, user) ->
                MallServer.success(array(mine(state, "addresses", user))));
        server.route("POST api.example/app/user/address/add", (call, user) -> {
            JsonObject address = StandIn.copy(call, owned(user), "contactUserName", "contactPhone", "detailAddress", "floor", "hasElevator");
            if (!address.has("contactUserName") || !address.has("contactPhone") || !address.has("detailAddress")) {
                return MallServer.envelope(0, "请填写完整的地址信息", "ADR_002", null);
            }
            StandIn.add(state.getAsJsonArray("addresses"), "addressId", address);
            return MallServer.success(null);
        });
        server.route("DELETE api.example/app/user/address/delete", (call, user) ->
                removeMine(state, "addresses", "addressId", call.param("addressId"), user)
                        ? MallServer.success(null) : MallServer.envelope(0, "地址不存在", "ADR_001", null));

        server.route("GET api.example/app/user/collection/getUserCollectList", (call, user) -> {
            List<JsonObject> providers = new ArrayList<>();
            for (JsonObject collection : mine(state, "collections", user)) {
                JsonObject provider = StandIn.find(state.getAsJsonArray("providers"), "providerId", StandIn.str(collection, "providerId"));
                if (provider != null && StandIn.str(provider, "userType").equals(call.param("providerType"))) providers.add(provider);
            }
            return MallServer.success(paged(call, providers));
        });
        server.route("PUT api.example/app/user/collection/cancel", (call, user) ->
                removeMine(state, "collections", "providerId", call.param("providerId"), user)
                        ? MallServer.success(null) : MallServer.envelope(0, "未收藏该服务商", "COL_001", null));

        server.route("GET api.example/app/user/message/getMessageList", (call, user) ->
                MallServer.success(paged(call, newestFirst(mine(state, "messages", user), "createTime"))));
        server.route("PUT api.example/app/user/message/read", (call, user) -> { // the body is the bare msgId
            for (JsonObject message : mine(state, "messages", user)) {
                if (StandIn.str(message, "msgId").equals(call.text)) message.addProperty("isRead", true);
            }
            return MallServer.success(null);
        });
        server.route("GET api.service.example/service/order/getOrderDetail", (call, user) -> {
            for (JsonObject order : mine(state, "orders", user)) {
                if (StandIn.str(order, "orderId").equals(call.param("orderId")) || StandIn.str(order, "orderCode").equals(call.param("orderCode"))) {
                    JsonObject detail = order.deepCopy();
                    detail.addProperty("userName", StandIn.str(user, "nickName"));
                    return MallServer.success(detail);
                }
            }
            return MallServer.envelope(0, "订单不存在", "ORD_001", null);
        });
        server.route("GET api.service.example/app/order/getGoodsRecord", (call, user) -> {
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject order : newestFirst(mine(state, "orders", user), "createTime")) {
                goods.addAll(StandIn.objects(order.getAsJsonArray("orderItemInfos")));
            }
            return MallServer.success(paged(call, goods));
        });
        server.openRoute("GET api.shop.example/public/appVersion/checkUpgrade", (call, user) -> {
            JsonObject newest = state.getAsJsonObject("appVersion");
            String version = StandIn.str(newest, "version");
            if (compareVersions(version, call.param("version")) <= 0) return MallServer.envelope(1, "已是最新版本", "success", null);
            return MallServer.envelope(1, "发现新版本" + version + "，是否更新？", "success",
                    StandIn.pick(newest, "version", "osType", "appType", "downloadUrl"));
        });
        MallWallet.register(server);
    }

    /** A refusal when the call's code is not the one last sent to its phone; the code is used up. */
    private static JsonObject checkCode(JsonObject state, StandIn.Call call) {
        JsonObject codes = state.getAsJsonObject("smsCodes");
        String phone = String.valueOf(call.param("phone"));
        if (!codes.has(phone) || !codes.get(phone).getAsString().equals(call.param("code"))) {
            return MallServer.envelope(0, "验证码错误", "USR_003", null);
        }
        codes.remove(phone);
        return null;
    }

    /** The rows of the top-level array that belong to the user. */
    static List<JsonObject> mine(JsonObject state, String key, JsonObject user) {
        return StandIn.where(state.getAsJsonArray(key), "userId", StandIn.str(user, "userId"));
    }

    /** A new row owned by the user. */
    static JsonObject owned(JsonObject user) {
        JsonObject row = new JsonObject();
        row.add("userId", user.get("userId"));
        return row;
    }

    /** Removes the user's row whose field has the value; whether there was one. */
    static boolean removeMine(JsonObject state, String key, String field, String value, JsonObject user) {
        for (JsonObject row : mine(state, key, user)) {
            if (StandIn.str(row, field).equals(value)) {
                state.getAsJsonArray(key).remove(row);
                return true;
            }
        }
        return false;
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) array.add(row);
        return array;
    }

    /** The rows, newest first by the time field. */
    static List<JsonObject> newestFirst(List<JsonObject> rows, final String field) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        Collections.sort(sorted, (a, b) -> StandIn.str(b, field).compareTo(StandIn.str(a, field)));
        return sorted;
    }

    /** ?pageNum=N&pageSize=M (from 1, 10 a page by default): {total, pageNum, pageSize, pages, list}. */
    static JsonObject paged(StandIn.Call call, List<JsonObject> all) {
        int size = Math.max(1, call.intParam("pageSize", 10));
        int pageNum = Math.max(1, call.intParam("pageNum", 1));
        JsonObject page = new JsonObject();
        page.addProperty("total", all.size());
        page.addProperty("pageNum", pageNum);
        page.addProperty("pageSize", size);
        page.addProperty("pages", (all.size() + size - 1) / size);
        page.add("list", StandIn.page(all, pageNum, size));
        return page;
    }

    /** Compares dotted version names part by part ("1.10" after "1.9"); a missing name is oldest. */
    private static int compareVersions(String a, String b) {
        String[] x = a == null ? new String[0] : a.split("\\.");
        String[] y = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? parse(x[i]) : 0, i < y.length ? parse(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
