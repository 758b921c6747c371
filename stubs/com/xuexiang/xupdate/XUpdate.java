/*
 * Stand-in for XUpdate and XUtil (com.xuexiang), which no registry serves: downloads a file over
 * HTTP with progress into a cache directory, hands an APK to the system installer by intent and
 * shows toasts. Only what the sources call.
 */
package com.xuexiang.xupdate;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Builds an updater; build().download(url, listener) fetches the file into the cache directory. */
public class XUpdate {

    private final Context context;
    private String apkCacheDir;

    private XUpdate(Context context) {
        this.context = context.getApplicationContext();
        apkCacheDir = this.context.getCacheDir().getPath();
    }

    public static XUpdate newBuild(Context context) {
        return new XUpdate(context);
    }

    public XUpdate apkCacheDir(String dir) {
        if (dir != null) {
            apkCacheDir = dir;
        }
        return this;
    }

    public XUpdate build() {
        return this;
    }

    /** Downloads on a worker thread; the listener hears of it on the main thread. */
    public void download(final String url, final OnFileDownloadListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart();
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final File file = fetch(url, listener, main);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener.onCompleted(file)) {
                                _XUpdate.startInstallApk(context, file);
                            }
                        }
                    });
                } catch (final IOException e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(e);
                        }
                    });
                }
            }
        }, "XUpdate download").start();
    }

    private File fetch(String url, final OnFileDownloadListener listener, Handler main)
            throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(30000);
        try {
            if (conn.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + conn.getResponseCode() + " for " + url);
            }
            final long total = conn.getContentLength();
            String name = new URL(url).getPath();
            name = name.substring(name.lastIndexOf('/') + 1);
            File dir = new File(apkCacheDir);
            dir.mkdirs();
            File file = new File(dir, name.isEmpty() ? "update.apk" : name);
            long done = 0;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (total > 0) {
                        final float progress = (float) done / total;
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onProgress(progress, total);
                            }
                        });
                    }
                }
            }
            return file;
        } finally {
            conn.disconnect();
        }
    }
}
