/*
 * Stand-in for the Bluetooth door-lock SDK (com.intelligoo.sdk), which no registry serves. There is
 * no radio here: a scan finds only the locks registered with LibDevModel.addNearbyDevice.
 * Only what the sources call.
 */
package com.intelligoo.sdk;

import android.os.Bundle;

/** Callbacks of lock operations. */
public class LibInterface {

    public interface ManagerCallback {
        /** opCode 0 is success. */
        void setResult(int opCode, Bundle opData);
    }
}
