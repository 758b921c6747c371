/*
 * Stand-in routes of the account and settings screens (MinikeyServer): SMS codes (kept in the state,
 * where a user or a test reads them), register, forgotten and changed passwords, the avatar upload,
 * the user's messages, do-not-disturb per house and for all houses, and the settings' pages.
 * Do-not-disturb lives on the user: ALL_DISTURBING (the master switch) and DISTURBING on each entry of
 * the user's houses; "0" is 勿扰 (calls do not ring), "1" or absent lets calls ring.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class MinikeyAccount {

    private MinikeyAccount() {
    }

    static void register(MinikeyServer server) {
        JsonObject state = server.state;
        server.openRoute("POST /user/smsValidateCode", (call, user) -> sms(server, call));
        server.openRoute("POST /user/register", (call, user) -> {
            String phone = call.param("phone");
            if (account(state, phone) != null) return MinikeyServer.envelope(1, "该手机号已注册", null);
            if (!checkCode(state, phone, "0", call.param("validateCode"))) return MinikeyServer.envelope(2, "验证码错误", null);
            JsonObject created = state.getAsJsonObject("newAccount").deepCopy();
            created.addProperty("phone", phone);
            created.addProperty("password", call.param("password"));
            created.addProperty("SIP_NO", phone + "777777");
            created.addProperty("SIP_PWD", new BigInteger(32, server.random).toString(16));
            created.addProperty("alias", phone);
            long xuser = 0;
            for (JsonObject other : StandIn.objects(state.getAsJsonArray("users"))) {
                xuser = Math.max(xuser, Long.parseLong(StandIn.str(other, "XUSER_ID")));
            }
            created.addProperty("XUSER_ID", String.valueOf(xuser + 1));
            state.getAsJsonArray("users").add(created);
            return MinikeyServer.envelope(0, "注册成功", null);
        });
        server.openRoute("PUT /user/forgetPwd", (call, user) -> {
            JsonObject account = account(state, call.param("phone"));
            if (account == null) return MinikeyServer.envelope(1, "该手机号未注册", null);
            if (!checkCode(state, call.param("phone"), "2", call.param("validateCode"))) return MinikeyServer.envelope(2, "验证码错误", null);
            account.addProperty("password", call.param("password"));
            return MinikeyServer.envelope(0, "密码已重置，请用新密码登录", null);
        });
        server.route("PUT /user/resetPwd", (call, user) -> {
            if (!StandIn.str(user, "password").equals(call.param("oldPassword"))) return MinikeyServer.envelope(1, "原密码错误", null);
            user.addProperty("password", call.param("newPassword"));
            return MinikeyServer.envelope(0, "修改密码成功", null);
        });
        server.route("POST /user/photo", (call, user) -> {
            if (call.files.isEmpty()) return MinikeyServer.envelope(1, "请选择图片", null);
            user.addProperty("headUrl", "http://oss.server.example:6062/SMART-OSS/upload/" + server.keep(call.files.get(0)));
            return MinikeyServer.envelope(0, "上传成功", StandIn.pick(user, "headUrl"));
        });
        server.route("GET /user/msgList", (call, user) -> {
            List<JsonObject> all = StandIn.objects(user.getAsJsonArray("messages"));
            Collections.sort(all, (a, b) -> StandIn.str(b, "msgTime").compareTo(StandIn.str(a, "msgTime")));
            return MinikeyServer.envelope(0, "", StandIn.page("msgs", all, call, 20));
        });
        server.route("GET /user/msgDetail", (call, user) -> {
            JsonObject message = StandIn.find(user.getAsJsonArray("messages"), "pmId", call.param("pmId"));
            if (message == null) return MinikeyServer.envelope(1, "消息不存在", null);
            message.addProperty("isRead", 1);
            return MinikeyServer.envelope(0, "", StandIn.pick(message, "title", "msgTime", "msgValue"));
        });
        server.route("POST /owner/disturbing", (call, user) -> {
            String all = call.param("ALL_DISTURBING");
            if (all != null) {
                user.addProperty("ALL_DISTURBING", all);
                for (JsonObject house : StandIn.objects(user.getAsJsonArray("houses"))) house.addProperty("DISTURBING", all);
                return MinikeyServer.envelope(0, "0".equals(all) ? "已开启全部勿扰" : "已关闭全部勿扰", null);
            }
            JsonObject house = StandIn.find(user.getAsJsonArray("houses"), "HOUSE_ID", call.param("HOUSE_ID"));
            if (house == null) return MinikeyServer.envelope(1, "您在该房屋没有房产", null);
            house.addProperty("DISTURBING", call.param("DISTURBING"));
            return MinikeyServer.envelope(0, "设置成功", StandIn.pick(house, "DISTURBING"));
        });
        for (Map.Entry<String, JsonElement> page : state.getAsJsonObject("settingsPages").entrySet()) {
            server.openRoute("GET /SMART-OSS/" + page.getKey(), (call, user) -> {
                StandIn.html(call, page.getValue().getAsString());
                return null;
            });
        }
    }

    /** POST /user/smsValidateCode {phone, module}: module "0" 注册 needs a new number, "2" 找回密码 a registered one. */
    private static JsonObject sms(MinikeyServer server, StandIn.Call call) {
        String phone = call.param("phone"), module = call.param("module");
        boolean known = account(server.state, phone) != null;
        if ("0".equals(module) && known) return MinikeyServer.envelope(1, "该手机号已注册", null);
        if ("2".equals(module) && !known) return MinikeyServer.envelope(1, "该手机号未注册", null);
        JsonObject sent = new JsonObject();
        sent.addProperty("phone", phone);
        sent.addProperty("module", module);
        sent.addProperty("code", String.format("%06d", server.random.nextInt(1000000)));
        sent.addProperty("time", StandIn.now());
        server.state.getAsJsonArray("smsCodes").add(sent);
        return MinikeyServer.envelope(0, "验证码已发送", null);
    }

    /** Whether the code is the last one sent to the phone for the module; a right code is used up. */
    private static boolean checkCode(JsonObject state, String phone, String module, String code) {
        JsonObject last = null;
        for (JsonObject sent : StandIn.where(state.getAsJsonArray("smsCodes"), "phone", phone)) {
            if (StandIn.str(sent, "module").equals(module)) last = sent;
        }
        if (last == null || !StandIn.str(last, "code").equals(code)) return false;
        state.getAsJsonArray("smsCodes").remove(last);
        return true;
    }

    /** The last SMS code sent to the phone, or null (what the user reads on the phone). */
    static String smsCode(MinikeyServer server, String phone) {
        List<JsonObject> sent = StandIn.where(server.state.getAsJsonArray("smsCodes"), "phone", phone);
        return sent.isEmpty() ? null : StandIn.str(sent.get(sent.size() - 1), "code");
    }

    static JsonObject account(JsonObject state, String phone) {
        return StandIn.find(state.getAsJsonArray("users"), "phone", phone);
    }

}
