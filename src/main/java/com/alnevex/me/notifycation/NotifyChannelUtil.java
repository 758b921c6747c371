/*
 * Registers a NotifyChannel's id, name and importance with the system NotificationManager so
 * notifications can be posted to that channel. A null channel is ignored.
 */
package com.alnevex.me.notifycation;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public class NotifyChannelUtil {
    /**
     * 创建通知渠道。
     *
     * @param notificationChannel 渠道实体
     */
    public static void createNotificationChannel(Context context, NotifyChannel notificationChannel) {

        if (notificationChannel == null) {
            return;
        }

        // Notification channels exist only from Android 8.0 (API 26); on older versions this
        // method does nothing.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channelEntity = new NotificationChannel(
                    notificationChannel.channelId,
                    notificationChannel.channelName,
                    notificationChannel.importance);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null)
                notificationManager.createNotificationChannel(channelEntity);
        }
    }

}
