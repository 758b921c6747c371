/*
 * Stand-in for the Bluetooth door-lock SDK (com.intelligoo.sdk), which no registry serves. There is
 * no radio here: a scan finds only the locks registered with LibDevModel.addNearbyDevice.
 * Only what the sources call.
 */
package com.intelligoo.sdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A lock (serial number, MAC, type, electronic key), the scan for locks nearby and their opening. */
public class LibDevModel {

    private static final Map<String, Integer> NEARBY = new LinkedHashMap<>();
    private static final List<String> OPENED = new ArrayList<>();

    public String devSn;
    public String devMac;
    public int devType;
    public String eKey;

    /** Puts a lock within reach of the scan, with its signal level. */
    public static synchronized void addNearbyDevice(String devSn, int rssi) {
        NEARBY.put(devSn, rssi);
    }

    /**
     * Scans for {@code seconds} and reports the locks in reach through the callback on the main
     * thread. Returns 0 when the scan started.
     */
    public static int scanDevice(Context context, boolean stopAtFirst, int seconds,
            final ScanCallback callback) {
        final ArrayList<String> sns = new ArrayList<>();
        final ArrayList<Integer> rssis = new ArrayList<>();
        synchronized (LibDevModel.class) {
            for (Map.Entry<String, Integer> e : NEARBY.entrySet()) {
                sns.add(e.getKey());
                rssis.add(e.getValue());
                if (stopAtFirst) {
                    break;
                }
            }
        }
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < sns.size(); i++) {
                    callback.onScanResultAtOnce(sns.get(i), rssis.get(i));
                }
                callback.onScanResult(sns, rssis);
            }
        }, seconds * 1000L);
        return 0;
    }

    /**
     * Opens the lock if it is in reach and a key is given (result 0, and the lock is recorded as
     * opened), else reports 1004 (not found) or 1029 (wrong key) through the callback on the main
     * thread. Returns 0 when the operation started.
     */
    public static int openDoor(Context context, final LibDevModel device, final LibInterface.ManagerCallback callback) {
        final int result;
        synchronized (LibDevModel.class) {
            result = !NEARBY.containsKey(device.devSn) ? 1004 : device.eKey == null || device.eKey.isEmpty() ? 1029 : 0;
            if (result == 0) OPENED.add(device.devSn);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.setResult(result, new Bundle());
            }
        });
        return 0;
    }

    /** The serial numbers of the locks opened so far, oldest first. */
    public static synchronized List<String> opened() {
        return new ArrayList<>(OPENED);
    }
}
