/*
 * Controls one curtain, chosen by its index in DeviceGlobal's all-device list, through a
 * three-button radio group. Button positions 0, 1 and 2 line up with statusArray's OFF, STOP and
 * ON. So the stored onOffStatus string picks the first highlighted button, and a tapped position
 * picks the status to send. A CurtainMove command goes to DeviceUpdateViewModel, and only its
 * response callback updates the device's status and moves the highlight.
 */
package com.daldevia.minikey.smart;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.alnevex.me.activity.MeActivity;
import com.alnevex.me.mvvm.SimpleObserver;
import com.alnevex.me.util.UnitRadioView;
import com.alnevex.me.util.UtilArray;
import com.daldevia.minikey.R;
import com.daldevia.minikey.databinding.ActivityCurtain2Binding;
import com.daldevia.minikey.golbal.DeviceGlobal;
import com.daldevia.minikey.golbal.TitleLayout;
import com.daldevia.minikey.model.smart.Device;
import com.daldevia.minikey.model.smart.DeviceUpdateSend;

public class CurtainActivity extends MeActivity {
    public static final String EXTRA_device_position = "device_position";

    public static void startActivity(Context context, int position) {
        Intent intent = new Intent(context, CurtainActivity.class);
        intent.putExtra(EXTRA_device_position, position);
        context.startActivity(intent);
    }

    private Device device;
    private ActivityCurtain2Binding dataBinding;
    private UnitRadioView unitRadioView = new UnitRadioView();
    /**
     * Order must match the addViews call (ivClose, ivStop, ivOpen), since positions index straight
     * into this array.
     */
    private String[] statusArray = {"OFF", "STOP", "ON"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_curtain2);
        setStatusTransparent();

        TitleLayout titleLayout = new TitleLayout(dataBinding.layoutTitle);
        titleLayout.title("窗帘").back(this).fits().transparent();

        unitRadioView.addViews(dataBinding.ivClose, dataBinding.ivStop, dataBinding.ivOpen);

        int position = getIntent().getIntExtra(EXTRA_device_position, 0);
        device = DeviceGlobal.getInstance().getAllDeviceList().get(position);
        // Turns the status string into a button position; for example, "STOP" gives 1.
        int select = UtilArray.indexOf(statusArray, device.onOffStatus);
        unitRadioView.select(select);

        initObserver();
        initListener();
    }

    private void initObserver() {
        observer(DeviceUpdateViewModel.class, new SimpleObserver<Object>());
    }

    private void initListener() {
        unitRadioView.setOnSelectListener(_clickToggle);
    }

    private UnitRadioView.OnSelectListener _clickToggle = new UnitRadioView.OnSelectListener() {
        @Override
        public boolean onSelect(View v, int oldPosition, View view, final int selectPosition) {
            // A tap on the already selected button sends nothing and returns false.
            if (oldPosition == selectPosition) {
                return false;
            }
            DeviceUpdateSend m = new DeviceUpdateSend();
            m.type = "CurtainMove";
            m.subType = "窗帘";
            m.id = device.id;
            m.status = statusArray[selectPosition];
            getViewModel(DeviceUpdateViewModel.class).requestUpdate(m, new Runnable() {
                @Override
                public void run() {
                    device.setOnOffStatus(statusArray[selectPosition]);
                    unitRadioView.selectView(selectPosition);
                }
            });
            return true;
        }
    };

}
