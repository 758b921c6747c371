package com.daldevia.minikey.golbal;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.alnevex.me.interfac.MeFilter;
import com.alnevex.me.util.UtilList;
import com.daldevia.minikey.model.smart.Device;

import java.util.ArrayList;
import java.util.List;

/**
 * 内容： Device全局类
 */


public class DeviceGlobal {
    private static DeviceGlobal instance;
    public MutableLiveData<SmartDevice> allDevicesLiveData = new MutableLiveData<>();


    private DeviceGlobal() {
    }

    /**
     * Lazily created without locking, so it is meant for use from the main thread only.
     */
    public static DeviceGlobal getInstance() {
        if (instance == null) {
            instance = new DeviceGlobal();
        }
        return instance;
    }

    public void setDeviceList(SmartDevice deviceList) {
        // setValue must be called on the main thread.
        allDevicesLiveData.setValue(deviceList);
    }

    public SmartDevice get() {
        return allDevicesLiveData.getValue();
    }

    public List<Device> getAllDeviceList() {
        if (allDevicesLiveData.getValue() != null) {
            return allDevicesLiveData.getValue().allDevice;
        } else {
            return null;
        }
    }


    /**
     * Returns a new filtered copy of the group at index, or null when no devices have been set.
     */
    public List<Device> getAllDevice(int index, MeFilter<Device> filter) {
        List<Device> allDevice = getDeviceList(index);

        if (allDevice == null) {
            return null;
        }
        List<Device> list = new ArrayList<Device>();
        UtilList.copy(allDevice, list, filter);
        return list;
    }

    public List<Device> getAllSwitch(int index) {
        return getAllDevice(index, new MeFilter<Device>() {
            @Override
            public boolean filter(Device object) {
                // subType must not be null, because equals is called on it.
                return object.subType.equals("开关");
            }
        });
    }

    public LiveData<SmartDevice> getDevicesLiveData() {
        return allDevicesLiveData;
    }

    public List<Device> getDeviceList(int index) {
        if (allDevicesLiveData.getValue() != null) {
            return allDevicesLiveData.getValue().getDevice(index);
        } else {
            return null;
        }
    }

    /**
     * Sets the same value again so observers are notified without any change in the data.
     */
    public void refresh() {
        this.allDevicesLiveData.setValue(allDevicesLiveData.getValue());
    }


}
