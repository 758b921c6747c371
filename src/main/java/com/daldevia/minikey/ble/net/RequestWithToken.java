package com.daldevia.minikey.ble.net;

import android.content.Context;

/**
 * The token-carrying requester of the door (BLE) part, made once for the application.
 */
public class RequestWithToken {

    private static RequestWithToken instance;

    private RequestWithToken() {
    }

    /**
     * The context is neither kept nor used. Every call returns the instance made by the first
     * call.
     */
    public static synchronized RequestWithToken getInstance(Context context) {
        if (instance == null) {
            instance = new RequestWithToken();
        }
        return instance;
    }
}
