/*
 * Loads one banner's detail into the inherited LiveData, sending the given HomeBannerDetailSend
 * with getHead headers.
 */
package com.daldevia.minikey.home;

import com.alnevex.me.mvvm.MeHttpViewModel;
import com.alnevex.me.okhttp.UtilHttpRequest;
import com.daldevia.minikey.golbal.MinikeyModel;
import com.daldevia.minikey.golbal.UserGlobalMinikey;
import com.daldevia.minikey.model.home.HomeBannerDetailSend;

import okhttp3.Call;

public class HomeBannerDetailViewModel extends MeHttpViewModel<HomeBannerDetail> {
    public static final String URL = "http://oss.server.example:6062/SMART-OSS/api/adver/banner";

    /**
     * Unlike the other requests in this package, it passes a caller-supplied tag through to
     * enqueue. The parsed HomeBannerDetail arrives through getLiveData().
     */
    public Call request(HomeBannerDetailSend send, Object tag) {
        return UtilHttpRequest.enqueue(UtilHttpRequest.getRequest(URL, send, UserGlobalMinikey.getHead()), getLiveData(), Entity.class, tag);
    }
    public static class Entity extends MinikeyModel<HomeBannerDetail> {
    }
}
