/*
 * Places an outgoing call to a SIP number and ties its progress to a screen. The label goes from
 * connecting to connected, and the video fragment is attached once early media arrives. The
 * activity is closed when the call is released. The SIP number is kept so the screen can reuse it
 * for the open-door request.
 */
package com.daldevia.minikey.home.monitor;

import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.alnevex.me.mvvm.MeHttpViewModel;
import com.daldevia.voip.a.OnCallListener;
import com.daldevia.voip.a.UnitCall;
import com.daldevia.voip.a.UtilLinphone;

import org.linphone.core.LinphoneCall;

public class MonitorViewModel extends MeHttpViewModel<String> {

    private UnitCall unitCall;
    private String sipNo;

    public void call(FragmentActivity activity, int layoutViewId, String sip, TextView statusView){
        sipNo = sip;
        statusView.setText("正在连接..");
        // new Handler() binds to the calling thread's Looper, so call must run on a thread that
        // has one, such as the UI thread in onCreate.
        unitCall = new UnitCall(new Handler()).setLifeCycle(activity);
        unitCall.callOut(true, sipNo);
        unitCall.setOnCallResult(new OnCallListener() {
            @Override
            public void onOutgoingEarlyMedia(LinphoneCall call, String message, int code) {
                statusView.setText("已连接");
                // Video goes into the container id the activity passed in, and only after early
                // media is reported.
                unitCall.setVideoFragment(activity.getSupportFragmentManager(), layoutViewId);
            }

            @Override
            public void onError(LinphoneCall call, String message) {
            }

            @Override
            public void onCallEnd(LinphoneCall call, String message, int code) {
            }

            @Override
            public void onConnected(LinphoneCall call, String message, int code) {
            }

            @Override
            public void onRelease(LinphoneCall call, String message, int code) {
                // Release finishes the hosting activity, so the monitor screen closes when the
                // call goes away.
                activity.finish();
            }
        });
    }

    public String getSipNo() {
        return sipNo;
    }

    /**
     * Hangs up through the static UtilLinphone helper, not through the unitCall instance.
     */
    public void hangup(){
        UtilLinphone.hangUp();
    }
}
