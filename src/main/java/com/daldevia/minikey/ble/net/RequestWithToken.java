package com.daldevia.minikey.ble.net;

import android.content.Context;

/**
 * The token-carrying requester of the door (BLE) part, made once for the application; it keeps
 * the application context for its requests.
 */
public class RequestWithToken {

    private static RequestWithToken instance;
    private final Context context;

    private RequestWithToken(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized RequestWithToken getInstance(Context context) {
        if (instance == null) {
            instance = new RequestWithToken(context);
        }
        return instance;
    }
}
