package com.alnevex.me.okhttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alnevex.me.model.MeEntityI;
import com.alnevex.me.mvvm.MeHttpLiveDataType;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** UtilHttpRequest against an HTTP server on 127.0.0.1: requests, the three reply paths, errors. */
@RunWith(RobolectricTestRunner.class)
public class UtilHttpRequestTest {

    /** The server's envelope: status 1 is success. */
    public static class Entity<T> implements MeEntityI<T> {
        /**
         * Gson fills these by name from the reply JSON.
         */
        int status;
        String message;
        T data;

        public boolean isSuccess() { return status == 1; }
        public String getMessage() { return message; }
        public T getData() { return data; }
        public String getDesc() { return "desc"; }
        /**
         * The code is the status, so the /fail reply reports code 0.
         */
        public int getCode() { return status; }
    }

    public static class Echo {
        String method, query, body, type;
    }

    /**
     * The concrete subclass lets Gson resolve the data field's type as Echo through the generic
     * superclass.
     */
    public static class EchoEntity extends Entity<Echo> {
    }

    /**
     * Only pageNum and name reach the query: empty is null and ignored is static.
     */
    public static class Send {
        public int pageNum = 2;
        public String name = "张 三";
        public String empty;
        public static String ignored = "x";
    }

    private HttpServer server;
    private String base;
    /**
     * Served by /file and uploaded as the image; filled with i cast to byte in startServer.
     */
    private final byte[] fileBytes = new byte[5000];

    @Before
    public void startServer() throws IOException {
        for (int i = 0; i < fileBytes.length; i++) fileBytes[i] = (byte) i;
        // Port 0 lets the system pick a free port, read back below into base.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/echo", ex -> {
            String body = new String(readAll(ex.getRequestBody()), "UTF-8");
            // The query is the raw, still percent-encoded one, so the test can check
            // UtilHttpRequest's encoding.
            String json = "{\"status\":1,\"message\":\"ok\",\"data\":{\"method\":\"" + ex.getRequestMethod()
                    + "\",\"query\":" + com.alnevex.me.util.GsonUtil.GsonString(ex.getRequestURI().getRawQuery())
                    + ",\"type\":" + com.alnevex.me.util.GsonUtil.GsonString(ex.getRequestHeaders().getFirst("Content-Type"))
                    + ",\"body\":" + com.alnevex.me.util.GsonUtil.GsonString(body) + "}}";
            reply(ex, 200, json.getBytes("UTF-8"));
        });
        // A 500 reply whose envelope still carries a message, so failure paths can show it.
        server.createContext("/fail", ex -> reply(ex, 500, "{\"status\":0,\"message\":\"服务器错误\"}".getBytes("UTF-8")));
        server.createContext("/file", ex -> reply(ex, 200, fileBytes));
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void getPostPutReachTheServerAndRepliesComeBackThroughEachPath() {
        // GET: the public non-static, non-null fields of the send object become the query.
        final Echo[] got = new Echo[1];
        OnHttpResponse<Echo> onResponse = new OnHttpResponse<Echo>() {
            @Override
            public void onResponse(Echo data, String message, int code, String desc) {
                got[0] = data;
            }
        };
        // The envelope class the reply is parsed into before data reaches onResponse.
        onResponse.setClass(EchoEntity.class);
        // With no handler and id 0, the result goes to onResponse.
        UtilHttpRequest.enqueue(UtilHttpRequest.getRequest(base + "/echo", new Send(), null), onResponse, null, 0);
        waitFor(() -> got[0] != null);
        assertEquals("GET", got[0].method);
        // "张 三" is UTF-8 percent-encoded with the space as '+'.
        assertEquals("pageNum=2&name=%E5%BC%A0+%E4%B8%89", got[0].query);

        // POST through LiveData, as the view models do: start, then success with the parsed data.
        MutableLiveData<MeHttpLiveDataType<Echo>> liveData = new MutableLiveData<>();
        List<MeHttpLiveDataType<Echo>> states = observe(liveData);
        UtilHttpRequest.enqueue(UtilHttpRequest.postRequest(base + "/echo", new Send(), null), liveData, EchoEntity.class);
        waitFor(() -> states.size() == 2);
        // The start state arrives before success.
        assertEquals(MeHttpLiveDataType.STATUS_start, states.get(0).sourceStatus);
        assertEquals(MeHttpLiveDataType.STATUS_success, states.get(1).sourceStatus);
        assertEquals("POST", states.get(1).responseModel.method);
        // The POST body is the send object as JSON, with the null field omitted.
        assertEquals("{\"pageNum\":2,\"name\":\"张 三\"}", states.get(1).responseModel.body);
        assertTrue(states.get(1).responseModel.type.startsWith("application/json"));

        // PUT of a plain string sends it without the JSON quotes; a handler and id get the raw body.
        final List<Message> messages = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Copied because the looper recycles msg after handleMessage returns.
                messages.add(Message.obtain(msg));
            }
        };
        UtilHttpRequest.enqueue(UtilHttpRequest.putRequest(base + "/echo", "https://img.example/a.png", null), onResponse, handler, 98987);
        waitFor(() -> !messages.isEmpty());
        // The id passed to enqueue becomes the message's what; the "dataBody" entry holds the raw
        // reply text, parsed here by the test itself.
        assertEquals(98987, messages.get(0).what);
        Echo put = new com.google.gson.Gson().fromJson(messages.get(0).getData().getString("dataBody"), EchoEntity.class).data;
        assertEquals("PUT", put.method);
        assertEquals("https://img.example/a.png", put.body);
    }

    @Test
    public void errorReplyAndUnreachableHostReachTheFailurePaths() throws IOException {
        final List<String> events = Collections.synchronizedList(new ArrayList<>());
        // A listener passed at construction receives the callbacks alongside the overrides.
        OnHttpResponse<Echo> onResponse = new OnHttpResponse<Echo>(EchoEntity.class, new OnSimpleResponse() {
            @Override
            public void onFail(String message, int code, String desc) {
                events.add("listener fail " + message);
            }

            @Override
            public void onNetError(Call call, String errMessage, Callback callback) {
                events.add("listener net");
            }
        }) {
            @Override
            public void onResponse(Echo data, String message, int code, String desc) {
                events.add("response");
            }

            @Override
            public void onFail(String message, int code, String desc) {
                events.add("fail " + message + " " + code);
            }

            @Override
            protected void onError(String errorMessage) {
                events.add("error");
            }
        };
        UtilHttpRequest.enqueue(UtilHttpRequest.getRequest(base + "/fail", null, null), onResponse, null, 0);
        waitFor(() -> events.size() == 2);
        // An error envelope runs the listener's onFail first and then the override, with the
        // envelope's message and code 0 from its status.
        assertEquals("[listener fail 服务器错误, fail 服务器错误 0]", events.toString());

        int closedPort;
        // Binds a free port and closes it at once, so the test has nothing listening there.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        events.clear();
        UtilHttpRequest.enqueue(UtilHttpRequest.getRequest("http://127.0.0.1:" + closedPort + "/echo", null, null), onResponse, null, 0);
        waitFor(() -> events.size() == 2);
        // A refused connection runs the listener's onNetError, then onError.
        assertEquals("[listener net, error]", events.toString());

        MutableLiveData<MeHttpLiveDataType<Echo>> liveData = new MutableLiveData<>();
        List<MeHttpLiveDataType<Echo>> states = observe(liveData);
        UtilHttpRequest.enqueue(UtilHttpRequest.getRequest(base + "/fail", null, null), liveData, EchoEntity.class);
        waitFor(() -> states.size() == 2);
        // states.get(0) is the start state; the error carries the envelope's message.
        assertEquals(MeHttpLiveDataType.STATUS_error, states.get(1).sourceStatus);
        assertEquals("服务器错误", states.get(1).message);
        UtilHttpRequest.enqueue(UtilHttpRequest.getRequest("http://127.0.0.1:" + closedPort + "/echo", null, null), liveData, EchoEntity.class);
        waitFor(() -> states.size() == 4);
        // Index 2 is the second start and index 3 the network error.
        assertEquals(MeHttpLiveDataType.STATUS_net_error, states.get(3).sourceStatus);
    }

    @Test
    public void uploadAndDownloadReportProgress() throws Exception {
        File file = File.createTempFile("upload", ".png");
        file.deleteOnExit();
        Files.write(file.toPath(), fileBytes);
        final List<float[]> progress = Collections.synchronizedList(new ArrayList<>());
        final String[] body = new String[1];
        // Sends the send object's fields and the file under the field "images" as multipart; the
        // progress callback records current, total and done as 1 or 0.
        UtilHttpRequest.enqueue(UtilHttpRequest.update(base + "/echo", new Send(), null,
                (current, total, done) -> progress.add(new float[]{current, total, done ? 1 : 0}),
                new String[]{"images"}, file), new Callback() {
            public void onFailure(Call call, IOException e) {
                body[0] = "failed";
            }

            public void onResponse(Call call, Response response) throws IOException {
                body[0] = response.body().string();
            }
        });
        waitFor(() -> body[0] != null);
        Echo echo = new com.google.gson.Gson().fromJson(body[0], EchoEntity.class).data;
        assertTrue(echo.type.startsWith("multipart/form-data"));
        // "张 三" is 7 bytes in UTF-8: 3 + 1 + 3.
        assertTrue(echo.body.contains("name=\"name\"\r\nContent-Length: 7\r\n\r\n张 三"));
        assertTrue(echo.body.contains("name=\"images\"; filename=\"" + file.getName() + "\""));
        float[] last = progress.get(progress.size() - 1);
        // The last progress event reports the whole 5000-byte file and done.
        assertEquals(5000f, last[0], 0);
        assertEquals(1f, last[2], 0);

        File dest = File.createTempFile("download", ".bin");
        dest.deleteOnExit();
        final List<Boolean> done = Collections.synchronizedList(new ArrayList<>());
        // The download is complete once a callback reports isEnd true.
        UtilHttpRequest.downLoadFile(base + "/file", dest, (loaded, total, isEnd, call) -> done.add(isEnd), null);
        waitFor(() -> done.contains(true));
        assertTrue(java.util.Arrays.equals(fileBytes, Files.readAllBytes(dest.toPath())));
    }

    /**
     * observeForever needs no lifecycle owner; states are collected in delivery order.
     */
    private static <T> List<MeHttpLiveDataType<T>> observe(MutableLiveData<MeHttpLiveDataType<T>> liveData) {
        final List<MeHttpLiveDataType<T>> states = new ArrayList<>();
        liveData.observeForever(new Observer<MeHttpLiveDataType<T>>() {
            @Override
            public void onChanged(MeHttpLiveDataType<T> value) {
                states.add(value);
            }
        });
        return states;
    }

    /**
     * Checks the condition, runs posted main-looper work, sleeps 10 ms and repeats; it fails after
     * 10 s.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void reply(com.sun.net.httpserver.HttpExchange ex, int code, byte[] bytes) throws IOException {
        // The length is sent up front, so each reply has a fixed length; closing ends the
        // exchange.
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }
}
