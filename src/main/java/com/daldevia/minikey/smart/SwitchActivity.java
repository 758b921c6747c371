/*
 * Lists the switch devices for one room tab, taken from DeviceGlobal with the tab position passed
 * in the intent, and shows a master check that is selected when all of them are on. Tapping a row
 * or the master check sends SwitchOnOff updates through DeviceUpdateViewModel. Device state, the
 * row's check and the master check change only in each request's success callback.
 */
package com.daldevia.minikey.smart;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.alnevex.me.activity.MeActivity;
import com.alnevex.me.interfac.OnListClickListener;
import com.alnevex.me.layout.RecyclerEmptyLoadingLayout;
import com.alnevex.me.mvvm.SimpleObserver;
import com.daldevia.minikey.R;
import com.daldevia.minikey.databinding.ActivitySwitch2Binding;
import com.daldevia.minikey.golbal.DeviceGlobal;
import com.daldevia.minikey.golbal.TitleLayout;
import com.daldevia.minikey.model.smart.Device;
import com.daldevia.minikey.model.smart.DeviceUpdateSend;

import java.util.LinkedList;
import java.util.List;

public class SwitchActivity extends MeActivity {
    /**
     * Written by startActivity and read in onCreate with a default of 0, the first tab.
     */
    public static final String EXTRA_position = "position";
    private ActivitySwitch2Binding dataBinding;
    private SwitchAdapter switchAdapter;
    private RecyclerEmptyLoadingLayout recyclerEmptyLoadingLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_switch2);
        setStatusTransparent();
        new TitleLayout(dataBinding.layoutTitle).title("开关").back(this).fits().transparent();

        switchAdapter = new SwitchAdapter();
        switchAdapter.setRecycleView(dataBinding.rv);
        Intent intent = getIntent();
        int position = intent.getIntExtra(EXTRA_position, 0);
        List<Device> switchList = DeviceGlobal.getInstance().getAllSwitch(position);
        switchAdapter.setData(switchList);
        // The master check starts selected only when every switch is on, and an empty list also
        // leaves it selected.
        boolean check = true;
        for (Device device : switchList) {
            if (!device.isOn()) {
                check = false;
                break;
            }
        }
        dataBinding.ivCheck.setSelected(check);

        recyclerEmptyLoadingLayout = new RecyclerEmptyLoadingLayout(dataBinding.rv, "暂无开关");
        switchAdapter.setEmptyView(recyclerEmptyLoadingLayout.getRootView());

        initObserver();
        initListener();
    }

    public static void startActivity(Context context, int position) {
        Intent intent = new Intent(context, SwitchActivity.class);
        intent.putExtra(EXTRA_position, position);
        context.startActivity(intent);
    }

    private void initObserver() {
        // The master check sends several requests back to back through this one view model, each
        // with its own success runnable.
        observer(DeviceUpdateViewModel.class, new SimpleObserver<>().setCancelPre(false));
    }

    private void initListener() {
        dataBinding.ivCheck.setOnClickListener(_clickSwitch);
        switchAdapter.setOnListClickListener(_clickItemSwitch);
    }

    private OnListClickListener<Device> _clickItemSwitch = new OnListClickListener<Device>() {
        @Override
        public void onListClick(int position, Device model, View view, int index) {
            // The requested state is the opposite of the row's current selection.
            boolean toggle = !view.isSelected();
            requestSwitch(model, toggle, index);
        }
    };

    private View.OnClickListener _clickSwitch = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A selected master turns switches off, and an unselected one turns them on. For
            // example, if the master is selected, the positions returned for true are each sent
            // OFF.
            boolean selected = v.isSelected();
            LinkedList<Integer> checkPositions = switchAdapter.getCheckPositions(selected);
            for(int i = 0; i < checkPositions.size(); i++){
                Device device = switchAdapter.getItem(checkPositions.get(i));
                requestSwitch(device, !selected, checkPositions.get(i));
            }
        }
    };

    private void requestSwitch(Device model, boolean isToggle, int position) {
        DeviceUpdateSend send = new DeviceUpdateSend();
        send.id = model.id;
        send.type = "SwitchOnOff";
        send.subType = model.subType;
        send.name = model.name;
        send.status = isToggle ? "ON" : "OFF";
        // State changes only on success, and the master check is recomputed with isAllCheck after
        // each reply, so it stays correct when replies arrive in any order.
        getViewModel(DeviceUpdateViewModel.class).requestUpdate(send, new Runnable() {
            @Override
            public void run() {
                model.setOnOff(isToggle);
                switchAdapter.checkView(position, isToggle);
                dataBinding.ivCheck.setSelected(switchAdapter.isAllCheck());
            }
        });
    }
}
