/*
 * Holds a device group's id, name and remark, with its devices both as a list and as a DEVICES
 * string.
 */
package com.daldevia.minikey.model.smart;

import java.util.List;

public class DeviceGroup {
    public String APP_REMARK;

    public List<Device> list;
    public String DEVICES;
    public String GG_ID;
    public String GNAME;

}
