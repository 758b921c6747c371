/*
 * Stand-in for the smart-home side of the community server, which speaks for each house's gateway:
 * the user's houses and the current one, rooms, devices with their states and the environment
 * readings, device commands (carried out on the device's recorded state), infrared air
 * conditioners matched through a controller, devices added by QR code, scenes and scene panels,
 * and security alerts. The smart routes act on the user's current house unless a request names
 * another of the user's houses (HOUSE_ID or houseId).
 */
package standin;

import static standin.MinikeyServer.envelope;
import static standin.StandIn.add;
import static standin.StandIn.find;
import static standin.StandIn.objects;
import static standin.StandIn.page;
import static standin.StandIn.pick;
import static standin.StandIn.str;
import static standin.StandIn.where;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class MinikeySmart {

    private static final List<String> AIR = Arrays.asList("mKey", "mState", "mWindDirection", "mWindRate", "mPower",
            "mMode", "mAutomaticWindDirection", "mTemperature");

    /** A route of the user's house (the current one, or the one the request names). */
    private interface HouseRoute {
        JsonObject answer(StandIn.Call call, String house);
    }

    private final MinikeyServer server;
    private final JsonObject state;
    /** Air conditioner matches begun through a controller: id, result ("true" or "false"). */
    private final JsonArray matches = new JsonArray();

    private MinikeySmart(MinikeyServer server) {
        this.server = server;
        this.state = server.state;
    }

    static void register(MinikeyServer server) {
        MinikeySmart smart = new MinikeySmart(server);
        smart.on("GET /gateway/groupsDevices", smart::groups);
        smart.on("GET /gateway/environmental", (call, house) -> ok("", home(smart, house).get("environment")));
        smart.on("POST /gateway/rpc", smart::rpc);
        smart.on("POST /gateway/scanQrCode", smart::scan);
        smart.on("POST /gateway/group", smart::saveRoom);
        smart.on("GET /gateway/group", smart::deleteRoom);
        smart.on("GET /gateway/listIRDevice", smart::controllers);
        smart.on("POST /gateway/matchIrDevice", (call, house) -> smart.match(house, smart.controller(house, call.param("id")), true));
        smart.on("GET /gateway/reMatchIrDevice", smart::rematch);
        smart.on("GET /gateway/irDeviceStatus", smart::matchStatus);
        smart.on("GET /gateway/listAirBrandModel", (call, house) -> ok("", smart.state.get("airBrands")));
        smart.on("POST /gateway/irDevice", smart::addAir);
        smart.on("GET /gateway/irDevice", smart::deleteAir);
        smart.on("GET /gateway/sencesDevices", smart::scenes);
        smart.on("GET /gateway/senceOnOff", smart::runScene);
        smart.on("POST /gateway/sence", smart::saveScene);
        smart.on("GET /gateway/sence", smart::deleteScene);
        smart.on("POST /gateway/senceSwitch", smart::bindPanel);
        smart.on("GET /gateway/alarmList", smart::alarms);
        smart.on("GET /gateway/alarmDetail", smart::readAlarm);
    }

    private void on(String route, HouseRoute answer) {
        server.route(route, (call, user) -> {
            String house = house(call, user);
            if (house == null) {
                return refuse(houses(user).size() == 0 ? "暂无房屋" : "您没有该房屋的权限");
            }
            return answer.answer(call, house);
        });
    }

    /** The house the call names (one of the user's), or the user's current house; null when neither. */
    private String house(StandIn.Call call, JsonObject user) {
        String asked = call.param("HOUSE_ID") != null ? call.param("HOUSE_ID") : call.param("houseId");
        if (asked == null || asked.isEmpty() || "0".equals(asked) || "null".equals(asked)) {
            return current(user);
        }
        return find(houses(user), "HOUSE_ID", asked) != null ? asked : null;
    }

    /** The user's current house: the one last chosen, else the first in the default community. */
    private String current(JsonObject user) {
        JsonArray houses = houses(user);
        if (find(houses, "HOUSE_ID", str(user, "currentHouseId")) != null) return str(user, "currentHouseId");
        JsonObject community = server.defaultCommunity(user);
        for (JsonObject house : objects(houses)) {
            if (community != null && community.equals(place(str(house, "HOUSE_ID"))[0])) return str(house, "HOUSE_ID");
        }
        return houses.size() == 0 ? null : str(houses.get(0).getAsJsonObject(), "HOUSE_ID");
    }

    private static JsonArray houses(JsonObject user) {
        return user.has("houses") ? user.getAsJsonArray("houses") : new JsonArray();
    }

    /** The community and the house of the seed with this id (nulls when there is none). */
    private JsonObject[] place(String houseId) {
        for (JsonObject community : objects(state.getAsJsonArray("communities"))) {
            for (JsonObject building : objects(community.getAsJsonArray("buildings"))) {
                JsonObject house = find(building.getAsJsonArray("houses"), "HOUSE_ID", houseId);
                if (house != null) return new JsonObject[]{community, house};
            }
        }
        return new JsonObject[2];
    }

    /** GET /gateway/groupsDevices: the group "ALL" with every device of the house, then each room with its own. */
    private JsonObject groups(StandIn.Call call, String house) {
        List<JsonObject> devices = devices(house);
        JsonObject all = new JsonObject();
        all.addProperty("GG_ID", "ALL");
        all.addProperty("GNAME", "全部");
        all.addProperty("APP_REMARK", "");
        JsonArray groups = new JsonArray();
        groups.add(group(all, devices));
        for (JsonObject room : where(state.getAsJsonArray("smartRooms"), "HOUSE_ID", house)) {
            groups.add(group(pick(room, "GG_ID", "GNAME", "APP_REMARK"), inRoom(devices, str(room, "GG_ID"))));
        }
        return ok("", groups);
    }

    private JsonObject group(JsonObject group, List<JsonObject> devices) {
        JsonArray list = new JsonArray();
        List<String> ids = new ArrayList<>();
        for (JsonObject device : devices) {
            list.add(out(device));
            ids.add(str(device, "id"));
        }
        group.addProperty("DEVICES", String.join(",", ids));
        group.add("list", list);
        return group;
    }

    /** A device as the app reads it, with its room's name. */
    private JsonObject out(JsonObject device) {
        JsonObject out = device.deepCopy();
        out.remove("HOUSE_ID");
        out.remove("irId");
        out.addProperty("GNAME", str(find(state.getAsJsonArray("smartRooms"), "GG_ID", str(device, "GG_ID")), "GNAME"));
        return out;
    }

    /**
     * POST /gateway/rpc {type, id, status | code | name}: the gateway carries out the command on the
     * device and its recorded state changes; the reply holds the air conditioner's settings or the
     * device's state.
     */
    private JsonObject rpc(StandIn.Call call, String house) {
        JsonObject device = device(house, call.param("id"));
        String type = String.valueOf(call.param("type"));
        if (device == null) return refuse("设备不存在");
        if ("UpdateDevice".equals(type)) {
            String name = call.param("name");
            if (name == null || name.trim().isEmpty()) return refuse("设备名称不能为空");
            device.addProperty("name", name.trim());
        } else if (!"SyncStatus".equals(type)) {
            String refused = carry(device, type, call.param("status"), call.body.get("code"));
            if (refused != null) return refuse(refused);
        }
        if ("ControlCMD".equals(type)) return ok("操作成功", device.get("air"));
        JsonObject data = pick(device, "id", "subType", "name");
        data.addProperty("type", type);
        data.add("status", device.get("onOffStatus"));
        return ok("操作成功", data);
    }

    /** Carries out a command on the device, recording its new state; the refusal, or null. */
    private static String carry(JsonObject device, String type, String status, JsonElement code) {
        String kind = str(device, "subType");
        switch (type) {
            case "PlugOnOff":
            case "SwitchOnOff":
                if (!kind.equals("插座") && !kind.equals("开关")) return "该设备不支持此操作";
                if (!"ON".equals(status) && !"OFF".equals(status)) return "状态无效";
                device.addProperty("onOffStatus", status);
                return null;
            case "CurtainMove":
                if (!kind.equals("窗帘")) return "该设备不支持此操作";
                if (!Arrays.asList("ON", "OFF", "STOP").contains(status)) return "状态无效";
                device.addProperty("onOffStatus", status);
                return null;
            case "ControlCMD":
                if (!kind.equals("空调")) return "该设备不支持此操作";
                if (code == null || !code.isJsonObject()) return "缺少空调参数";
                JsonObject air = device.getAsJsonObject("air").deepCopy();
                for (String field : AIR) {
                    if (code.getAsJsonObject().has(field)) air.addProperty(field, code.getAsJsonObject().get(field).getAsInt());
                }
                int temperature = air.get("mTemperature").getAsInt();
                if (temperature < 16 || temperature > 30) return "温度范围为16-30℃";
                device.add("air", air);
                device.addProperty("onOffStatus", air.get("mPower").getAsInt() == 1 ? "ON" : "OFF");
                return null;
            default:
                return "不支持的指令";
        }
    }

    /** POST /gateway/scanQrCode {qrCode}: the device whose code it is joins the house, in no room. */
    private JsonObject scan(StandIn.Call call, String house) {
        String code = call.param("qrCode");
        JsonObject known = find(state.getAsJsonArray("smartQrCodes"), "qrCode", code);
        if (known == null) return refuse("无法识别的设备二维码");
        if (find(state.getAsJsonArray("smartDevices"), "sn", code) != null) return refuse("该设备已被添加");
        JsonObject device = pick(known, "subType", "type", "name");
        device.addProperty("sn", code);
        return ok("添加成功", out(join(house, device, "")));
    }

    /** Adds the device to the house and its room ("" for none), as the gateway reports it: off and online. */
    private JsonObject join(String house, JsonObject device, String room) {
        device.addProperty("HOUSE_ID", house);
        device.addProperty("GG_ID", room);
        device.addProperty("onOffStatus", "OFF");
        device.addProperty("gwSn", devices(house).isEmpty() ? "" : str(devices(house).get(0), "gwSn"));
        device.addProperty("onLineStatus", "1");
        return add(state.getAsJsonArray("smartDevices"), "id", device);
    }

    /**
     * POST /gateway/group {GNAME, APP_REMARK, DEVICES (ids, comma separated), GG_ID when editing}:
     * adds or edits the room, which then holds exactly those devices.
     */
    private JsonObject saveRoom(StandIn.Call call, String house) {
        String name = call.param("GNAME");
        String id = call.param("GG_ID");
        boolean edit = id != null && !id.isEmpty();
        JsonObject room = edit ? room(house, id) : new JsonObject();
        if (name == null || name.trim().isEmpty()) return refuse("请输入房间名称");
        if (room == null) return refuse("房间不存在");
        List<JsonObject> chosen = new ArrayList<>();
        for (String device : String.valueOf(call.param("DEVICES")).split(",")) {
            if (device.trim().isEmpty() || "null".equals(device)) continue;
            if (device(house, device.trim()) == null) return refuse("设备不存在");
            chosen.add(device(house, device.trim()));
        }
        room.addProperty("GNAME", name.trim());
        room.addProperty("APP_REMARK", call.param("APP_REMARK") == null ? "" : call.param("APP_REMARK"));
        if (!edit) {
            room.addProperty("HOUSE_ID", house);
            add(state.getAsJsonArray("smartRooms"), "GG_ID", room);
        }
        for (JsonObject device : inRoom(devices(house), str(room, "GG_ID"))) device.addProperty("GG_ID", "");
        for (JsonObject device : chosen) device.addProperty("GG_ID", str(room, "GG_ID"));
        return ok(edit ? "保存成功" : "添加成功", pick(room, "GG_ID", "GNAME", "APP_REMARK"));
    }

    /** GET /gateway/group?GG_ID=N: deletes the room; its devices stay in the house, in no room. */
    private JsonObject deleteRoom(StandIn.Call call, String house) {
        JsonObject room = room(house, call.param("GG_ID"));
        if (room == null) return refuse("房间不存在");
        for (JsonObject device : inRoom(devices(house), str(room, "GG_ID"))) device.addProperty("GG_ID", "");
        state.getAsJsonArray("smartRooms").remove(room);
        return ok("删除成功", null);
    }

    /** GET /gateway/listIRDevice: the house's infrared controllers. */
    private JsonObject controllers(StandIn.Call call, String house) {
        JsonArray list = new JsonArray();
        for (JsonObject device : devices(house)) {
            if (str(device, "subType").startsWith("红外控制")) list.add(pick(device, "id", "name", "subType", "type", "GG_ID"));
        }
        return ok("", list);
    }

    private JsonObject controller(String house, String id) {
        JsonObject device = device(house, id);
        return device != null && str(device, "subType").startsWith("红外控制") ? device : null;
    }

    /**
     * Begins a match through the controller: it learns the air conditioner's remote when it is
     * online (a first match adds the air conditioner to the controller's room); the match's id.
     */
    private JsonObject match(String house, JsonObject controller, boolean first) {
        if (controller == null) return refuse("红外控制器不存在");
        boolean learnt = "1".equals(str(controller, "onLineStatus"));
        if (learnt && first) {
            JsonObject air = new JsonObject();
            air.addProperty("subType", "空调");
            air.addProperty("type", "红外空调");
            air.addProperty("name", "空调");
            newAir(house, air, controller, str(controller, "GG_ID"));
        }
        JsonObject match = new JsonObject();
        match.addProperty("id", "M" + (matches.size() + 1));
        match.addProperty("result", learnt ? "true" : "false");
        matches.add(match);
        return ok("", match.get("id"));
    }

    /** GET /gateway/reMatchIrDevice?id=N: matches air conditioner N again through its controller. */
    private JsonObject rematch(StandIn.Call call, String house) {
        JsonObject air = air(house, call.param("id"));
        if (air == null) return refuse("空调不存在");
        return match(house, controller(house, str(air, "irId")), false);
    }

    /** GET /gateway/irDeviceStatus?id=M: "true" once the match learnt the remote, else "false". */
    private JsonObject matchStatus(StandIn.Call call, String house) {
        JsonObject match = find(matches, "id", call.param("id"));
        return match == null ? refuse("匹配记录不存在") : ok("", match.get("result"));
    }

    /**
     * POST /gateway/irDevice {id (controller), brandName, mCodeGroupIndex (the model's number),
     * typeName, GG_ID?}: adds the air conditioner of that brand's model under the controller.
     */
    private JsonObject addAir(StandIn.Call call, String house) {
        JsonObject controller = controller(house, call.param("id"));
        if (controller == null) return refuse("请选择红外控制器");
        JsonObject brand = find(state.getAsJsonArray("airBrands"), "ch", call.param("brandName"));
        JsonObject model = brand == null ? null : find(brand.getAsJsonArray("models"), "number", call.param("mCodeGroupIndex"));
        if (model == null) return refuse("未找到该型号的空调");
        JsonObject air = new JsonObject();
        air.addProperty("subType", "空调");
        air.addProperty("type", str(model, "type"));
        air.addProperty("name", str(brand, "ch") + "空调");
        air.addProperty("brandName", str(brand, "ch"));
        air.addProperty("mCodeGroupIndex", str(model, "number"));
        String room = call.param("GG_ID");
        newAir(house, air, controller, room == null ? str(controller, "GG_ID") : room);
        return ok("添加成功", null);
    }

    private void newAir(String house, JsonObject air, JsonObject controller, String room) {
        air.addProperty("irId", str(controller, "id"));
        air.addProperty("sn", str(controller, "sn") + "-" + (devices(house).size() + 1));
        JsonObject settings = new JsonObject();
        for (String field : AIR) settings.addProperty(field, 0);
        settings.addProperty("mWindDirection", 1);
        settings.addProperty("mWindRate", 1);
        settings.addProperty("mMode", 1);
        settings.addProperty("mTemperature", 26);
        air.add("air", settings);
        join(house, air, room);
    }

    /** GET /gateway/irDevice?id=N: deletes air conditioner N (and its commands in scenes). */
    private JsonObject deleteAir(StandIn.Call call, String house) {
        JsonObject air = air(house, call.param("id"));
        if (air == null) return refuse("空调不存在");
        state.getAsJsonArray("smartDevices").remove(air);
        for (JsonObject scene : where(state.getAsJsonArray("smartScenes"), "HOUSE_ID", house)) {
            StandIn.remove(scene.getAsJsonArray("SCMD"), "id", Collections.singleton(str(air, "id")));
        }
        return ok("删除成功", null);
    }

    /** GET /gateway/sencesDevices: the entry "ALL" (the template of a new scene), then the house's scenes. */
    private JsonObject scenes(StandIn.Call call, String house) {
        JsonArray list = new JsonArray();
        JsonObject all = new JsonObject();
        all.addProperty("GS_ID", "ALL");
        all.addProperty("SNAME", "全部");
        all.addProperty("ON_OFF", 0);
        all.add("SCMD", new JsonArray());
        list.add(all);
        for (JsonObject scene : where(state.getAsJsonArray("smartScenes"), "HOUSE_ID", house)) {
            JsonObject out = scene.deepCopy();
            JsonArray commands = new JsonArray();
            for (JsonObject command : objects(scene.getAsJsonArray("SCMD"))) {
                JsonObject device = device(house, str(command, "id"));
                if (device == null) continue;
                JsonObject shown = command.deepCopy();
                shown.add("name", device.get("name"));
                shown.add("GG_ID", device.get("GG_ID"));
                shown.addProperty("GNAME", out(device).get("GNAME").getAsString());
                if (command.has("code")) shown.add("air", command.get("code"));
                commands.add(shown);
            }
            out.add("SCMD", commands);
            list.add(out);
        }
        return ok("", list);
    }

    /**
     * GET /gateway/senceOnOff?GS_ID=N&ON_OFF=1|0: switching a scene on runs it (the gateway carries
     * out each of its commands) and switches the house's other scenes off.
     */
    private JsonObject runScene(StandIn.Call call, String house) {
        JsonObject scene = scene(house, call.param("GS_ID"));
        if (scene == null) return refuse("场景不存在");
        boolean on = "1".equals(call.param("ON_OFF"));
        if (on) {
            for (JsonObject other : where(state.getAsJsonArray("smartScenes"), "HOUSE_ID", house)) other.addProperty("ON_OFF", 0);
            for (JsonObject command : objects(scene.getAsJsonArray("SCMD"))) {
                JsonObject device = device(house, str(command, "id"));
                if (device != null) carry(device, str(command, "type"), str(command, "status"), command.get("code"));
            }
        }
        scene.addProperty("ON_OFF", on ? 1 : 0);
        return ok(on ? "场景已开启" : "场景已关闭", null);
    }

    /** POST /gateway/sence {GS_ID when editing, SNAME, SWEEKS, SSCHEDULE, SCMD: [{id, subType, type, status, code}]}. */
    private JsonObject saveScene(StandIn.Call call, String house) {
        String id = call.param("GS_ID");
        boolean edit = id != null && !id.isEmpty();
        JsonObject scene = edit ? scene(house, id) : new JsonObject();
        String name = call.param("SNAME");
        if (name == null || name.trim().isEmpty()) return refuse("请输入场景名称");
        if (scene == null) return refuse("场景不存在");
        JsonArray commands = new JsonArray();
        JsonElement sent = call.body.get("SCMD");
        for (JsonObject command : sent != null && sent.isJsonArray() ? objects(sent.getAsJsonArray()) : new ArrayList<JsonObject>()) {
            if (device(house, str(command, "id")) == null) return refuse("设备不存在");
            commands.add(pick(command, "id", "subType", "type", "status", "code"));
        }
        scene.addProperty("SNAME", name.trim());
        scene.addProperty("SWEEKS", call.param("SWEEKS") == null ? "" : call.param("SWEEKS"));
        scene.addProperty("SSCHEDULE", call.param("SSCHEDULE") == null ? "" : call.param("SSCHEDULE"));
        scene.add("SCMD", commands);
        if (!edit) {
            scene.addProperty("HOUSE_ID", house);
            scene.addProperty("ON_OFF", 0);
            scene.addProperty("SCENE_SWITCH_ID", "");
            scene.addProperty("SCENE_TYPE", "");
            add(state.getAsJsonArray("smartScenes"), "GS_ID", scene);
        }
        return ok("保存成功", null);
    }

    /** GET /gateway/sence?GS_ID=N: deletes the scene. */
    private JsonObject deleteScene(StandIn.Call call, String house) {
        JsonObject scene = scene(house, call.param("GS_ID"));
        if (scene == null) return refuse("场景不存在");
        state.getAsJsonArray("smartScenes").remove(scene);
        return ok("删除成功", null);
    }

    /** POST /gateway/senceSwitch {GS_ID, SCENE_SWITCH_ID}: a key of the scene panel now runs the scene. */
    private JsonObject bindPanel(StandIn.Call call, String house) {
        JsonObject scene = scene(house, call.param("GS_ID"));
        JsonObject panel = device(house, call.param("SCENE_SWITCH_ID"));
        if (scene == null) return refuse("场景不存在");
        if (panel == null || !"情景面板".equals(str(panel, "subType"))) return refuse("情景面板不存在");
        scene.addProperty("SCENE_SWITCH_ID", str(panel, "id"));
        return ok("设置成功", null);
    }

    /** GET /gateway/alarmList?pageSize=M&pageNum=N: the house's alerts, newest first. */
    private JsonObject alarms(StandIn.Call call, String house) {
        List<JsonObject> all = where(state.getAsJsonArray("smartAlarms"), "HOUSE_ID", house);
        all.sort((a, b) -> str(b, "ALARM_TIME").compareTo(str(a, "ALARM_TIME")));
        List<JsonObject> alarms = new ArrayList<>();
        for (JsonObject alarm : all) {
            alarms.add(pick(alarm, "ALARM_ID", "STATUS", "ALARM_TYPE", "ALARM_CONTENT", "ALARM_ADDR", "ALARM_TIME"));
        }
        return ok("", page("alarms", alarms, call, 10));
    }

    /** GET /gateway/alarmDetail[?ALARM_ID=N]: alert N, or every alert of the house, is read. */
    private JsonObject readAlarm(StandIn.Call call, String house) {
        List<JsonObject> alarms = where(state.getAsJsonArray("smartAlarms"), "HOUSE_ID", house);
        String id = call.param("ALARM_ID");
        if (id != null) {
            JsonObject alarm = find(state.getAsJsonArray("smartAlarms"), "ALARM_ID", id);
            if (alarm == null || !alarms.contains(alarm)) return refuse("告警不存在");
            alarms = Collections.singletonList(alarm);
        }
        for (JsonObject alarm : alarms) alarm.addProperty("STATUS", 1);
        return ok("已读", null);
    }

    private static JsonObject home(MinikeySmart smart, String house) {
        JsonObject home = find(smart.state.getAsJsonArray("smartHomes"), "HOUSE_ID", house);
        return home == null ? new JsonObject() : home;
    }

    private List<JsonObject> devices(String house) {
        return where(state.getAsJsonArray("smartDevices"), "HOUSE_ID", house);
    }

    private static List<JsonObject> inRoom(List<JsonObject> devices, String room) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject device : devices) {
            if (str(device, "GG_ID").equals(room)) found.add(device);
        }
        return found;
    }

    private JsonObject device(String house, String id) {
        JsonObject device = find(state.getAsJsonArray("smartDevices"), "id", id);
        return device != null && str(device, "HOUSE_ID").equals(house) ? device : null;
    }

    private JsonObject air(String house, String id) {
        JsonObject device = device(house, id);
        return device != null && "空调".equals(str(device, "subType")) ? device : null;
    }

    private JsonObject room(String house, String id) {
        JsonObject room = find(state.getAsJsonArray("smartRooms"), "GG_ID", id);
        return room != null && str(room, "HOUSE_ID").equals(house) ? room : null;
    }

    private JsonObject scene(String house, String id) {
        JsonObject scene = find(state.getAsJsonArray("smartScenes"), "GS_ID", id);
        return scene != null && str(scene, "HOUSE_ID").equals(house) ? scene : null;
    }

    private static JsonObject ok(String desc, JsonElement data) {
        return envelope(0, desc, data);
    }

    private static JsonObject refuse(String desc) {
        return envelope(1, desc, null);
    }
}
