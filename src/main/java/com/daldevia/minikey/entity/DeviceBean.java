/*
 * Holds one door-access device; SerializedName ties each field to the upper-case key used in the
 * door list, for example DEV_SN to devSn.
 */
package com.daldevia.minikey.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 门禁设备, under the door list's names
 */
public class DeviceBean {
    @SerializedName("DEV_NAME")
    String name;
    @SerializedName("DEV_SN")
    String devSn;
    @SerializedName("DEV_MAC")
    String devMac;
    @SerializedName("DEV_TYPE")
    int devType;
    /**
     * The only field with a setter, so the key can be replaced on the object after it is read.
     */
    @SerializedName("EKEY")
    String ekey;
    /**
     * Stored as dvId but read from DEV_ID.
     */
    @SerializedName("DEV_ID")
    String dvId;

    public String getName() {
        return name;
    }

    public String getDevSn() {
        return devSn;
    }

    public String getDevMac() {
        return devMac;
    }

    public int getDevType() {
        return devType;
    }

    public String getEkey() {
        return ekey;
    }

    public void setEkey(String ekey) {
        this.ekey = ekey;
    }

    public String getDvId() {
        return dvId;
    }
}
