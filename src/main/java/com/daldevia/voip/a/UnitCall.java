/*
 * Places one call through a list of SIP numbers and moves on to the next number when a call cannot
 * be created or ends in Error, reporting each state to an OnCallListener. The first
 * setOnCallResult registers its own OnCallStateListener with LinphoneManager, and when a Handler
 * is given, every state change is reposted onto that handler's thread. setLifeCycle ties cleanup
 * to ON_DESTROY, which hangs up and unregisters. LinphoneManager must be started before
 * setOnCallResult, setOnMessageReceiveListener or onDestroy, because they use getInstance without
 * a null check.
 */
package com.daldevia.voip.a;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Handler;
import android.support.v4.app.FragmentManager;

import org.linphone.core.LinphoneCall;
import org.linphone.core.LinphoneCore;

/**
 * 单个呼叫
 */
public class UnitCall implements LifecycleObserver {
    private Handler handler;
    private OnCallListener onCallListener;
    /**
     * Keeps the call-state listener from being added more than once when setOnCallResult is called
     * again.
     */
    private boolean isInit;
    private OnMessageReceive onMessageReceive;
    private String[] callArray;
    /**
     * Index into callArray of the number being tried; it goes back to 0 after a release or once
     * the list is used up.
     */
    private int sipPosition;
    private LinphoneCall currentCall;
    /**
     * State last seen for the tracked call, stored at the end of onCallStateChange; at
     * CallReleased it tells whether an Error came just before.
     */
    private LinphoneCall.State currentCallState;
    private boolean isVideo;

    public UnitCall(String... callArray) {
        this(null, callArray);
    }


    public UnitCall(Handler handler, String... callArray) {
        this.handler = handler;
        this.callArray = callArray;
    }

    public void setCallNo(String... callNo) {
        this.callArray = callNo;
    }

    public UnitCall setLifeCycle(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
        return this;
    }

    public UnitCall setVideoFragment(FragmentManager fm, int id) {
        VideoCallFragment vcf = new VideoCallFragment();
        fm.beginTransaction().add(id, vcf).commit();
        return this;
    }

    public void setOnCallResult(OnCallListener onCallResult) {
        this.onCallListener = onCallResult;
        if (!isInit)
            LinphoneManager.getInstance().addOnCallStateListener(onCallStateListener);
        isInit = true;
    }


    /**
     * Each call adds another receiver, and onDestroy removes only the one stored last.
     */
    public void setOnMessageReceiveListener(OnMessageReceive onMessageReceiver) {
        this.onMessageReceive = onMessageReceiver;
        LinphoneManager.getInstance().addOnMessageReceive(onMessageReceive);
    }

    /**
     * 自动下一号 呼出
     *
     * @param callNo
     */
    public void callOut(boolean isVideo, String... callNo) {
        setCallNo(callNo);
        callOut(isVideo);
    }

    /**
     * 呼出 重复,状态-》无效
     *
     * @param isVideo
     */
    public void callOut(boolean isVideo) {
        // Returns without calling onError when the manager has not been started.
        if (LinphoneManager.getInstance() == null) return;
        this.isVideo = isVideo;
        // Example: with callArray {"a","b"} and sipPosition 2, the position resets to 0 and
        // onError(null, "") is reported; a null array takes the same path.
        if (callArray == null || callArray.length <= sipPosition) {
            sipPosition = 0;
            if (onCallListener != null)
                onCallListener.onError(null, "");
            return;
        }
        currentCall = UtilLinphone.callout(LinphoneManager.getInstance().getLinphoneCore(), callArray[sipPosition], "", isVideo);
        // A null call moves to the next number and recurses. With three numbers that all give
        // null, positions 0, 1 and 2 are tried, and the bounds check then reports onError.
        if (currentCall == null) {
            ++sipPosition;
            callOut(isVideo);
        }


    }


    public void hangup() {
        UtilLinphone.hangUp();
    }

    public boolean toggleSpeakerModel() {
        return UtilLinphone.toggleSpeakerModel();
    }

    public boolean sendMessage(String sipno, String s) {
        return UtilLinphone.sendMessage(sipno, s);
    }

    public LinphoneCall getCurrentCall() {
        return currentCall;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        hangup();
        LinphoneManager.getInstance().removeOnCallStateListener(onCallStateListener);
        if (onMessageReceive != null)
            LinphoneManager.getInstance().removeOnMessageListener(onMessageReceive);
    }
    private OnCallStateListener onCallStateListener = new OnCallStateListener() {
        @Override
        public void onCallStateChange(final LinphoneCore linphoneCore, final LinphoneCall linphoneCall, final LinphoneCall.State state, final String s) {
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        UnitCall.this.onCallStateChange(linphoneCall, state, s);
                    }
                });
            } else
                UnitCall.this.onCallStateChange(linphoneCall, state, s);
        }
    };

    private void onCallStateChange(LinphoneCall linphoneCall, LinphoneCall.State state, String s) {
        // The first call seen is adopted when none is tracked, and an incoming call always
        // replaces the tracked one; events for any other call are then ignored.
        if (currentCall == null)
            currentCall = linphoneCall;
        if (state == LinphoneCall.State.IncomingReceived)
            currentCall = linphoneCall;
        if (linphoneCall != currentCall) return;
        if (state == LinphoneCall.State.IncomingReceived) {
            // The microphone is muted while ringing and during early media, and unmuted on
            // Connected.
            LinphoneManager.getInstance().getLinphoneCore().muteMic(true);
            if (onCallListener != null)
                onCallListener.onIncomingReceived(linphoneCall, s, sipPosition);
        } else if (state == LinphoneCall.State.OutgoingEarlyMedia) {
            LinphoneManager.getInstance().getLinphoneCore().muteMic(true);
            if (onCallListener != null)
                onCallListener.onOutgoingEarlyMedia(linphoneCall, s, sipPosition);
        } else if (state == LinphoneCall.State.Connected) {
            LinphoneManager.getInstance().getLinphoneCore().muteMic(false);
            if (onCallListener != null)
                onCallListener.onConnected(linphoneCall, s, sipPosition);
        } else if (state == LinphoneCall.State.CallEnd) {
            if (onCallListener != null)
                onCallListener.onCallEnd(linphoneCall, s, sipPosition);
        } else if (state == LinphoneCall.State.CallReleased) {

            // Error followed by CallReleased dials the next number when one remains. For example,
            // an error at index 0 of three numbers moves to index 1, and the return skips
            // onRelease and leaves currentCallState at Error. On the last number, onError is
            // reported and then onRelease is reported as well.
            if (currentCallState == LinphoneCall.State.Error) {
                if (sipPosition < callArray.length - 1) {
                    sipPosition++;
                    callOut(isVideo);
                    return;
                } else if (onCallListener != null)
                    onCallListener.onError(linphoneCall, s);
            }

            if (onCallListener != null)
                onCallListener.onRelease(linphoneCall, s, sipPosition);
            // Clearing the tracked call lets the next incoming or outgoing call be adopted.
            currentCall = null;
            sipPosition = 0;
        }
        currentCallState = state;

    }
}
