package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alnevex.me.okhttp.OnHttpResponse;
import com.alnevex.me.okhttp.UtilHttpRequest;
import com.alnevex.me.util.GsonUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import ttjk.yxy.com.ttjk.global.Banner;
import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.TiantuEntityList;

/**
 * The mall server stand-in over HTTPS (its certificate trusted through javax.net.ssl.trustStore)
 * through UtilHttpRequest and OnHttpResponse, as ttjk's models send and read them.
 */
@RunWith(RobolectricTestRunner.class)
public class MallServerTest {

    /** Homejkd's and Classification's shape: a list of categories. */
    public static class Categories extends TiantuEntityList<Categories.Item> {
        public static class Item {
            public String categoryId;
            public String categoryName;
        }
    }

    /** user.login.Login's fields. */
    public static class Login {
        public String token;
        public String phone;
    }

    public static class LoginEntity extends TiantuEntity<Login> {
    }

    private final List<String> events = Collections.synchronizedList(new ArrayList<String>());

    @Before
    public void start() {
        MallServer.start();
    }

    @After
    public void stop() {
        MallServer.stop();
    }

    @Test
    public void homeListsComeOverHttpsToTheHomeHandler() {
        // Homejkd/Classification/BannerViewMode: the raw reply goes to HomeFragment's handler under the request's id.
        final Map<Integer, String> bodies = new HashMap<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                bodies.put(msg.what, msg.getData().getString("dataBody"));
            }
        };
        OnHttpResponse<Object> unused = new OnHttpResponse<Object>() {
            @Override
            public void onResponse(Object data, String message, int code, String desc) {
            }
        };
        UtilHttpRequest.enqueue(get("https://api.shop.example/public/app/index/getCategory"), unused, handler, 98986);
        UtilHttpRequest.enqueue(get("https://api.shop.example/public/app/index/getClassification"), unused, handler, 98982);
        UtilHttpRequest.enqueue(get("https://api.service.example/app/public/order/getNewestOrder"), unused, handler, 98990);
        waitFor(() -> bodies.size() == 3);

        List<String> quick = new ArrayList<>();
        for (Categories.Item item : GsonUtil.GsonToBean(bodies.get(98986), Categories.class).data) {
            quick.add(item.categoryId + item.categoryName);
        }
        assertEquals("[1家政保洁, 2家电维修, 3管道疏通, 5开锁换锁]", quick.toString());
        assertEquals(9, GsonUtil.GsonToBean(bodies.get(98982), Categories.class).data.size());
        Banner orders = GsonUtil.GsonToBean(bodies.get(98990), Banner.class);
        assertEquals("刘先生", orders.data.list.get(0).userContactAddress.contactUserName);
        assertEquals("家电维修", orders.data.list.get(0).orderItemInfos.get(0).parentCategoryName);
    }

    @Test
    public void loginGivesATokenThatPrivatePathsNeed() {
        assertEquals("fail 密码错误", login("tt000000"));
        final String token = login("tt123456");
        assertTrue(token, token.matches("[0-9a-f]+"));

        // A path outside /public/ without the token: USR_020, which OnResponse logs out on.
        logout("");
        logout(token);
        logout(token);
        assertEquals("[fail USR_020, ok, fail USR_020]", events.toString());
    }

    private String login(String password) {
        Map<String, String> send = new HashMap<>();
        send.put("phone", "13800138000");
        send.put("password", password);
        send.put("deviceId", "device-1");
        final String[] result = new String[1];
        UtilHttpRequest.enqueue(UtilHttpRequest.postRequest("https://api.example/app/public/login", send, token("")),
                new OnHttpResponse<Login>(LoginEntity.class) {
                    @Override
                    public void onResponse(Login data, String message, int code, String desc) {
                        result[0] = data.phone.equals("13800138000") ? data.token : "wrong user";
                    }

                    @Override
                    public void onFail(String message, int code, String desc) {
                        result[0] = "fail " + message;
                    }
                }, null, 0);
        waitFor(() -> result[0] != null);
        return result[0];
    }

    private void logout(String token) {
        final int before = events.size();
        UtilHttpRequest.enqueue(UtilHttpRequest.postRequest("https://api.example/app/user/logout", null, token(token)),
                new OnHttpResponse<Object>(LogoutEntity.class) {
                    @Override
                    public void onResponse(Object data, String message, int code, String desc) {
                        events.add("ok");
                    }

                    @Override
                    public void onFail(String message, int code, String desc) {
                        events.add("fail " + desc);
                    }
                }, null, 0);
        waitFor(() -> events.size() > before);
    }

    public static class LogoutEntity extends TiantuEntity<Object> {
    }

    /** UserGlobal.getHead. */
    private static Map<String, String> token(String token) {
        Map<String, String> head = new HashMap<>();
        head.put("token", token);
        return head;
    }

    private static Request get(String url) {
        return UtilHttpRequest.getRequest(url, null, token(""));
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
