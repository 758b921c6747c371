/*
 * Builds and posts notifications from a Notify and helps the user turn them back on. On Android
 * 8.0 and later, sendNotification first checks whether the Notify's channel has been blocked; if
 * so it opens that channel's settings and shows a toast, then builds through getBuilder and posts
 * under notify.id. checkNotifyPermission shows a dialog when notifications are off and, on
 * confirmation, calls toNotifySetting, which falls back to the app details screen if the settings
 * screen cannot be started.
 */
package com.alnevex.me.notifycation;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.widget.Toast;

import com.alnevex.me.interfac.OnClickPosition;
import com.alnevex.me.model.DialogParam;
import com.alnevex.me.util.UtilApp;
import com.alnevex.me.util.UtilDialog;

public class UtilNotification {

    public static void sendNotification(Context context, Notify notify) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) return;

        if (notify.notifyChannel != null) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                NotificationChannel mChannel = notificationManager.getNotificationChannel(notify.notifyChannel.channelId);
                // IMPORTANCE_NONE means the user turned the channel off; a channel that was never
                // created comes back null and skips this branch.
                if (mChannel != null && mChannel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                    //跳转到设置界面可设置通知渠道
                    Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                    intent.putExtra(Settings.EXTRA_CHANNEL_ID, mChannel.getId());
                    // startActivity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK,
                    // which is set here.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    Toast.makeText(context, "请手动将通知打开", Toast.LENGTH_SHORT).show();
                }
            }
        }

        // Runs even after the settings screen has been opened, so the notification is still posted
        // to the blocked channel.
        NotificationCompat.Builder builder = getBuilder(context, notify);
        Notification n = builder.build();
        // Posting again with the same id replaces the earlier notification instead of adding a
        // second one.
        notificationManager.notify(notify.id, n);
    }

    public static NotificationCompat.Builder getBuilder(Context context, Notify notify) {
        // FLAG_UPDATE_CURRENT reuses a matching PendingIntent and overwrites its extras, so two
        // notifications with the same requestCode and an equal intent both open with the extras of
        // the later one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                notify.requestCode,
                notify.intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        // Without a channel, the builder is given an empty channel id.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, notify.notifyChannel != null ? notify.notifyChannel.channelId : "")
                .setContentTitle(notify.title)//设置通知栏标题
                .setContentText(notify.content)//设置通知栏显示内容
                .setWhen(System.currentTimeMillis())//设置通知时间
                .setSmallIcon(notify.smallIcon)//设置通知小ICON
                .setAutoCancel(true)//设置点击通知栏后通知消失
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(Notification.PRIORITY_MAX)//设置该通知优先级
                .setContentIntent(pendingIntent);

        // A largeIcon of 0 means no large icon; any other value is decoded from the drawable
        // resource into a Bitmap on the calling thread.
        if (notify.largeIcon != 0)
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), notify.largeIcon));
        return builder;
    }

    /**
     * 跳转到通知权限设置 界面
     */
    public static void toNotifySetting(Context mContext) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            // Android 8.0 and later read the provider extra keys, 5.0 to 7.1 read app_package and
            // app_uid, and older versions get only the bare action.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                intent.putExtra("android.provider.extra.APP_PACKAGE", mContext.getPackageName());
                intent.putExtra("android.provider.extra.CHANNEL_ID", mContext.getApplicationInfo().uid);
            } else if (Build.VERSION.SDK_INT >= 21 && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
                intent.putExtra("app_package", mContext.getPackageName());
                intent.putExtra("app_uid", mContext.getApplicationInfo().uid);
            }
            // Any exception from starting the activity, such as when no app handles the action,
            // falls into the fallback below.
            mContext.startActivity(intent);
        } catch (Exception e) {
            //出现异常则跳转到应用设置界面
            e.printStackTrace();
            UtilApp.toApplicationDetailSetting(mContext);
        }
    }


    public static void checkNotifyPermission(final Context context) {
        if (!notificationsEnabled(context)) {
            UtilDialog.showRadioDialog(context,
                    new DialogParam("通知栏权限被禁止，是否去开启？", new String[]{"去开启", "取消"}),
                    new OnClickPosition() {
                        @Override
                        public void onClick(int position) {
                            // Position 0 is the first button, 去开启; any other position does
                            // nothing.
                            if (position == 0) {
                                toNotifySetting(context);
                            }
                        }
                    });
        }
    }

    public static boolean notificationsEnabled(Context context) {
        NotificationManagerCompat from = NotificationManagerCompat.from(context);
        return from.areNotificationsEnabled();
    }
}
