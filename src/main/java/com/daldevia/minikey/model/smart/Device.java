/*
 * Models a smart-home device in two ways: its live state in onOffStatus and its state inside a
 * scene. A scene entry uses status, or for air conditioners the air settings. getScreenCmd builds
 * a new Device with only what a scene command needs and picks the command type from the subtype.
 * isScreenOn and setScreenOnOff read and write scene state in the matching field. Every
 * subtype-based method calls subType.equals, so subType must not be null.
 */
package com.daldevia.minikey.model.smart;

import com.daldevia.minikey.R;

import java.io.Serializable;

public class Device implements Serializable {
    public String id;
    public String type;
    public String subType;
    public String onOffStatus = "OFF";
    public String status = "OFF"; // 只用于非空调设备
    public String name;
    /**
     * code carries air settings inside an outgoing command, while air holds this device's own
     * scene settings.
     */
    public AirConditioningParam code;
    public AirConditioningParam air;
    public String GG_ID;
    public String GS_ID;
    public String gwSn;
    public String GNAME;
    public String SNAME;
    public String sn;
    public String onLineStatus;

    public Device getScreenCmd(){
        Device device = new Device();
        device.id = id;
        device.subType = subType;
        // For an air conditioner this is "ON" when air.mPower is 1, so status and the power flag
        // in code agree.
        device.status = isScreenOn() ? "ON" : "OFF";
        device.name = name;

        if(subType.equals("空调")){
            device.type = "ControlCMD";
            // When air exists, the same object is used rather than a copy. So setting mPower below
            // also writes into this device's air, and the command's code shares it.
            AirConditioningParam airParam = air;
            if(airParam == null) {
                airParam = new AirConditioningParam();
            }
            airParam.mPower = isScreenOn() ? 1 : 0;
            device.code = airParam;
        }else if(subType.equals("窗帘")){
            // Curtains get CurtainMove and every other non-AC subtype gets SwitchOnOff.
            device.type = "CurtainMove";
        }else{
            device.type = "SwitchOnOff";
        }

        return device;
    }

    public boolean isOn() {
        return "ON".equals(onOffStatus);
    }

    // 情景中该设备是否开启
    public boolean isScreenOn(){
        if(subType.equals("空调")){
            // An air conditioner counts as on only when air exists and mPower is exactly 1. Any
            // other value, or no settings at all, reads as off.
            return (air != null && air.mPower == 1);
        }
        else return "ON".equals(status);
    }

    public void setOnOff(boolean on) {
        onOffStatus = on ? "ON" : "OFF";
    }

    public void setScreenOnOff(boolean on) {
        if(subType.equals("空调")){
            if(air == null) {
                // Settings are created lazily with defaults (such as temperature 16), and only the
                // power flag is then set.
                air = new AirConditioningParam();
            }
            air.mPower = on ? 1 : 0;
        }else{
            status = on ? "ON" : "OFF";
        }
    }

    public void setOnOffStatus(String status) {
        onOffStatus = status;
    }

    // 按设备子类型返回图标
    public int getIconResId() {
        // An unknown subtype returns 0, meaning no drawable. Both infrared control subtypes share
        // the device_sfq icon.
        if(subType.equals("门磁"))return R.drawable.device_mc;
        else if(subType.equals("红外控制"))return R.drawable.device_sfq;
        else if(subType.equals("窗帘"))return R.drawable.device_cl;
        else if(subType.equals("开关"))return R.drawable.device_kg;
        else if(subType.equals("烟雾传感器"))return R.drawable.device_yg;
        else if(subType.equals("人体移动"))return R.drawable.device_rtyd;
        else if(subType.equals("空调"))return R.drawable.device_kt;
        else if(subType.equals("煤气"))return R.drawable.device_mq;
        else if(subType.equals("插座")) return R.drawable.device_cz;
        else if(subType.equals("智能门锁")) return R.drawable.device_znms;
        else if(subType.equals("可视门铃")) return R.drawable.device_dell;
        else if(subType.equals("IPCAMERA")) return R.drawable.device_ipcamera;
        else if(subType.equals("水浸"))return R.drawable.device_sj;
        else if(subType.equals("温湿度传感器")) return R.drawable.device_wsd;
        else if(subType.equals("紧急按钮")) return R.drawable.device_jj;
        else if(subType.equals("气体传感器"))return R.drawable.device_qt;
        else if(subType.equals("安防遥控"))return R.drawable.device_afyk;
        else if(subType.equals("红外控制II代"))return R.drawable.device_sfq;
        else if(subType.equals("情景面板"))return R.drawable.device_qj;
        else return 0;
    }

    @Override
    public boolean equals(Object o) {
        // Two devices are equal when their ids match. The other device's id is dereferenced, so it
        // must not be null.
        if (o instanceof Device) return ((Device) o).id.equals(id);
        else return super.equals(o);
    }
}
