/*
 * Shows and controls one air conditioner, chosen by its index in DeviceGlobal's all-device list.
 * onCreate resolves the Device and builds the title bar with delete and re-match icons. It then
 * fills the mode and wind-speed radio groups, the temperature text and the toggle buttons from
 * device.air, and registers observers and listeners. Each control clones device.air, changes one
 * field on the copy and posts it through getSend to DeviceUpdateViewModel. The Runnable passed
 * along updates the view and replaces device.air, so the stored state only changes once the
 * response callback runs. Deleting goes through a confirm dialog and AirDeleteViewModel, whose
 * observer shows a toast, refreshes the device list and closes the screen.
 */
package com.daldevia.minikey.smart;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.alnevex.me.activity.MeActivity;
import com.alnevex.me.interfac.OnClickPosition;
import com.alnevex.me.mvvm.MeVmObserver;
import com.alnevex.me.mvvm.SimpleObserver;
import com.alnevex.me.util.ToastGlobal;
import com.alnevex.me.util.UnitRadioView;
import com.alnevex.me.util.UtilDecimal;
import com.alnevex.me.util.UtilDialog;
import com.alnevex.me.util.UtilView;
import com.daldevia.minikey.R;
import com.daldevia.minikey.databinding.ActivityAirConditioningBinding;
import com.daldevia.minikey.golbal.DeviceGlobal;
import com.daldevia.minikey.golbal.MyHttpObserver;
import com.daldevia.minikey.golbal.TitleLayout;
import com.daldevia.minikey.golbal.UserGlobalMinikey;
import com.daldevia.minikey.model.smart.AirConditioningParam;
import com.daldevia.minikey.model.smart.AirDeleteSend;
import com.daldevia.minikey.model.smart.Device;
import com.daldevia.minikey.model.smart.DeviceUpdateSend;
import com.daldevia.minikey.ui.AirMatchActivity;

public class AirConditioningActivity extends MeActivity {
    /**
     * Extra holding the device's index in DeviceGlobal.getAllDeviceList(), not its id, so the list
     * order must be the same when this screen is created as when it was started.
     */
    public static final String EXTRA_device_position = "device_position";

    public static void startActivity(Context context, int position) {
        Intent intent = new Intent(context, AirConditioningActivity.class);
        intent.putExtra(EXTRA_device_position, position);
        context.startActivity(intent);
    }

    private ActivityAirConditioningBinding dataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_air_conditioning);
        setStatusTransparent();

        // A missing extra falls back to index 0, and an index past the end of the list makes get
        // throw.
        int position = getIntent().getIntExtra(EXTRA_device_position, 0);
        device = DeviceGlobal.getInstance().getAllDeviceList().get(position);

        TitleLayout titleLayout = new TitleLayout(dataBinding.layoutTitle);
        titleLayout.title("").back(this).fits().transparent().rightIcon(R.drawable.top_delete)
                .rightIcon2(R.drawable.air_set)
                .rightIconClick(_clickDelete)
                .rightIcon2Click(_clickMatch);

        // View order fixes the positions: 0 to 4 are checkAuto, checkCool, checkWet, checkAirWind
        // and checkWarm, and mMode stores position + 1.
        unitTypeRadioView.addViews(dataBinding.checkAuto,
                dataBinding.checkCool,
                dataBinding.checkWet,
                dataBinding.checkAirWind,
                dataBinding.checkWarm);
        // Positions 0 to 3 are the auto, low, middle and high wind-speed views, and mWindRate
        // stores position + 1.
        unitSpeedRadioView.addViews(dataBinding.ivWindSpeedAuto,
                dataBinding.ivWindSpeedLow,
                dataBinding.ivWindSpeedMiddle,
                dataBinding.ivWindSpeedHigh);

        dataBinding.tvTemperature.setText(device.SNAME);

        setUI(device.air);
        initObserver();
        initListener();
    }

    /**
     * Maps stored codes to widgets: mWindRate and mMode are 1-based, so mode 3 selects position 2.
     * Power shows as on when mPower is 1, and the direction button is selected when mWindDirection
     * is 2.
     */
    private void setUI(AirConditioningParam m) {
        UtilView.setTvText(dataBinding.tvTemperature, m.mTemperature);
        unitSpeedRadioView.select(m.mWindRate - 1);
        unitTypeRadioView.select(m.mMode - 1);
        dataBinding.btnSwitch.setSelected(m.mPower == 1);
        dataBinding.btnWindDirection.setSelected(m.mWindDirection == 2);
    }

    /**
     * This is the same object held in DeviceGlobal's list, so assigning its air field changes what
     * other readers of that list see.
     */
    private Device device;

    private UnitRadioView unitTypeRadioView = new UnitRadioView();
    private UnitRadioView unitSpeedRadioView = new UnitRadioView();

    private void initObserver() {
        observer(DeviceUpdateViewModel.class, new SimpleObserver<>());
        observer(AirDeleteViewModel.class, requestAirDeleteObserver);
    }

    /**
     * After a successful delete it confirms with a toast, asks SmartCommunityFragment to reload
     * devices, then finishes this screen because the device is gone.
     */
    private MeVmObserver<Object> requestAirDeleteObserver = new MyHttpObserver<Object>() {

        @Override
        public void onSuccess(Object o, String m, int c, String d, Object token) {
            ToastGlobal.get().showToast(AirConditioningActivity.this, "删除成功");
            SmartCommunityFragment.refreshDevice();
            finish();
        }
    };

    private void initListener() {
        unitTypeRadioView.setOnSelectListener(_checkItemType);
        unitSpeedRadioView.setOnSelectListener(_checkItemSpeed);

        dataBinding.btnAdd.setOnClickListener(_clickAddTemperature);
        dataBinding.btnReduce.setOnClickListener(_clickReduceTemperature);
        dataBinding.btnWindDirection.setOnClickListener(_clickWindDirection);
        dataBinding.btnSwitch.setOnClickListener(_clickSwitch);
    }

    /**
     * A repeat tap on the current position sends nothing and returns false. Otherwise the
     * highlight moves only through selectView in the update callback. A position of -1 keeps the
     * current mode but still sends the cloned state. Example: picking position 1 sends mMode 2.
     */
    private UnitRadioView.OnSelectListener _checkItemType = new UnitRadioView.OnSelectListener() {
        @Override
        public boolean onSelect(View v, int oldPosition, View view, int selectPosition) {
            if (oldPosition == selectPosition) {
                return false;
            }
            final AirConditioningParam m = device.air.clone();
            if (selectPosition != -1) {
                m.mMode = selectPosition + 1;
            }
            getViewModel(DeviceUpdateViewModel.class).requestUpdate(getSend(m), new Runnable() {
                @Override
                public void run() {
                    unitTypeRadioView.selectView(selectPosition);
                    device.air = m;
                }
            });
            return true;
        }
    };

    /**
     * Same flow as the mode listener, writing position + 1 into mWindRate; picking position 3
     * sends 4.
     */
    private UnitRadioView.OnSelectListener _checkItemSpeed = new UnitRadioView.OnSelectListener() {
        @Override
        public boolean onSelect(View v, int oldPosition, View view, int selectPosition) {
            if (oldPosition == selectPosition) {
                return false;
            }
            final AirConditioningParam m = device.air.clone();
            if (selectPosition != -1) {
                m.mWindRate = selectPosition + 1;
            }
            getViewModel(DeviceUpdateViewModel.class).requestUpdate(getSend(m), new Runnable() {
                @Override
                public void run() {
                    unitSpeedRadioView.selectView(selectPosition);
                    device.air = m;
                }
            });
            return true;
        }
    };

    /**
     * Reads the current value from the text view, not from device.air, and stops at 30. From 29
     * the request carries 30, and the callback shows it as "30".
     */
    private View.OnClickListener _clickAddTemperature = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final AirConditioningParam m = device.air.clone();
            int i = UtilDecimal.parseInt(dataBinding.tvTemperature.getText().toString());
            if (i >= 30) {
                ToastGlobal.get().showToast(AirConditioningActivity.this, "已达到最高温度");
                return;
            }
            i++;
            m.mTemperature = i;
            getViewModel(DeviceUpdateViewModel.class).requestUpdate(getSend(m), new Runnable() {
                @Override
                public void run() {
                    // %02d pads single digits, so 9 would show as 09.
                    dataBinding.tvTemperature.setText(String.format("%02d", m.mTemperature));
                    device.air = m;
                }
            });
        }
    };

    /**
     * Mirror of the add handler with a floor of 16: from 17 the request carries 16, and at 16 only
     * the toast appears.
     */
    private View.OnClickListener _clickReduceTemperature = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final AirConditioningParam m = device.air.clone();
            int i = UtilDecimal.parseInt(dataBinding.tvTemperature.getText().toString());
            if (i <= 16) {
                ToastGlobal.get().showToast(AirConditioningActivity.this, "已达到最低温度");
                return;
            }
            i--;
            m.mTemperature = i;
            getViewModel(DeviceUpdateViewModel.class).requestUpdate(getSend(m), new Runnable() {
                @Override
                public void run() {
                    dataBinding.tvTemperature.setText(String.format("%02d", m.mTemperature));
                    device.air = m;
                }
            });
        }
    };

    /**
     * Switches between the two codes setUI reads: a selected button sends 1 and an unselected one
     * sends 2. The callback then flips the selection to match.
     */
    private View.OnClickListener _clickWindDirection = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            final AirConditioningParam m = device.air.clone();
            final boolean selected = v.isSelected();
            m.mWindDirection = selected ? 1 : 2;

            getViewModel(DeviceUpdateViewModel.class).requestUpdate(getSend(m), new Runnable() {
                @Override
                public void run() {
                    v.setSelected(!selected);
                    device.air = m;
                }
            });
        }
    };

    private View.OnClickListener _clickSwitch = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            final AirConditioningParam m = device.air.clone();
            final boolean selected = v.isSelected();
            // Works out the opposite of what is shown. Selected gives 1, then 1 ^ 1 = 0;
            // unselected gives 0, then 0 ^ 1 = 1.
            m.mPower = selected ? 1 : 0;
            m.mPower = m.mPower ^ 1;

            getViewModel(DeviceUpdateViewModel.class).requestUpdate(getSend(m), new Runnable() {
                @Override
                public void run() {
                    v.setSelected(!selected);
                    device.air = m;
                }
            });
        }
    };

    private View.OnClickListener _clickDelete = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            UtilDialog.showConfirmDialog(AirConditioningActivity.this, "确定删除该空调？", new OnClickPosition() {
                @Override
                public void onClick(int position) {
                    // Only dialog position 0 starts the delete request; any other position does
                    // nothing here.
                    if (position == 0) {
                        getViewModel(AirDeleteViewModel.class).request(new AirDeleteSend(device.id));
                    }
                }
            });
        }
    };

    /**
     * Opens AirMatchActivity to re-pair this unit, passing the current house id and this device's
     * id as airId.
     */
    private View.OnClickListener _clickMatch = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(AirConditioningActivity.this, AirMatchActivity.class);
            intent.putExtra("title", "重新匹配");
            intent.putExtra("tips", "提示:如果按下开机键空调没反应,请重新匹配");
            intent.putExtra("houseId", UserGlobalMinikey.getInstance().houseId);
            intent.putExtra("airId", device.id);
            startActivity(intent);
        }
    };

    /**
     * Wraps the whole AirConditioningParam as the code of a ControlCMD command for this device id,
     * so every field is sent, not just the changed one.
     */
    private DeviceUpdateSend getSend(AirConditioningParam code) {
        DeviceUpdateSend m = new DeviceUpdateSend();
        m.subType = "空调";
        m.type = "ControlCMD";
        m.id = device.id;
        m.code = code;
        return m;
    }

}
