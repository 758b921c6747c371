/*
 * Every VoipManager use is guarded by isInstanced(), so the page also works without a running call
 * service. The video area is attached only if the service exists at creation; dialling without it
 * shows a warning; hang-up still closes the page.
 */
package com.daldevia.minikey.ui.video;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.alnevex.me.activity.MeActivity;
import com.alnevex.me.util.ToastGlobal;
import com.daldevia.minikey.R;
import com.daldevia.minikey.databinding.ActivityCallBinding;
import com.daldevia.voip.VoipManager;

/**
 * 呼叫: calls a SIP number (a door station or a neighbour) through VoipManager and shows the
 * call's video. LinphoneUtil opens it once the SIP account is registered, when the launcher asks
 * for it (extra {@code LinphoneUtil.EXTRA_is_launcher_activity}).
 */
public class CallOutActivity extends MeActivity {

    private ActivityCallBinding dataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_call);
        // Checked once here, so if the service starts after the page opens, no video view is
        // attached.
        if (VoipManager.isInstanced()) {
            VideoUtils.setVideoView(this, dataBinding.layoutVideo);
        }
        dataBinding.btnCall.setOnClickListener(_clickCall);
        dataBinding.btnHangup.setOnClickListener(_clickHangup);
    }

    private View.OnClickListener _clickCall = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The number is trimmed, so input of only spaces counts as empty and shows the prompt.
            String number = dataBinding.etNumber.getText().toString().trim();
            if (number.isEmpty()) {
                ToastGlobal.get().showToast(CallOutActivity.this, "请输入呼叫号码");
            } else if (!VoipManager.isInstanced()) {
                ToastGlobal.get().showToast(CallOutActivity.this, "通话服务未启动");
            } else {
                VoipManager.getInstance().makeCall(number);
            }
        }
    };

    private View.OnClickListener _clickHangup = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (VoipManager.isInstanced()) {
                VoipManager.getInstance().terminateCall();
            }
            // The page closes on hang-up whether or not a call was active.
            finish();
        }
    };
}
