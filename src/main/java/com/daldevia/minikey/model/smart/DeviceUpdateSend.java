/*
 * Request body for updating one device.
 */
package com.daldevia.minikey.model.smart;

public class DeviceUpdateSend {
    public String subType;
    public String type;
    public String status;
    public String id;
    public String name;
    public AirConditioningParam code;
    public int houseId;

    /**
     * Copies only subType, type, id and name. The caller must still fill status, code and houseId,
     * which start as null, null and 0.
     */
    public static DeviceUpdateSend create(Device device){
        DeviceUpdateSend send = new DeviceUpdateSend();
        send.subType = device.subType;
        send.type = device.type;
        send.id = device.id;
        send.name = device.name;
        return send;
    }
}
