package com.daldevia.minikey.entity;

/**
 * 门禁设备
 */
public class DeviceBean {
    String name;
    String devSn;
    String devMac;
    int devType;
    String ekey;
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
