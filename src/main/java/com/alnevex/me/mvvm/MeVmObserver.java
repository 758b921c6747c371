/*
 * Turns request states into callbacks. A start records the call and notifies the OnResponseI
 * listeners; a success runs the tag's runnable, then onSuccess; errors and net errors go to the
 * listeners and to overridable defaults that show toasts. The in-flight call is kept so that a new
 * start can cancel it, and once setLifecycle has registered this observer, ON_DESTROY cancels it
 * too.
 */
package com.alnevex.me.mvvm;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.annotation.Nullable;

import com.alnevex.me.okhttp.OnResponseI;
import com.alnevex.me.util.ToastGlobal;

import okhttp3.Call;
import okhttp3.Callback;

public abstract class MeVmObserver<T> implements Observer<MeHttpLiveDataType<T>>, LifecycleObserver {

    /**
     * Latest in-flight call; cleared on success and error but kept after a net error.
     */
    private Call call;
    private OnResponseI[] onResponseI;

    public MeVmObserver(OnResponseI... onResponseI) {
        this.onResponseI = onResponseI;
    }

    public MeVmObserver<T> setLoading(OnResponseI... onResponseI) {
        this.onResponseI = onResponseI;
        return this;
    }

    public void setLifecycle(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public void onChanged(@Nullable MeHttpLiveDataType<T> model) {
        if (model == null) {
            return;
        }
        if (model.sourceStatus == MeHttpLiveDataType.STATUS_start) {
            // With the default onPre returning false, the previous call is cancelled before the
            // new one is tracked; an override returning true lets both run.
            if (!onPre(model.call)) {
                if (call != null)
                    call.cancel();
            }
            call = model.call;
            if (onResponseI != null) {
                for (OnResponseI responseI : onResponseI) {
                    responseI.onPre(call);
                }
            }
        } else if (model.sourceStatus == MeHttpLiveDataType.STATUS_success) {
            call = null;
            Object p = null;
            // The tag is cleared after use, so a redelivered value, for example to a newly active
            // observer, does not run the runnable again.
            if (model.liveDataTypeTag != null) {
                p = model.liveDataTypeTag.tag;
                if (model.liveDataTypeTag.successRunnable != null) {
                    model.liveDataTypeTag.successRunnable.run();
                }
                model.liveDataTypeTag = null;
            }
            onSuccess(model.responseModel, model.message, model.responseCode, model.desc, p);
            if (onResponseI != null) {
                for (OnResponseI responseI : onResponseI) {
                    // Listeners get an empty string as data.
                    responseI.onSuccess("", model.message, model.call);
                }
            }
        } else if (model.sourceStatus == MeHttpLiveDataType.STATUS_error) {
            call = null;
            // Unlike success, listeners are told before the subclass hook.
            if (onResponseI != null) {
                for (OnResponseI responseI : onResponseI) {
                    responseI.onFail(model.message, model.responseCode, model.desc);
                }
            }
            onFail(model.message, model.responseCode, model.desc);
        } else if (model.sourceStatus == MeHttpLiveDataType.STATUS_net_error) {
            if (onResponseI != null) {
                for (OnResponseI responseI : onResponseI) {
                    responseI.onNetError(model.call, model.message, model.callback);
                }
            }
            onNetError(model.call, model.message, model.callback);
        }
    }

    public abstract void onSuccess(T t, String message, int responseCode, String desc, Object tag);

    /**
     * A null or empty message shows a generic request-error toast; otherwise the server message is
     * shown.
     */
    protected void onFail(String message, int responseCode, String desc) {
        if (message == null || message.equals(""))
            ToastGlobal.get().showToast("请求错误");
        else ToastGlobal.get().showToast(message);
    }

    protected void onNetError(Call call, String message, Callback callback) {
        // Cancellation messages are ignored, so cancelling in onChanged or onDestroy shows
        // nothing; only a connect timeout gets a toast, and other failures stay silent.
        if (message != null && (message.equals("Socket closed") || message.equals("Canceled"))) {
            return;
        }
        if (message != null && message.equals("connect timed out")) {
            ToastGlobal.get().showToast("连接超时");
        }
    }

    /**
     * Runs only after setLifecycle has registered this observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (call != null)
            call.cancel();
    }

    public boolean onPre(Call call) {
        return false;
    }
}
