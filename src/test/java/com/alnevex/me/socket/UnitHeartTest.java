/*
 * Tests of UnitHeart over a real TCP connection to a ServerSocket on the loopback address. The
 * first test runs an echo thread that records every chunk it receives and writes it back with a
 * prefix; the heart's onHeartRun sends a ping and onReadData collects the replies. It then sends a
 * message of its own and disconnects. The second test accepts connections and closes each one at
 * once, and expects the heart to connect again. waitFor polls on the test thread and advances the
 * main looper's clock as it waits, so that work posted to the main thread can run.
 */
package com.alnevex.me.socket;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleRegistry;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/** UnitHeart with its UnitSocket against an echo server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class UnitHeartTest {

    /**
     * Instance fields, so each test starts with an empty read list and a beat count of zero.
     */
    private final List<String> read = new ArrayList<>();
    private final AtomicInteger beats = new AtomicInteger();

    @Test
    public void connectsBeatsSendsReadsAndDisconnects() throws Exception {
        // Port 0 lets the system choose a free port, which the heart reads back through
        // getLocalPort; the backlog is 1.
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        List<String> received = new ArrayList<>();
        Thread echo = new Thread(() -> {
            try (Socket s = server.accept()) {
                InputStream in = s.getInputStream();
                OutputStream out = s.getOutputStream();
                byte[] buf = new byte[256];
                int n;
                // read returns -1 once the client closes its side, which ends the loop; each chunk
                // that arrives is recorded as one entry and echoed.
                while ((n = in.read(buf)) > 0) {
                    String text = new String(buf, 0, n, "UTF-8");
                    synchronized (received) {
                        received.add(text);
                    }
                    out.write(("echo:" + text).getBytes("UTF-8"));
                    out.flush();
                }
            } catch (Exception ignored) {
                // the client closed the connection
            }
        });
        echo.start();

        UnitHeart heart = new UnitHeart("127.0.0.1", server.getLocalPort(), 60_000) {
            @Override
            protected void onReadData(byte[] buffer, int size) {
                read.add(new String(buffer, 0, size));
            }

            @Override
            protected void onHeartRun() {
                beats.incrementAndGet();
                // Each beat sends ping, so the first beat leads to echo:ping arriving in read.
                sendMessage("ping".getBytes());
            }
        };
        Owner owner = new Owner();
        heart.startHeart(owner);

        waitFor(() -> read.contains("echo:ping"));
        // By the time the echo comes back only one beat has run.
        assertEquals(1, beats.get());
        assertTrue(heart.isConnect());

        heart.sendMessage("open".getBytes());
        waitFor(() -> read.contains("echo:open"));
        synchronized (received) {
            // Order matters: the heartbeat's ping reaches the server before the message sent
            // directly.
            assertArrayEquals(new String[]{"ping", "open"}, received.toArray());
        }

        // After disconnect the server's read sees the stream end, so the echo thread is expected
        // to finish within the 5 second join.
        heart.disconnect();
        assertFalse(heart.isConnect());
        echo.join(5000);
        assertFalse(echo.isAlive());
        server.close();
    }

    @Test
    public void aConnectionThatTheServerClosesIsMadeAgain() throws Exception {
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        AtomicInteger connections = new AtomicInteger();
        Thread closing = new Thread(() -> {
            try {
                // accept throws once the server socket is closed, which is the only way out of
                // this loop.
                while (true) {
                    server.accept().close();
                    // The count rises only after a socket has been closed, so a value of 2 means a
                    // second connection came after the first was dropped.
                    connections.incrementAndGet();
                }
            } catch (Exception ignored) {
                // the server itself was closed
            }
        });
        closing.start();
        UnitHeart heart = new UnitHeart("127.0.0.1", server.getLocalPort(), 60_000) {
            @Override
            protected void onReadData(byte[] buffer, int size) {
            }

            @Override
            protected void onHeartRun() {
            }
        };
        heart.startHeart(new Owner());
        waitFor(() -> connections.get() >= 2); // the reconnect comes 1 s after the close
        heart.disconnect();
        server.close();
    }

    /** A screen that is showing, as the owner of the heartbeat. */
    private static class Owner implements LifecycleOwner {
        /**
         * The registry is marked RESUMED in the constructor, so the owner handed to startHeart is
         * already in its resumed state.
         */
        private final LifecycleRegistry registry = new LifecycleRegistry(this);

        Owner() {
            registry.markState(Lifecycle.State.RESUMED);
        }

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    /**
     * The deadline is 10 seconds of wall-clock time. Each round advances the main looper by 20 ms
     * and then sleeps 20 ms, and the condition is checked once more at the end, so it fails with
     * timed out only if it still does not hold.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // the main looper's clock keeps pace
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
