/*
 * Fetches a list of strings from the advert-open endpoint asynchronously, sending MinikeyModel
 * user headers.
 */
package com.daldevia.minikey.home;

import com.alnevex.me.okhttp.OnHttpResponse;
import com.alnevex.me.okhttp.UtilHttpRequest;
import com.daldevia.minikey.golbal.MinikeyModel;

import java.util.List;

import okhttp3.Call;

public class CallRecord {
    public static final String URL = "http://oss.server.example:6062/SMART-OSS/api/adver/open";

    public static Call request(OnHttpResponse<List<String>> response) {
        // Entity fixes the parse target as a MinikeyModel wrapping List<String>. It uses the same
        // URL as DoorAdvert, which expects a single object.
        response.setClass(Entity.class);
        return UtilHttpRequest.enqueue(UtilHttpRequest.getRequest(URL, null, MinikeyModel.getUserHeaders()), response, null, 0);
    }
    public static class Entity extends MinikeyModel<List<String>> {
    }
}
