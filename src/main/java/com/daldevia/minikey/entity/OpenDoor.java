/*
 * Builds a GET request to the fixed URL with headers from getUserHeaders, enqueues it with the
 * caller's callback and returns the resulting Call.
 */
package com.daldevia.minikey.entity;

import com.alnevex.me.okhttp.OnHttpResponse;
import com.alnevex.me.okhttp.UtilHttpRequest;
import com.daldevia.minikey.golbal.MinikeyModel;

import okhttp3.Call;

/**
 * 实体类
 * 一键开锁实体类；
 */
public class OpenDoor extends MinikeyModel {
    public static final String URL="http://door-service.example:6062/SMART-OSS/api/door/openDef";
    /**
     * get 请求方式；
     *
     * @param callBack 成功和失败的回调的函数；
     */
    public static Call request(OnHttpResponse<OpenDoor> callBack) {
        // Set before enqueueing, so the class is in place before any response can reach the
        // callback.
        callBack.setClass(Entity.class);
        return UtilHttpRequest.enqueue(UtilHttpRequest.getRequest(URL, null, getUserHeaders()), callBack, null, 0);
    }

    public static class Entity extends MinikeyModel<OpenDoor> {

    }
}
