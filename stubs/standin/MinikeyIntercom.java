/*
 * Stand-in for the community server's intercom side: the door stations behind the SIP stand-in
 * (they answer calls, hear what the app tells them, and the server logs their calls; a station's
 * call to a user who set do-not-disturb there is not put through, only logged), the property
 * office's terminals (they answer calls too), the door found by its SIP number, a door opened
 * from a call, the call records and the enrolled face.
 */
package standin;

import static standin.MinikeyServer.envelope;
import static standin.StandIn.add;
import static standin.StandIn.find;
import static standin.StandIn.now;
import static standin.StandIn.page;
import static standin.StandIn.pick;
import static standin.StandIn.str;
import static standin.StandIn.where;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

import org.linphone.core.LinphoneAddress;
import org.linphone.core.LinphoneCall;
import org.linphone.core.LinphoneCore;

final class MinikeyIntercom {

    private static final String UPLOADED = "http://oss.server.example:6062/SMART-OSS/upload/";

    private MinikeyIntercom() {
    }

    static void register(MinikeyServer server) {
        JsonObject state = server.state;
        state.add("intercomMessages", new JsonArray());
        server.route("GET /door/door", (call, user) -> {
            JsonObject door = door(server, user, call.param("SIP_NO"));
            return door == null ? envelope(1, "设备不存在", null) : envelope(0, "", door);
        });
        server.route("POST /door/remoteOpenSip", (call, user) -> { // the door keys' list reads no data here
            JsonObject opened = server.open(find(server.doors(user), "SIP_NO", call.param("SIP_NO")), user);
            return envelope(opened.get("code").getAsInt(), str(opened, "desc"), null);
        });
        server.route("GET /door/diagList", (call, user) -> {
            List<JsonObject> calls = where(state.getAsJsonArray("intercomCalls"), "phone", str(user, "phone"));
            Collections.reverse(calls);
            return envelope(0, "", page("list", calls, call, 15));
        });
        server.route("GET /owner/facepass", (call, user) ->
                envelope(0, "", user.has("FACE_IMG") ? pick(user, "FACE_IMG") : null));
        server.route("POST /owner/facepass", (call, user) -> {
            if (call.files.isEmpty()) return envelope(1, "请上传人脸照片", null);
            user.addProperty("FACE_IMG", UPLOADED + server.keep(call.files.get(0)));
            return envelope(0, "人脸录入成功", pick(user, "FACE_IMG"));
        });
        LinphoneCore.setFarEnd(new LinphoneCore.FarEnd() {
            @Override
            public boolean answers(LinphoneAddress callee) {
                synchronized (server) {
                    JsonObject door = station(server, callee.getUserName());
                    return door != null ? door.get("ONLINE_STATUS").getAsInt() == 1
                            : find(state.getAsJsonArray("propertyTerminals"), "SIP_NO", callee.getUserName()) != null;
                }
            }

            @Override
            public boolean putsThrough(String account, LinphoneAddress caller) {
                synchronized (server) {
                    JsonObject user = find(state.getAsJsonArray("users"), "SIP_NO", account);
                    JsonObject door = station(server, caller.getUserName());
                    if (user == null || door == null || !disturbed(server, user, door)) return true;
                    log(server, account, door, LinphoneCall.State.IncomingReceived, null); // not rung
                    return false;
                }
            }

            @Override
            public void heard(String account, LinphoneAddress peer, LinphoneCall.State st, String message) {
                synchronized (server) {
                    log(server, account, station(server, peer.getUserName()), st, message);
                }
            }
        });
    }

    /** The user's door with this SIP number, with its community's id and name; null if none. */
    private static JsonObject door(MinikeyServer server, JsonObject user, String sip) {
        for (JsonObject community : server.communities(user)) {
            JsonObject door = find(community.getAsJsonArray("doors"), "SIP_NO", sip);
            if (door != null) {
                JsonObject found = pick(door, "DEV_ID", "DEV_SN", "DEV_NAME", "DEV_TYPE", "ONLINE_STATUS");
                found.add("VIL_ID", community.get("communityId"));
                found.add("VIL_NAME", community.get("name"));
                return found;
            }
        }
        return null;
    }

    /** The door station with this SIP number, in any community; null if none. */
    private static JsonObject station(MinikeyServer server, String sip) {
        for (JsonElement community : server.state.getAsJsonArray("communities")) {
            JsonObject door = find(community.getAsJsonObject().getAsJsonArray("doors"), "SIP_NO", sip);
            if (door != null) return door;
        }
        return null;
    }

    /**
     * Whether the user asked not to be disturbed by the door: all houses (ALL_DISTURBING "0"), or
     * each of the user's houses in the door's community (DISTURBING "0").
     */
    private static boolean disturbed(MinikeyServer server, JsonObject user, JsonObject door) {
        if ("0".equals(str(user, "ALL_DISTURBING"))) return true;
        boolean any = false;
        for (JsonObject community : server.communities(user)) {
            if (!community.getAsJsonArray("doors").contains(door)) continue;
            for (JsonElement building : community.getAsJsonArray("buildings")) {
                for (JsonElement house : building.getAsJsonObject().getAsJsonArray("houses")) {
                    JsonObject mine = find(user.getAsJsonArray("houses"), "HOUSE_ID", str(house.getAsJsonObject(), "HOUSE_ID"));
                    if (mine != null && !"0".equals(str(mine, "DISTURBING"))) return false;
                    any |= mine != null;
                }
            }
        }
        return any;
    }

    /**
     * Keeps what passed between a user's account and a door station: a message it was told, a
     * call it made (DIAG_TYPE 1) or took (0), and whether the call was answered (CALL_RESULT 1).
     */
    private static void log(MinikeyServer server, String account, JsonObject door, LinphoneCall.State st, String message) {
        JsonObject user = find(server.state.getAsJsonArray("users"), "SIP_NO", account);
        if (user == null || door == null) return;
        JsonArray calls = server.state.getAsJsonArray("intercomCalls");
        List<JsonObject> mine = where(calls, "phone", str(user, "phone"));
        JsonObject last = mine.isEmpty() ? null : mine.get(mine.size() - 1);
        if (st == null) {
            JsonObject told = pick(door, "DEV_ID", "SIP_NO");
            told.addProperty("MESSAGE", message);
            server.state.getAsJsonArray("intercomMessages").add(told);
        } else if (st == LinphoneCall.State.IncomingReceived || st == LinphoneCall.State.OutgoingInit) {
            boolean incoming = st == LinphoneCall.State.IncomingReceived;
            JsonObject record = new JsonObject();
            record.add("phone", user.get("phone"));
            record.addProperty("DIAG_TYPE", incoming ? "1" : "0");
            record.add("CALLER_NAME", incoming ? door.get("DEV_NAME") : user.get("name"));
            record.add("CALLED_NAME", incoming ? user.get("name") : door.get("DEV_NAME"));
            record.addProperty("DIAL_TIME_STR", now());
            record.addProperty("START_TIME", "");
            record.addProperty("CALL_RESULT", 0);
            add(calls, "DIAG_ID", record);
        } else if (st == LinphoneCall.State.StreamsRunning && last != null && str(last, "START_TIME").isEmpty()) {
            last.addProperty("START_TIME", now());
            last.addProperty("CALL_RESULT", 1);
        }
    }
}
