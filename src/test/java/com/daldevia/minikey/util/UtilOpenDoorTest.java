package com.daldevia.minikey.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alnevex.me.activity.MeActivity;
import com.daldevia.minikey.entity.LoginData;
import com.daldevia.minikey.golbal.UserGlobalMinikey;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The one-tap door refused, against a local server in the door service's place (port 6062). */
@RunWith(RobolectricTestRunner.class)
public class UtilOpenDoorTest {

    private HttpServer server;
    private final Map<String, String> replies = new ConcurrentHashMap<>();
    private final Map<String, String> seen = new ConcurrentHashMap<>();
    private MeActivity activity;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 6062), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            seen.put(path, String.valueOf(exchange.getRequestHeaders().getFirst("USERNAME")));
            byte[] out = replies.getOrDefault(path, "{\"code\":1,\"desc\":\"无\"}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        activity = Robolectric.buildActivity(MeActivity.class).setup().get();
        LoginData login = new LoginData();
        login.setSIP_NO("7777770101");
        login.setTOKEN("tok-1");
        UserGlobalMinikey.getInstance().setLogin(activity, login);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void aRefusedDoorShowsTheServersWordAndNoNotice() throws Exception {
        replies.put("/SMART-OSS/api/door/openDef", "{\"code\":1,\"desc\":\"未设置默认门禁\"}");
        UtilOpenDoor.openDoor(activity);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("未设置默认门禁", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(seen.get("/SMART-OSS/api/adver/open"));
    }
}
