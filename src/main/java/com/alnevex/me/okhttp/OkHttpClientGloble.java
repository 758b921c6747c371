package com.alnevex.me.okhttp;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The one OkHttpClient of the process, so every request shares its connection pool and threads.
 */
public class OkHttpClientGloble {

    private static OkHttpClient client;

    public static OkHttpClient get() {
        if (client == null) {
            synchronized (OkHttpClientGloble.class) {
                if (client == null) {
                    // 10 s to connect and 30 s for each read or write; a call that needs other
                    // limits can use client.newBuilder(), which shares the same pool.
                    client = new OkHttpClient.Builder()
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(30, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return client;
    }
}
