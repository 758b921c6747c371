/*
 * Runs a live intercom session with a door device and lets the user hang up or open the door.
 * startActivity puts the SIP number and device name into the intent, and onCreate reads them back.
 * onCreate then hands the SIP number, the video container id and the status label to
 * MonitorViewModel, which places the call. The open-door button later reads the SIP number back
 * from that view model, so call must run before the button can send a usable request.
 */
package com.daldevia.minikey.home.monitor;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.alnevex.me.activity.MeActivity;
import com.alnevex.me.okhttp.OnHttpResponse;
import com.alnevex.me.util.ToastGlobal;
import com.alnevex.me.util.UtilString;
import com.alnevex.me.util.UtilView;
import com.daldevia.minikey.R;
import com.daldevia.minikey.SipOpenDoor;
import com.daldevia.minikey.SipOpenDoorSend;
import com.daldevia.minikey.databinding.ActivityMonitorBinding;
import com.daldevia.minikey.golbal.UserGlobalMinikey;

public class MonitorActivity extends MeActivity {


    private ActivityMonitorBinding dataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setStatusTransparent and the view lookups below, which all
        // go through dataBinding.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_monitor);
        setStatusTransparent();
        String deviceName = getIntent().getStringExtra(EXTRA_device_name);
        String sip = getIntent().getStringExtra(EXTRA_sip_no);


        // Titles are replaced only when both extras pass the emptiness check; otherwise the
        // layout's own text stays.
        if (!UtilString.isEmpty(deviceName) && !UtilString.isEmpty(sip)) {
            UtilView.setTvText(dataBinding.tvTitle, UserGlobalMinikey.getInstance().propertyName);
            UtilView.setTvText(dataBinding.tvTitleSecond, deviceName);
        }

        // The open-door handler fetches the SIP number again through
        // getViewModel(MonitorViewModel.class), so it depends on that lookup returning the
        // instance called here.
        getViewModel(MonitorViewModel.class).call(this, R.id.layout_video_monitor, sip, dataBinding.tvConnectStatus);
        initListener();
    }

    /**
     * These keys are shared by startActivity and onCreate, so renaming one side means changing
     * both.
     */
    public static final String EXTRA_sip_no = "sip_no";
    public static final String EXTRA_device_name = "device_name";

    public static void startActivity(Context context, String sip1, String deviceName) {
        Intent intent = new Intent(context, MonitorActivity.class);
        intent.putExtra(EXTRA_sip_no, sip1);
        intent.putExtra(EXTRA_device_name, deviceName);
        context.startActivity(intent);
    }


    private void initListener(){
        dataBinding.btnAcceptHangup.setOnClickListener(_clickHangup);
        dataBinding.btnAcceptOpenDoor.setOnClickListener(_clickOpenDoor);
    }

    private View.OnClickListener _clickHangup = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    };
    private View.OnClickListener _clickOpenDoor = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // On a response, the handler shows a "door opened" toast and closes the screen, which
            // ends the monitor view.
            SipOpenDoor.request(new SipOpenDoorSend(getViewModel(MonitorViewModel.class).getSipNo()), new OnHttpResponse<SipOpenDoor>() {
                @Override
                public void onResponse(SipOpenDoor response, String message, int code, String source) {
                    ToastGlobal.get().showToast(MonitorActivity.this, "开门成功");
                    finish();
                }
            });
        }
    };
}
