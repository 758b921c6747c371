package ttjk.yxy.com.ttjk.http;

import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.alnevex.me.okhttp.OnResponseI;
import com.alnevex.me.okhttp.UtilHttpRequest;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okio.Buffer;

/**
 * Test helper: the code's https hosts can't be served here, so the requests the screens queue
 * through UtilHttpRequest.enqueue are kept, and a test answers one by handing the reply body to
 * the screen's own response object, as UtilHttpRequest does. Use with
 * {@code @Config(shadows = ShadowHttpRequest.class, instrumentedPackages = "com.alnevex.me.okhttp")}.
 */
@Implements(UtilHttpRequest.class)
public class ShadowHttpRequest {
    public static final List<Sent> sent = new ArrayList<>();

    public static class Sent {
        public final Request request;
        final OnResponseI onResponse;

        Sent(Request request, OnResponseI onResponse) {
            this.request = request;
            this.onResponse = onResponse;
        }

        public String url() {
            return request.method() + " " + request.url();
        }

        public String body() throws IOException {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            return buffer.readUtf8();
        }

        /** Answers with {head:{status,message,statusCode}, data} and runs the main looper. */
        public void reply(int status, String statusCode, String data) {
            onResponse.onSuccess("{\"head\":{\"status\":" + status + ",\"message\":\"" + statusCode
                    + "\",\"statusCode\":\"" + statusCode + "\"},\"data\":" + data + "}", "", null);
            shadowOf(Looper.getMainLooper()).idle();
        }

        public void reply(String data) {
            reply(1, "success", data);
        }
    }

    /** The last request whose URL holds the given part; it is taken off the list. */
    public static Sent take(String urlPart) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (sent.get(i).request.url().toString().contains(urlPart)) {
                return sent.remove(i);
            }
        }
        throw new AssertionError("no request to " + urlPart + " in " + sent);
    }

    @Implementation
    public static Call enqueue(Request request, OnResponseI onResponseI, Handler handler, int identification) {
        sent.add(new Sent(request, onResponseI));
        return null;
    }
}
