/*
 * Holds a device id and its status as mutable Strings, with a getter and a setter for each.
 */
package com.daldevia.minikey.entity;

/**
 * 设备状态
 */
public class DeviceStatus {
    String id;
    String mstatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMstatus() {
        return mstatus;
    }

    public void setMstatus(String mstatus) {
        this.mstatus = mstatus;
    }
}
