/*
 * Shows a non-cancelable alarm dialog as a system alert window and loops an alarm sound from the
 * app assets until one of its three buttons is tapped. The title key chooses a heading for an
 * intrusion, fire, SOS, gas or water alarm, and the room name goes into the message. The sound is
 * set up on a background thread while clicks run on the UI thread; they coordinate through
 * mStopped and a lock on the dialog, so a player prepared after a tap is released, not started.
 * Ignore and stop both end the sound and call setCancle, and withdrawal ends it and calls
 * setWithdrawal; the dialog never dismisses itself.
 */
package com.daldevia.minikey.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.daldevia.minikey.R;

import java.io.IOException;

/**
 * 告警提示的弹窗
 */

public class InbreakAlertDialog extends Dialog {

    private Context context;

    String mTitle;
    String mRoom;
    TextView title_alert;
    TextView alert_content_tv;
    MediaPlayer mediaPlayer;
    /**
     * Set under the dialog's lock by the first button tap and never cleared; the playback thread
     * checks it under the same lock before starting.
     */
    boolean mStopped;
    private OnClickInbreakAlertListener onClickInbreakAlertListener;
    public InbreakAlertDialog(Context context, String title,String room) {
        super(context,R.style.MyDialogStyle);
        this.context = context;
        this.mTitle = title;
        this.mRoom = room;

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }
    public void init(){
        //获得dialog的view：
        View contentView = LayoutInflater.from(context).inflate(R.layout.inbreak_alert_dialog, null);
        //将自定义的布局文件设置给dialog：
        setContentView(contentView);
        // Shows the window as a system-level alert instead of one tied to an activity, which the
        // platform allows only with the overlay permission.
        getWindow().setType((WindowManager.LayoutParams.TYPE_SYSTEM_ALERT));
        title_alert = contentView.findViewById(R.id.title_alert);
        alert_content_tv = contentView.findViewById(R.id.alert_content_tv);
        TextView ignoreBtn = (TextView) contentView.findViewById(R.id.alert_ignore_btn);
        TextView stopBtn = (TextView) contentView.findViewById(R.id.alert_stop_btn);
        TextView withdrawalBtn = (TextView) contentView.findViewById(R.id.alert_withdrawal_btn);
        // The room text comes straight from the constructor, so a null room appears as "null" in
        // the message.
        alert_content_tv.setText(mRoom+"发生告警，请尽快处理");
        ignoreBtn.setOnClickListener(new clickListener());
        stopBtn.setOnClickListener(new clickListener());
        withdrawalBtn.setOnClickListener(new clickListener());

        // TextUtils.equals accepts null, so a null or unknown title leaves the layout's default
        // heading.
        if(TextUtils.equals(mTitle,"InbreakAlert")){
            title_alert.setText("入侵告警");
        }else if(TextUtils.equals(mTitle,"FireAlert")){
            title_alert.setText("消防告警");
        }else if(TextUtils.equals(mTitle,"SOS")){
            title_alert.setText("SOS告警");
        }else if(TextUtils.equals(mTitle,"GasAlert")){
            title_alert.setText("可燃气体告警");
        }else if(TextUtils.equals(mTitle,"WaterAlert")){
            title_alert.setText("水浸告警");
        }
        //获取dialog布局文件和window的属性, 用于修改生成的dialog的宽度：
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8); // 屏幕宽度的80%
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        // The alarm can only be closed through its buttons, not with the back key or a tap outside
        // the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Called last, after the window is set up; playback starts later on its own thread.
        playMP3();
    }


    public interface OnClickInbreakAlertListener{
        void setCancle();
        void setWithdrawal();
    }

    public void setOnClickInbreakAlertListener(OnClickInbreakAlertListener onClickInbreakAlertListener) {
        this.onClickInbreakAlertListener = onClickInbreakAlertListener;
    }

    /**
     * Opening the asset and preparing the player block, so they run off the UI thread, and the
     * looping player plays until a button stops it. An IOException is only printed, which leaves
     * the dialog silent.
     */
    private void playMP3(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    AssetFileDescriptor fileDescriptor = context.getAssets().openFd("securitywarn_mp3.mp3");
                    // 创建一个新的MediaPlayer
                    MediaPlayer player = new MediaPlayer();
                    // 调用setDataSource()方法设置多媒体文件
                    player.setDataSource(fileDescriptor.getFileDescriptor(),
                            fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                    // 调用setLooping()方法设置是否循环播放
                    player.setLooping(true);
                    // 调用prepare()方法使MediaPlayer进入Prepared状态
                    player.prepare();
                    // A click sets mStopped under this same lock, so a tap either comes before
                    // this check, and the new player is released unused, or comes after it, when
                    // mediaPlayer is already assigned and the click handler stops it.
                    synchronized (InbreakAlertDialog.this) {
                        if (mStopped) {
                            player.release();
                            return;
                        }
                        mediaPlayer = player;
                        // 调用start()方法开始或继续播放音频
                        mediaPlayer.start();
                    }

                } catch (IOException e) {
                    e.printStackTrace();

                }
            }
        }).start();
    }

    /**
     * 告警弹窗按钮的点击事件
     */
    private class clickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Set before the id is checked, so any tap stops a player that is still being prepared
            // from ever starting.
            synchronized (InbreakAlertDialog.this) {
                mStopped = true;
            }
            // Ignore and stop act the same here: both stop the sound and report setCancle.
            if (id == R.id.alert_ignore_btn) {
                if(mediaPlayer != null){
                    // 调用stop()方法停止音频播放
                    mediaPlayer.stop();
                    mediaPlayer = null;
                }
                onClickInbreakAlertListener.setCancle();
            } else if (id == R.id.alert_stop_btn) {
                if(mediaPlayer != null){
                    // 调用stop()方法停止音频播放
                    mediaPlayer.stop();
                    mediaPlayer = null;
                }
                onClickInbreakAlertListener.setCancle();
            } else if (id == R.id.alert_withdrawal_btn) {
                if(mediaPlayer != null){
                    // 调用stop()方法停止音频播放
                    mediaPlayer.stop();
                    mediaPlayer = null;
                }
                onClickInbreakAlertListener.setWithdrawal();
            }
        }
    }
}
