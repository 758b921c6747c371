package com.daldevia.minikey.golbal;

import com.daldevia.minikey.model.smart.Device;
import com.daldevia.minikey.model.smart.DeviceGroup;

import java.util.ArrayList;
import java.util.List;

public class SmartDevice {
    public List<String> nameList = new ArrayList<>();
    public List<List<Device>> allDeviceList = new ArrayList<>();
    public List<Device> allDevice;

    public static SmartDevice create(List<DeviceGroup> myAllDeviceGroup) {
        SmartDevice smartDevice = new SmartDevice();

        // The loop walks backwards so that removing the "ALL" group and putting it at index 0 does
        // not skip entries still to be visited.
        for (int i = myAllDeviceGroup.size() - 1; i >= 0; i--) {
            DeviceGroup deviceGroup = myAllDeviceGroup.get(i);
            if (deviceGroup.GG_ID.equals("ALL")) {
                smartDevice.allDevice = deviceGroup.list;
                // This changes the caller's list: the "ALL" group is moved to the front.
                myAllDeviceGroup.add(0, myAllDeviceGroup.remove(i));//把它放最上边
            }
        }
        smartDevice.allDeviceList.clear();

        // Without an "ALL" group, nameList and allDeviceList stay empty.
        if (smartDevice.allDevice != null) {
            for (int i = 0; i < myAllDeviceGroup.size(); i++) {

                DeviceGroup deviceGroup = myAllDeviceGroup.get(i);

                List<Device> targetList = new ArrayList<>();
                // Devices keep the order of the "ALL" list, and only those also found in the group
                // are kept; the match uses Device.equals.
                for (int k = 0; k < smartDevice.allDevice.size(); k++) {
                    if (deviceGroup.list.contains(smartDevice.allDevice.get(k))) {
                        targetList.add(smartDevice.allDevice.get(k));
                    }
                }
                smartDevice.nameList.add(deviceGroup.GNAME);
                smartDevice.allDeviceList.add(targetList);
            }
        }
        return smartDevice;
    }

    public List<Device> getDevice(int index) {
        // Returns null when there are no groups; an index out of range still throws.
        if (allDeviceList.size() > 0) {
            return allDeviceList.get(index);
        } else {
            return null;
        }
    }

}
