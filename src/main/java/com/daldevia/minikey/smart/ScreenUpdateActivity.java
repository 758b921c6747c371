/*
 * Screen for creating or editing a scene: it shows the scene's name, repeat days, time range and
 * device list, and lets the user add, remove, toggle or open devices. On confirm it sends the
 * whole scene to the server. Week and time values live in ScreenUpdateViewModel, which owns the
 * pickers, while the device rows live in the adapter; the confirm handler reads both. The activity
 * is started for a result and sets RESULT_success before finishing once the submit call answers.
 */
package com.daldevia.minikey.smart;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.alnevex.me.activity.MeActivity;
import com.alnevex.me.interfac.OnActivityResultI;
import com.alnevex.me.interfac.OnListClickListener;
import com.alnevex.me.interfac.OnResultListener;
import com.alnevex.me.util.ToastGlobal;
import com.alnevex.me.util.UtilActivityResult;
import com.alnevex.me.util.UtilString;
import com.alnevex.me.util.UtilView;
import com.daldevia.minikey.R;
import com.daldevia.minikey.databinding.ActivityScreenUpdateBinding;
import com.daldevia.minikey.golbal.DeviceGlobal;
import com.daldevia.minikey.golbal.OnEResponse;
import com.daldevia.minikey.golbal.TitleLayout;
import com.daldevia.minikey.model.smart.Device;
import com.daldevia.minikey.model.smart.Screen;
import com.daldevia.minikey.model.smart.ScreenUpdate;
import com.daldevia.minikey.model.smart.ScreenUpdateSend;

import java.util.ArrayList;
import java.util.List;

/** 修改场景 */
public class ScreenUpdateActivity extends MeActivity {
    /**
     * Key of the Screen passed in by the start methods; every launch must supply it, since
     * onCreate dereferences it right away.
     */
    public static final String EXTRA_screen = "screen";
    /**
     * Key under which ScreenDeviceActivity returns the chosen devices, read in the add-device
     * callback.
     */
    public static final String EXTRA_device_checked = "device_checked";

    private ActivityScreenUpdateBinding dataBinding;
    private ScreenDeviceAdapter deviceAdapter;
    /**
     * Scene passed in at launch; its isAll() result decides add versus edit mode and whether GS_ID
     * is sent on confirm.
     */
    private Screen mScreen;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_screen_update);
        deviceAdapter = new ScreenDeviceAdapter(false);
        deviceAdapter.setRecycleView(dataBinding.rv);

        mScreen = (Screen) getIntent().getSerializableExtra(EXTRA_screen);
        String title;
        // When isAll() is true the form stays empty under the add title; otherwise setUI fills it
        // from the scene and the edit title is used.
        if (mScreen.isAll()) {
            title = "添加场景";
        } else {
            setUI(mScreen);
            title = "编辑场景";
        }

        new TitleLayout(dataBinding.layoutTitle)
                .title(title)
                .rightText("确定")
                .rightTextClick(_clickRight)
                .back(this);

        initListener();
        getViewModel(DeviceGroupViewModel.class).request();
    }

    /**
     * startAdd and startUpdate build the same intent; which mode opens depends only on the passed
     * Screen's isAll(), not on which method is called.
     */
    public static void startAdd(FragmentActivity activity, Screen data, OnActivityResultI listener) {
        Intent intent = new Intent(activity, ScreenUpdateActivity.class);
        intent.putExtra(EXTRA_screen, data);

        UtilActivityResult.startActivityForResult(activity, intent, listener);
    }

    public static void startUpdate(FragmentActivity activity, Screen data, OnActivityResultI listener) {
        Intent intent = new Intent(activity, ScreenUpdateActivity.class);
        intent.putExtra(EXTRA_screen, data);

        UtilActivityResult.startActivityForResult(activity, intent, listener);
    }

    /**
     * Besides filling the views, this seeds the view model with the scene's week and time, so
     * confirming without reopening either picker resends the stored values.
     */
    private void setUI(Screen data) {
        UtilView.setTvText(dataBinding.etName, data.SNAME);
        UtilView.setTvText(dataBinding.timeSettingTv, data.SSCHEDULE);
        UtilView.setTvText(dataBinding.dateSettingTv, data.SWEEKS);
        setList(data.SCMD);

        ScreenUpdateViewModel viewModel = getViewModel(ScreenUpdateViewModel.class);
        viewModel.setWeek(data.SWEEKS);
        viewModel.setTime(data.SSCHEDULE);
    }

    /**
     * The count label is rebuilt from the adapter's list after the add, e.g. three rows give
     * 共3个设备.
     */
    private void setList(List<Device> list) {
        deviceAdapter.addData(list);

        UtilView.setTvText(dataBinding.tvCount, "共" + deviceAdapter.getList().size() + "个设备");
    }

    private void initListener() {
        dataBinding.dateSettingTv.setOnClickListener(_clickShowDate);
        dataBinding.timeSettingTv.setOnClickListener(_clickShowTime);
        dataBinding.btnAdd.setOnClickListener(_clickToAdd);
        deviceAdapter.setOnListClickListener(_clickItemDelete);
    }

    private View.OnClickListener _clickRight = new View.OnClickListener() {
        @Override public void onClick(View v) {
            // Week and time come from the view model, not from the text views, so the 未设置
            // placeholder shown for an empty pick is never sent.
            ScreenUpdateViewModel viewModel = getViewModel(ScreenUpdateViewModel.class);
            String time = viewModel.getTime();
            String week = viewModel.getWeek();
            String SNAME = UtilView.getText(dataBinding.etName);

            // A blank name stops the submit with a toast; week and time are not checked and are
            // still null in add mode if neither picker was used.
            if (UtilString.isEmpty(SNAME)) {
                ToastGlobal.get().showToast(ScreenUpdateActivity.this, "请输入场景名称");
                return;
            }

            ScreenUpdateSend data = new ScreenUpdateSend();
            // GS_ID is set only in edit mode; a new scene goes out without it.
            if (!mScreen.isAll()) {
                data.GS_ID = mScreen.GS_ID;
            }
            data.SSCHEDULE = time;
            data.SWEEKS = week;
            data.SNAME = SNAME;
            List<Device> list = deviceAdapter.getList();
            ArrayList<Device> COMMAND = new ArrayList<>();
            // Each row is converted with getScreenCmd before sending, keeping the adapter's order.
            for (Device device : list) {
                Device cmd = device.getScreenCmd();

                COMMAND.add(cmd);
            }
            data.SCMD = COMMAND;

            // The response callback toasts, sets RESULT_success for the caller's OnActivityResultI
            // and closes the screen.
            ScreenUpdate.request(data, new OnEResponse<ScreenUpdate>() {
                @Override public void onResponse(ScreenUpdate data, String message, int requestCode, String msg) {
                    ToastGlobal.get().showToast(ScreenUpdateActivity.this, "提交成功");
                    setResult(RESULT_success);
                    finish();
                }
            });
        }
    };

    private View.OnClickListener _clickShowDate = new View.OnClickListener() {
        @Override public void onClick(View v) {
            ScreenUpdateViewModel viewModel = getViewModel(ScreenUpdateViewModel.class);
            viewModel.showRepeatDialog(ScreenUpdateActivity.this, new OnResultListener<String>() {
                @Override public void onResult(String result) {
                    // An empty pick shows 未设置 in the view while the view model keeps the empty
                    // string.
                    String text = UtilString.isEmpty(result) ? "未设置" : result;

                    dataBinding.dateSettingTv.setText(text);
                }
            });
        }
    };

    private View.OnClickListener _clickShowTime = new View.OnClickListener() {
        @Override public void onClick(View v) {
            ScreenUpdateViewModel viewModel = getViewModel(ScreenUpdateViewModel.class);
            viewModel.showTimeDialog(ScreenUpdateActivity.this, new OnResultListener<String>() {
                @Override public void onResult(String result) {
                    String text = UtilString.isEmpty(result) ? "未设置" : result;

                    dataBinding.timeSettingTv.setText(text);
                }
            });
        }
    };

    //添加设备
    private View.OnClickListener _clickToAdd = new View.OnClickListener() {
        @Override public void onClick(View v) {
            Screen screen = new Screen();

            // Copies the current rows in reverse order into a fresh Screen's SCMD, e.g. rows A, B,
            // C reach the picker as C, B, A.
            ArrayList<Device> list = new ArrayList<>();
            for (int i = deviceAdapter.getList().size() - 1; i >= 0; i--) {
                list.add(deviceAdapter.getList().get(i));
            }
            screen.SCMD = list;

            ScreenDeviceActivity.startActivity(ScreenUpdateActivity.this, screen, new OnActivityResultI() {
                @Override public void onResult(Intent data) {
                    // The picker returns a Screen under EXTRA_device_checked whose SCMD is handed
                    // to setList.
                    Screen result = (Screen) data.getSerializableExtra(EXTRA_device_checked);

                    setList(result.SCMD);
                }
            });
        }
    };

    //点击item
    private OnListClickListener<Device> _clickItemDelete = new OnListClickListener<Device>() {
        // type picks the action: -1 flips the device's on/off state in place and redraws that row,
        // 0 removes the row, and 1 opens the device page.
        @Override public void onListClick(int type, Device data, View view, int position) {
            if (type == -1) { //开关
                boolean min = data.isScreenOn();
                data.setScreenOnOff(!min);
                deviceAdapter.notifyItemChanged(position);

            } else if (type == 0) { //删除
                deviceAdapter.remove(position);

            } else if (type == 1) { //查看修改
                List<Device> allDeviceList = DeviceGlobal.getInstance().getAllDeviceList();
                // indexOf relies on Device equality and yields -1 when the device is not in the
                // global list; that index is what AirConditioningActivity receives.
                int index = allDeviceList.indexOf(data);

                AirConditioningActivity.startActivity(ScreenUpdateActivity.this, index);
            }
        }
    };
}
