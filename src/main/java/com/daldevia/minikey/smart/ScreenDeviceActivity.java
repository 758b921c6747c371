/*
 * Lets the user pick devices to add to a scene. The scene passed in the intent supplies the
 * devices it already holds, and the DeviceGroupViewModel request loads all device groups. The
 * observer takes only the "ALL" group's devices, screened by type and by whether the scene already
 * has them, and hands them to a selectable adapter. Saving returns a new Screen that carries just
 * the checked devices and closes the screen. Callers start it through startActivity with a result
 * callback.
 */
package com.daldevia.minikey.smart;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.alnevex.me.activity.MeActivity;
import com.alnevex.me.interfac.MeFilter;
import com.alnevex.me.interfac.OnActivityResultI;
import com.alnevex.me.layout.RecyclerEmptyLoadingLayout;
import com.daldevia.minikey.golbal.TitleLayout;
import com.alnevex.me.mvvm.MeVmObserver;
import com.alnevex.me.util.UtilActivityResult;
import com.alnevex.me.util.UtilList;
import com.daldevia.minikey.R;
import com.daldevia.minikey.databinding.ActivityScreenDeviceBinding;
import com.daldevia.minikey.golbal.MyHttpObserver;
import com.daldevia.minikey.model.smart.Device;
import com.daldevia.minikey.model.smart.DeviceGroup;
import com.daldevia.minikey.model.smart.Screen;

import java.util.List;

public class ScreenDeviceActivity extends MeActivity {
    public static final String EXTRA_screen = "screen";
    private ActivityScreenDeviceBinding dataBinding;
    private ScreenDeviceAdapter screenDeviceAdapter;
    private RecyclerEmptyLoadingLayout recyclerEmptyLoadingLayout;
    
    private List<Device> containsDevice;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = (ActivityScreenDeviceBinding) DataBindingUtil.setContentView(this, R.layout.activity_screen_device);
        
        setStatusTransparent();
        
        new TitleLayout(dataBinding.layoutTitle)
            .title("智能设备")
            .back(this)
            .fits()
            .rightText("保存")
            .rightTextClick(_clickRight);
        
        // Passing true gives every row a check selector instead of a delete button, and
        // getSelectDevice needs that selector later.
        screenDeviceAdapter = new ScreenDeviceAdapter(true);
        screenDeviceAdapter.setRecycleView(dataBinding.rv);
        recyclerEmptyLoadingLayout = new RecyclerEmptyLoadingLayout(dataBinding.rv, "没有可以添加的设备");
        screenDeviceAdapter.setEmptyView(recyclerEmptyLoadingLayout.getRootView());
        
        // The intent must carry a Screen under EXTRA_screen; only its SCMD list is kept, for the
        // filter below.
        Screen screen = (Screen) getIntent().getSerializableExtra(EXTRA_screen);
        containsDevice = screen.SCMD;
        
        initObserver();
        initListener();
        getViewModel(DeviceGroupViewModel.class).request();
    }
    
    private void initObserver() {
        observer(DeviceGroupViewModel.class, requestDeviceGroupObserver.setLoading(recyclerEmptyLoadingLayout));
    }
    
    private void initListener() {
    
    }
    
    private MeVmObserver<List<DeviceGroup>> requestDeviceGroupObserver = new MyHttpObserver<List<DeviceGroup>>() {
        @Override
        public void onSuccess(List<DeviceGroup> deviceGroups,
                              String result,
                              int code,
                              String message,
                              Object object) {
            for (DeviceGroup group : deviceGroups) {
                // Only the group whose GG_ID is "ALL" is used; the loop stops after it. A response
                // without that group leaves the adapter's data unset.
                if (!group.GG_ID.equals("ALL")) continue;
                List<Device> deviceList = group.list;
                UtilList.filter(deviceList, new MeFilter<Device>() {
                    @Override
                    public boolean filter(Device e) {
                        // The predicate accepts a device only if the scene does not already
                        // contain it and its subType is switch, air conditioner, curtain or
                        // socket. The contains check relies on Device equality.
                        return !containsDevice.contains(e) &&
                            (e.subType.equals("开关")
                                || e.subType.equals("空调")
                                || e.subType.equals("窗帘")
                                || e.subType.equals("插座")
                            );
                    }
                });
                screenDeviceAdapter.setData(deviceList);
                break;
            }
        }
    };
    
    private View.OnClickListener _clickRight = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent data = new Intent();
            Screen screen = new Screen();
            // The returned Screen has only SCMD filled, holding the checked devices in the order
            // in which the selector reports their positions.
            screen.SCMD = screenDeviceAdapter.getSelectDevice();
            // The result goes back under the key "device_checked" with RESULT_success.
            setResult(RESULT_success, data.putExtra("device_checked", screen));
            finish();
        }
    };
    
    /**
     * Starts the picker for a result; onActivityResultI receives the intent that comes back.
     */
    public static void startActivity(FragmentActivity activity,
                                     Screen screen,
                                     OnActivityResultI onActivityResultI) {
        Intent intent = new Intent(activity, ScreenDeviceActivity.class);
        intent.putExtra(EXTRA_screen, screen);
        UtilActivityResult.startActivityForResult(activity, intent, onActivityResultI);
    }
    
}
