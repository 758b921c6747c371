/*
 * Starts the VoIP service and registers the SIP account kept in preferences. startSerivce releases
 * any VoipManager when no credentials are stored. Otherwise it requests audio permissions, starts
 * VoipService with the incoming and in-call activity names, and polls until the service is ready.
 * register then writes fixed call preferences, registers the account, and can open
 * CallOutActivity. The Handler, context and isLauncherActivity are shared by the permission
 * callback, the polling runnable and register.
 */
package com.daldevia.minikey.receiver;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.alnevex.me.interfac.OnPermissionsResultI;
import com.alnevex.me.util.ToastGlobal;
import com.alnevex.me.util.UnitPermission;
import com.daldevia.minikey.ui.video.CallOutActivity;
import com.daldevia.minikey.ui.video.ComingActivity;
import com.daldevia.minikey.ui.video.TalkingActivity;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.voip.VoipManager;
import com.daldevia.voip.VoipParam;
import com.daldevia.voip.VoipPreferences;
import com.daldevia.voip.VoipService;

import org.linphone.core.LinphoneAddress;

public class LinphoneUtil {
    public static final String EXTRA_is_launcher_activity = "is_launcher_activity";
    private Context context;
    /**
     * A no-argument Handler binds to the Looper of the constructing thread, so this object must be
     * built on a thread that has one.
     */
    private Handler handler = new Handler();
    /**
     * Set by a constructor or by startSerivce, and read by register to decide whether to open
     * CallOutActivity.
     */
    private boolean isLauncherActivity;

    public LinphoneUtil(Context context) {
        this.context = context;
    }

    public LinphoneUtil(Context context, boolean isLauncherActivity) {
        this.context = context;
        this.isLauncherActivity = isLauncherActivity;
    }

    public void startSerivce(FragmentActivity activity, boolean isLauncherActivity) {
        this.isLauncherActivity = isLauncherActivity;
        // 注册sip
        String sip = SharePreferenceUtil.getPreference(context).getString("SIP", "");
        String sipPassword = SharePreferenceUtil.getPreference(context).getString("SIP_PW", "");
        // The release happens only when both values are empty. With just one set, the service
        // still starts, but register skips the account because it needs both values plus a video
        // path.
        if (sip.isEmpty() && sipPassword.isEmpty()) {
            if (VoipManager.getInstance() != null) {
                VoipManager.getInstance().release();
            }
        } else {
            UnitPermission unitPermission= new UnitPermission(Manifest.permission.RECORD_AUDIO,Manifest.permission.MODIFY_AUDIO_SETTINGS);
            unitPermission.checkAndRequestPermission(activity,new OnPermissionsResultI(){
                @Override
                public void onResult(boolean[] args) {
                    // Only the first entry of the result array decides; if it is false, a toast is
                    // shown and nothing starts.
                    if(args[0]){
                        // When a VoipManager already exists and its SIP is ready, the service is
                        // not restarted and register is not called.
                        if(!VoipManager.isInstanced()||!VoipManager.getInstance().isSipReady()){
                            Intent intent=new Intent(context,VoipService.class);
                            intent.putExtra("cmd",1);
                            VoipParam param = new VoipParam();
                            // Passed as a Parcelable under "data", this tells the service which
                            // activities to show for incoming and ongoing calls.
                            param.isDoorMachine = false;
                            param.comingCallActivityName = ComingActivity.class.getName();
                            param.inCallActivityName = TalkingActivity.class.getName();
                            Bundle bundle=new Bundle();
                            bundle.putParcelable("data",param);
                            intent.putExtras(bundle);
                            context.startService(intent);
                            // The first readiness check runs after 1 ms, and the runnable then
                            // re-posts itself every 100 ms until VoipService.isReady(), with no
                            // retry limit.
                            handler.postDelayed(runnable,1);
                        }
                    }else {
                        ToastGlobal.get().showToast(context,"录音权限被禁止");
                    }
                }
            });

        }
    }

    // 等待VoipService就绪后再注册
    private Runnable runnable=new Runnable() {
        @Override
        public void run() {
            if(VoipService.isReady()){
                register(context);
            }else {
                handler.postDelayed(this,100);
            }
        }
    };
    public void register(Context context) {
        // Returning here also skips configure and the CallOutActivity launch.
        if (!VoipManager.isInstanced()) {
            Log.e("实例化失败", "初始化错误:VoipManager没有实例化");
            return;
        }

        configure(context);

        String sip = SharePreferenceUtil.getPreference(context).getString("SIP", "");
        String sipPassword = SharePreferenceUtil.getPreference(context).getString("SIP_PW", "");
        String videoPath = SharePreferenceUtil.getLoginPreference(context).getString("VIDEOPATH", "");
        // The account is registered only when the SIP id, password and video path are all
        // non-empty.
        if (!sip.isEmpty() && !sipPassword.isEmpty() && !videoPath.isEmpty()) {
            if (!VoipManager.isInstanced() && VoipManager.getInstance().isSipReady()) {
                // 只有在线的时候让其保持在线
                Log.e("我没去注册我来保持在线了", "initData()保持在线了");
                VoipManager.getInstance().startSipOnline();
            } else {
                Log.e("zero" , "我又重新来注册了initData()方法注册");
                VoipManager.getInstance().registerSipAccount(sip, sipPassword, videoPath, LinphoneAddress.TransportType.LinphoneTransportTcp);
            }
        }
        // This runs whenever a VoipManager exists, whether or not an account was registered.
        if (isLauncherActivity) {
            Intent intent = new Intent(context, CallOutActivity.class);
            intent.putExtra(EXTRA_is_launcher_activity, true);
            context.startActivity(intent);
        }
    }


    private void configure(Context context) {
        // Each call writes the same fixed settings: video on with auto-accept, echo cancellation,
        // ICE on and IPv6 off.
        VoipPreferences preferences = new VoipPreferences(context);
        preferences.setDebugEnabled(true);

        preferences.setAutomaticallyAcceptVideoRequests(true);
        preferences.setInitiateVideoCall(true);
        preferences.enableVideo(true);
        preferences.setEchoCancellation(true);

        preferences.setPreferredVideoSize("qcif");
        preferences.setPreferredVideoSize("vga");
        // VP8 is the enabled video codec, and opus, SILK and speex are switched off.
        preferences.enableVideoCode("H264", false);
        preferences.enableVideoCode("VP8", true);
        preferences.enableAudioCode("opus", false);
        preferences.enableAudioCode("SILK", false);
        preferences.enableAudioCode("speex", false);
        preferences.useIpv6(false);
        preferences.setIceEnabled(true);
    }
}
