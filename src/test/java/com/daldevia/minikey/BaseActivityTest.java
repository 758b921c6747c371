/*
 * Runs BaseActivity's Volley helpers against a local HttpServer that plays the API. A Screen
 * subclass records what reaches requestSuccess and requestError. The handler records each
 * request's USERNAME and AUTH-TOKEN headers and body, answers 500 for paths ending in /broken, a
 * code 104 reply for /expired, and a code 0 reply otherwise. setUp starts the server, stores a
 * phone and token in preferences and builds the screen; the tests then poll the main looper until
 * a hook fires.
 */
package com.daldevia.minikey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.android.volley.VolleyError;
import com.daldevia.minikey.app.MinikeyApplicationInstance;
import com.daldevia.minikey.ui.LoginActivity;
import com.daldevia.minikey.util.MapUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Volley helpers of the old screens, against a local server standing in for the API. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /** A screen that keeps what reaches its hooks. */
    public static class Screen extends BaseActivity {
        /**
         * Written by the hooks on the main thread and read by the polling loops on that same
         * thread.
         */
        JSONObject reply;
        String tag;
        VolleyError error;

        @Override
        protected void requestSuccess(JSONObject result, String requestCode) {
            reply = result;
            tag = requestCode;
        }

        @Override
        protected void requestError(VolleyError e) {
            error = e;
        }
    }

    private HttpServer server;
    private final Map<String, String> seen = new ConcurrentHashMap<>();
    private Screen screen;
    private String base;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back for the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // String.valueOf turns a missing header into "null", since ConcurrentHashMap rejects
            // null values.
            seen.put("USERNAME", String.valueOf(exchange.getRequestHeaders().getFirst("USERNAME")));
            seen.put("AUTH-TOKEN", String.valueOf(exchange.getRequestHeaders().getFirst("AUTH-TOKEN")));
            // The \A delimiter reads the whole body as one token; an empty body yields no token
            // and is stored as "".
            java.util.Scanner body = new java.util.Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
            seen.put("body", body.hasNext() ? body.next() : "");
            int status = path.endsWith("/broken") ? 500 : 200;
            String reply = path.endsWith("/expired") ? "{\"code\":\"104\",\"desc\":\"登录已超时\"}"
                    : "{\"code\":\"0\",\"desc\":\"ok\",\"data\":{\"title\":\"通知\"}}";
            byte[] out = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length is known up front, so the response is sent with a fixed Content-Length.
            exchange.sendResponseHeaders(status, out.length);
            // Closing the body stream completes the exchange.
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        // the code's placeholder host, which the hosts setting points at this machine
        base = "http://api.example:" + server.getAddress().getPort() + "/SMART-OSS/api";
        MinikeyApplicationInstance.getInstance().onCreate(RuntimeEnvironment.getApplication());
        // The request helpers take the headers from this phone and token; commit writes them
        // synchronously, before the first request.
        SharePreferenceUtil.getPreference(RuntimeEnvironment.getApplication()).edit()
                .putString("phone", "13812345678").putString("token", "tok-1").commit();
        screen = Robolectric.buildActivity(Screen.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * Volley hands replies to the main thread. Each round idles the main looper and then sleeps 10
     * ms, for up to 500 rounds, about 5 seconds.
     */
    private void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void getSendsTheUserHeadersAndHandsOnTheReply() throws Exception {
        // The last argument, "detail", comes back to requestSuccess as the request code.
        screen.getMethod(base + "/user/msgDetail?pmId=1", 0, "t", "detail");
        waitFor(() -> screen.reply != null);
        assertEquals("detail", screen.tag);
        assertEquals("通知", screen.reply.getJSONObject("data").getString("title"));
        // USERNAME is the stored phone with "666666" appended.
        assertEquals("13812345678666666", seen.get("USERNAME"));
        assertEquals("tok-1", seen.get("AUTH-TOKEN"));
    }

    @Test
    public void postSendsTheMapAsJsonUnderTheGivenPhone() throws Exception {
        // The phone argument replaces the stored one in USERNAME, giving "13900000000" + "666666";
        // the map is sent as a JSON body.
        screen.postChange(base + "/user/resetPwd", MapUtil.setResetPwdMap("new123", "old123"), "13900000000", 2, "t", "changePwd", false);
        waitFor(() -> screen.reply != null);
        assertEquals("changePwd", screen.tag);
        assertEquals("13900000000666666", seen.get("USERNAME"));
        assertEquals("new123", new JSONObject(seen.get("body")).getString("newPassword"));
    }

    @Test
    public void failureGoesToRequestError() throws Exception {
        // An HTTP 500 reaches requestError, and requestSuccess is never called.
        screen.getMethod(base + "/broken", 0, "t", "list", true);
        waitFor(() -> screen.error != null);
        assertNotNull(screen.error);
        assertNull(screen.reply);
    }

    @Test
    public void expiredLoginClearsTheUserAndOpensLogin() throws Exception {
        // Code 104 in a 200 reply ends as an expired login: requestSuccess is skipped, the stored
        // phone is cleared and LoginActivity is started.
        screen.getMethod(base + "/expired", 0, "t", "list");
        Intent next = null;
        // The start happens only after the reply is delivered, so each round idles and then checks
        // for a started activity.
        for (int i = 0; i < 500 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(screen).getNextStartedActivity();
            Thread.sleep(10);
        }
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(screen.reply);
        assertTrue(SharePreferenceUtil.getPhone(screen).isEmpty());
    }
}
