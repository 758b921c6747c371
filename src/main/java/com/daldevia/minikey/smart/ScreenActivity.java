/*
 * Lists the user's scenes and lets the user add, edit, switch and delete them. On create it
 * requests scenes through ScreenViewModel, and the observer fills ScreenAdapter with every scene
 * except the "ALL" one, which is held back as the template for the add screen. A tap opens the
 * edit screen, the toggle sends a switch request, and a long press asks for confirmation before
 * deleting. The add and edit screens both trigger a reload when they return a result.
 */
package com.daldevia.minikey.smart;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alnevex.me.activity.MeActivity;
import com.alnevex.me.interfac.OnActivityResultI;
import com.alnevex.me.interfac.OnClickPosition;
import com.alnevex.me.interfac.OnListClickListener;
import com.alnevex.me.interfac.OnListLongClickListener;
import com.alnevex.me.mvvm.MeVmObserver;
import com.alnevex.me.util.ToastGlobal;
import com.alnevex.me.util.UtilDialog;
import com.daldevia.minikey.R;
import com.daldevia.minikey.databinding.ActivityScreen1Binding;
import com.daldevia.minikey.golbal.MyHttpObserver;
import com.daldevia.minikey.golbal.OnEResponse;
import com.daldevia.minikey.golbal.TitleLayout;
import com.daldevia.minikey.model.smart.Screen;
import com.daldevia.minikey.model.smart.ScreenDelete;
import com.daldevia.minikey.model.smart.ScreenDeleteSend;
import com.daldevia.minikey.model.smart.ScreenToggle;
import com.daldevia.minikey.model.smart.ScreenToggleSend;
import com.daldevia.minikey.util.StatusBarUtils;

import java.util.List;

public class ScreenActivity extends MeActivity {
    private ActivityScreen1Binding dataBinding;
    private ScreenAdapter screenAdapter;
    /**
     * The scene whose GS_ID is "ALL", kept out of the visible list. It stays null until a loaded
     * list contains that scene, and while it is null the add button does nothing.
     */
    private Screen allDeviceScreen;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = (ActivityScreen1Binding) DataBindingUtil.setContentView(this, R.layout.activity_screen1);
        new TitleLayout(dataBinding.layoutTitle)
            .title("智能场景")
            .rightText("添加")
            .back(this)
            .rightTextClick(_clickRight);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.color_2f));
        
        screenAdapter = new ScreenAdapter(this);
        screenAdapter.setInsideEmptyView(dataBinding.layoutEmpty);
        dataBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.rv.setAdapter(screenAdapter);
        getViewModel(ScreenViewModel.class).request();
        
        initListener();
        initObserver();
    }
    
    private void initObserver() {
        observer(ScreenViewModel.class, requestScreenObserver);
    }
    
    private void initListener() {
        screenAdapter.setOnListClickListener(_clickItem);
        screenAdapter.setOnListLongClickListener(_clickLongItem);
    }
    
    private MeVmObserver<List<Screen>> requestScreenObserver = new MyHttpObserver<List<Screen>>() {
        @Override
        public void onSuccess(List<Screen> list, String result, int code, String message, Object object) {
            // Only the first "ALL" scene is taken out. The break right after remove leaves the
            // for-each loop before its iterator moves over the changed list.
            if (list != null)
                for (Screen screen : list) {
                    if (screen.GS_ID.equals("ALL")) {
                        allDeviceScreen = screen;
                        list.remove(screen);
                        break;
                    }
                }
            screenAdapter.setData(list);
        }
    };
    
    private View.OnClickListener _clickRight = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Without the "ALL" scene there is nothing to seed the add screen with, so the tap is
            // ignored.
            if (allDeviceScreen == null) return;
            ScreenUpdateActivity.startAdd(ScreenActivity.this, allDeviceScreen, new OnActivityResultI() {
                @Override
                public void onResult(Intent data) {
                    // Reloads the scenes so that the one added on the returned screen shows up.
                    getViewModel(ScreenViewModel.class).request();
                }
            });
        }
    };
    
    private OnListClickListener<Screen> _clickItem = new OnListClickListener<Screen>() {
        @Override
        public void onListClick(int clickId, Screen model, View view, int position) {
            // -1 is the id that ScreenAdapter gives to whole-row taps.
            if (clickId == -1) {
                ScreenUpdateActivity.startUpdate(ScreenActivity.this, model, new OnActivityResultI() {
                    @Override
                    public void onResult(Intent data) {
                        getViewModel(ScreenViewModel.class).request();
                    }
                });
            } else if (clickId == ScreenAdapter.CLICK_toggle) {
                // Sends the opposite of what the toggle shows. A selected toggle gives open 1 and
                // sends 0; an unselected one gives open 0 and sends 1.
                int open = view.isSelected() ? 1 : 0;
                ScreenToggle.request(new ScreenToggleSend(model.GS_ID, open ^ 1),
                    new OnEResponse<ScreenToggle>() {
                        @Override
                        public void onResponse(ScreenToggle sx, String message, int code, String msg) {
                            // Example: tapping an off toggle at position 2 sends 1, so bOpen is
                            // true and openToggle(2) leaves only row 2 on. Tapping an on toggle
                            // sends 0, and openToggle(-1) turns every row off.
                            boolean bOpen = open == 0;
                            screenAdapter.openToggle(bOpen ? position : -1);
                            ToastGlobal.get().showToast(ScreenActivity.this, bOpen ? "已打开场景" : "已关闭场景");
                        }
                    });
            }
        }
    };
    
    private OnListLongClickListener<Screen> _clickLongItem = new OnListLongClickListener<Screen>() {
        @Override
        public void onListLongClick(int clickId, Screen model, View view, int position) {
            UtilDialog.showConfirmDialog(ScreenActivity.this, "确认删除该场景么？", new OnClickPosition() {
                @Override
                public void onClick(int which) {
                    // Deletion runs only for choice 0 of the confirm dialog; any other choice
                    // sends no request.
                    if (which == 0) {
                        ScreenDelete.request(new ScreenDeleteSend(model.GS_ID),
                            new OnEResponse<ScreenDelete>() {
                                @Override
                                public void onResponse(ScreenDelete device, String message, int code, String msg) {
                                    ToastGlobal.get().showToast(ScreenActivity.this, "删除成功");
                                    // Removes the row by the position captured at the long press,
                                    // once the server responds, without reloading the list.
                                    screenAdapter.remove(position);
                                }
                            });
                    }
                }
            });
        }
    };
}
