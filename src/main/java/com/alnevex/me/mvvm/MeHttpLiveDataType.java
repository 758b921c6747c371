/*
 * One state of an HTTP request as delivered through LiveData; sourceStatus selects which fields
 * are filled. start carries the call; success carries data, message, code, description and tag;
 * error carries message, code and description; net-error carries call, message and the OkHttp
 * callback. Instances come only from the static factories, and MeVmObserver dispatches on
 * sourceStatus.
 */
package com.alnevex.me.mvvm;

import okhttp3.Call;
import okhttp3.Callback;

public class MeHttpLiveDataType<T> {
    //开始
    public static final int STATUS_start = 1;
    //成功
    public static final int STATUS_success = 2;
    //错误
    public static final int STATUS_error = 3;
    //网络异常
    public static final int STATUS_net_error = 4;

    public T responseModel;//返回的结果
    //上下文
    public LiveDataTypeTag liveDataTypeTag;
    public int sourceStatus;//返回状态
    public String message;//返回信息
    public Call call;//请求对象
    public String desc;
    public int responseCode;
    /**
     * The OkHttp callback of the failed call, set only for net errors.
     */
    public Callback callback;


    private MeHttpLiveDataType(int sourceStatus) {
        this.sourceStatus = sourceStatus;
    }

    public static MeHttpLiveDataType start(Call call) {
        MeHttpLiveDataType liveDataType = new MeHttpLiveDataType(STATUS_start);
        liveDataType.call = call;
        return liveDataType;
    }

    public static <T> MeHttpLiveDataType<T> success(T responseModel, String message, int responseCode, String desc, LiveDataTypeTag liveDataTypeTag) {
        MeHttpLiveDataType<T> liveDataType = new MeHttpLiveDataType(STATUS_success);
        liveDataType.responseModel = responseModel;
        liveDataType.message = message;
        liveDataType.responseCode = responseCode;
        liveDataType.desc = desc;
        liveDataType.liveDataTypeTag = liveDataTypeTag;
        return liveDataType;
    }

    /**
     * Wraps any object in a new LiveDataTypeTag; an argument of static type LiveDataTypeTag, or a
     * literal null, binds to the overload above instead.
     */
    public static <T> MeHttpLiveDataType<T> success(T responseModel, String message, int responseCode, String desc, Object p) {
        return success(responseModel, message, responseCode, desc, new LiveDataTypeTag(p));
    }

    public static MeHttpLiveDataType error(String message, int responseCode, String desc) {
        MeHttpLiveDataType liveDataType = new MeHttpLiveDataType(STATUS_error);
        liveDataType.message = message;
        liveDataType.responseCode = responseCode;
        liveDataType.desc = desc;
        return liveDataType;
    }

    public static MeHttpLiveDataType netError(Call call, String message, Callback callback) {
        MeHttpLiveDataType liveDataType = new MeHttpLiveDataType(STATUS_net_error);
        liveDataType.call = call;
        liveDataType.message = message;
        liveDataType.callback = callback;
        return liveDataType;
    }

    /**
     * Success with no data, message or code; observers get null data and only the tag.
     */
    public static MeHttpLiveDataType successNull(LiveDataTypeTag p) {
        MeHttpLiveDataType liveDataType = new MeHttpLiveDataType(STATUS_success);
        liveDataType.liveDataTypeTag = p;
        return liveDataType;
    }
}
