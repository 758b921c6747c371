/*
 * Binds the property screen and wires a call timer and two buttons to the PropertyViewModel, then
 * asks the view model for the intercom numbers. When they arrive, the view model places the call
 * and writes its state into tvStatus.
 */
package com.daldevia.minikey.a;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alnevex.me.activity.MeActivity;
import com.alnevex.me.mvvm.MeVmObserver;
import com.alnevex.me.util.TimerView;
import com.daldevia.minikey.R;
import com.daldevia.minikey.databinding.ActivityPropertyBinding;
import com.daldevia.minikey.golbal.MyHttpObserver;
import com.daldevia.minikey.golbal.UserGlobalMinikey;
import com.daldevia.minikey.home.PropertyViewModel;

import java.util.List;

/**
 * 联系物业: fetches the property office's intercom numbers and calls them in turn, showing the
 * call state and, once connected, the call time.
 */
public class PropertyActivity extends MeActivity {

    private ActivityPropertyBinding dataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_property);
        setStatusTransparent();
        dataBinding.tvTitle.setText(UserGlobalMinikey.getInstance().propertyName);

        PropertyViewModel viewModel = getViewModel(PropertyViewModel.class);
        // The timer is handed over here but driven by the view model, and its progress counts
        // seconds.
        viewModel.setConnectTimerView(new TimerView(dataBinding.tvTime) {
            @Override
            protected int onRun(TextView tvView, int progress) {
                // Seconds become minutes and seconds, so 75 shows "01:15". The returned value is
                // the progress for the next tick.
                tvView.setText(String.format("%02d:%02d", progress / 60, progress % 60));
                return progress + 1;
            }
        });
        observer(PropertyViewModel.class, requestPropertyObserver);
        dataBinding.btnHangup.setOnClickListener(_clickHangup);
        dataBinding.btnSpeaker.setOnClickListener(_clickSpeaker);
        viewModel.request();
    }

    private MeVmObserver<List<String>> requestPropertyObserver = new MyHttpObserver<List<String>>() {
        @Override
        public void onSuccess(List<String> sips, String message, int responseCode, String desc, Object tag) {
            // The numbers are not passed on; call gets only the activity and the status view.
            getViewModel(PropertyViewModel.class).call(PropertyActivity.this, dataBinding.tvStatus);
        }
    };

    private View.OnClickListener _clickHangup = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Before the numbers came there is no call to end.
            if (getViewModel(PropertyViewModel.class).getModel() != null) {
                getViewModel(PropertyViewModel.class).hangup();
            }
            // The screen closes whether or not there was a call to end.
            finish();
        }
    };

    private View.OnClickListener _clickSpeaker = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (getViewModel(PropertyViewModel.class).getModel() != null) {
                // The button's selected state mirrors the mode that the toggle returns. With no
                // model yet, the tap does nothing.
                dataBinding.btnSpeaker.setSelected(getViewModel(PropertyViewModel.class).toggleSpeakerModel());
            }
        }
    };
}
