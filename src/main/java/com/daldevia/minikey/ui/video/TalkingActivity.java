/*
 * Runs the in-call screen for a door intercom call. It keeps the screen awake and visible over the
 * lock screen, picks an audio or video fragment for the call, and wires the buttons to the VoIP
 * layer's mute, speaker, video and hang-up controls. Callbacks from InCallBaseActivity are posted
 * through mHandler, so their UI work runs on the thread that built the activity. Opening the door
 * sends a SIP message to the caller and then a JSON POST through the app's Volley queue; a success
 * reply ends the call and closes the screen. A one-second runnable counts elapsed seconds until
 * onDestroy sets ISClose.
 */
package com.daldevia.minikey.ui.video;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.JsonRequest;
import com.daldevia.minikey.R;
import com.daldevia.minikey.app.MinikeyApplicationInstance;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.MapUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;
import com.daldevia.voip.InCallBaseActivity;
import com.daldevia.voip.VoipListener;
import com.daldevia.voip.VoipManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import org.json.JSONObject;
import org.linphone.core.LinphoneCall;
import org.linphone.core.LinphoneCore;

/**
 * 通话中的界面
 */

public class TalkingActivity extends InCallBaseActivity implements Handler.Callback, View.OnClickListener {
    ImageButton video_btn;/**摄像头*/
    ImageButton mic_btn;/**麦克风*/
    ImageButton speaker_btn;/**扬声器*/
    ImageButton open_door_btn;/**开门*/
    ImageButton hangup_btn;/**挂断*/
    RelativeLayout rl_bottom;
    TextView converse_clients;/**正在通话的设备地址*/

    /**
     * Read from shared preferences in initView. sip_Np is both the SIP target for door messages
     * and the value sent in the open-door request, while VIL_NAMEl and addressPhone are only
     * displayed.
     */
    String VIL_NAMEl,addressPhone, sip_Np,defaultName;

    TextView textTitle;

    /**
     * Controls of the push-call layout, shown instead of rl_bottom when the call arrived as a push
     * call.
     */
    ImageButton open_door_btn1,accept_btn1,hangup_btn1;

    LinearLayout push_layout;

    /**
     * Created with this activity as its callback while the activity is constructed, so posted
     * runnables run on the thread that created the activity.
     */
    private Handler mHandler = new Handler(this);

    /**
     * 根据视频(Video)有效性来判断使用 AudioCallFragment 和 VideoCallFragment 二者之一
     */
    private Fragment currentFragment = null;

    /**
     * Refreshed with mHandler whenever the call fragment is swapped, and released in onDestroy.
     */
    private FlowMonitor flowMonitor = null;
    private PowerManager mPowerManager;
    private Chronometer date;
    /**
     * Interval in milliseconds between ticks of the seconds-counter runnable.
     */
    private int TIME = 1000;
    private Timer timer1;

    /**
     * Seconds counted by runnable since btnClick, incremented once per TIME.
     */
    int dates = 0;
    private PowerManager.WakeLock mIncallWakeLock;
    /**
     * Set in onDestroy so that runnable stops rescheduling itself.
     */
    boolean ISClose=false;
    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // requestWindowFeature must come before setContentView, or Android throws. The window
        // flags let the call show over the lock screen and keep the screen from timing out.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_talking);

        wakeupScreen();

        // initView must run before btnClick, because btnClick starts the chronometer that initView
        // looks up.
        initView();
        btnClick();
    }

    /**
     * Creates the wake lock once and acquires it only if it is not already held, so repeated calls
     * don't stack acquisitions. ACQUIRE_CAUSES_WAKEUP turns the screen on at acquisition.
     */
    void wakeupScreen() {
        mPowerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (mIncallWakeLock == null) {
            mIncallWakeLock = mPowerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK
                    | PowerManager.ACQUIRE_CAUSES_WAKEUP, "incall");
        }

        if (!mIncallWakeLock.isHeld()) {
            mIncallWakeLock.acquire();
        }
    }

    public void bindingFragment(Fragment fragment){
        this.currentFragment = fragment;
    }
    @Override
    protected void setPreferVideo() {}

    @Override
    protected void onResume() {
        super.onResume();
        // A stored monitor value of 1 keeps the microphone muted on every resume; any other value,
        // including the default 0, unmutes it. onDestroy resets the value to 0, so the next call
        // starts unmuted.
        if(SharePreferenceUtil.getPreference(TalkingActivity.this).getInt("monitor",0)==1){
            Log.e("zero","设置静音");
            VoipManager.getLc().muteMic(true);
        }else{
            Log.e("zero","设置语音");
            VoipManager.getLc().muteMic(false);
        }
        VoipManager.getLc().enableEchoCancellation(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SharePreferenceUtil.getPreference(TalkingActivity.this).edit().putInt("monitor",0).commit();
        if(flowMonitor!=null){
            flowMonitor.release();
        }
        flowMonitor = null;
        // Stops the seconds runnable at its next tick. The wake lock is released only if it is
        // held, since releasing an unheld lock throws.
        ISClose=true;
        if (mIncallWakeLock != null && mIncallWakeLock.isHeld()) {
            mIncallWakeLock.release();
        }
    }

    /**
     * 初始化界面
     */
    private void initView() {
        video_btn = (ImageButton) findViewById(R.id.video_btn);
        mic_btn = (ImageButton) findViewById(R.id.mic_btn);
        speaker_btn = (ImageButton) findViewById(R.id.speaker_btn);
        open_door_btn = (ImageButton) findViewById(R.id.open_door_btn);
        hangup_btn = (ImageButton) findViewById(R.id.hangup_btn);
        rl_bottom = (RelativeLayout) findViewById(R.id.rl_bottom);
        converse_clients = (TextView) findViewById(R.id.converse_clients);
        textTitle = (TextView) findViewById(R.id.converse_client);

        push_layout=(LinearLayout) findViewById(R.id.push_layout);
        open_door_btn1 = (ImageButton) findViewById(R.id.open_door_btn1);
        accept_btn1 = (ImageButton) findViewById(R.id.accept_btn1);
        hangup_btn1 = (ImageButton) findViewById(R.id.hangup_btn1);

        // A push call starts with push_layout (open, accept, hang up) visible and the regular
        // control bar hidden; accept_btn1 switches them back.
        if(MinikeyApplicationInstance.isPushCallRunning){
            push_layout.setVisibility(View.VISIBLE);
            rl_bottom.setVisibility(View.GONE);
        }else{
            push_layout.setVisibility(View.GONE);
            rl_bottom.setVisibility(View.VISIBLE);
        }
        //通话计时
        date = (Chronometer) findViewById(R.id.date);
        timer1 = new Timer();
        video_btn.setOnClickListener(this);
        mic_btn.setOnClickListener(this);
        speaker_btn.setOnClickListener(this);
        open_door_btn.setOnClickListener(this);
        hangup_btn.setOnClickListener(this);
        open_door_btn1.setOnClickListener(this);
        accept_btn1.setOnClickListener(this);
        hangup_btn1.setOnClickListener(this);
        // Missing keys read as empty strings, which leave the labels blank and hide the open-door
        // button below.
        VIL_NAMEl = SharePreferenceUtil.getPreference(TalkingActivity.this).getString("coming_xiaoqu", "");
        addressPhone = SharePreferenceUtil.getPreference(TalkingActivity.this).getString("coming_shebei","");
        sip_Np=SharePreferenceUtil.getPreference(TalkingActivity.this).getString("coming_sip","");
        String type = SharePreferenceUtil.getPreference(TalkingActivity.this).getString("coming_type", "");
        textTitle.setText(addressPhone);
        converse_clients.setText(VIL_NAMEl);
        // Door opening is offered only for caller types "0", "1" and "4"; any other value hides
        // the button.
        if(type.equals("0")||type.equals("4")||type.equals("1")){
            open_door_btn.setVisibility(View.VISIBLE);
        }else{
            open_door_btn.setVisibility(View.GONE);
        }
        //尝试匹配
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        if(currentFragment!=null){
            this.currentFragment = currentFragment;
            getSupportFragmentManager().beginTransaction().show(this.currentFragment);
        }else{
            boolean isVideoEnabled = isVideoEnabled(mCall);
            Log.e("zero","是否有视频"+isVideoEnabled);
            if(isVideoEnabled){
                this.currentFragment  = new VideoCallFragment();
            }else{
                this.currentFragment = new AudioCallFragment();
            }
            // commitAllowingStateLoss avoids an exception if state has already been saved, at the
            // cost that the transaction may be lost on restore.
            getSupportFragmentManager().beginTransaction().add(R.id.frame_layout, this.currentFragment ).commitAllowingStateLoss();
        }

        // Only one monitor is created per activity.
        if(flowMonitor == null){
            flowMonitor = new FlowMonitor();
            flowMonitor.refresh(mHandler);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.video_btn:/**视频*/
                // Reads the live video state and switches to the opposite. For example, with video
                // on, the icon becomes converse_video_down and toggleVideo(false) is requested.
                boolean vedioStatus = isVideoEnabled(mCall);
                if(vedioStatus){
                    video_btn.setBackgroundResource(R.drawable.converse_video_down);
                }else{
                    video_btn.setBackgroundResource(R.drawable.converse_video);
                }
                toggleVideo(!vedioStatus);
                break;
            case R.id.mic_btn:/**麦克风*/
                // Flips the microphone from the engine's current state rather than a local flag,
                // so the button stays right after onResume has changed it.
                if(VoipManager.getLc().isMicMuted()){
                    VoipManager.getLc().muteMic(false);
                    mic_btn.setBackgroundResource(R.drawable.converse_mute);
                }else{
                    VoipManager.getLc().muteMic(true);
                    mic_btn.setBackgroundResource(R.drawable.converse_mute_down);
                }

                break;
            case R.id.speaker_btn:/**扬声器*/
                // Speaker state is also read from the engine; audioStateChanged may later reset
                // this icon when the audio route changes.
                if(!VoipManager.getLc().isSpeakerEnabled()){
                    VoipManager.getInstance().routeAudioToSpeaker(true);
                    speaker_btn.setBackgroundResource(R.drawable.converse_speaker_down);
                }else{
                    VoipManager.getInstance().routeAudioToSpeaker(false);
                    speaker_btn.setBackgroundResource(R.drawable.converse_speaker);
                }
                break;
            case R.id.open_door_btn:/**开门*/
                // Tells the caller's SIP device that the call is ending, then asks the server to
                // open the door. The call itself is terminated only after a success reply reaches
                // requestSuccess.
                VoipManager.getInstance().ldsdSendMessage(sip_Np,"CallEnd");
                getOpen("open");
                break;
            case R.id.hangup_btn:/**挂断*/
                hangup(false);
                break;
            // Same behavior as open_door_btn, for the push-call layout.
            case R.id.open_door_btn1:/**开门*/
                VoipManager.getInstance().ldsdSendMessage(sip_Np,"CallEnd");
                getOpen("open");
                break;
            case R.id.hangup_btn1:/**挂断*/
                hangup(false);
                break;
            case R.id.accept_btn1:/**接听*/
                // Answering a push call signals the door device, swaps to the regular control bar
                // and unmutes the microphone, which also covers a call that started in monitor
                // mode. Nothing happens if VoipManager has no instance.
                if(VoipManager.isInstanced()){
                    VoipManager.getInstance().ldsdSendMessage(sip_Np,"Answer");
                    rl_bottom.setVisibility(View.VISIBLE);
                    push_layout.setVisibility(View.GONE);
                    accept_btn1.setVisibility(View.GONE);
                    VoipManager.getLc().muteMic(false);
                }
                break;
        }
    }

    @Override
    protected void notifyReplaceCall(final LinphoneCall call, LinphoneCall.State state) {
        // Asks the user whether to take a new incoming call. Either answer is passed to
        // replaceCall: true accepts it, false rejects it.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(TalkingActivity.this).setTitle("新的来电")
                        .setMessage("一个新的来电是否接听,接听后会断开当前的通话.")
                        .setPositiveButton("接听", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                replaceCall(call, true);
                            }
                        })
                        .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                replaceCall(call, false);
                            }
                        })
                        .show();
            }
        });
    }

    @Override
    protected void showAudioView() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                showAudioLayout();
            }
        });
    }

    /**
     * Removes the tracked fragment and replaces whatever is in frame_layout with a new audio
     * fragment, all in one transaction. Commit failures are logged rather than thrown.
     */
    private void showAudioLayout() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = new AudioCallFragment();
        if(currentFragment!=null){
            ft.remove(currentFragment);
        }
        ft.replace(R.id.frame_layout, fragment);
        try {
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            org.linphone.mediastream.Log.e(TAG, e.toString());
        }
        //刷新流量统计
        if(flowMonitor != null){
            flowMonitor.refresh(mHandler);
        }
    }

    @Override
    protected void showVideoView() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                showVideoLayout();
            }
        });
    }

    /**
     * Same steps as showAudioLayout, with a video fragment.
     */
    private void showVideoLayout() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = new VideoCallFragment();
        if(currentFragment!=null){
            ft.remove(currentFragment);
        }
        ft.replace(R.id.frame_layout, fragment);
        try {
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            org.linphone.mediastream.Log.e(TAG, e.toString());
        }

        //刷新流量统计
        if(flowMonitor != null){
            flowMonitor.refresh(mHandler);
        }
    }

    @Override
    protected void recvDTMF(final int dtmf) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(TalkingActivity.this, "收到DTMF:" + dtmf, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void registrationStateUpdate(LinphoneCore.RegistrationState state, final String smessage) {
        //不需要在界面上展示
        org.linphone.mediastream.Log.i(TAG, "SIP注册状态:" + state.toString());
    }

    @Override
    protected void audioStateChanged(final VoipListener.AudioState state) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Only the earpiece route shows the normal speaker icon; every other route shows
                // the pressed one.
                if(state==VoipListener.AudioState.EARPIECE){
                    speaker_btn.setBackgroundResource(R.drawable.converse_speaker);
                }else {
                    speaker_btn.setBackgroundResource(R.drawable.converse_speaker_down);
                }
            }
        });
    }

    @Override
    protected void callOccurError(int errorCode, final String msg) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(TalkingActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean handleMessage(android.os.Message msg) {
        int what = msg.what;
        return false;
    }

    /**
     * Builds the remote-open endpoint by swapping the fixed host and port for the server address
     * saved in preferences. It then posts the parameters built from sip_Np, with the user's phone
     * used for the headers; the reply reaches requestSuccess with openType.
     */
    public void getOpen(String openType){
        String postUrl = "http://door.server.example:6062/SMART-OSS/api";
        String urlFullPath = ImageToolUtil.getStringUrl(postUrl, "/door/remoteOpenSip");
        String sysIp = SharePreferenceUtil.getdefaultServerIp(this);
        urlFullPath = urlFullPath.replace("door.server.example:6062", sysIp);
        String postOpenPhone = SharePreferenceUtil.getPhone(TalkingActivity.this);
        int type = Request.Method.POST;
        postChange(urlFullPath, MapUtil.setOpenMaps(sip_Np), postOpenPhone ,type, "TalkingActivity",openType);
    }

    /**
     * Sends map as a JSON body with the given method and queues it on the app-wide Volley queue
     * under tag. Responses go to requestSuccess along with requestType, and failures go to
     * requestError.
     */
    public void postChange(String url, Map<String, String> map, final String phone, int method, String tag, final String requestType) {
        JSONObject jSONObject = new JSONObject(map);
        JsonRequest<JSONObject> jsonRequest = new JsonObjectRequest(
                method,
                url,
                jSONObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        requestSuccess(response,requestType);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        requestError(error);
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> map = new HashMap<>();
                map.put("Accept", "application/json");
                map.put("Content-Type", "application/json; charset=UTF-8");

                try {
                    SharedPreferences preferences = SharePreferenceUtil.getPreference(TalkingActivity.this);
                    String authToken = preferences.getString("token", "");
                    map.put("USERNAME", phone + "666666");
                    map.put("AUTH-TOKEN", authToken);
                    map.put("TIMESTAMP", "" + System.currentTimeMillis());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return map;
            }
        };
        jsonRequest.setTag(tag);
        MinikeyApplicationInstance.getHttpQueue().add(jsonRequest);
    }

    /**
     * A reply code of 0 counts as success. For an open request it shows a toast, ends the call if
     * the VoIP manager exists and closes the screen; other request types do nothing on success. A
     * nonzero code shows the server's desc text, and any exception, such as a missing field, is
     * only printed.
     */
    protected void requestSuccess(JSONObject response, String requestType) {
        try {
            int code = response.getInt("code");
            if (code == 0) {
                if (requestType.equals("open")) {
                    Toast.makeText(this, "开门成功", Toast.LENGTH_SHORT).show();
                    if(VoipManager.isInstanced()){
                        VoipManager.getInstance().terminateCall();
                    }
                    finish();
                }
            } else {
                Toast.makeText(this, response.getString("desc"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }

    /**
     * Every network or server error shows the same disconnected message, without the error's
     * details.
     */
    protected void requestError(VolleyError error) {
        ToastUtil.setShortToast(TalkingActivity.this,"服务器连接已断开");
    }

    /**
     * Starts the visible chronometer from now and schedules the first tick of runnable one TIME
     * later.
     */
    public void btnClick() {
        date.setBase(SystemClock.elapsedRealtime());
        date.start();
        handler.postDelayed(runnable, TIME);
    }

    /**
     * Default Handler bound to the thread that constructs the activity, used only for runnable.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            // Each tick adds one to dates and reposts itself while ISClose is false. A tick
            // already queued may still run after onDestroy, but it does not repost.
            try {
              dates++;
                if(!ISClose) {
                    handler.postDelayed(this, TIME);
                }
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println("exception...");
            }
        }
    };
}
