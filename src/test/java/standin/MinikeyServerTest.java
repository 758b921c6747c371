package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alnevex.me.okhttp.UtilHttpRequest;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.daldevia.minikey.entity.InfoEntity;
import com.daldevia.minikey.entity.LoginData;
import com.daldevia.minikey.entity.LoginEntity;
import com.daldevia.minikey.entity.TypeEntity;
import com.daldevia.minikey.golbal.PageSend;
import com.daldevia.minikey.model.home.Community;
import com.daldevia.minikey.model.home.CommunitySend;
import com.daldevia.minikey.model.home.Home;
import com.daldevia.minikey.model.home.HomeBanner;
import com.daldevia.minikey.model.home.Notice;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.MapUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The community server stand-in through the app's request code: Volley requests with the headers of
 * BaseActivity/BaseFragment, OkHttp requests with the headers of UserGlobalMinikey.getHead and
 * MinikeyModel.getUserHeaders, replies read into the app's entities and models.
 */
@RunWith(RobolectricTestRunner.class)
public class MinikeyServerTest {

    private static final String API = "http://api.example:6062/SMART-OSS/api";

    /** The envelope of MinikeyModel. */
    static class Reply<T> {
        int code;
        String desc;
        T data;
    }

    private MinikeyServer server;
    private RequestQueue queue;

    @Before
    public void start() {
        server = MinikeyServer.start();
        queue = Volley.newRequestQueue(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        MinikeyServer.stop();
    }

    @Test
    public void loginGivesTheAccountAndTokenOthersGetTheirError() {
        LoginEntity wrong = login("13800138000", "abc99999");
        assertFalse(wrong.getCode().equals("0"));
        assertEquals("密码错误", wrong.getDesc());
        assertEquals("该手机号未注册", login("13700000000", "abc12345").getDesc());

        LoginEntity ok = login("13800138000", "abc12345");
        assertEquals("0", ok.getCode());
        LoginData data = ok.getData();
        assertEquals("13800138000777777", data.getSIP_NO());
        assertEquals("阿三", data.getNickname());
        assertEquals(1, data.getIS_OWNER());
        assertEquals(0, login("13900139000", "abc12345").getData().getIS_OWNER());

        // BaseFragment/BaseActivity requests: USERNAME phone + "666666" and the stored token.
        InfoEntity info = GsonUtils.parseJson(volley(0, API + "/user/info", null, "13800138000", data.getTOKEN()).toString(), InfoEntity.class);
        assertEquals("张三", info.getData().getName());
        TypeEntity types = GsonUtils.parseJson(volley(0, "http://app.server.example:6062/SMART-OSS/api/convenience/type?system=1",
                null, "13800138000", data.getTOKEN()).toString(), TypeEntity.class);
        assertEquals(0, types.getCode());
        assertEquals("家政保洁", types.getData().getTypes().get(0).getSubTypes().get(0).getSubName());

        // No token, the visitor's token, and a token replaced by a later login: the login timeout codes.
        assertEquals(102, volley(0, API + "/user/info", null, "13800138000", "").optInt("code"));
        assertEquals(104, volley(0, API + "/user/info", null, "visitor", "111").optInt("code"));
        login("13800138000", "abc12345");
        assertEquals(104, volley(0, API + "/user/info", null, "13800138000", data.getTOKEN()).optInt("code"));
    }

    @Test
    public void homeRequestsFollowTheDefaultCommunity() throws Exception {
        Map<String, String> head = head(login("13800138000", "abc12345").getData(), true);

        Community.Page page = this.<Community.Page>get("http://oss.server.example:6062/SMART-OSS/api/user/communityList", null, head,
                new TypeToken<Reply<Community.Page>>() {}.getType()).data;
        assertEquals(2, page.communities.size());
        assertEquals("阳光花园", page.defaultName);
        Home home = this.<Home>get("http://wx.service.example:6062/SMART-OSS/api/user/initData", null, head,
                new TypeToken<Reply<Home>>() {}.getType()).data;
        assertEquals("本周六上午停水检修", home.TITLE);
        assertEquals(1, home.UNREAD_MSG_NUM);
        Notice.Page notices = this.<Notice.Page>get("http://wx.service.example:6062/SMART-OSS/api/notice/list", new PageSend(1), head,
                new TypeToken<Reply<Notice.Page>>() {}.getType()).data;
        assertEquals(2, notices.total);
        assertEquals("本周六上午停水检修", notices.notices.get(0).TITLE);
        assertEquals(2, banners(head).size());

        // Choosing the other community makes it the default for the home requests.
        assertEquals("翠湖苑", this.<Community.Page>get("http://oss.server.example:6062/SMART-OSS/api/user/communityList",
                new CommunitySend(2), head, new TypeToken<Reply<Community.Page>>() {}.getType()).data.defaultName);
        assertEquals("翠湖苑业主活动", banners(head).get(2).A_NAME);
        assertEquals(1, this.<Notice.Page>get("http://wx.service.example:6062/SMART-OSS/api/notice/list", new PageSend(1), head,
                new TypeToken<Reply<Notice.Page>>() {}.getType()).data.total);
    }

    @Test
    public void doorsOpenAndEachOpeningIsRecorded() throws Exception {
        LoginData user = login("13800138000", "abc12345").getData();
        Type type = new TypeToken<Reply<JsonObject>>() {}.getType();

        // One tap (entity/OpenDoor, MinikeyModel.getUserHeaders): the default door; its name is the message.
        Reply<JsonObject> opened = get("http://door-service.example:6062/SMART-OSS/api/door/openDef", null, head(user, false), type);
        assertEquals(0, opened.code);
        assertEquals("阳光花园东门", opened.desc);
        assertEquals("开门有礼", this.<JsonObject>get("http://oss.server.example:6062/SMART-OSS/api/adver/open", null,
                head(user, false), type).data.get("A_NAME").getAsString());

        // DoorListActivity: POST remoteOpen with MapUtil.setOpenMap(dvId).
        String url = "http://gateway.example:6062/SMART-OSS/api/door/remoteOpen";
        assertEquals(0, volley(1, url, MapUtil.setOpenMap("12"), "13800138000", user.getTOKEN()).optInt("code"));
        JSONObject offline = volley(1, url, MapUtil.setOpenMap("13"), "13800138000", user.getTOKEN());
        assertEquals("地下车库门不在线", offline.optString("desc"));
        assertEquals(102, volley(1, url, MapUtil.setOpenMap("12"), "13800138000", "").optInt("code"));

        List<String> doors = new ArrayList<>();
        for (JsonObject record : server.openings()) {
            doors.add(record.get("DEV_NAME").getAsString() + " " + record.get("REAL_NAME").getAsString());
        }
        assertEquals("[阳光花园东门 张三, 1栋单元门 张三]", doors.toString());
    }

    private List<HomeBanner> banners(Map<String, String> head) throws Exception {
        return this.<List<HomeBanner>>get("http://oss.server.example:6062/SMART-OSS/api/adver/bannerList", null, head,
                new TypeToken<Reply<List<HomeBanner>>>() {}.getType()).data;
    }

    /** The headers of UserGlobalMinikey.getHead, or of MinikeyModel.getUserHeaders (the raw SIP number). */
    private static Map<String, String> head(LoginData login, boolean getHead) {
        Map<String, String> map = new HashMap<>();
        map.put("USERNAME", getHead ? login.getSIP_NO().replace("777777", "666666") : login.getSIP_NO());
        map.put("AUTH-TOKEN", login.getTOKEN());
        map.put("TIMESTAMP", System.currentTimeMillis() + "");
        return map;
    }

    private <T> Reply<T> get(String url, Object send, Map<String, String> head, Type type) throws Exception {
        String body = UtilHttpRequest.call(UtilHttpRequest.getRequest(url, send, head)).body().string();
        return new Gson().fromJson(body, type);
    }

    /** LoginActivity's request: postLogin with MapUtil.setLoginMap, the phone in USERNAME. */
    private LoginEntity login(String phone, String password) {
        JSONObject reply = volley(1, API + "/user/login", MapUtil.setLoginMap(password, "reg-1"), phone, "");
        return GsonUtils.parseJson(reply.toString(), LoginEntity.class);
    }

    /** A JsonObjectRequest with the headers BaseActivity and BaseFragment send. */
    private JSONObject volley(int method, String url, Map<String, String> body, final String phone, final String token) {
        final JSONObject[] reply = new JSONObject[1];
        queue.add(new JsonObjectRequest(method, url, body == null ? null : new JSONObject(body),
                response -> reply[0] = response, error -> reply[0] = new JSONObject()) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Accept", "application/json");
                headers.put("Content-Type", "application/json; charset=UTF-8");
                headers.put("USERNAME", phone.equals("visitor") ? phone : phone + "666666");
                headers.put("AUTH-TOKEN", token);
                headers.put("TIMESTAMP", System.currentTimeMillis() + "");
                return headers;
            }
        });
        long end = System.currentTimeMillis() + 10_000;
        while (reply[0] == null) {
            assertTrue("no reply from " + url, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return reply[0];
    }
}
