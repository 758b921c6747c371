/*
 * Loads the scene list by sending a request with no parameters and the user header. The reply is
 * parsed as Entity, which carries a list of Screen, and goes into this list view model's live
 * data.
 */
package com.daldevia.minikey.smart;

import com.alnevex.me.mvvm.MeListViewModel;
import com.alnevex.me.okhttp.UtilHttpRequest;
import com.daldevia.minikey.golbal.MinikeyModel;
import com.daldevia.minikey.golbal.UserGlobalMinikey;
import com.daldevia.minikey.model.smart.Screen;

import java.util.List;

import okhttp3.Call;

public class ScreenViewModel extends MeListViewModel<Screen> {
    public static final String URL = "http://smart.example:6062/SMART-OSS/api/gateway/sencesDevices";

    /**
     * Returns the enqueued Call; the list itself arrives through getLiveData().
     */
    public Call request() {
        return UtilHttpRequest.enqueue(
                UtilHttpRequest.getRequest(URL, null, UserGlobalMinikey.getHead()),
                getLiveData(), Entity.class
        );
    }

    public static class Entity extends MinikeyModel<List<Screen>> {
    }
}
