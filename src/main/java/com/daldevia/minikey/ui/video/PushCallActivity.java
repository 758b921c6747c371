/*
 * Handles a call announced by a push. The tag extra carries the caller's SIP number, two display
 * names and a type, separated by commas. This screen caches those fields, sends a Monitor message
 * and dials that number itself. It holds a wake lock, starts or re-registers the SIP core, and
 * listens for CALL_END and MESSAGE_RECEIVED_CALL_FINISH broadcasts to close or relabel itself. The
 * open button sends CallEnd to the caller and POSTs the remote-open request; a code-0 reply stops
 * ringing, clears notifications and finishes. The application's isPushCallRunning flag stays true
 * from onCreate until onDestroy.
 */
package com.daldevia.minikey.ui.video;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.JsonRequest;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.app.MinikeyApplicationInstance;
import com.daldevia.minikey.receiver.LinphoneUtil;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.MapUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;
import com.daldevia.voip.VoipManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.linphone.mediastream.Log;

/***
 * 推送来电界面
 */
public class PushCallActivity extends BaseActivity implements  View.OnClickListener {
    @BindView(R.id.income_door_name_label)
    TextView income_door_name_label;
    @BindView(R.id.income_door_name_labels)
    TextView income_door_name_labels;

    @BindView(R.id.hangup_btn)
    ImageButton hangup_btn;
    @BindView(R.id.accept_btn)
    ImageButton accept_btn;
    @BindView(R.id.open_door_btn)
    ImageButton open_door_btn;
    /**
     * str1 and tag are read from the launching Intent in initView.
     */
    String str1 = "";
    String tag = "";
    String comming_type;
    /**
     * The comma-split fields of tag, filled only when tag is non-empty; PushCall and getOpen read
     * tags[0].
     */
    String[] tags;
    private PowerManager mPowerManager;
    private PowerManager.WakeLock mIncallWakeLock;
    private MediaPlayer mRingerPlayer;
    private Vibrator mVibrator;
    /**
     * False until the first onPause; see onPause for why this matters.
     */
    private boolean onPause;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coming);
        ButterKnife.bind(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        MinikeyApplicationInstance.isPushCallRunning=true;
        // When tag is present, initView already dials through VoipManager here, before the SIP
        // core check further down.
        initView();
        IntentFilter filter = new IntentFilter();
        filter.addAction("MESSAGE_RECEIVED_CALL_FINISH");
        filter.addAction("CALL_END");
        // The receiver stays registered until onDestroy.
        registerReceiver(mReceiver, filter);
        mPowerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        mVibrator =(Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Runs after initView and so has the final say on the open button. It reads coming_type
        // from the SQT preferences file rather than from the tag.
        SharedPreferences preferences = getSharedPreferences("SQT", MODE_PRIVATE);
        String coming_type = preferences.getString("coming_type", "");
        if(coming_type.equals("4")||coming_type.equals("0")||coming_type.equals("1")) {//来电类型为4、0或1时显示'开门'
            open_door_btn.setVisibility(View.VISIBLE);
        }else {
            open_door_btn.setVisibility(View.GONE);
        }
        // Accept is hidden because initView places the call itself.
        accept_btn.setVisibility(View.GONE);
        SharePreferenceUtil.getPreference(this).edit().putInt("monitor", 1).commit();
        if (VoipManager.getInstance() == null) {
            // No SIP core yet: start it, it registers the stored account on the login's SIP server
            new LinphoneUtil(this).startSerivce(this, false);
        } else {
            VoipManager.getInstance().startSipOnline();
        }
        // Acquired last and held until stopRinging or onDestroy releases it.
        wakeupScreen();
    }
    /**
     * Creates the lock only once. ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is
     * acquired, and with no timeout it stays held until clearWakeupScreen.
     */
    void wakeupScreen() {
        if (mIncallWakeLock == null) {
            mIncallWakeLock = mPowerManager.newWakeLock(
                    PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.FULL_WAKE_LOCK,
                    "incall");
        }
        // The isHeld check keeps the reference count at one, so a single release frees the lock.
        if (!mIncallWakeLock.isHeld()) {
            mIncallWakeLock.acquire();
        }
    }

    /**
     * Plays the ring through the speaker. The pattern {0, 1000, 1000} repeats from index 1, giving
     * 1 s of vibration and 1 s of pause until cancelled, while comingring.mp3 plays once.
     */
    private synchronized void startRinging()  {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(true);

        long[] patern = {0, 1000, 1000};
        mVibrator.vibrate(patern, 1);
        try {
            // A missing asset or a failed prepare is only printed, leaving vibration running
            // without sound.
            AssetFileDescriptor fd = this.getAssets().openFd("comingring.mp3");
            mRingerPlayer = new MediaPlayer();
            mRingerPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            mRingerPlayer.prepare();
            mRingerPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    private void initView() {
        accept_btn.setOnClickListener(this);
        hangup_btn.setOnClickListener(this);
        open_door_btn.setOnClickListener(this);
        str1 = getIntent().getStringExtra("str1");//接收传递过来的字符
        tag = getIntent().getStringExtra("tag");
        try{
            // Example: the tag 1001,A,B,0 stores coming_sip 1001, shows A and B, and sets type 0.
            // A tag with fewer than four fields throws before commit, so nothing is stored or
            // dialed, and the catch below swallows the error.
            if(!TextUtils.isEmpty(tag)){
                tags = tag.split(",");
                // the calling door, as ComingActivity keeps it for TalkingActivity
                SharePreferenceUtil.getPreference(this).edit().putString("coming_sip", tags[0]).putString("coming_xiaoqu", tags[1])
                        .putString("coming_shebei", tags[2]).putString("coming_type", tags[3]).commit();
                VoipManager.getInstance().ldsdSendMessage(tag.split(",")[0], "Monitor");//向主叫发送监视消息
                income_door_name_labels.setText(tags[1]);//小区
                income_door_name_label.setText(tags[2]);//设备
                comming_type = tags[3];
                if(comming_type.equals("0")||comming_type.equals("4")) {//来电类型为0或4时显示'开门'
                    open_door_btn.setVisibility(View.VISIBLE);
                }else {
                    open_door_btn.setVisibility(View.GONE);
                }
                // Disabled because PushCall below dials right away.
                accept_btn.setEnabled(false);
                PushCall();
                // cancelAll removes every notification this app has posted, not just one.
                cleanNotification();
            }
        }catch (Exception e){

        }
        Log.e("str时间", str1);
        Log.e("tag", tag);
    }
    /**
     * Releases only while held, so the calls from stopRinging and onDestroy can both run without
     * an under-locked error.
     */
    void clearWakeupScreen() {
        if (mIncallWakeLock != null && mIncallWakeLock.isHeld()) {
            mIncallWakeLock.release();
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.accept_btn:
                accept_btn.setEnabled(false);
                PushCall();
                cleanNotification();
                break;
            case R.id.hangup_btn:
                // Hangup only stops local ringing and closes the screen; nothing is sent to the
                // caller here.
                stopRinging();
                cleanNotification();
                finish();
            break;
            case R.id.open_door_btn:
                // The caller is told CallEnd first, then the door-open request is sent.
                if(!TextUtils.isEmpty(tag))
                    VoipManager.getInstance().ldsdSendMessage(tag.split(",")[0], "CallEnd");//向主叫发送结束消息
                getOpen("open");
                break;
        }
    }
    private void cleanNotification() {
        NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        nm.cancelAll();
    }
    private synchronized void stopRinging() {
        if (mRingerPlayer != null) {
            mRingerPlayer.stop();
            mRingerPlayer.release();
            mRingerPlayer = null;
        }
        if (mVibrator != null) {
            mVibrator.cancel();
        }
        clearWakeupScreen();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // The first pause after creation leaves ringing alone; from the second pause on, ringing
        // is stopped.
        if(onPause)
            stopRinging();
        onPause = true;
    }
    BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // CALL_END closes the screen only when connectStatus is true; otherwise the broadcast
            // is ignored.
            if (intent.getAction().equals("CALL_END")) {
                    if(intent.getBooleanExtra("connectStatus",false)){
                        ToastUtil.setLongToast(PushCallActivity.this, "已挂断");
                        finish();
                    }
            }else if(intent.getAction().equals("MESSAGE_RECEIVED_CALL_FINISH")){
                // A value of 1 closes the screen, 2 and 3 replace the label that shows tags[2],
                // and any other value is ignored.
                int is = intent.getExtras().getInt("is");
                switch (is) {
                    case 1:
                        //挂断
                        finish();
                        break;
                    case 2:
                        income_door_name_label.setText("无法接通");
                        break;
                    case 3:
                        income_door_name_label.setText("物业管理处");
                        break;
                }
            }
        }
    };
    /**
     * Dials tags[0], the SIP number from the push tag, so initView must have split the tag first.
     */
    private void PushCall() {
        ToastUtil.setLongToast(this, "连接中....请勿挂断");
        VoipManager.getInstance().setVideoMediaDirection(2);
        VoipManager.getInstance().makeCall(tags[0]);
    }
    public void getOpen(String TAG) {
        // The host is replaced with the stored server address, as in ComingActivity.getOpen.
        String url = ImageToolUtil.getStringUrl("http://api.server.example:6062/SMART-OSS/api", "/door/remoteOpenSip").replace("api.server.example:6062", SharePreferenceUtil.getdefaultServerIp(this));
        String USERNAME = SharePreferenceUtil.getPhone(this);
        // The body is built from tags[0], and the request is tagged TalkingActivity on the shared
        // queue.
        postChange(url, MapUtil.setOpenMaps(tags[0]), USERNAME, Request.Method.POST, "TalkingActivity", TAG);
    }
    @Override
    protected void requestSuccess(JSONObject response, String TAG) {
        try {
            if (response.getInt("code") == 0) {
                Toast.makeText(this, "开门成功", Toast.LENGTH_SHORT).show();
                stopRinging();
                cleanNotification();
                finish();
            } else if (response.getInt("code") == 1) {
                Toast.makeText(this, response.getString("desc"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }
    @Override
    protected void requestError(VolleyError error) {
        ToastUtil.setShortToast(this, "服务器连接已断开");
    }
    /**
     * Builds the same request as ComingActivity.postChange; phone gets the 666666 suffix in the
     * USERNAME header.
     */
    public void postChange(String url, Map<String, String> params, final String phone, int method, String tag, final String TAG) {
        JSONObject jsonObject = new JSONObject(params);
        JsonRequest<JSONObject> jsonRequest = new JsonObjectRequest(method, url, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        requestSuccess(jsonObject, TAG);
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                requestError(volleyError);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Accept", "application/json");
                headers.put("Content-Type", "application/json; charset=UTF-8");
                try {
                    // The token is read from the default preferences each time headers are built.
                    String token = SharePreferenceUtil.getPreference(PushCallActivity.this).getString("token", "");
                    headers.put("USERNAME", phone + "666666");
                    headers.put("AUTH-TOKEN", token);
                    headers.put("TIMESTAMP", "" + System.currentTimeMillis());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return headers;
            }
        };
        jsonRequest.setTag(tag);
        MinikeyApplicationInstance.getHttpQueue().add(jsonRequest);
    }
    @Override
    protected void onDestroy() {
        // Unregisters the receiver from onCreate and releases the wake lock even if stopRinging
        // never ran. Clearing the flag lets the application see that no push call screen is open.
        super.onDestroy();
        unregisterReceiver(mReceiver);
        clearWakeupScreen();
        MinikeyApplicationInstance.isPushCallRunning=false;
    }
}
