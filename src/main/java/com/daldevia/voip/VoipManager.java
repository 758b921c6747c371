/*
 * Wraps one linphone core in a process-wide singleton. create() builds the instance, copies config
 * files from assets, creates the core with this object as its listener, starts a timer that calls
 * iterate() every 100 ms, registers broadcast receivers and schedules a repeating keep-alive
 * alarm. Call, audio, ringing, volume and account methods act on that core. Core callbacks update
 * the registration state, stop ringing, launch the incoming or in-call activity, and pass events
 * to the static listener list and the single VoipListener1. getInstance() and getLc() return null
 * until create() has run and again once release() has begun.
 */
package com.daldevia.voip;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.daldevia.voip.receiver.HandsetReceiver;
import com.daldevia.voip.receiver.KeepAliveReceiver;
import com.daldevia.voip.receiver.KeepSipOnlineReceiver;
import com.daldevia.voip.receiver.NetworkReceiver;
import com.daldevia.voip.receiver.PhoneStateChangedReceiver;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

import org.linphone.core.LinphoneAddress;
import org.linphone.core.LinphoneAuthInfo;
import org.linphone.core.LinphoneCall;
import org.linphone.core.LinphoneCallParams;
import org.linphone.core.LinphoneCallStats;
import org.linphone.core.LinphoneChatMessage;
import org.linphone.core.LinphoneChatRoom;
import org.linphone.core.LinphoneContent;
import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneCoreException;
import org.linphone.core.LinphoneCoreFactory;
import org.linphone.core.LinphoneCoreListener;
import org.linphone.core.LinphoneEvent;
import org.linphone.core.LinphoneFriend;
import org.linphone.core.LinphoneFriendList;
import org.linphone.core.LinphoneInfoMessage;
import org.linphone.core.LinphoneProxyConfig;
import org.linphone.core.PublishState;
import org.linphone.core.SubscriptionState;
import org.linphone.core.TunnelConfig;
import org.linphone.mediastream.Log;
import org.linphone.mediastream.video.capture.hwconf.AndroidCameraConfiguration;
import org.linphone.mediastream.video.capture.hwconf.Hacks;
import org.linphone.tools.H264Helper;

/**
 * Voip 解析逻辑
 */
public class VoipManager implements LinphoneCoreListener {
    private static final String TAG = "VoipManager";
    //单例
    private static VoipManager instance;
    //参数
    private VoipParam mVoipParam;
    //监听
    private static List<VoipListener> voipListeners = new CopyOnWriteArrayList<>();
    /**
     * Single secondary listener, replaced by setListener rather than added to. It gets
     * messageReceived and callState after the list listeners, and neither create() nor release()
     * clears it.
     */
    private static VoipListener1 voipListener1;
    //上下文
    private Context mContext = null;
    //Linphone 引擎对象
    private LinphoneCore mLc = null;
    /**
     * Runs the iterate() task on its own thread; release() cancels it before destroying the core.
     */
    private Timer mLoopTimer;
    /**
     * Built in startLibrary only after the core has been created and initialised; the call methods
     * use it to send invites and re-invites.
     */
    private CallHelper callHelper;
    /**
     * Written only by the registrationState callback, so isSipReady stays false until the core
     * reports RegistrationOk.
     */
    private LinphoneCore.RegistrationState sipRegState = LinphoneCore.RegistrationState.RegistrationNone;
    /**
     * Read when a call is set up or updated (newOutgoingCall, addVideo, acceptCallWithParams), so
     * a change takes effect on the next invite and not on a call already running.
     */
    private LinphoneCore.MediaDirection videoMediaDirection = LinphoneCore.MediaDirection.SendRecv;
    /**
     * Non-null from startRinging until stopRinging or release; startRinging treats a non-null
     * player as already ringing and does not start a second one.
     */
    private MediaPlayer mRingerPlayer;
    /**
     * Empty means startRinging plays the system default ringtone; otherwise it holds a configured
     * file path that enableDeviceRingtone found to exist.
     */
    private String ringtonePath = "";
    private AudioManager mAudioManager;
    private Vibrator mVibrator;
    private PowerManager mPowerManager;
    /**
     * Created on the first wakeupScreen call and reused afterwards; clearWakeupScreen releases it.
     */
    private PowerManager.WakeLock mIncallWakeLock;
    /**
     * Once a focus request has been granted, both requestAudioFocus overloads skip further
     * requests.
     */
    private boolean mAudioFocused = false;
    /**
     * Set by startRinging even when the player could not be set up, so callState still calls
     * stopRinging to cancel vibration and the audio mode change.
     */
    private boolean isRinging = false;
    private LinphoneCall ringingCall = null;
    //-----------------------------变量----------------------------
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Receiver fields are set in registerReceivers and cleared in unRegisterReceivers; the null
     * checks there let teardown run when registration never happened.
     */
    private BroadcastReceiver mKeepAliveReceiver;
    private BroadcastReceiver mHookReceiver;
    private BroadcastReceiver mPhoneStateReceiver;
    private ConnectivityManager mConnectivityManager;
    private int mLastNetworkType = -1;
    /**
     * Taken from isDeviceIdleMode at construction on API 23 and later, changed through
     * setDozeModeEnabled, and reset to false when the receivers are unregistered.
     */
    private boolean dozeModeEnabled;
    /**
     * The alarm's broadcast; non-null only between startSipOnline and stopSipOnline.
     */
    private PendingIntent mkeepAlivePendingIntent;
    //-----------------音量调节-------------------
    private final int LINPHONE_VOLUME_STREAM = AudioManager.STREAM_VOICE_CALL;
    /**
     * Multiplier applied to each step in adjustVolume's pre-API-15 branch, both for the new level
     * and for the gain.
     */
    private final int dbStep = 1;
    /**
     * Voice-call volume saved by setCallVolMute(true) and restored by setCallVolMute(false); 3 is
     * restored if unmute comes without an earlier mute.
     */
    int currentCallVol = 3;

    /**
     * Zero means SIP calls are not blocked; otherwise it holds the core's max-call count saved
     * before setGsmIdle(false) set it to 0. If the saved count was itself 0, the block is not
     * recorded and a later unblock is treated as having nothing to restore.
     */
    private int savedMaxCallWhileGsmIncall;
    private long startTime, endTime;

    /**
     * 构造
     *
     * @param context
     */
    private VoipManager(Context context, VoipParam voipParam) {
        // Only caches the context, parameters and system services; the core is created afterwards
        // by startLibrary, so nothing here may touch mLc.
        this.mContext = context;
        this.mVoipParam = voipParam;
        mAudioManager = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE));
        mVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        mPowerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The idle-mode query exists only from API 23; older devices are treated as never in doze.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            dozeModeEnabled = pm.isDeviceIdleMode();
        } else {
            dozeModeEnabled = false;
        }
    }

    /**
     * whether or not sip is registered
     * true : success registered
     */
    public boolean isSipReady() {
        // True only for RegistrationOk; progress, failure, cleared and none states all give false.
        return sipRegState == LinphoneCore.RegistrationState.RegistrationOk;
    }

    public LinphoneCore.RegistrationState getSipRegState() {
        return sipRegState;
    }

    /**
     * Maps 0 to SendOnly, 1 to RecvOnly, and 2 or any other value to SendRecv; for example 5 gives
     * SendRecv.
     */
    public void setVideoMediaDirection(int videoMediaDirection) {
        switch (videoMediaDirection) {
            case 0:
                this.videoMediaDirection = LinphoneCore.MediaDirection.SendOnly;
                break;
            case 1:
                this.videoMediaDirection = LinphoneCore.MediaDirection.RecvOnly;
                break;
            case 2:
                this.videoMediaDirection = LinphoneCore.MediaDirection.SendRecv;
                break;
            default:
                this.videoMediaDirection = LinphoneCore.MediaDirection.SendRecv;
                break;
        }
    }

    public LinphoneCore.MediaDirection getCurrentVideoMediaDirection() {
        return videoMediaDirection;
    }

    /**
     * 增加监听
     *
     * @param listener
     */
    public static void addListener(VoipListener listener) {
        Log.i(TAG , "add->VoipListener监听器个数"+ voipListeners.size());
        if (voipListeners == null) return;
        // The contains check keeps each listener at most once, so adding it twice does not deliver
        // callbacks twice; the copy-on-write list lets callbacks loop over it while other threads
        // add or remove listeners.
        if (!voipListeners.contains(listener)) {
            voipListeners.add(listener);
        }
    }

    /**
     * 移除监听
     *
     * @param listener
     */
    public static void removeListener(VoipListener listener) {
        if (voipListeners == null) return;
        voipListeners.remove(listener);
    }

    /**
     * 是否已实例化 VoipManager
     *
     * @return true:已实例化 false:未被实例化
     */
    public static boolean isInstanced() {
        // Reflects only the static field, which release() clears at the start of teardown.
        return instance != null;
    }

    /**
     * VoipManager 实例
     *
     * @return instance
     */
    public static VoipManager getInstance() {
        return instance;
    }

    /**
     * 获取 LinphoneCsore 实例
     *
     * @return mLc
     */
    public synchronized static final LinphoneCore getLc() {
        // Locks on the class, not the instance that release() locks, so it does not wait for
        // teardown; it returns null before create() and once release() has begun.
        return isInstanced() ? getInstance().mLc : null;
    }

    /**
     * 创建一个VoipManager实例对象
     *
     * @param context 上下文
     * @param voipParam voip 参数
     */
    public static void create(Context context, VoipParam voipParam) {
        // A null context returns without creating anything.
        if (context == null) return;
        synchronized (context) {
            /** 移除全部监听 */
            voipListeners.clear();
            // The listener list above is cleared on every call, but only the first call builds the
            // instance, so a repeated create() drops listeners registered earlier and keeps the
            // existing core.
            if (instance == null) {
                instance = new VoipManager(context, voipParam);
                VoipManager voipManager = VoipManager.getInstance();
                // The static field is set before this call, so getLc() inside startLibrary and
                // resetCameraFromPreferences already finds this instance.
                voipManager.startLibrary(context);
                H264Helper.setH264Mode(H264Helper.MODE_AUTO, getLc());
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // Ringing and off-hook both count as a GSM call. When the phone is idle,
                // setGsmIdle(true) finds nothing saved and only logs; when it is busy,
                // setGsmIdle(false) saves the max-call count and sets it to 0.
                boolean isInCall = tm.getCallState() != TelephonyManager.CALL_STATE_IDLE;
                VoipManager.getInstance().setGsmIdle(!isInCall);
            }
        }
    }

    /**
     * 开启进程,并复制文件到手机制定目录
     */
    private void startLibrary(Context context) {
        // A failed mkdirs is only logged, and the asset copies below may then fail as well.
        String libDir = Utils.getExternalDir(context) + "/files";
        File file = new File(libDir);
        if (!file.exists() && !file.mkdirs()) {
            Log.e(TAG, "create dir " + libDir + " failure.");
        }
        //配置文件路径
        String  mLinphoneFactoryConfigFile = libDir + "/linphonerc_factory_3_11_1";
        //运行配置文件路径
        String mLinphoneConfigFile = libDir + "/linphonerc_default_3_11_1";
        //将资产目录下的linphonerc_default 复制到运行目录
        copyIfNotExist("linphonerc_default_3_11_1", mLinphoneConfigFile);
        //将资产目录下的linphonerc_factory 复制到配置目录
        copyIfNotExist("linphonerc_factory_3_11_1", mLinphoneFactoryConfigFile);

        // The core is created with this object as its listener, so every callback below arrives
        // here. Any exception skips the rest of the block and may leave the timer unstarted, while
        // startSipOnline after the block still runs.
        try {
            mLc = LinphoneCoreFactory.instance().createLinphoneCore(this, mLinphoneConfigFile
                    ,mLinphoneFactoryConfigFile, null, context);
            Log.i(TAG, "SKD_VER:"+mLc.getVersion());
            // Receivers and core settings are applied before the iterate loop starts.
            initLiblinphone(mLc);
            callHelper = new CallHelper();
            // iterate() runs under the instance lock, which release() also holds, so iteration and
            // destroy() cannot overlap.
            TimerTask lTask = new TimerTask() {
                @Override
                public void run() {
                    synchronized (VoipManager.this) {
                        if (mLc != null) {
                            mLc.iterate();
                        }
                    }
                }
            };
            mLoopTimer = new Timer("Linphone scheduler");
            // Delay 0 and period 100 ms: the first iterate() runs at once, then every 100 ms on
            // the timer's single background thread.
            mLoopTimer.schedule(lTask, 0, 100);
        } catch (Exception e) {
            Log.e(TAG, "Cannot start linphone:" + e.getMessage());
        }
        // The keep-alive alarm is scheduled whether or not the core was created.
        startSipOnline();
    }

    /**
     * 释放资源
     */
    @SuppressLint("MissingPermission")
    public synchronized void release() {
        // The alarm is cancelled first so that no keep-alive broadcast is scheduled for a manager
        // being torn down.
        stopSipOnline();
        // Cleared first so getLc() and isInstanced() report no instance while teardown runs.
        // cancel() stops further iterate() runs; one already running holds this object's lock,
        // so the core is destroyed after it.
        instance = null;
        if (mLoopTimer != null) mLoopTimer.cancel();
        // Receivers are unregistered while mContext is still set; the fields are nulled inside
        // that method.
        unRegisterReceivers();

        // The player is stopped directly here, so isRinging and the audio-mode hack that
        // stopRinging resets are left as they are.
        if (mRingerPlayer != null) {
            mRingerPlayer.stop();
            mRingerPlayer.release();
            mRingerPlayer = null;
        }

        if (mVibrator != null) {
            mVibrator.cancel();
            mVibrator = null;
        }
        mAudioManager = null;
        callHelper = null;

        // Only the list is cleared; voipListener1 keeps its value for a later create().
        voipListeners.clear();
        mLc.destroy();
        mLc = null;
        mConnectivityManager = null;
        mLoopTimer = null;
    }

    /**
     * 系统电话空闲时恢复 SIP 呼叫，通话中时禁止 SIP 呼叫
     * @param enable
     */
    public void setGsmIdle(boolean enable) {
        // true means the GSM line is idle, so SIP calls are restored; false blocks them. For
        // example, with a max of 2, a GSM call saves 2 and sets 0, and the end of that call sets 2
        // back and clears the saved value.
        if (enable) {
            int prevMaxCallsValue = savedMaxCallWhileGsmIncall;
            // Zero means nothing was saved, so there is no block to lift.
            if (prevMaxCallsValue == 0) {
                Log.w(TAG, "SIP calls are already allowed as no GSM call known to be running");
                return;
            }
            if (mLc != null) {
                mLc.setMaxCalls(prevMaxCallsValue);
            }
            savedMaxCallWhileGsmIncall = 0;
        } else {
            // A nonzero saved value means a block is already active; blocking again would
            // overwrite the saved count with 0.
            if (savedMaxCallWhileGsmIncall != 0) {
                Log.w(TAG, "SIP calls are already blocked due to GSM call running");
                return;
            }
            // Without a core nothing is saved, so the block is not recorded.
            if (mLc != null) {
                savedMaxCallWhileGsmIncall = mLc.getMaxCalls();
                mLc.setMaxCalls(0);
            }
        }
    }

    /**
     * 复制资产中的文件到指定目录
     * @param assetName 资产中的名称
     * @param dest
     * @return
     */
    private boolean copyIfNotExist(String assetName, String dest) {
        // An existing file, even an empty one, is kept as it is, so changed assets do not replace
        // configs already on the device.
        File create = new File(dest);
        if (create.exists()) return true;
        try {
            // A createNewFile failure is only printed, and the copy is still attempted.
            create.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Utils.copyFromAssets(mContext, assetName, dest);
    }

    /**
     * 初始化
     *
     * @param lc
     * @throws LinphoneCoreException
     */
    private synchronized void initLiblinphone(LinphoneCore lc) throws LinphoneCoreException {
        // The user-agent name and version are set to empty strings on both branches; a
        // NameNotFoundException is only logged.
        try {
            if (mContext != null) {
                mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
                lc.setUserAgent("", "");
            } else {
                lc.setUserAgent("", "");
            }

        } catch (PackageManager.NameNotFoundException nnfe) {
            Log.e(TAG, "initLiblinphone cannot get version name");
        }
        //配置来电响声
        if (mVoipParam == null || mVoipParam.ringFilePath == null || mVoipParam.ringFilePath.isEmpty()) {
            enableDeviceRingtone(true);
        } else {
            enableDeviceRingtone(false);
        }

        // For example, 8 available processors give setCpuCount(8).
        int availableCores = Runtime.getRuntime().availableProcessors();
        Log.w(TAG, "MediaStreamer : " + availableCores + " cores detected and configured");
        lc.setCpuCount(availableCores);

        // The same jitter-compensation value is applied to the audio and video streams.
        lc.setVideoJittcomp(60);
        lc.setAudioJittcomp(60);
        lc.enableIpv6(false);//是否支持IPV6

        // Receivers are registered once for each core creation; resetCameraFromPreferences then
        // reads the camera choice from the core's config.
        registerReceivers();
        updateNetworkReachability();
        resetCameraFromPreferences();
    }

    //--------------------------------一些广播注册和注销-------------------------------------------
    private void registerReceivers() {
        //--------------                屏幕监听器
        IntentFilter lFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        lFilter.addAction(Intent.ACTION_SCREEN_OFF);
        // This receiver is given the core reference that exists now, in addition to the manager.
        mKeepAliveReceiver = new KeepAliveReceiver(this, mLc);
        mContext.registerReceiver(mKeepAliveReceiver, lFilter);
        //--------------                耳机的状态监听器
        // Hook
        IntentFilter lFilterHook = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        mHookReceiver = new HandsetReceiver(this);
        mContext.registerReceiver(mHookReceiver, lFilterHook);
        //--------------                网络变化监听器
        // Network
        mNetworkReceiver = new NetworkReceiver(this);
        IntentFilter lFilterNetwork = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        mContext.registerReceiver(mNetworkReceiver, lFilterNetwork);
        //-----------------------系统电话广播监听器
        mPhoneStateReceiver = new PhoneStateChangedReceiver(this);
        // The action string matches TelephonyManager's phone-state-changed broadcast; the receiver
        // gets this manager, so GSM state can reach setGsmIdle.
        IntentFilter ltntentFilter = new IntentFilter("android.intent.action.PHONE_STATE");
        mContext.registerReceiver(mPhoneStateReceiver, ltntentFilter);
    }

    private void unRegisterReceivers() {
        // Each receiver is unregistered only if registered, and all fields are nulled afterwards,
        // so a second call does nothing.
        if (mKeepAliveReceiver != null) {
            mContext.unregisterReceiver(mKeepAliveReceiver);
        }
        if (mHookReceiver != null) {
            mContext.unregisterReceiver(mHookReceiver);
        }
        if (mNetworkReceiver != null) {
            mContext.unregisterReceiver(mNetworkReceiver);
        }
        if (mPhoneStateReceiver != null) {
            mContext.unregisterReceiver(mPhoneStateReceiver);
        }
        dozeModeEnabled = false;
        mKeepAliveReceiver = null;
        mHookReceiver = null;
        mNetworkReceiver = null;
        mPhoneStateReceiver = null;
    }
    //-------------------------------------end- 一些广播注册和注销---------------------------------------------------

    /**
     * whether or not enable device ringtone
     *
     * @param enable true: enable false: disable
     */
    public void enableDeviceRingtone(boolean enable) {
        // Returns without change before the core exists, leaving ringtonePath at its current
        // value.
        if (mLc == null) return;
        // Enabling clears the core's ring file and ringtonePath, so startRinging plays the system
        // default ringtone.
        if (enable) {
            ringtonePath = "";
            mLc.setRing(null);
        } else {
            // The custom file is used only if it is configured and exists; a configured path that
            // is missing falls back to the same state as enable(true).
            if (mVoipParam != null) {
                if (mVoipParam.ringFilePath != null && !mVoipParam.ringFilePath.isEmpty()) {
                    File file = new File(mVoipParam.ringFilePath);
                    if (file.exists()) {
                        ringtonePath = mVoipParam.ringFilePath;
                        mLc.setRing(mVoipParam.ringFilePath);
                    } else {
                        ringtonePath = "";
                        mLc.setRing(null);
                    }
                } else {
                    ringtonePath = "";
                    mLc.setRing(null);
                }
            } else {
                ringtonePath = "";
                mLc.setRing(null);
            }
        }
    }




    /**
     * device entry idle mode is can running background
     *
     * @param enabled true : enabled
     */
    public void setDozeModeEnabled(boolean enabled) {
        this.dozeModeEnabled = enabled;
    }

    /**使用前置摄像头*/
    private void resetCameraFromPreferences() {
        // Stays 0 if no camera matches the wanted facing.
        int camId = 0;
        if (mLc==null){
            Log.e("zero","重置摄像头，是否使用前置摄像头失败失败");
            return;
        }
        // The config key defaults to true, so the front camera is chosen unless the config sets it
        // to false.
        boolean useFrontCam = mLc.getConfig().getBool("app", "front_camera_default", true);
        // The loop keeps the last match, not the first: with cameras 0 back, 1 front and 2 front
        // and the front wanted, camId ends as 2.
        for (AndroidCameraConfiguration.AndroidCamera androidCamera : AndroidCameraConfiguration.retrieveCameras()) {
            if (androidCamera.frontFacing == useFrontCam)
                camId = androidCamera.id;
        }
        Log.e("zero","重置摄像头，是否使用前置摄像头成功成功");
        getLc().setVideoDevice(camId);
    }

    /**
     * Request audio focus
     *
     * @param mode
     */
    private void requestAudioFocus(int mode) {

        // The int argument is passed as the stream type; the null listener means focus loss is not
        // reported back, and the focus is transient.
        if (!mAudioFocused) {
            int res = mAudioManager.requestAudioFocus(null, mode,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            Log.d(TAG, "Audio focus requested: " + (res == AudioManager.AUDIOFOCUS_REQUEST_GRANTED ? "Granted" : "Denied"));
            if (res == AudioManager.AUDIOFOCUS_REQUEST_GRANTED)
                mAudioFocused = true;
        }
    }

    /**
     * start the ringing process.
     */
    public synchronized void startRinging() {

        // Route the audio to the speakers
        routeAudioToSpeaker(true);

        // On devices flagged by Hacks the audio mode is switched to ringtone while ringing, and
        // stopRinging switches it back to normal.
        if (Hacks.needGalaxySAudioHack()) {
            mAudioManager.setMode(AudioManager.MODE_RINGTONE);
        }
        try {
            // Vibration runs only in vibrate or normal ringer mode; silent mode skips it but still
            // reaches the player below.
            if ((mAudioManager.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE || mAudioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL)
                    && mVibrator != null) {
                // Pattern {0, 1000, 1000} means no delay, 1000 ms on, 1000 ms off; repeat index 1
                // loops from the on-entry until stopRinging cancels it.
                long[] patern = { 0, 1000, 1000 };
                mVibrator.vibrate(patern, 1);
            }
            // Only one player exists at a time, and audio focus is requested before it is created.
            if (mRingerPlayer == null) {
                requestAudioFocus(AudioManager.STREAM_RING);
                mRingerPlayer = new MediaPlayer();
                mRingerPlayer.setAudioStreamType(AudioManager.STREAM_RING);
                FileInputStream fis = null;
                try {
                    // An empty path plays the system default ringtone URI; otherwise the file set
                    // by enableDeviceRingtone is used.
                    if (ringtonePath.isEmpty()) {
                        mRingerPlayer.setDataSource(mContext, Settings.System.DEFAULT_RINGTONE_URI);
                    } else {
                        fis = new FileInputStream(ringtonePath);
                        mRingerPlayer.setDataSource(fis.getFD());
                        // With setDataSource taking a file descriptor, the stream can be closed as
                        // soon as the call returns.
                        fis.close();
                    }
                } catch (IOException e) {
                    // A data-source failure is only logged; prepare() on the unset player then
                    // throws, and the outer catch logs it.
                    Log.e(TAG, "Cannot set ringtone");
                }
                mRingerPlayer.prepare();
                mRingerPlayer.setLooping(true);
                mRingerPlayer.start();
            } else {
                Log.w(TAG, "already ringing");
            }
        } catch (Exception e) {
            Log.e(TAG, "cannot handle incoming call");
        }
        // Set after the try, so it is true even when setting up the player or vibration failed.
        isRinging = true;
    }

    /**
     * Synchronized like startRinging, so a stop cannot interleave with the player being set up.
     */
    private synchronized void stopRinging() {
        if (mRingerPlayer != null) {
            mRingerPlayer.stop();
            mRingerPlayer.release();
            mRingerPlayer = null;
        }
        if (mVibrator != null) {
            mVibrator.cancel();
        }

        if (Hacks.needGalaxySAudioHack()) {
            mAudioManager.setMode(AudioManager.MODE_NORMAL);
        }
        isRinging = false;
    }

    /**
     * @param i volume steps to add; negative lowers the volume
     */
    public void adjustVolume(int i) {
        // Below API 15 the system volume is left alone and the core's playback gain is set
        // instead. Example: old volume 3, max 5, i = +1 gives level 4 and gain (4 - 5) * 1 = -1; i
        // = +4 gives 7, clamped to 5, and gain 0.
        if (Build.VERSION.SDK_INT < 15) {
            int oldVolume;
            int maxVolume;
            int common = AudioManager.STREAM_VOICE_CALL;
            oldVolume = mAudioManager.getStreamVolume(common);
            maxVolume = mAudioManager.getStreamMaxVolume(common);

            i = oldVolume + i * dbStep;
            if (i > maxVolume) i = maxVolume;
            if (i < 0) i = 0;
            //set the new volume stream the maxVolume value so it is possible to use amplification
            mLc.setPlaybackGain((i - maxVolume) * dbStep);
        } else {
            // Only the sign of i matters: any negative value lowers by one step, and zero or
            // positive raises by one step, with the system volume UI shown.
            mAudioManager.adjustStreamVolume(LINPHONE_VOLUME_STREAM, i < 0 ? AudioManager.ADJUST_LOWER : AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
        }
    }

    public void routeAudioToSpeaker(boolean speakerOn) {
        // Listeners are told only when the speaker state really changes, as SPEAKER or EARPIECE.
        if (mLc.isSpeakerEnabled() != speakerOn) {
            mLc.enableSpeaker(speakerOn);
            notifyAudioStateChanged(speakerOn ? VoipListener.AudioState.SPEAKER : VoipListener.AudioState.EARPIECE);
        }
    }

    private void notifyAudioStateChanged(VoipListener.AudioState state) {
        if (voipListeners == null) return;
        for (VoipListener listener : voipListeners) {
            listener.onAudioStateChanged(state);
        }
    }

    public AudioManager getAudioManager() {
        return this.mAudioManager;
    }

    /**
     * 主动呼出
     *
     * @param numberOrSipAddress    电话号码
     * @param appendDomainIfMissing
     */
    public void newOutgoingCall(String numberOrSipAddress, String appendDomainIfMissing) {
        // While a call is active, each listener gets error code 0 with the already-in-call text
        // and no call is placed.
        if (mLc.isIncall()) {
            if (voipListeners == null) return;
            for (VoipListener listener : voipListeners) {
                listener.onCallOccurError(0
                        , mContext.getResources().getString(R.string.already_in_call));
            }
            return;
        }

        try {
            LinphoneAddress lAddress = mLc.interpretUrl(numberOrSipAddress);
            // The second argument is stored as the address's display name.
            lAddress.setDisplayName(appendDomainIfMissing);
            // Video is enabled with both flags true and the mic is muted before the invite goes
            // out.
            mLc.enableVideo(true, true);
            mLc.muteMic(true);
            // With the network unreachable, no invite is sent and no listener is told.
            if (mLc.isNetworkReachable()) {
                callHelper.inviteAddress(mLc, lAddress, true, true, videoMediaDirection);
            }
        } catch (LinphoneCoreException e) {
            if (voipListeners == null) return;
            for (VoipListener listener : voipListeners) {
                // Code 1 signals that the address could not be interpreted.
                listener.onCallOccurError(1
                        , mContext.getResources().getString(R.string.not_get_call_param));
            }
        }
    }

    /**
     * 拨打对讲电话
     *
     * @param phoneNum
     * @param deviceId
     */
    public void newP2PCall(String phoneNum, String deviceId) {
        if (mLc.isIncall()) {
            if (voipListeners == null) return;
            for (VoipListener listener : voipListeners) {
                listener.onCallOccurError(0
                        , mContext.getResources().getString(R.string.already_in_call));
            }
            return;
        }
        // deviceId is checked only for emptiness; an empty number or id gives listeners error code
        // 1 with the address-error text.
        if (phoneNum.isEmpty() || deviceId.isEmpty()) {
            if (voipListeners == null) return;
            for (VoipListener listener : voipListeners) {
                listener.onCallOccurError(1
                        , mContext.getResources().getString(R.string.sip_address_error));
            }
            return;
        }
        LinphoneAddress lAddress;
        try {
            lAddress = mLc.interpretUrl(phoneNum);
        } catch (LinphoneCoreException e) {
            e.printStackTrace();
            if (voipListeners == null) return;
            for (VoipListener listener : voipListeners) {
                listener.onCallOccurError(1
                        , mContext.getResources().getString(R.string.sip_address_error));
            }
            return;
        }

        // The video size and bandwidth limits are set on the core itself, so they also apply to
        // calls placed afterwards.
        mLc.setPreferredVideoSizeByName("vga");
        mLc.setUploadBandwidth(512);
        mLc.setDownloadBandwidth(512);
        if (mLc.isNetworkReachable()) {
            try {
                if (getLc().isVideoSupported()) {
                    getLc().isVideoEnabled();
                }
                getLc().getVideoAutoInitiatePolicy();
                // This call uses SendRecv whatever setVideoMediaDirection chose; if the network is
                // unreachable no invite is sent and no listener is told.
                callHelper.inviteAddress(mLc, lAddress, true, false,
                        LinphoneCore.MediaDirection.SendRecv);
            } catch (LinphoneCoreException e) {
                if (voipListeners == null) return;
                for (VoipListener listener : voipListeners) {
                    listener.onCallOccurError(1
                            , mContext.getResources().getString(R.string.not_get_call_param));
                }
            }
        }
    }

    /**
     * 开启或关闭视频编码
     *
     * @return true => 开启 false => 关闭
     */
    public boolean toggleEnableCamera() {
        // Flips the current call's camera and returns the new state; with no call it returns
        // false, which is the same value as a camera turned off.
        if (mLc.isIncall()) {
            boolean enabled = !mLc.getCurrentCall().cameraEnabled();
            enableCamera(mLc.getCurrentCall(), enabled);
            return enabled;
        }
        return false;
    }


    /**
     * 开启或关闭视频编码
     *
     * @param call
     * @param enable
     */
    public void enableCamera(LinphoneCall call, boolean enable) {
        // A null call is ignored, which lets addVideo run when no call is current.
        if (call != null) {
            call.enableCamera(enable);
        }
    }

    /**
     * 播放按键音
     *
     * @param cr
     * @param dtmf
     */
    public void playDtmf(ContentResolver cr, char dtmf) {
        try {
            // A tone setting of 0 suppresses the tone; if the setting is missing, the exception is
            // swallowed and the tone plays.
            if (Settings.System.getInt(cr, Settings.System.DTMF_TONE_WHEN_DIALING) == 0) {
                // audible touch disabled: don't play
                return;
            }
        } catch (Settings.SettingNotFoundException e) {}
        getLc().playDtmf(dtmf, -1);
    }

    /**
     * 结束通话
     */
    public void terminateCall() {
        // Ends only the current call; makeCall uses terminateAllCalls to end every call.
        if (mLc.isIncall()) {
            mLc.terminateCall(mLc.getCurrentCall());
        }
    }

    /**
     * 唤醒屏幕，解锁
     *
     * @param context
     */
    void wakeUpAndUnlock(Context context) {
        // ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is acquired; the lock is
        // released at once and nothing touches the keyguard.
        PowerManager pm = mPowerManager;
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP
                | PowerManager.SCREEN_DIM_WAKE_LOCK, "bright");
        if (wl != null && !wl.isHeld()) {
            wl.acquire();
        }
        if (wl != null) {
            wl.release();
        }
    }

    /**
     * 亮屏
     */
    public void wakeupScreen() {
        // Has no timeout: the lock stays held until clearWakeupScreen releases it.
        if (mIncallWakeLock == null) {
            mIncallWakeLock = mPowerManager.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP
                    | PowerManager.FULL_WAKE_LOCK, "incall");
        }
        if (!mIncallWakeLock.isHeld()) {
            mIncallWakeLock.acquire();
        }
    }

    /**
     * 灭屏
     */
    void clearWakeupScreen() {
        if (mIncallWakeLock != null && mIncallWakeLock.isHeld()) {
            mIncallWakeLock.release();
        }
    }

    /**
     * Enables the camera and re-invites the current call with video
     */
    public boolean addVideo() {
        // The camera is enabled before the re-invite so the new video stream has capture; the
        // result is the helper's re-invite result.
        enableCamera(mLc.getCurrentCall(), true);
        return callHelper.reinviteWithVideo(mLc, videoMediaDirection);
    }

    /**
     * disable video
     *
     * @return true: success false: failed
     */
    public boolean disableVideo() {
        if (mLc == null) return false;
        LinphoneCall lCall = mLc.getCurrentCall();
        if (lCall == null) return false;
        // The parameters are copied from the current call so only the video flag changes;
        // updateCall returning 0 means the update was sent.
        LinphoneCallParams params = getLc().createCallParams(lCall);
        params.setVideoEnabled(false);
        return mLc.updateCall(lCall, params) == 0;
    }

    /**
     * accept the incoming call
     *
     * @param call
     * @return true: success false: failed
     */
    public boolean acceptCall(LinphoneCall call) {
        try {
            mLc.acceptCall(call);
            return true;
        } catch (LinphoneCoreException e) {
            Log.e(TAG, "acceptCall()>>Accept call failed");
            return false;
        }
    }

    public boolean acceptCallWithParams(LinphoneCall call, LinphoneCallParams params) {
        try {
            // Overwrites the video direction on the caller's params object before accepting.
            params.setVideoDirection(videoMediaDirection);
            mLc.acceptCallWithParams(call, params);
            return true;
        } catch (LinphoneCoreException e) {
            Log.e(TAG, " acceptCallWithParams()>> Accept call failed");
            return false;
        }
    }

    /**
     * 注册sip账号
     *
     * @param username
     * @param password
     * @param domain
     * @param tt
     */
    public void registerSipAccount(String username, String password, String domain
            , LinphoneAddress.TransportType tt){
        // All stored accounts are deleted first, even when the input is empty, so empty input
        // leaves no account.
        VoipPreferences prefs = new VoipPreferences(mContext);
        prefs.deleteAllAccount();
        if (username.isEmpty() || password.isEmpty() || domain.isEmpty()) {
            return;
        }
        saveCreatedAccount(username , password , domain, tt);
    }

    /**
     * Add a SIP account.
     *
     * @param username  The username.
     * @param password  The password.
     * @param domain    The domain name.
     * @param tt        The transport type.
     */
    public void saveCreatedAccount(String username,String password, String domain
            , LinphoneAddress.TransportType tt) {
        saveCreatedAccount(username , password , domain, tt, mLc , mContext);
    }


    /**
     * Add a SIP account.
     *
     * @param username  The username.
     * @param password  The password.
     * @param domain    The domain name.
     * @param tt        The transport type.
     */
    public static void saveCreatedAccount(String username,String password, String domain
            , LinphoneAddress.TransportType tt, LinphoneCore lc , Context context) {
        // Example: username "sip:1001@x" and domain "sip:x" become "1001" and "x", giving identity
        // "sip:1001@x".
        if (username.startsWith("sip:")) {
            username = username.substring(4);
        }
        if (username.contains("@")) {
            username = username.split("@")[0];
        }
        if (domain.startsWith("sip:")) {
            domain = domain.substring(4);
        }
        String identity = "sip:" + username + "@" + domain;

        LinphoneAddress sipAddress = null;
        try {
            sipAddress = LinphoneCoreFactory.instance().createLinphoneAddress(identity);
        } catch (LinphoneCoreException e) {
            Log.e(TAG, "saveCreatedAccount->" + e.toString());
        }
        // An identity the factory rejects returns without saving anything.
        if (sipAddress == null) return;
        String proxy = "";
        boolean isMainDomain = domain.equals("sip.linphone.org");
        AccountBuilder builder = new AccountBuilder(lc)
                .setUsername(username)
                .setDomain(domain)
                .setHa1(null)
                .setPassword(password);
        // Transport and expiry set in this branch are overwritten below by tt and "300", which
        // apply to every branch; ICE is switched on in preferences only here.
        if (isMainDomain) {
            proxy = domain + ":5223";
            builder.setProxy(proxy).setTransport(LinphoneAddress.TransportType.LinphoneTransportUdp);
            builder.setExpires("604800")
                    .setOutboundProxyEnabled(true)
                    .setAvpfEnabled(true)
                    .setAvpfRRInterval(3)
                    .setQualityReportingEnabled(false)
                    .setQualityReportingInterval(180)
                    .setRealm(username);
            VoipPreferences voipPreferences = new VoipPreferences(context);
            voipPreferences.setIceEnabled(true);
        } else if (!TextUtils.isEmpty(proxy)) {
            builder.setProxy(proxy)
                    .setOutboundProxyEnabled(true)
                    .setAvpfRRInterval(5);
        }
        // The caller's transport applies to every account, whichever branch ran above.
        builder.setTransport(tt);
        /** 绑定过期时间150s*2 */
        builder.setExpires("300");

        // A failed save is only logged; callers get no result.
        try {
            builder.saveNewAccount();
        } catch (LinphoneCoreException e) {
            Log.e(TAG, "saveCreatedAccount->" + e.toString());
        }
    }

    /**
     * sip 保持在线停止
     */
    private void stopSipOnline() {
        // Cancels only an alarm this manager scheduled, and leaves the field null either way.
        if (mkeepAlivePendingIntent != null) {
            ((AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE))
                    .cancel(mkeepAlivePendingIntent);
        }
        mkeepAlivePendingIntent = null;
    }

    /**
     * sip 保持在线，60s发送一次
     */
    public void startSipOnline() {
        // Cancels any earlier alarm first so that only the new schedule remains.
        stopSipOnline();
        Log.e( TAG, "保持sip在线开始工作了");
        Intent intent = new Intent(mContext, KeepSipOnlineReceiver.class);
        //创建PendingIntent对象,相当于Intent的封装，用于后续在Intent的操作，这里先用于保活服务
        mkeepAlivePendingIntent = PendingIntent.getBroadcast(mContext,
                0, intent, 0);
        //获取AlarmManager对象实例
        AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        //设置第一次发射时间=当前系统运行的时间+延迟的时长
        long firstTimeStamp = SystemClock.elapsedRealtime() + 1000 * 60;
        // 设置重复的闹铃 周期性发射
        alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                firstTimeStamp,
                1000 * 60, mkeepAlivePendingIntent);
    }

    //----------------------------------  系统声音音量调节 ---------------------------------
    public int getVolume (int stream){
        int vol = 0 ;
        // Streams outside these five return 0.
        switch (stream) {

            case AudioManager.STREAM_MUSIC:
                vol = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                break;
            case AudioManager.STREAM_VOICE_CALL:
                vol = mAudioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
                break;
            case AudioManager.STREAM_SYSTEM:
                vol = mAudioManager.getStreamVolume(AudioManager.STREAM_SYSTEM);
                break;
            case AudioManager.STREAM_RING:
                vol = mAudioManager.getStreamVolume(AudioManager.STREAM_RING);
                break;
            case AudioManager.STREAM_DTMF:
                vol = mAudioManager.getStreamVolume(AudioManager.STREAM_DTMF);
                break;
        }
        return vol ;
    }

    public void setVolume(int stream, int volume) {
        // Streams outside these five are ignored; flag 0 sets the level without showing volume UI.
        switch (stream) {
            case AudioManager.STREAM_MUSIC:
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                        volume, 0);
                break;
            case AudioManager.STREAM_VOICE_CALL:
                mAudioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL,
                        volume, 0);
                break;
            case AudioManager.STREAM_SYSTEM:
                mAudioManager.setStreamVolume(AudioManager.STREAM_SYSTEM,
                        volume, 0);
                break;
            case AudioManager.STREAM_RING:
                mAudioManager.setStreamVolume(AudioManager.STREAM_RING,
                        volume, 0);
                break;
            case AudioManager.STREAM_DTMF:
                mAudioManager.setStreamVolume(AudioManager.STREAM_DTMF,
                        volume, 0);
                break;
        }
    }

    public int getMaxVolume (int stream){
        int maxVol = 0 ;
        // Streams outside these five return 0.
        switch (stream){

            case AudioManager.STREAM_MUSIC:
                maxVol = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                break;
            case AudioManager.STREAM_VOICE_CALL:
                maxVol = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
                break;
            case AudioManager.STREAM_SYSTEM:
                maxVol = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM);
                break;
            case AudioManager.STREAM_RING:
                maxVol = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
                break;
            case AudioManager.STREAM_DTMF:
                maxVol = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_DTMF);
                break;
        }
        return maxVol ;
    }

    /** -----------------------------------------增益调节-------------------------------------------------*/
    /**麦克风增益值*/
    public void setMicrophoneGain(float value){
        Log.d("麦克风增益值:" + value);
        // Ignored until the core exists.
        if (mLc != null){
            mLc.setMicrophoneGain(value);
        }
    }

    /**扬声器增益值*/
    public void setSpeakerGain(float value){
        Log.d("扬声器增益值:" + value);
        // Sets the core's playback gain, the same value adjustVolume writes on old APIs.
        if (mLc != null){
            mLc.setPlaybackGain(value);
        }
    }

    //---------系统声音调节---------------
    public void setCallVolMute(boolean mute) {
        // Example: at volume 6, mute saves 6 and sets 0, and unmute restores 6. Muting twice in a
        // row saves 0, so the following unmute restores 0.
        if (mute){
            currentCallVol = getVolume(AudioManager.STREAM_VOICE_CALL);
            setVolume(AudioManager.STREAM_VOICE_CALL, 0);
        } else {
            setVolume(AudioManager.STREAM_VOICE_CALL, currentCallVol);
        }
    }
    //-----------------------------------------结束------------------------------------------------------------------------

    //---------------------------------------电话状态------------------------------------------------------------------------------
    /**拨打电话*/
    public void makeCall(String phoneNum){
        // Any existing calls are ended before dialing, and the call is placed with an empty
        // display name.
        if (getLc().getCallsNb() > 0) {
            getLc().terminateAllCalls();
        }
        Log.i(TAG , "所拨打的电话号码==>" + phoneNum);
        this.newOutgoingCall(phoneNum, "");

    }


    //----------------------------------------震动-----------------------------------------------------------------------------
    /**
     * 振动
     */
    public void vibrator() {
        if (mVibrator != null) {
            // One 200 ms vibration that does not repeat.
            mVibrator.vibrate(200);
        }
    }

    private void requestAudioFocus() {
        // Same as the overload with the voice-call stream, sharing the same granted flag.
        if (!mAudioFocused) {
            int res = mAudioManager.requestAudioFocus(null,
                    AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            Log.i(TAG, " requestAudioFocus()>> Audio focus requested: " + (res == AudioManager.AUDIOFOCUS_REQUEST_GRANTED ? "Granted" : "Denied"));
            if (res == AudioManager.AUDIOFOCUS_REQUEST_GRANTED)
                mAudioFocused = true;
        }
    }

    /**
     * 启动来电类
     */
    private void startComingActivity() {
        // Door machines get no activity; otherwise the configured activity is started as an
        // explicit component, with NEW_TASK because the context need not be an activity.
        if (!mVoipParam.isDoorMachine) {
            Intent intent = new Intent();
            intent.setPackage(mVoipParam.appPackageName);
            intent.setClassName(mVoipParam.appPackageName, mVoipParam.comingCallActivityName);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        }

    }

    private void startCallActivity() {
        // Returns without launching for door machines, when no in-call activity is configured, or
        // when that activity is already on top as reported through setTopActivityName.
        if (mVoipParam.isDoorMachine || mVoipParam.inCallActivityName.isEmpty()
                || currentTopActivityName.equals(mVoipParam.inCallActivityName)) return;
        Intent callIntent = new Intent();
        callIntent.setPackage(mVoipParam.appPackageName);
        callIntent.setClassName(mVoipParam.appPackageName, mVoipParam.inCallActivityName);
        callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(callIntent);
    }


    /**
     * Updated only by setTopActivityName and compared with the in-call name, so repeated
     * StreamsRunning states do not launch a second in-call screen.
     */
    private String currentTopActivityName = "";
    public void setTopActivityName (String topActivityName) {
        currentTopActivityName = topActivityName;
    }

    /**
     * 根据配置设置隧道
     */
    public void initTunnelFromConf() {
        // Without tunnel support nothing changes, not even the server list.
        if (!mLc.isTunnelAvailable()) return;
        mLc.tunnelCleanServers();
        VoipPreferences prefs = new VoipPreferences(mContext);
        TunnelConfig config = prefs.getTunnelConfig();
        // A server is added only if the stored config has a host.
        if (config.getHost() != null) {
            mLc.tunnelAddServer(config);
            if (!mLc.isTunnelAvailable()) return;
            Log.i("Managing tunnel");
            prefs.getTunnelMode();
            Log.i("Tunnel should not be used");
            String tunnelMode = prefs.getTunnelMode();
            // The mode is set to disable first and switched to auto only when the stored mode is
            // exactly "auto"; any other value leaves the tunnel disabled.
            mLc.tunnelSetMode(LinphoneCore.TunnelMode.disable);
            if ("auto".equals(tunnelMode)) {
                mLc.tunnelSetMode(LinphoneCore.TunnelMode.auto);
            }
        }
    }


    //----------------------------------被监听回调部分----------------------------------

    @Override
    public void dtmfReceived(LinphoneCore lc, LinphoneCall call, int dtmf) {
        // Passes the received DTMF event to each list listener; voipListener1 does not get it.
        if (voipListeners == null) return;
        for (VoipListener listener : voipListeners) {
            listener.onDtmfReceived(lc, call, dtmf);
        }
    }

    @Override
    public void displayStatus(LinphoneCore lc, String message) {
        Log.i(TAG , "displayStatus:" + message);
    }

    @Override
    public void displayMessage(LinphoneCore lc, String message) {
        Log.i(TAG , "displayMessage:" + message);
    }

    @Override
    public void displayWarning(LinphoneCore lc, String message) {
        Log.i(TAG , "displayWarning:" + message);
    }

    @Override
    public void globalState(LinphoneCore lc, LinphoneCore.GlobalState state, String message) {
        Log.i(TAG , "globalState->state:" + state.toString() + ",message:" + message );
    }

    @Override
    public void registrationState(LinphoneCore lc, LinphoneProxyConfig proxy
            , LinphoneCore.RegistrationState state, String smessage) {
        // The state is stored before listeners run, so isSipReady inside a listener already
        // matches the new state.
        sipRegState = state;
        if (voipListeners == null) return;
        for (VoipListener listener : voipListeners) {
            listener.onRegistrationState(lc, proxy, state, smessage);
        }
    }

    @Override
    public void show(LinphoneCore lc) {
    }

    @Override
    public void callEncryptionChanged(LinphoneCore lc, LinphoneCall call, boolean activated
            , String authenticationToken) {
    }

    @Override
    public void notifyPresenceReceived(LinphoneCore lc, LinphoneFriend u) {
    }

    @Override
    public void newSubscriptionRequest(LinphoneCore lc, LinphoneFriend lf, String url) {
    }

    /**
     * 接收到新消息
     * @param lc
     * @param cr
     * @param message
     */
    @Override
    public void messageReceived(LinphoneCore lc, LinphoneChatRoom cr, LinphoneChatMessage message) {
        // List listeners are called first, then voipListener1.
        if (voipListeners != null) {
            for (VoipListener listener : voipListeners) {
                listener.messageReceived(lc, cr, message);
            }
        }
        if (voipListener1 != null){
            voipListener1.messageReceived(lc , cr , message);
        }
    }

    /**接受来电呼叫*/
    private void acceptMobileCall(LinphoneCall call) {
        if (call == null) {
            return;
        }
        if (mLc == null) return;
        // Parameters come from the incoming call, with video on and audio bandwidth 0;
        // acceptCallWithParams then applies the configured video direction.
        LinphoneCallParams lCallParams = mLc.createCallParams(call);
        lCallParams.setVideoEnabled(true);
        lCallParams.setAudioBandwidth(0);
        acceptCallWithParams(call, lCallParams);
    }

    @Override
    public void callState(LinphoneCore lc, LinphoneCall call, LinphoneCall.State cstate
            , String message) {
        Log.e("zero","获取视频状态" + call.getCurrentParams().getVideoEnabled() + "callState->state:" + cstate.toString());
        // Listeners run before ringing is stopped and before any activity is launched.
        for (VoipListener listener : voipListeners) {
            listener.onCallState(lc, call, cstate, message);
        }
        if (voipListener1 != null){
            voipListener1.onCallState(lc, call, cstate, message);
        }
        // Ringing stops on Connected, CallEnd or Error; other states such as IncomingReceived
        // leave it running.
        if (isRinging && (cstate == LinphoneCall.State.Connected
                || cstate == LinphoneCall.State.CallEnd || cstate == LinphoneCall.State.Error)) {
            stopRinging();
        }
        // An incoming call opens the incoming-call screen; StreamsRunning, which can recur after
        // re-invites, opens the in-call screen unless startCallActivity's checks stop it.
        if (cstate == LinphoneCall.State.IncomingReceived) {
            startComingActivity();
        } else if (cstate == LinphoneCall.State.StreamsRunning) {
            startCallActivity();
        }
    }

    @Override
    public void callStatsUpdated(LinphoneCore linphoneCore, LinphoneCall linphoneCall, LinphoneCallStats linphoneCallStats) {

    }

    @Override
    public void transferState(LinphoneCore linphoneCore, LinphoneCall linphoneCall, LinphoneCall.State state) {
    }

    @Override
    public void infoReceived(LinphoneCore linphoneCore, LinphoneCall linphoneCall, LinphoneInfoMessage linphoneInfoMessage) {

    }

    private void sendBrocastConnectTime(long startTime, long endTime, int isSuccess) {
        // Implicit broadcast carrying connectTime, endTime and isSuccess, matched by receivers on
        // the plain action string.
        Intent intent = new Intent("CONNECTION_TIME");
        intent.putExtra("connectTime", startTime);
        intent.putExtra("endTime", endTime);
        intent.putExtra("isSuccess", isSuccess);
        mContext.sendBroadcast(intent);
    }

    private void sendCallEndBroadCast(boolean connectStatus) {
        // Implicit broadcast carrying connectStatus under the plain "CALL_END" action.
        Intent intent = new Intent("CALL_END");
        intent.putExtra("connectStatus", connectStatus);
        mContext.sendBroadcast(intent);
    }

    @Override
    public void fileTransferProgressIndication(LinphoneCore linphoneCore, LinphoneChatMessage linphoneChatMessage
            , LinphoneContent linphoneContent, int i) {

    }

    @Override
    public void fileTransferRecv(LinphoneCore linphoneCore, LinphoneChatMessage linphoneChatMessage
            , LinphoneContent linphoneContent, byte[] bytes, int i) {

    }

    @Override
    public int fileTransferSend(LinphoneCore linphoneCore, LinphoneChatMessage linphoneChatMessage
            , LinphoneContent linphoneContent, ByteBuffer byteBuffer, int i) {
        return 0;
    }

    @Override
    public void isComposingReceived(LinphoneCore linphoneCore, LinphoneChatRoom linphoneChatRoom) {

    }

    @Override
    public void networkReachableChanged(LinphoneCore linphoneCore, boolean b) {

    }

    @Override
    public void notifyReceived(LinphoneCore linphoneCore, LinphoneCall linphoneCall
            , LinphoneAddress linphoneAddress, byte[] bytes) {

    }

    @Override
    public void notifyReceived(LinphoneCore linphoneCore, LinphoneEvent event
            , String eventName, LinphoneContent content) {

    }

    @Override
    public void subscriptionStateChanged(LinphoneCore linphoneCore, LinphoneEvent linphoneEvent
            , SubscriptionState subscriptionState) {

    }

    @Override
    public void publishStateChanged(LinphoneCore linphoneCore, LinphoneEvent linphoneEvent
            , PublishState publishState) {

    }

    @Override
    public void configuringStatus(LinphoneCore linphoneCore, LinphoneCore.RemoteProvisioningState
            remoteProvisioningState, String s) {

    }

    @Override
    public void uploadProgressIndication(LinphoneCore linphoneCore, int i, int i1) {

    }

    @Override
    public void uploadStateChanged(LinphoneCore linphoneCore, LinphoneCore.LogCollectionUploadState
            logCollectionUploadState, String s) {

    }

    @Override
    public void friendListCreated(LinphoneCore linphoneCore, LinphoneFriendList linphoneFriendList) {

    }

    @Override
    public void friendListRemoved(LinphoneCore linphoneCore, LinphoneFriendList linphoneFriendList) {

    }

    @Override
    public void ecCalibrationStatus(LinphoneCore lc, LinphoneCore.EcCalibratorStatus status
            , int delay_ms, Object data) {
        Log.i(TAG ,"ecCalibrationStatus->status:" + status.toString()
                + ",delay_ms:" + delay_ms);
        // After calibration the audio mode goes back to normal and focus is abandoned with the
        // same null listener used when requesting it.
        if (mContext == null) return;
        ((AudioManager) mContext.getSystemService(
                Context.AUDIO_SERVICE)).setMode(AudioManager.MODE_NORMAL);
        mAudioManager.abandonAudioFocus(null);
        Log.i("Set audio mode on 'Normal'");
    }

    @Override
    public void authInfoRequested(LinphoneCore linphoneCore, String s, String s1, String s2) {

    }

    @Override
    public void authenticationRequested(LinphoneCore linphoneCore, LinphoneAuthInfo linphoneAuthInfo
            , LinphoneCore.AuthMethod authMethod) {

    }

    @Override
    public void messageReceivedUnableToDecrypted(LinphoneCore linphoneCore, LinphoneChatRoom
            linphoneChatRoom, LinphoneChatMessage linphoneChatMessage) {

    }

    /**发送消息给门口机*/
    public void ldsdSendMessage (String sipDeviceName,String data) {
        // Uses the static accessors, so it does nothing before create() or once release() has
        // begun.
        if (!VoipManager.isInstanced() || VoipManager.getLc() == null) return;
        LinphoneCore lc = VoipManager.getLc();
        LinphoneAddress receiverAddress = null;
        try {
            receiverAddress = lc.interpretUrl(sipDeviceName);
        } catch (LinphoneCoreException e) {
            e.printStackTrace();
        }
        // An address that cannot be interpreted returns without sending.
        if (receiverAddress == null) return;
        LinphoneChatRoom chatRoom = lc.getChatRoom(receiverAddress);
        // The room is marked read before the text message is created and sent.
        chatRoom.markAsRead();
        LinphoneChatMessage message = chatRoom.createLinphoneChatMessage(data);
        chatRoom.sendChatMessage(message);
    }

    public void updateNetworkReachability() {

    }

    public static void setListener(VoipListener1 listener) {
        // Replaces the previous secondary listener; passing null stops its callbacks.
        voipListener1 = listener;
    }
}
