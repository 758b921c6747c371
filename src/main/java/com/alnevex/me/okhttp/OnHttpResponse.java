/*
 * Parses a JSON response into a MeEntityI model with Gson and hands the outcome to the main thread
 * through a Handler bound to the main Looper. The Gson target is clazz if set, else type, else a
 * TypeToken built from T. A successful model reaches onResponse and then the extra listeners. An
 * unsuccessful one goes to the listeners first and then to this object's onFail. Parse failures go
 * through onNetError, which logs, forwards to the listeners and then calls the onError hook.
 */
package com.alnevex.me.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.alnevex.me.model.MeEntityI;
import com.alnevex.me.util.ToastGlobal;
import com.alnevex.me.util.UtilLog;
import com.alnevex.me.util.UtilString;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;

public abstract class OnHttpResponse<T> implements OnResponseI {

    /**
     * Runs on the main thread with the model's unwrapped data, or with null data, an empty
     * message, code 0 and the caller's message as desc when onSuccess received a null json.
     */
    public abstract void onResponse(T data, String dataMessage, int code, String desc) ;
    /**
     * Takes priority over type in onSuccess, so setting both means type is ignored.
     */
    private Class<? extends MeEntityI<T>> clazz;
    private Type type;
    /**
     * Listeners notified alongside this callback; null when built through a constructor that does
     * not take them, which skips every forwarding loop.
     */
    private OnResponseI[] onResponseIS;

    /**
     * Lets results run on the UI thread whichever thread calls onSuccess or onNetError, such as an
     * OkHttp callback thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public OnHttpResponse() {
    }

    public OnHttpResponse(Class<? extends MeEntityI<T>> clazz) {
        this.clazz = clazz;
    }

    public OnHttpResponse(Class<? extends MeEntityI<T>> clazz, OnResponseI... onResponseIS) {
        this.clazz = clazz;
        this.onResponseIS = onResponseIS;
    }

    public OnHttpResponse(Type type) {
        this.type = type;
    }

    public OnHttpResponse(OnResponseI... onResponseIS) {
        this.onResponseIS = onResponseIS;
    }

    public void setClass(Class<? extends MeEntityI<T>> clazz) {
        this.clazz = clazz;
    }

    public void setType(Type type) {
        this.type = type;
    }

    /**
     * Forwarded synchronously on the caller's thread rather than posted.
     */
    @Override
    public void onPre(Call call){
        if (onResponseIS != null) {
            for(OnResponseI onResponseI: onResponseIS) {
                onResponseI.onPre(call);
            }

        }
    }

    /**
     * Default failure handling shows the message as a toast unless it is empty; it runs after the
     * listeners have been told.
     */
    @Override
    public void onFail(String message, int code, String desc) {
        if (!UtilString.isEmpty(message)){
            ToastGlobal.get().showToast(message);
        }
    }
    /**
     * No-op hook, called on the main thread after the listeners in onNetError.
     */
    protected void onError(String errorMessage){

    }

    @Override
    public void onSuccess(final String json, final String message, final Call call) {
        // Parsing runs on the calling thread; only the dispatch below is posted to the main
        // thread.
        if(json!=null){
            MeEntityI model;
            try {
                if(clazz!=null) {
                    model = new Gson().fromJson(json, clazz);
                }else if(type!=null){
                    model = new Gson().fromJson(json, type);
                }else{
                    model = new Gson().fromJson(json, new TypeToken<T>(){}.getType());
                }
            }catch (Exception e){
                // Any Gson exception is reported as a net error with null call and callback, and
                // the return keeps onResponse from firing.
                onNetError(null, "json转换错误+"+e.getMessage(), null);
                return;
            }
            // Gson yields null for empty input or a literal JSON null, which is reported the same
            // way.
            if (model == null) {
                onNetError(null, "json转换错误+empty body", null);
                return;
            }
            final MeEntityI finalModel = model;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if(finalModel.isSuccess()){
                        onResponse((T) finalModel.getData(), finalModel.getMessage(), finalModel.getCode(), finalModel.getDesc());
                        if (onResponseIS != null) {
                            for (OnResponseI onResponseI : onResponseIS) {
                                // Listeners receive an empty json string here, not the raw body.
                                onResponseI.onSuccess("", finalModel.getMessage(), call);
                            }
                        }
                    } else {
                        if (onResponseIS != null) {
                            for (OnResponseI onResponseI : onResponseIS) {
                                onResponseI.onFail(finalModel.getMessage(), finalModel.getCode(), finalModel.getDesc());
                            }
                        }
                        onFail(finalModel.getMessage(), finalModel.getCode(), finalModel.getDesc());
                    }
                }
            });

        }else{
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onResponse(null,"",0,message);
                }
            });
        }
    }


    @Override
    public void onNetError(final Call call, final String errMessage, final Callback callback) {
        // Logged on the calling thread before the dispatch is posted.
        UtilLog.urle(errMessage);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if(onResponseIS!=null){
                    for(OnResponseI response: onResponseIS){
                        response.onNetError(call, errMessage, callback);
                    }
                }
                onError(errMessage);
            }
        });
    }
}
