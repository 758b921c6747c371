/*
 * Stand-in for the Bluetooth door-lock SDK (com.intelligoo.sdk), which no registry serves. There is
 * no radio here: a scan finds only the locks registered with LibDevModel.addNearbyDevice.
 * Only what the sources call.
 */
package com.intelligoo.sdk;

import java.util.ArrayList;

/** Results of a lock scan: each lock as it is found, then all of them with their signal levels. */
public interface ScanCallback {

    void onScanResult(ArrayList<String> devSns, ArrayList<Integer> rssis);

    void onScanResultAtOnce(String devSn, int rssi);
}
