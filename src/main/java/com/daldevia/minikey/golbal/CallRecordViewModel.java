package com.daldevia.minikey.golbal;

import com.alnevex.me.mvvm.MeHttpViewModel;
import com.alnevex.me.okhttp.UtilHttpRequest;
import com.daldevia.minikey.home.CallRecord;
import com.daldevia.minikey.model.home.CallRecordSend;

import okhttp3.Call;

public class CallRecordViewModel extends MeHttpViewModel<CallRecord> {
    /**
     * POINT is empty, so the URL is URL_BASE followed by "/door/diag".
     */
    public static final String URL = AppConfig.URL_BASE + AppConfig.POINT + "/door/diag";

    public Call request(CallRecordSend send) {
        // The response is parsed as Entity, so a code of 0 counts as success.
        return UtilHttpRequest.enqueue(UtilHttpRequest.postRequest(URL, send, UserGlobalMinikey.getHead()),
                getLiveData(), Entity.class);
    }

    public static class Entity extends MinikeyModel<CallRecord> {
    }
}
