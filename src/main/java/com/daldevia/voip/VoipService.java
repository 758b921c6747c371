/*
 * Holds the call configuration and keeps a single ongoing-call notification in step with which app
 * screen is visible. onCreate installs default VoipParam values and registers an ActivityMonitor
 * on the application. A start intent with cmd CMD_INIT_SERVICE and a "data" parcelable loads the
 * configuration and runs initManager, which builds the notification, creates VoipManager and
 * raises the static ready flag. From then on the monitor calls showCallNotification when an
 * activity stops and hideCallNotification when one resumes, and both decide from the current
 * Linphone call state and the activity's name.
 */
package com.daldevia.voip;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import java.lang.ref.WeakReference;

import org.linphone.core.LinphoneCall;
import org.linphone.mediastream.Log;

public class VoipService extends Service {
    /**
     * The value expected under the "cmd" extra, and the only command onStartCommand acts on.
     */
    public static final int CMD_INIT_SERVICE = 0x1;
    private final String TAG = "VoipService";
    private VoipParam voipParam = null;
    /**
     * The show and hide paths share this id, so each notify replaces the same notification and
     * each cancel removes it.
     */
    int notification_id = 0x1248C59;
    private Application.ActivityLifecycleCallbacks activityCallbacks;
    /**
     * Static so isReady can be read without a service reference; initManager sets it to true and
     * onDestroy sets it to false.
     */
    private static boolean isReadyFlag;
    /**
     * createcallNotification sets this and the builder; until then both are null, and
     * showCallNotification posts nothing.
     */
    private NotificationManager notificationManager = null;
    private NotificationCompat.Builder notifyBuilder = null;
    private Notification callNotification = null;


    public static boolean isReady() {
        return isReadyFlag;
    }

    /**
     * Builds the notification once; later calls return at the guard. It reads voipParam, so
     * onStartCommand must load the configuration first. The result is only built here and is first
     * posted by showCallNotification.
     */
    private void createcallNotification(String callName) {
        if (notificationManager != null && callNotification != null)
            return;
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notifyBuilder = new NotificationCompat.Builder(this);

        notifyBuilder.setContentTitle(voipParam.notificationTitle)
                .setDefaults(Notification.DEFAULT_LIGHTS)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(false)
                .setContentText("正在通话中");

        // Resource ids of 0 or less mean no icon was configured; the SIP icon stands in, since a
        // notification without a small icon cannot be shown.
        notifyBuilder.setSmallIcon(voipParam.notificationSmallIcon > 0 ? voipParam.notificationSmallIcon : R.drawable.sip_icon);
        // A large icon is decoded only for a positive resource id, otherwise none is set.
        if (voipParam.notificationBigIcon > 0) {
            notifyBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), voipParam.notificationBigIcon));
        }

        // With an empty in-call activity name the notification gets no tap action.
        if (!voipParam.inCallActivityName.isEmpty()) {
            Intent intent = new Intent();
            intent.setPackage(voipParam.appPackageName);
            intent.setClassName(voipParam.appPackageName, voipParam.inCallActivityName);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // FLAG_CANCEL_CURRENT with request code 0 replaces any earlier pending intent under
            // that code, including the one showCallNotification sets.
            PendingIntent intent1 = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
            notifyBuilder.setContentIntent(intent1);
        }

        callNotification = notifyBuilder.build();

    }

    /**
     * Called with the name of an activity that just stopped. It posts only when a current call
     * exists and the stopped activity is not the screen configured for that call state.
     * Door-machine setups never post.
     */
    public void showCallNotification(String comingActivityName) {
        if (!VoipManager.isInstanced() || VoipManager.getLc() == null) {
            return;
        }
        LinphoneCall call = VoipManager.getLc().getCurrentCall();
        if (call == null) {
            return;
        }
        // For a ringing call the text becomes the incoming-call text and a tap opens
        // comingCallActivityName.
        if ((call.getState() == LinphoneCall.State.IncomingReceived)) {
            if (comingActivityName.equals(voipParam.comingCallActivityName)) {
                return;
            }
            if (voipParam.isDoorMachine) {
                return;
            }
            if (notificationManager == null) {
                return;
            }
            if (notifyBuilder == null) {
                return;
            }
            // 更新来电通知内容
            notifyBuilder.setContentText("来电");
            if (!voipParam.comingCallActivityName.isEmpty()) {
                Intent intent = new Intent();
                intent.setPackage(voipParam.appPackageName);
                intent.setClassName(voipParam.appPackageName, voipParam.comingCallActivityName);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                PendingIntent intent1 = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
                notifyBuilder.setContentIntent(intent1);
            }
            callNotification = notifyBuilder.build();
            notificationManager.notify(notification_id, callNotification);
        } else if ((call.getState() == LinphoneCall.State.StreamsRunning)
                || (call.getState() == LinphoneCall.State.Pausing)
                || (call.getState() == LinphoneCall.State.Paused)
                || (call.getState() == LinphoneCall.State.Resuming)
                || (call.getState() == LinphoneCall.State.PausedByRemote)
        ) {
            // These five states count as an ongoing call. A tap leads back to inCallActivityName.
            if (comingActivityName.equals(voipParam.inCallActivityName)) {
                return;
            }
            if (voipParam.isDoorMachine) {
                return;
            }
            if (notificationManager == null) {
                return;
            }
            if (notifyBuilder == null) {
                return;
            }
            // 更新通话通知内容
            notifyBuilder.setContentText("正在通话中");
            if (!voipParam.inCallActivityName.isEmpty()) {
                Intent intent = new Intent();
                intent.setPackage(voipParam.appPackageName);
                intent.setClassName(voipParam.appPackageName, voipParam.inCallActivityName);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                PendingIntent intent1 = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
                notifyBuilder.setContentIntent(intent1);
            }

            // Changes to the builder do not reach an already-built Notification, so it is rebuilt
            // and posted again under the same id.
            callNotification = notifyBuilder.build();
            notificationManager.notify(notification_id, callNotification);
        } else
            return;

    }

    /**
     * Called with the name of an activity that just resumed. With no manager or no current call
     * the notification is cancelled outright, which clears it once a call is over. Otherwise it is
     * cancelled only when the resumed activity is the screen for the current state. Any other
     * state, such as an outgoing call, leaves it alone.
     */
    public void hideCallNotification(String comingActivityName) {
        if (!VoipManager.isInstanced() || VoipManager.getLc() == null) {
            if (notificationManager != null) {
                notificationManager.cancel(notification_id);
            }
            return;
        }
        LinphoneCall call = VoipManager.getLc().getCurrentCall();
        if (call == null) {
            if (notificationManager != null) {
                notificationManager.cancel(notification_id);
            }
            return;
        }
        if ((call.getState() == LinphoneCall.State.IncomingReceived)) {
            // Example: a call is ringing and the main screen resumes, so the method returns and
            // the incoming notification stays up.
            if (!comingActivityName.equals(voipParam.comingCallActivityName)) {
                return;
            }
            if (voipParam.isDoorMachine) {
                return;
            }
            // 隐藏来电通知条
            if (notificationManager != null) {
                notificationManager.cancel(notification_id);
            }
        } else if ((call.getState() == LinphoneCall.State.StreamsRunning)
                || (call.getState() == LinphoneCall.State.Pausing)
                || (call.getState() == LinphoneCall.State.Paused)
                || (call.getState() == LinphoneCall.State.Resuming)
                || (call.getState() == LinphoneCall.State.PausedByRemote)
        ) {
            if (!comingActivityName.equals(voipParam.inCallActivityName)) {
                return;
            }
            if (voipParam.isDoorMachine) {
                return;
            }
            // 隐藏通话通知条
            if (notificationManager != null) {
                notificationManager.cancel(notification_id);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Defaults stand until onStartCommand copies the received parameters into this same
        // instance.
        voipParam = new VoipParam();
        activityCallbacks = new ActivityMonitor(this);
        // Registering on the application makes every activity in the process report to the monitor
        // until onDestroy unregisters it.
        getApplication().registerActivityLifecycleCallbacks(activityCallbacks);
    }

    /**
     * The package name is filled in before the notification is built because its tap intent uses
     * it. The ready flag is raised only after VoipManager.create returns.
     */
    private void initManager() {
        if (voipParam.appPackageName.isEmpty()) {
            voipParam.appPackageName = getPackageName();
        }
        if (!voipParam.isDoorMachine) {
            createcallNotification(voipParam.inCallActivityName);
        }
        VoipManager.create(getApplication(), voipParam);
        isReadyFlag = true;
        Log.i(TAG, "initManager");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY restarts may deliver a null intent; the service then stays uninitialized
        // until a later init command arrives.
        if (intent == null) {
            return START_STICKY;
        }
        if (intent.getExtras() == null) {
            return START_STICKY;
        }

        Bundle bundle = intent.getExtras();
        boolean isOk = bundle.containsKey("cmd");
        if (!isOk) {
            return START_STICKY;
        }
        // getInt is read only after containsKey confirmed the key, so a missing "cmd" cannot be
        // read as 0.
        if (bundle.getInt("cmd") == CMD_INIT_SERVICE) {
            isOk = bundle.containsKey("data");
            if (isOk) {
                VoipParam param = bundle.getParcelable("data");
                // The received param is handed to Utils.simpleObjectCopy with voipParam as the
                // target, and initManager then works from voipParam.
                Utils.simpleObjectCopy(param, voipParam);
                initManager();
            }
        }
        return START_STICKY; // 确保被杀死后可以重新启动
    }

    @Override
    public synchronized void onDestroy() {
        super.onDestroy();
        if (activityCallbacks != null) {
            getApplication().unregisterActivityLifecycleCallbacks(activityCallbacks);
            activityCallbacks = null;
        }
        // Cleared before release so isReady reports false during teardown.
        isReadyFlag = false;
        if (notificationManager != null) {
            // 隐藏通知
            notificationManager.cancel(notification_id);
            notificationManager.cancelAll();
            notificationManager = null;
        }

        VoipManager.getInstance().release();

        Log.i(TAG, "onDestroy");
    }

    /**
     * Static, and holds the service only through a WeakReference, so the application's callback
     * list does not keep a destroyed service alive. Only the resume and stop callbacks do work.
     */
    static class ActivityMonitor implements Application.ActivityLifecycleCallbacks {
        private WeakReference<VoipService> serviceRef = null;

        public ActivityMonitor(VoipService service) {
            serviceRef = new WeakReference<VoipService>(service);
        }

        @Override
        public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public synchronized void onActivityResumed(Activity activity) {
            //hide
            if (serviceRef != null && serviceRef.get() != null) {
                // The canonical class name is compared with the configured activity names, so
                // those must be fully qualified.
                serviceRef.get().hideCallNotification(activity.getClass().getCanonicalName());
            }

            if (VoipManager.isInstanced()) {
                // Records the newly visible activity's name with VoipManager.
                VoipManager.getInstance().setTopActivityName(activity.getClass().getCanonicalName());
            }
        }

        @Override
        public synchronized void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // An activity leaving the screen may uncover the need for the call notification.
            if (serviceRef != null && serviceRef.get() != null) {
                //show
                serviceRef.get().showCallNotification(activity.getClass().getCanonicalName());
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public synchronized void onActivityDestroyed(Activity activity) {
        }
    }

}
