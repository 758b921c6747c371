/*
 * Fetches the owner's house list with a GET carrying the user header, and pushes the parsed page
 * into this view model's live data for observers.
 */
package com.daldevia.minikey.smart;

import com.alnevex.me.mvvm.MePageViewModel;
import com.alnevex.me.okhttp.UtilHttpRequest;
import com.daldevia.minikey.golbal.MinikeyModel;
import com.daldevia.minikey.golbal.UserGlobalMinikey;
import com.daldevia.minikey.model.smart.House;

import okhttp3.Call;

public class HouseViewModel extends MePageViewModel<House, House.Page> {
    public static final String URL = "http://smart.service.example:6062/SMART-OSS/api/owner/houseList";
    
    /**
     * Concrete parse type: the response body is read as a MinikeyModel wrapping a House.Page.
     */
    public static class Entity extends MinikeyModel<House.Page> {}
    
    public Call request() {
        return UtilHttpRequest.enqueue(UtilHttpRequest.getRequest(URL, null, UserGlobalMinikey.getHead()), getLiveData(), Entity.class);
    }
}
