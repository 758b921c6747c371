/*
 * Loads one page of notices: request passes the given PageSend and the user's headers to the GET
 * request builder, enqueues the call, and delivers the response, parsed as Entity (a MinikeyModel
 * of Notice.Page), into the paged LiveData.
 */
package com.daldevia.minikey.home;

import com.alnevex.me.mvvm.MePageViewModel;
import com.alnevex.me.okhttp.UtilHttpRequest;
import com.daldevia.minikey.golbal.MinikeyModel;
import com.daldevia.minikey.golbal.PageSend;
import com.daldevia.minikey.golbal.UserGlobalMinikey;
import com.daldevia.minikey.model.home.Notice;

import okhttp3.Call;

public class NoticeViewModel extends MePageViewModel<Notice, Notice.Page> {

    public static final String URL = "http://wx.service.example:6062/SMART-OSS/api/notice/list";

    public Call request(PageSend send) {
        return UtilHttpRequest.enqueue(
                UtilHttpRequest.getRequest(URL, send, UserGlobalMinikey.getHead()),
                getLiveData(), Entity.class);
    }

    public static class Entity extends MinikeyModel<Notice.Page> {
    }
}
