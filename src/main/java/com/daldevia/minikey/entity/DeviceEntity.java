package com.daldevia.minikey.entity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * 门禁列表 (/door/doorList): data is the server's list of doors, the same reply as the door keys'
 * (DeviceListEntity); a remote opening's reply carries an object there instead, read as no doors.
 */
public class DeviceEntity {
    String code;
    String desc;
    /**
     * data is kept as a JsonElement so that an object in place of the door array does not fail the
     * whole parse.
     */
    JsonElement data;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * data is parsed again on every call. The returned DeviceData is never null; its doors are set
     * only when data is a JSON array.
     */
    public DeviceData getData() {
        DeviceData doors = new DeviceData();
        if (data != null && data.isJsonArray()) {
            doors.setDoors(new Gson().<ArrayList<DeviceBean>>fromJson(data, new TypeToken<ArrayList<DeviceBean>>() {
            }.getType()));
        }
        return doors;
    }
}
