/*
 * Holds the advert shown on door opening, with its name, image and content type. It is fetched by
 * a static request that uses MinikeyModel user headers.
 */
package com.daldevia.minikey.home;

import com.alnevex.me.okhttp.OnHttpResponse;
import com.alnevex.me.okhttp.UtilHttpRequest;
import com.daldevia.minikey.golbal.MinikeyModel;

import okhttp3.Call;

public class DoorAdvert {
    public static final String URL = "http://oss.server.example:6062/SMART-OSS/api/adver/open";

    public String A_NAME;
    public String A_IMG;
    public int CONTENT_TYPE;

    public static Call request(OnHttpResponse<DoorAdvert> response) {
        // Entity makes the response parse as a MinikeyModel wrapping a single DoorAdvert, even
        // though CallRecord reads this same URL as a list of strings.
        response.setClass(Entity.class);
        return UtilHttpRequest.enqueue(UtilHttpRequest.getRequest(URL, null, MinikeyModel.getUserHeaders()), response, null, 0);
    }

    public static class Entity extends MinikeyModel<DoorAdvert> {
    }
}
