package com.daldevia.minikey.golbal;

import android.app.NotificationManager;
import android.os.Build;

import com.alnevex.me.notifycation.NotifyChannel;

public class NotifyTiantu {
    public static NotifyChannel callNotifyChannel;

    static {
        // The channel is created only on API 26 and above, so on older levels callNotifyChannel
        // stays null.
        if (Build.VERSION.SDK_INT >= 26) {
            callNotifyChannel = new NotifyChannel("call", "呼叫房间号", NotificationManager.IMPORTANCE_HIGH);
        }
    }
}
