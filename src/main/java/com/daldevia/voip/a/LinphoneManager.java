/*
 * Creates, drives and tears down a single Linphone SIP core for the app. startLinphone builds the
 * singleton, copies the config assets to external storage, creates the core with an internal
 * listener, and schedules iterate every 30 ms on a Timer thread under the instance lock. That
 * listener passes registration, chat-message and call-state events to copy-on-write listener
 * lists, and runs the one-shot registerRunnable on a successful registration. stopLinphone cancels
 * the timer, clears the lists, destroys the core and drops the singleton, so getInstance returns
 * null until startLinphone is called again.
 */
package com.daldevia.voip.a;

import android.content.Context;
import android.content.pm.PackageManager;

import com.daldevia.voip.Utils;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

import org.linphone.core.LinphoneCall;
import org.linphone.core.LinphoneCallStats;
import org.linphone.core.LinphoneChatMessage;
import org.linphone.core.LinphoneChatRoom;
import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneCoreException;
import org.linphone.core.LinphoneCoreFactory;
import org.linphone.core.LinphoneCoreListenerBase;
import org.linphone.core.LinphoneProxyConfig;
import org.linphone.core.PayloadType;
import org.linphone.core.ToneID;

/**
 * 一键通电话管理
 */
public class LinphoneManager {
    public static final String TAG = "LinphoneManager==";

    /**
     * Null before the first startLinphone and again after stopLinphone; getInstance returns it as
     * is, so callers must start the manager first.
     */
    private static LinphoneManager instance;

    private Context mContext;
    private String mLPConfigXsd = null;
    private String mLinphoneFactoryConfigFile = null;
    private String mLinphoneConfigFile = null;
    private String mLinphoneRootCaFile = null;
    private String mRingSoundFile = null;
    private String mRingBackSoundFile = null;
    private String mPauseSoundFile = null;
    private String mChatDatabaseFile = null;


    // 软电话核心库
    private LinphoneCore mLinphoneCore = null;

    // 回调,初始化完成
    private Runnable initRunnable;
    // 回调，注册完成
    private Runnable registerRunnable;

    // 定时驱动软电话核心 iterate
    private Timer mTimer;

    /**
     * Set true on RegistrationOk and false on RegistrationFailed or RegistrationNone; other
     * registration states leave it as it was.
     */
    public boolean isLogin = false;

    private List<OnRegisterListener> onRegisterListenerList = new CopyOnWriteArrayList<>();
    // screens add and remove theirs on the main thread while callState walks it on the timer thread
    private List<OnCallStateListener> onCallStateListenerList = new CopyOnWriteArrayList<>();
    private List<OnMessageReceive> onMessageReceiveList = new CopyOnWriteArrayList<>();

    //软电话监听广播
    private LinphoneCoreListenerBase linphoneCoreListenerBase = new LinphoneCoreListenerBase() {

        @Override
        public void registrationState(LinphoneCore lc, LinphoneProxyConfig cfg,
                                      LinphoneCore.RegistrationState state, String smessage) {
            if (state == LinphoneCore.RegistrationState.RegistrationOk) {
                isLogin = true;
                // Runs the pending runnable once, before the listeners hear of the success, then
                // clears it so a later re-registration does not run it again.
                if (registerRunnable != null) {
                    registerRunnable.run();
                    registerRunnable = null;
                }
                for (OnRegisterListener x : onRegisterListenerList)
                    x.onRegisterChange(true, smessage);
            } else if (state == LinphoneCore.RegistrationState.RegistrationFailed
                    || state == LinphoneCore.RegistrationState.RegistrationNone) {
                // Listeners are told before isLogin turns false, so one that reads isLogin inside
                // the callback still sees the old value.
                for (OnRegisterListener x : onRegisterListenerList)
                    x.onRegisterChange(false, smessage);
                isLogin = false;
            }
        }

        @Override
        public void callStatsUpdated(LinphoneCore lc, LinphoneCall call, LinphoneCallStats stats) {
            super.callStatsUpdated(lc, call, stats);

        }

        @Override
        public void messageReceived(LinphoneCore lc, LinphoneChatRoom cr, LinphoneChatMessage message) {
            for (OnMessageReceive x : onMessageReceiveList) {
                x.messageReceived(lc, cr, message);
            }
        }

        @Override
        public void callState(LinphoneCore lc, LinphoneCall call, LinphoneCall.State cstate, String message) {
            for (OnCallStateListener x : onCallStateListenerList)
                x.onCallStateChange(lc, call, cstate, message);
        }
    };


    /**
     * Only derives file paths under the app's internal files directory; the core itself is created
     * by startLibLinphone.
     */
    private LinphoneManager(final Context context) {

        mContext = context;
        String mBasePath = context.getFilesDir().getAbsolutePath();

        mLPConfigXsd = mBasePath + "/lpconfig.xsd";
        mLinphoneFactoryConfigFile = mBasePath + "/linphonerc";
        mLinphoneConfigFile = mBasePath + "/.linphonerc";
        mLinphoneRootCaFile = mBasePath + "/rootca.pem";
        mRingSoundFile = mBasePath + "/oldphone_mono.wav";
        mRingBackSoundFile = mBasePath + "/ringback.wav";
        mPauseSoundFile = mBasePath + "/toy_mono.wav";
        mChatDatabaseFile = mBasePath + "/linphone-history.db";

    }

    /**
     * 简化启动电话Linphone
     *
     * @param context
     */
    public static void startLinphone(Context context) {
        // Repeated calls reuse the existing instance and core, and the context from the first call
        // is kept; if core creation failed earlier, it is tried again here.
        if (instance == null) instance = new LinphoneManager(context);
        if (instance.mLinphoneCore == null) instance.startLibLinphone(context);
        if (instance.initRunnable != null) {
            instance.initRunnable.run();
            instance.initRunnable = null;
        }

    }

    public static LinphoneManager getInstance() {
        return instance;
    }


    public static boolean isStartLinphone() {
        if (instance != null && instance.mLinphoneCore != null) return true;
        return false;
    }


    public LinphoneCore getLinphoneCore() {
        return mLinphoneCore;
    }

    /**
     * The runnable waits for the next RegistrationOk; if registration already succeeded, it runs
     * only when another success is reported.
     */
    public void setRegisterRunnable(Runnable registerRunnable) {
        this.registerRunnable = registerRunnable;
    }


    public void terminateAllCalls() {
        if (isStartLinphone()) getLinphoneCore().terminateAllCalls();
    }

    /**
     * Synchronized on the instance, the same lock the timer task and doDestroy take, so iterate
     * cannot run while the core is being set up.
     */
    private synchronized void startLibLinphone(final Context context) {
        String dir = Utils.getExternalDir(context) + "/files";
        File dirFile = new File(dir);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        String namefactoryConfig = "linphonerc_factory_3_11_1";
        String namedefaultConfig = "linphonerc_default_3_11_1";
        final String factoryConfig = dir + "/" + namefactoryConfig;
        final String defaultConfig = dir + "/" + namedefaultConfig;

        // Existing files are kept, so config already on disk is reused on later starts instead of
        // being overwritten from the assets.
        copyIfNotExist(context, namedefaultConfig, defaultConfig);
        copyIfNotExist(context, namefactoryConfig, factoryConfig);

        // Any exception from creation, setup or scheduling is caught and dropped; if
        // createLinphoneCore itself throws, mLinphoneCore stays null and no timer starts, so
        // isStartLinphone stays false.
        try {
            //初始化软电话sdk
            mLinphoneCore = LinphoneCoreFactory.instance().createLinphoneCore(
                    linphoneCoreListenerBase, defaultConfig, factoryConfig, null, context);
            // The core was created with the copied default file as its config and the factory file
            // as its factory config; the settings in initLibLinphone are applied on top.
            initLibLinphone();
            //线程timer,30毫秒
            TimerTask lTask = new TimerTask() {
                @Override
                public void run() {
                    // The lock keeps iterate from overlapping setup or doDestroy, and the null
                    // check covers a task that was waiting while doDestroy cleared the core.
                    synchronized (LinphoneManager.this) {
                        if (mLinphoneCore != null) mLinphoneCore.iterate();
                    }
                }
            };
            mTimer = new Timer("Linphone scheduler");
            // Timer.schedule uses fixed delay: the first run is immediate, then each run follows
            // 30 ms after the previous one actually started, so a slow iterate pushes later runs
            // back.
            mTimer.schedule(lTask, 0, 30);
        } catch (Exception e) {
        }
    }

    private synchronized void initLibLinphone() throws LinphoneCoreException {
        mLinphoneCore.setContext(mContext);
        setUserAgent();
        mLinphoneCore.setRemoteRingbackTone(mRingSoundFile);
        mLinphoneCore.setTone(ToneID.CallWaiting, mRingSoundFile);
        mLinphoneCore.setRing(mRingSoundFile);

        mLinphoneCore.setRootCA(mLinphoneRootCaFile);
        mLinphoneCore.setPlayFile(mPauseSoundFile);
        mLinphoneCore.setChatDatabasePath(mChatDatabaseFile);
        mLinphoneCore.setVideoJittcomp(60);
        mLinphoneCore.setAudioJittcomp(60);
        mLinphoneCore.enableIpv6(false);
        int availableCores = Runtime.getRuntime().availableProcessors();
        mLinphoneCore.setCpuCount(availableCores);
        mLinphoneCore.migrateToMultiTransport();
        mLinphoneCore.setNetworkReachable(true);
        mLinphoneCore.enableEchoCancellation(true);

        mLinphoneCore.enableVideo(true, true);
        mLinphoneCore.enableIpv6(false);
        setCodecMime();
    }

    /**
     * Builds a LinphoneConfigUnit over the current core, so the core must already exist from
     * startLinphone.
     */
    void defaultConfig() {
        LinphoneConfigUnit


                unit = new LinphoneConfigUnit(mLinphoneCore);

        unit.setDebugEnabled(true);
        unit.setInitiateVideoCall(true);
        unit.enableVideo(true);
        unit.setEchoCancellation(true);
        unit.setPreferredVideoSize("qcif");
        unit.setPreferredVideoSize("vga");

        unit.enableVideoCode("H264", true);
        unit.enableVideoCode("VP8", true);

        unit.enableAudioCode("opus", false);
        unit.enableAudioCode("SILK", false);
        unit.enableAudioCode("speex", false);
        unit.useIpv6(false);
    }

    private void setCodecMime() {
        for (final PayloadType pt : mLinphoneCore.getVideoCodecs()) {
            // The match is exact and case-sensitive: a payload with mime "VP8" stays enabled,
            // while "vp8", "H264" or any other is turned off.
            if (!pt.getMime().equals("VP8")) {
                try {
                    // A payload that cannot be disabled is skipped, and the loop goes on with the
                    // rest.
                    mLinphoneCore.enablePayloadType(pt, false);
                } catch (LinphoneCoreException e) {
                }
            }
        }
    }

    /**
     * Returns true at once when the target exists; otherwise creates an empty file, still attempts
     * the copy if that creation fails, and returns the copy's result.
     */
    private boolean copyIfNotExist(final Context context, final String ressourceName, final String target) {
        File lFileToCopy = new File(target);
        if (lFileToCopy.exists()) return true;
        try {
            lFileToCopy.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Utils.copyFromAssets(context, ressourceName, target);
    }


    private void setUserAgent() {
        String versionName = null;
        try {
            versionName = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
            if (versionName == null) {
                versionName = String.valueOf(mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionCode);
            }
            // A NameNotFoundException skips this call, leaving the core's user agent untouched.
            mLinphoneCore.setUserAgent("lvbu", versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }


    /**
     * Static synchronized locks the class, and doDestroy then takes the instance lock, so teardown
     * waits for any iterate already running.
     */
    public static synchronized void stopLinphone() {
        if (instance == null) return;
        instance.doDestroy();
    }

    private synchronized void doDestroy() {
        try {
            // The timer is cancelled first so no new iterate starts, and the lists are cleared
            // before destroy, so any callback raised during shutdown reaches no listener.
            mTimer.cancel();
            onRegisterListenerList.clear();
            onCallStateListenerList.clear();
            onMessageReceiveList.clear();
            mLinphoneCore.destroy();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            // The core and singleton are reset even when teardown throws, so getInstance returns
            // null afterwards.
            mLinphoneCore = null;
            instance = null;
        }

    }

    /**
     * There is no duplicate check: adding the same listener twice makes it fire twice per event,
     * and each remove takes out one occurrence.
     */
    public void addOnRegisterListener(OnRegisterListener l) {
        onRegisterListenerList.add(l);
    }

    public void addOnCallStateListener(OnCallStateListener l) {
        onCallStateListenerList.add(l);
    }

    public void addOnMessageReceive(OnMessageReceive l) {
        onMessageReceiveList.add(l);
    }


    public void removeOnRegisterListener(OnRegisterListener l) {
        onRegisterListenerList.remove(l);
    }

    public void removeOnCallStateListener(OnCallStateListener l) {
        onCallStateListenerList.remove(l);
    }

    public void removeOnMessageListener(OnMessageReceive l) {
        onMessageReceiveList.remove(l);

    }
}
