/*
 * Acts as a process-wide hub between the push SDK's callbacks and app listeners. Receivers in this
 * package call the package-private dispatch methods. Each of those loops over one of two listener
 * lists: OnJPushReceiver instances get custom messages, notification arrivals and taps, and
 * OnJPushAlisaReceiver instances get tag, alias and mobile-number operation results. Listeners
 * join through the register methods, optionally tied to a Lifecycle whose ON_DESTROY removes them,
 * and leave through the unregister or clear methods. init sets the SDK's debug mode and then
 * initializes it.
 */
package com.daldevia.jpush;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.os.Bundle;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

import java.util.ArrayList;
import java.util.List;

public class JPushUnit {
    private static JPushUnit instance;
    public boolean isPush;
    /**
     * Listeners are called in registration order, and the list allows duplicates, so a receiver
     * registered twice is called twice for each event.
     */
    private List<OnJPushReceiver> onJPshReceiverList = new ArrayList<>();
    private List<OnJPushAlisaReceiver> onJPshAliasReceiverList = new ArrayList<>();

    private JPushUnit() {
    }

    /**
     * Lazily builds the single instance. The null check is repeated inside the class lock so that
     * two threads racing past the first check still create only one.
     */
    public static JPushUnit getInstance() {
        if (instance == null) {
            synchronized (JPushUnit.class) {
                if (instance == null) {
                    instance = new JPushUnit();
                }
            }
        }
        return instance;
    }

    /**
     * Called from MyJPushMessageReceiver.onMessage. It hands the custom message to every
     * registered OnJPushReceiver; with no listeners it does nothing.
     */
    void sendMessage(Context context, CustomMessage customMessage) {
        for (OnJPushReceiver jPshReceiver : onJPshReceiverList) {
            jPshReceiver.onReceiverMessage(context, customMessage);
        }
    }

    /**
     * Called from MyReceiver on a NOTIFICATION_RECEIVED broadcast. Listeners that keep the default
     * onReceiverNotify ignore it.
     */
    void sendNotify(Context context, Bundle bundle) {
        for (OnJPushReceiver jPshReceiver : onJPshReceiverList) {
            jPshReceiver.onReceiverNotify(context, bundle);
        }
    }

    /**
     * Called from MyReceiver on a NOTIFICATION_OPENED broadcast, with that broadcast's extras.
     */
    void click(Context context, Bundle bundle) {
        for (OnJPushReceiver jPshReceiver : onJPshReceiverList) {
            jPshReceiver.onClickNotify(context, bundle);
        }
    }

    public static void init(Context context, boolean isdebug) {
        JPushInterface.setDebugMode(isdebug);
        JPushInterface.init(context);
    }

    /**
     * 获取 服务上注册的id
     *
     * @param context
     * @return
     */
    public static String getRegistrationID(Context context) {
        return JPushInterface.getRegistrationID(context);
    }

    /**
     * Without a Lifecycle, the listener stays registered until unRegisterReceiver or clearReceiver
     * is called.
     */
    public void registerReceiver(OnJPushReceiver jPshReceiver) {
        registerReceiver(null, jPshReceiver);
    }

    public void registerAliasReceiver(OnJPushAlisaReceiver jPshReceiver) {
        registerAliasReceiver(null, jPshReceiver);
    }

    /**
     * When a Lifecycle is given, the listener also observes it, and its ON_DESTROY handler calls
     * unRegisterReceiver, so the entry is removed automatically.
     */
    public void registerReceiver(Lifecycle lifecycle, OnJPushReceiver jPshReceiver) {
        if (lifecycle != null) {
            lifecycle.addObserver(jPshReceiver);
        }
        onJPshReceiverList.add(jPshReceiver);
    }

    public void registerAliasReceiver(Lifecycle lifecycle, OnJPushAlisaReceiver jPshReceiver) {
        if (lifecycle != null) {
            lifecycle.addObserver(jPshReceiver);
        }
        onJPshAliasReceiverList.add(jPshReceiver);
    }

    /**
     * List.remove drops only the first equal entry, so a duplicate registration leaves one copy
     * behind. Removing an absent listener changes nothing.
     */
    public void unRegisterReceiver(OnJPushReceiver jPshReceiver) {
        onJPshReceiverList.remove(jPshReceiver);
    }

    public void unRegisterAliasReceiver(OnJPushAlisaReceiver jPshReceiver) {
        onJPshAliasReceiverList.remove(jPshReceiver);
    }

    /**
     * Empties both lists, but Lifecycle observers added at registration stay attached, and their
     * later ON_DESTROY removal finds nothing to remove.
     */
    public void clearReceiver() {
        onJPshReceiverList.clear();
        onJPshAliasReceiverList.clear();
    }

    /**
     * Each of these four methods is called from the matching MyJPushMessageReceiver callback
     * before the SDK base implementation runs, and hands the JPushMessage to every alias listener.
     */
    void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        for (OnJPushAlisaReceiver itemAsis : onJPshAliasReceiverList) {
            itemAsis.onTagOperatorResult(context, jPushMessage);
        }
    }

    void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        for (OnJPushAlisaReceiver itemAsis : onJPshAliasReceiverList) {
            itemAsis.onCheckTagOperatorResult(context, jPushMessage);
        }
    }

    void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        for (OnJPushAlisaReceiver itemAsis : onJPshAliasReceiverList) {
            itemAsis.onAliasOperatorResult(context, jPushMessage);
        }
    }

    void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        for (OnJPushAlisaReceiver itemAsis : onJPshAliasReceiverList) {
            itemAsis.onMobileNumberOperatorResult(context, jPushMessage);
        }
    }
}
