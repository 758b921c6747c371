package ttjk.yxy.com.ttjk;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alnevex.me.okhttp.OkHttpClientGloble;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okio.Buffer;

/**
 * Test helper: notes the requests the app's one OkHttpClient sends (they still go out and fail,
 * as no stand-in serves the code's https hosts), and reaches a screen's private parts that show a
 * reply.
 */
public class Requests {

    private final List<Request> sent = new CopyOnWriteArrayList<>();

    public Requests() {
        setClient(OkHttpClientGloble.get().newBuilder().addInterceptor(chain -> {
            sent.add(chain.request());
            return chain.proceed(chain.request());
        }).build());
    }

    public void close() {
        setClient(null);
    }

    /** The first request whose url holds the text, "METHOD url body", waiting up to 5 s for it. */
    public String await(String urlPart) throws Exception {
        for (int i = 0; i < 250; i++) {
            for (Request r : sent) {
                if (r.url().toString().contains(urlPart)) {
                    Buffer body = new Buffer();
                    if (r.body() != null) r.body().writeTo(body);
                    return r.method() + " " + r.url() + " " + body.readUtf8();
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        fail("no request to " + urlPart + " in " + sent);
        return null;
    }

    private static void setClient(OkHttpClient client) {
        try {
            Field field = OkHttpClientGloble.class.getDeclaredField("client");
            field.setAccessible(true);
            field.set(null, client);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Object target, String name) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(target);
    }

    public static void set(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /** Calls the screen's private one-argument method, e.g. the one that shows a reply. */
    public static void call(Object target, String name, Object arg) throws Exception {
        for (Method m : target.getClass().getDeclaredMethods()) {
            if (m.getName().equals(name) && m.getParameterTypes().length == 1
                    && m.getParameterTypes()[0].isInstance(arg)) {
                m.setAccessible(true);
                m.invoke(target, arg);
                return;
            }
        }
        throw new NoSuchMethodException(name);
    }
}
