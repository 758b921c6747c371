/*
 * Fetches the device groups for the current user's headers and keeps them as this list model's
 * data. getAllDevice then searches that data for the group whose GG_ID is "ALL" and copies its
 * devices into a new list through the given filter.
 */
package com.daldevia.minikey.smart;

import com.alnevex.me.interfac.MeFilter;
import com.alnevex.me.mvvm.MeListViewModel;
import com.alnevex.me.okhttp.UtilHttpRequest;
import com.alnevex.me.util.UtilList;
import com.daldevia.minikey.golbal.MinikeyModel;
import com.daldevia.minikey.golbal.UserGlobalMinikey;
import com.daldevia.minikey.model.smart.Device;
import com.daldevia.minikey.model.smart.DeviceGroup;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

public class DeviceGroupViewModel extends MeListViewModel<DeviceGroup> {
    public Call request() {
        String strJson = null;
        Request request = UtilHttpRequest.getRequest(URL, strJson, UserGlobalMinikey.getHead());
        return UtilHttpRequest.enqueue(request, getLiveData(), Entity.class);
    }

    public static final String URL = "http://api.smarthome.example:6062/SMART-OSS/api/gateway/groupsDevices";

    public static class Entity extends MinikeyModel<List<DeviceGroup>> {

    }

    /**
     * Returns null both before any data has loaded and when no group is marked "ALL", so callers
     * must check. A found group yields a new list, and changing that list leaves the model's group
     * as it was.
     */
    public List<Device> getAllDevice(MeFilter<Device> filter) {
        List<DeviceGroup> list = getModel();
        if (list == null) {
            return null;
        }
        for (DeviceGroup m : list) {
            if ("ALL".equals(m.GG_ID)) {
                List<Device> all = new ArrayList<>();
                UtilList.copy(m.list, all, filter);
                return all;
            }
        }
        return null;
    }
}
