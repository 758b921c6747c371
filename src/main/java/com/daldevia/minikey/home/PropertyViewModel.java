/*
 * Loads a list of call addresses from the server, then places a voice call to them. request fills
 * the list model, and call must come after that load, because it turns the model into the URI
 * array given to UnitCall, asks for audio permissions, starts the outgoing call and reports
 * progress through the passed TextView, the optional timer and the activity. The view model also
 * observes the calling activity's lifecycle so the timer stops on destroy. hangup and
 * toggleSpeakerModel act on the call object created by call.
 */
package com.daldevia.minikey.home;

import android.Manifest;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.alnevex.me.interfac.OnPermissionsResultI;
import com.alnevex.me.mvvm.MeListViewModel;
import com.alnevex.me.okhttp.UtilHttpRequest;
import com.alnevex.me.util.TimerView;
import com.alnevex.me.util.ToastGlobal;
import com.alnevex.me.util.UnitPermission;
import com.alnevex.me.util.UtilView;
import com.daldevia.minikey.golbal.MinikeyModel;
import com.daldevia.minikey.golbal.UserGlobalMinikey;
import com.daldevia.voip.a.OnCallListener;
import com.daldevia.voip.a.UnitCall;

import java.util.List;

import okhttp3.Call;

import org.linphone.core.LinphoneCall;

/**
 * 联系物业机
 */

public class PropertyViewModel extends MeListViewModel<String> implements LifecycleObserver{

    public static final String URL = "http://wx.service.example:6062/SMART-OSS/api/door/proTmList";

    private TimerView connectTimerView;

    public Call request() {
        return UtilHttpRequest.enqueue(
                UtilHttpRequest.getRequest(URL, null, UserGlobalMinikey.getHead()),
                getLiveData(), Entity.class);
    }

    /**
     * Optional. If it is never set, a connection only updates the status text.
     */
    public void setConnectTimerView(TimerView connectTimerView) {
        this.connectTimerView = connectTimerView;
    }

    /**
     * list 完成之后 触发 phone call
     */
    private UnitCall unitCall;

    public void call(final FragmentActivity activity, final TextView textView) {
        UtilView.setTvText(textView, "呼叫中...");

        // getModel() must already hold the loaded list, since its entries become the URIs given to
        // UnitCall.
        String[] uris = getModel().toArray(new String[0]);
        UnitPermission unitPermission = new UnitPermission(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS);
        unitPermission.checkAndRequestPermission(activity, new OnPermissionsResultI() {
            @Override
            public void onResult(boolean[] results) {
                // The call starts without waiting for this result. A denial of the first requested
                // permission, RECORD_AUDIO, only shows a toast.
                if (!results[0]) {
                    ToastGlobal.get().showToast(activity, "已拒绝语音权限,无法讲话");
                }
            }
        });

        // Each call() replaces unitCall, and hangup and toggleSpeakerModel act on this latest
        // instance.
        unitCall = new UnitCall(new Handler(Looper.getMainLooper()), uris);
        unitCall.callOut(true);
        // Registers this view model with the activity lifecycle so the ON_DESTROY handler below
        // stops the timer.
        activity.getLifecycle().addObserver(this);

        unitCall.setLifeCycle(activity);
        unitCall.setOnCallResult(new OnCallListener() {
            @Override
            public void onOutgoingEarlyMedia(LinphoneCall call, String currentUri, int currentIndex) {

            }

            @Override
            public void onConnected(LinphoneCall call, String currentUri, int currentIndex) {
                UtilView.setTvText(textView, "已接通");
                if (connectTimerView != null) {
                    connectTimerView.start(0);
                }
            }

            @Override
            public void onRelease(LinphoneCall call, String currentUri, int currentIndex) {
                // When the call is released, the hosting activity is closed.
                activity.finish();
            }

            @Override
            public void onError(LinphoneCall call, String currentUri) {
                // Posted with runOnUiThread so the toast is shown on the UI thread, whatever
                // thread delivers onError.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastGlobal.get().showToast(activity, "没有可以呼叫的物业机");
                    }
                });
            }
        });
    }

    public void hangup() {
        // Requires call() to have run first, since unitCall is only assigned there.
        unitCall.hangup();
    }

    public boolean toggleSpeakerModel() {
        return unitCall.toggleSpeakerModel();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Stops the timer started in onConnected. It is skipped when no timer was set.
        if (connectTimerView != null) {
            connectTimerView.stop();
        }
    }

    public static class Entity extends MinikeyModel<List<String>> {
    }
}
