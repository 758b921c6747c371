/*
 * List view model that loads all home banners into its inherited LiveData, using getHead headers.
 */
package com.daldevia.minikey.home;

import com.alnevex.me.mvvm.MeListViewModel;
import com.alnevex.me.okhttp.UtilHttpRequest;
import com.daldevia.minikey.golbal.MinikeyModel;
import com.daldevia.minikey.golbal.UserGlobalMinikey;
import com.daldevia.minikey.model.home.HomeBanner;

import java.util.List;

import okhttp3.Call;

public class HomeBannerViewModel extends MeListViewModel<HomeBanner> {
    public static final String URL = "http://oss.server.example:6062/SMART-OSS/api/adver/bannerList";

    /**
     * Sends no request body. Entity makes the response parse as a MinikeyModel wrapping
     * List<HomeBanner>, which fills the list.
     */
    public Call request() {
        return UtilHttpRequest.enqueue(UtilHttpRequest.getRequest(URL, null, UserGlobalMinikey.getHead()), getLiveData(), Entity.class);
    }

    public static class Entity extends MinikeyModel<List<HomeBanner>> {
    }
}
