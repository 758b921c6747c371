/*
 * Runs HTTP requests and publishes their progress on a MediatorLiveData: a start value when the
 * call is enqueued, then success, error or net-error from the callback. getData can hold the
 * request until a database LiveData first emits and isRequest approves that value, or request
 * straight away when no database source is given. Responses are parsed with Gson into the given
 * MeEntityI class. Subclasses react to successful data through onHttpResult and decide per cached
 * value whether to go to the network through isRequest.
 */
package com.alnevex.me.mvvm;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.alnevex.me.model.MeEntityI;
import com.alnevex.me.okhttp.UtilHttpRequest;
import com.alnevex.me.util.UtilLog;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class MeDataSource<T> {
    private MediatorLiveData<MeHttpLiveDataType<T>> httpLiveData;
    /**
     * When false, getData with a database source never requests; a direct request without a source
     * is not affected.
     */
    private boolean isRequest = true;

    public MeDataSource<T> setHttpLiveData(MediatorLiveData<MeHttpLiveDataType<T>> httpLiveData) {
        this.httpLiveData = httpLiveData;
        return this;
    }

    public void setRequest(boolean request) {
        isRequest = request;
    }

    public void getData(final Request request, final LiveData<T> databaseLiveData, Class<? extends MeEntityI<T>> c) {
        if (httpLiveData == null)
            httpLiveData = new MediatorLiveData<>();
        if (databaseLiveData != null) {//视图模型处理
            if (request != null && isRequest) {
                // The mediator only observes this source while it has active observers; the source
                // is removed at its first value, so each getData call requests at most once.
                httpLiveData.addSource(databaseLiveData, new Observer<T>() {
                    @Override
                    public void onChanged(@Nullable T t) {
                        httpLiveData.removeSource(databaseLiveData);
                        if (isRequest(t))
                            request(request, c, null);
                    }
                });
            }
        } else {
            //直接网络请求
            request(request, c, null);
        }
    }

    public Call request(Request request, Class<? extends MeEntityI<T>> c) {
        return request(request, c, null);
    }

    /**
     * httpLiveData must be set first, by setHttpLiveData or getData, and this must run on the main
     * thread because of the setValue below.
     */
    public Call request(Request request, Class<? extends MeEntityI<T>> c, LiveDataTypeTag p) {
        final String url = request.url().toString();
        Call call = UtilHttpRequest.enqueue(request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                UtilLog.urle(e.getMessage());
                // postValue because OkHttp callbacks run on a background thread; the callback is
                // put into the value so the observer receives it.
                httpLiveData.postValue(MeHttpLiveDataType.netError(call, e.getMessage(), this));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                // Logs only the last path segment: for .../api/user/info?id=1 the query is cut at
                // '?' and the tag becomes /info, leading slash included.
                int indexOf = url.indexOf("?");
                String tempUrl = url;
                if (indexOf > 0) {
                    tempUrl = url.substring(0, indexOf);
                }
                tempUrl = tempUrl.substring(tempUrl.lastIndexOf("/"), tempUrl.length());
                UtilLog.url(tempUrl + "==" + result);
                Gson gson = new Gson();
                // A body that is not valid JSON, or the JSON null, is posted as an error.
                MeEntityI<T> tMeEntity;
                try {
                    tMeEntity = gson.fromJson(result, c);
                } catch (JsonParseException e) {
                    tMeEntity = null;
                }
                if (tMeEntity == null) {
                    httpLiveData.postValue(MeHttpLiveDataType.netError(call, "Invalid response", this));
                    return;
                }
                // onHttpResult runs on the callback thread before the success value is posted.
                if (tMeEntity.isSuccess()) {
                    onHttpResult(tMeEntity.getData());
                    // p is typed LiveDataTypeTag, so this picks the overload that stores it
                    // directly, and a null p stays null instead of being wrapped.
                    httpLiveData.postValue(MeHttpLiveDataType.success(tMeEntity.getData(), tMeEntity.getMessage(), tMeEntity.getCode(), tMeEntity.getDesc(), p));
                } else {
                    httpLiveData.postValue(MeHttpLiveDataType.error(tMeEntity.getMessage(), tMeEntity.getCode(), tMeEntity.getDesc()));
                }
            }
        });
        // setValue delivers start synchronously, while results arrive through postValue on a later
        // main-thread turn, so observers see start first.
        httpLiveData.setValue(MeHttpLiveDataType.start(call));
        return call;
    }

    /**
     * Hook for subclasses, called on the OkHttp callback thread with the successful data.
     */
    protected void onHttpResult(T t) {
    }

    /**
     * Decides from the first database value, possibly null, whether getData goes to the network.
     */
    protected boolean isRequest(T data) {
        return true;
    }
}
