/*
 * Turns JPush messages, notifications and notification taps carrying a JSON "type" and "tag" into
 * TelephoneCall and Alarm events. Type "6" builds a call from the tag, and type "7" parses the tag
 * as Alarm JSON with Gson. Each reported event is stored as the latest value and handed to the
 * registered observer, and an observer set later at once receives the stored value. A set of
 * pending calls, added by callAdd and emptied by callEnd, decides whether a tap on a call
 * notification is acted on. Subclasses supply onStartApp, which the handlers call to bring up the
 * app.
 */
package com.daldevia.minikey.receiver;

import android.content.Context;
import android.os.Bundle;

import cn.jpush.android.api.CustomMessage;

import com.alnevex.me.common.MeActivityManager;
import com.google.gson.Gson;
import com.daldevia.jpush.OnJPushReceiver;
import com.daldevia.minikey.a.Alarm;
import com.daldevia.minikey.a.PushObserver;
import com.daldevia.minikey.a.TelephoneCall;

import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class EPushReceiver extends OnJPushReceiver {
    /**
     * The latest values are replayed to an observer set later, and stay null until an event
     * arrives.
     */
    private Alarm lastAlarm;
    private TelephoneCall lastTelephoneCall;
    private PushObserver<Alarm> alarmObserver;
    private PushObserver<TelephoneCall> telephoneCallObserver;
    // 我相信最近只会来一个意愿电话
    private HashSet<TelephoneCall> telephoneCallCache = new HashSet<>();

    protected EPushReceiver() {
    }

    @Override
    public void onReceiverMessage(Context context, CustomMessage customMessage) {
        try {
            // A missing "type" or malformed extra JSON throws JSONException, which is caught
            // below, so the message is dropped.
            JSONObject jsonObject = new JSONObject(customMessage.extra);
            String type = jsonObject.getString("type");
            String tag = "";
            if (jsonObject.has("tag"))
                tag = jsonObject.getString("tag");
            //此收到消息,是透传的
            if (type.equals("0")) {
                // 透传的RTSP，不处理
            } else if (type.equals("6")) {
                TelephoneCall telephoneCall = new TelephoneCall(tag);
                notifyTelephoneCall(telephoneCall);
                // Caching the call makes a later tap on its notification go through in
                // onClickNotify.
                callAdd(telephoneCall);

                reStartApp(context);
            } else if (type.equals("7")) {
                notifyAlarm(new Gson().fromJson(tag, Alarm.class));
                reStartApp(context);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceiverNotify(Context context, Bundle bundle) {
        try {
            // Notifications carry the same JSON under JPush's extra key; here a call is only
            // cached and no observer is told.
            JSONObject jsonObject = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
            String type = jsonObject.getString("type");
            String tag = "";
            if (jsonObject.has("tag"))
                tag = jsonObject.getString("tag");
            if (type.equals("6")) {
                callAdd(new TelephoneCall(tag));
            } else if (type.equals("7")) {

            }
        } catch (JSONException e) {
        }
    }

    @Override
    public void onClickNotify(Context context, Bundle bundle) {
        try {
            JSONObject jsonObject = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
            String type = jsonObject.getString("type");
            String tag = "";
            if (jsonObject.has("tag"))
                tag = jsonObject.getString("tag");
            if (type.equals("6")) {
                // 如果电话在通知栏点击进来的并且应用非死亡，拒绝接听
                if (!MeActivityManager.getInstance().isEmpty() && !telephoneCallCache.contains(new TelephoneCall(tag))) {
                } else {
                    TelephoneCall telephoneCall = new TelephoneCall(tag);
                    // callEnd empties the cache and clears lastTelephoneCall first, so
                    // notifyTelephoneCall then stores this call as the latest one.
                    callEnd(telephoneCall.sipNo);
                    onStartApp(context);
                    notifyTelephoneCall(telephoneCall);
                }
            } else if (type.equals("7")) {
                // An alarm tap acts only when no activity is open; otherwise it does nothing here.
                if (MeActivityManager.getInstance().isEmpty()) {
                    // 当在警报在通知栏点击进来
                    onStartApp(context);
                    notifyAlarm(new Gson().fromJson(tag, Alarm.class));
                }
            }
        } catch (JSONException e) {

        }
    }

    private void notifyAlarm(Alarm alarm) {
        // The observer is told before lastAlarm is stored, the reverse of the order in
        // notifyTelephoneCall.
        if (alarmObserver != null) {
            alarmObserver.onChange(alarm);
        }
        lastAlarm = alarm;
    }

    private void notifyTelephoneCall(TelephoneCall telephoneCall) {
        lastTelephoneCall = telephoneCall;
        if (telephoneCallObserver != null) {
            telephoneCallObserver.onChange(telephoneCall);
        }
    }

    public void setAlarmObserver(PushObserver<Alarm> alarmObserver) {
        this.alarmObserver = alarmObserver;
        // A new observer gets the stored value at once, which may be null.
        if (alarmObserver != null)
            alarmObserver.onChange(lastAlarm);
    }

    public void setTelephoneCallObserver(PushObserver<TelephoneCall> telephoneCallObserver) {
        this.telephoneCallObserver = telephoneCallObserver;
        if (telephoneCallObserver != null)
            telephoneCallObserver.onChange(lastTelephoneCall);
    }

    public void callAdd(TelephoneCall telephoneCall) {
        boolean h = false;
        // Duplicates are found by sipNo, so a second call with the same sipNo keeps the first
        // cached object.
        for (TelephoneCall call : telephoneCallCache) {
            if (call.sipNo.equals(telephoneCall.sipNo)) {
                h = true;
                break;
            }
        }
        if (!h) {
            telephoneCallCache.add(telephoneCall);
        }
    }

    /**
     * 缓存只有一个,sipNo没用
     * @param sipNo
     */
    public void callEnd(String sipNo) {
        telephoneCallCache.clear();
        lastTelephoneCall = null;
    }

    private void reStartApp(Context context) {
        // onStartApp runs here only when MeActivityManager tracks no activity.
        if (MeActivityManager.getInstance().isEmpty()) {
            onStartApp(context);
        }
    }

    protected abstract void onStartApp(Context context);
}
