package com.daldevia.minikey.entity;

/**
 * 门禁列表 (/door/doorList)
 */
public class DeviceEntity {
    String code;
    String desc;
    DeviceData data;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public DeviceData getData() {
        return data;
    }
}
