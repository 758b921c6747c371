package com.alnevex.me.util;

import java.util.UUID;

public class UtilDevice {

    /**
     * A new random id for this installation; the caller keeps it.
     */
    public static String getDeviceId() {
        // Differs on every call; without the dashes it is 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }
}
