package com.daldevia.minikey;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.alnevex.me.common.MeActivityManager;
import com.daldevia.minikey.app.MinikeyApplicationInstance;
import com.daldevia.minikey.golbal.UserGlobalMinikey;
import com.daldevia.minikey.util.SharePreferenceUtil;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test rule: the API server on 127.0.0.1:6062, where the code's placeholder hosts point, with a
 * signed-in user. It answers each path with the JSON set for it ({"code":0} otherwise) and keeps
 * the requests.
 */
public class ServerStandIn extends ExternalResource {
    public static class Call {
        public final String method, uri, body;

        Call(String method, String uri, String body) {
            this.method = method;
            this.uri = uri;
            this.body = body;
        }
    }

    public final List<Call> calls = new CopyOnWriteArrayList<>();
    private final Map<String, String> replies = new ConcurrentHashMap<>();
    private HttpServer server;

    @Override
    protected void before() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 6062), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream in = new ByteArrayOutputStream();
            InputStream is = exchange.getRequestBody();
            byte[] buf = new byte[4096];
            for (int n; (n = is.read(buf)) > 0; ) {
                in.write(buf, 0, n);
            }
            String path = exchange.getRequestURI().getPath().replace("/SMART-OSS/api", "");
            calls.add(new Call(exchange.getRequestMethod(), exchange.getRequestURI().toString(), in.toString("UTF-8")));
            String reply = replies.getOrDefault(exchange.getRequestMethod() + " " + path,
                    replies.getOrDefault(path, "{\"code\":0,\"desc\":\"ok\"}"));
            byte[] out = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        signIn();
    }

    /** The reply to a path (e.g. "/bill/bills", or "POST /gateway/group" for one method only). */
    public ServerStandIn reply(String path, String json) {
        replies.put(path, json.replace('\'', '"'));
        return this;
    }

    /** The last request whose path and query start with the given text, or null. */
    public Call last(String uriStart) {
        Call found = null;
        for (Call c : calls) {
            if (c.uri.replace("/SMART-OSS/api", "").startsWith(uriStart)) {
                found = c;
            }
        }
        return found;
    }

    @Override
    protected void after() {
        server.stop(0);
    }

    /** The app as FirstActivity leaves it: request queue, user 13812345678, an activity current. */
    private static void signIn() {
        Application app = RuntimeEnvironment.getApplication();
        MinikeyApplicationInstance.getInstance().onCreate(app);
        SharePreferenceUtil.getPreference(app).edit().putString("phone", "13812345678").putString("token", "t1").commit();
        MeActivityManager.getInstance().addActivity(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        UserGlobalMinikey.getInstance();
    }

    /** Runs the main looper until the condition holds (at most about ten seconds). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
