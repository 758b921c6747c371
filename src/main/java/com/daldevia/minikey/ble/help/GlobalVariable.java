/*
 * Hands out one shared GlobalVariable, created on the first getinstance call; the method is
 * synchronized so two threads calling it first cannot create two instances.
 */
package com.daldevia.minikey.ble.help;

import com.daldevia.minikey.ble.net.RequestWithToken;

/**
 * Process-wide state of the door (BLE) part.
 */
public class GlobalVariable {

    private static GlobalVariable instance;

    public static synchronized GlobalVariable getinstance() {
        if (instance == null) {
            instance = new GlobalVariable();
        }
        return instance;
    }

    public void setmRequestWithToken(RequestWithToken requestWithToken) {
    }
}
