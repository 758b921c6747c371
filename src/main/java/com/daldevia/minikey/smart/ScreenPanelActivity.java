/*
 * Shows the scenes a panel device can trigger and binds a scene to the device when it is tapped.
 * The device id from the intent goes to ScreenPanelAdapter, which marks the scene already bound to
 * that device. ScreenViewModel loads the scenes, and its observer drops the "ALL" entries;
 * ScreenSwitchViewModel sends the binding. startActivity is the entry point that puts the device
 * id into the intent.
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
import com.alnevex.me.mvvm.MeVmObserver;
import com.daldevia.minikey.R;
import com.daldevia.minikey.databinding.ActivityScreenPanelBinding;
import com.daldevia.minikey.golbal.MyHttpObserver;
import com.daldevia.minikey.golbal.TitleLayout;
import com.daldevia.minikey.model.smart.Screen;
import com.daldevia.minikey.util.StatusBarUtils;

import java.util.List;

public class ScreenPanelActivity extends MeActivity {
    public static final String EXTRA_device_id = "device_id";
    private ActivityScreenPanelBinding dataBinding;
    private RecyclerEmptyLoadingLayout recyclerEmptyLoadingLayout;
    private ScreenPanelAdapter screenPanelAdapter;
    
    private String deviceId;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = (ActivityScreenPanelBinding) DataBindingUtil.setContentView(this, R.layout.activity_screen_panel);
        new TitleLayout(dataBinding.layoutTitle)
            .title("情景设置")
            .back(this);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.color_2f));
    
        // Read before the adapter is built, because the adapter compares every row against this
        // id.
        deviceId = getIntent().getStringExtra(EXTRA_device_id);
        
        screenPanelAdapter = new ScreenPanelAdapter(deviceId);
        screenPanelAdapter.setRecycleView(dataBinding.rv);
        recyclerEmptyLoadingLayout = new RecyclerEmptyLoadingLayout(dataBinding.rv, "暂无情景面板");
        screenPanelAdapter.setEmptyView(recyclerEmptyLoadingLayout.getRootView());
    
        initObserver();
        initListener();
        getViewModel(ScreenViewModel.class).request();
    }
    
    public static void startActivity(Context activity, String deviceId) {
        Intent intent = new Intent(activity, ScreenPanelActivity.class);
        intent.putExtra(EXTRA_device_id, deviceId);
        activity.startActivity(intent);
    }
    
    private void initObserver() {
        observer(ScreenViewModel.class, requestScreenObserver.setLoading(recyclerEmptyLoadingLayout));
        observer(ScreenSwitchViewModel.class, requestScreenSwitchObserver);
    }
    
    private void initListener() {
        screenPanelAdapter.setOnListClickListener(_clickToggle);
    }
    
    private MeVmObserver<List<Screen>> requestScreenObserver = new MyHttpObserver<List<Screen>>() {
        @Override
        public void onSuccess(List<Screen> list, String result, int code, String message, Object object) {
            // Walks backwards so that removing an entry does not shift the indexes still to be
            // visited. Every scene for which isAll is true is dropped, not just the first.
            for (int i = list.size() - 1; i >= 0; i--)
                if (list.get(i).isAll())
                    list.remove(i);
            screenPanelAdapter.setData(list);
        }
    };
    
    /**
     * This observer does nothing on success; the only reaction tied to a switch request is the
     * runnable passed with it in the click handler.
     */
    private MeVmObserver<Object> requestScreenSwitchObserver = new MyHttpObserver<Object>() {
        @Override
        public void onSuccess(Object object, String result, int code, String message, Object requestParam) {
            
        }
    };
    
    private OnListClickListener<Screen> _clickToggle = new OnListClickListener<Screen>() {
        @Override
        public void onListClick(int clickId, Screen model, final View view, int position) {
            // A tap on the scene that is already bound is ignored, so no repeat request is sent.
            if (view.isSelected()) return;
            
            if (clickId == ScreenPanelAdapter.CLICK_toggle) {
                getViewModel(ScreenSwitchViewModel.class).request(
                    new ScreenSwitchSend(model.GS_ID, deviceId), new Runnable() {
                        @Override
                        public void run() {
                            view.setSelected(true);
                        }
                    });
            }
        }
    };
}
