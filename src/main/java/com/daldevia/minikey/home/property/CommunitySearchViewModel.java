/*
 * Runs a paged community search. request sends a CommunitySearchSend as a GET to the community
 * endpoint with the user's headers. The reply is parsed through Entity into this view model's live
 * data. The returned OkHttp Call lets the caller cancel the request.
 */
package com.daldevia.minikey.home.property;

import com.alnevex.me.mvvm.MePageViewModel;
import com.alnevex.me.okhttp.UtilHttpRequest;
import com.daldevia.minikey.golbal.MinikeyModel;
import com.daldevia.minikey.golbal.UserGlobalMinikey;
import com.daldevia.minikey.model.home.Community;
import com.daldevia.minikey.model.home.property.CommunitySearchSend;

import okhttp3.Call;

public class CommunitySearchViewModel extends MePageViewModel<Community, Community.SearchPage> {
    public static final String URL = "http://smart.example:6062/SMART-OSS/api/community/community";

    public Call request(CommunitySearchSend send){
        return UtilHttpRequest.enqueue(UtilHttpRequest.getRequest( URL , send, UserGlobalMinikey.getHead()), getLiveData(), Entity.class);
    }

    /**
     * Fixes the generic type so the reply parses into a SearchPage.
     */
    public static class Entity extends MinikeyModel<Community.SearchPage> {
    }

}
