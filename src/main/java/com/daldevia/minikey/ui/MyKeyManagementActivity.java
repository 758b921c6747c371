/*
 * Shows the user's door devices in a pull-to-refresh list and lets them open a door remotely, open
 * a monitor view for a device, or mark one door as the default. Each action builds a URL whose
 * host is replaced with the server address saved in preferences, then sends it through the
 * inherited getMethod or postChange with a type string. requestSuccess later branches on that same
 * string to refill the adapter, show a toast, play a sound, or move the default mark. The list
 * reloads on every onResume and after each pull-down.
 */
package com.daldevia.minikey.ui;

import android.content.res.AssetFileDescriptor;
import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.adapter.DoorKeyListAdapter;
import com.daldevia.minikey.databinding.ActivityMyKeymanagementBinding;
import com.daldevia.minikey.dialog.OpenDoorDialog;
import com.daldevia.minikey.entity.DeviceListEntity;
import com.daldevia.minikey.entity.MessageResponseEntity;
import com.daldevia.minikey.home.monitor.MonitorActivity;
import com.daldevia.minikey.pullrefresh.PullToRefreshBase;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.MapUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;
import com.daldevia.minikey.widget.dialog.LoadProgressDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

public class MyKeyManagementActivity extends BaseActivity implements View.OnClickListener {

    private ActivityMyKeymanagementBinding dataBinding;
    private DoorKeyListAdapter adapter;
    private OpenDoorDialog dialog;
    private LoadProgressDialog loadProgressDialog;
    /**
     * Created in onCreate and used only to delay the pull-down reload by 500 ms.
     */
    private Handler mHandler;
    private ArrayList<DeviceListEntity.DataBean> doors;
    private ArrayList<DeviceListEntity.DataBean> keyList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_keymanagement);
        // Created on the main thread, so the delayed reload posted through it also runs on the UI
        // thread and can touch views.
        mHandler = new Handler();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the list is current when the user returns from another
        // screen; the type "load" selects the first branch of requestSuccess.
        getData("load");
    }

    private void initView() {
        dataBinding.layoutTitle.topTitleTv.setText(getResources().getString(R.string.door_keys));
        dataBinding.layoutTitle.backBtn.setOnClickListener(this);
        // Only pull-down is enabled, which is why onPullUpToRefresh has an empty body.
        dataBinding.doorListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        dataBinding.doorListView.setOnRefreshListener(refreshListener);
        // The Bluetooth flag is read from preferences once, when the adapter is built.
        adapter = new DoorKeyListAdapter(this, SharePreferenceUtil.getHaveBluethohth(MyKeyManagementActivity.this));
        dataBinding.doorListView.setAdapter(adapter);

    }

    /**
     * 刷新
     */
    private PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            dataBinding.doorListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            // After 500 ms the request is sent and the spinner is closed at once, before the reply
            // arrives; the rows change later, in the "fresh" branch of requestSuccess.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getData("fresh");
                    dataBinding.doorListView.onRefreshComplete();
                }
            }, 500);
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

        }
    };

    private void getData(String type) {
        // getStringUrl joins base and path; the replace call then swaps the base host for the
        // saved server address.
        String url = ImageToolUtil.getStringUrl("http://wx.doorkey.example:6062/SMART-OSS/api", "/door/doorList").replace("wx.doorkey.example:6062", SharePreferenceUtil.getdefaultServerIp(this));
        // The type "load" or "fresh" passed here is the key that requestSuccess compares against.
        getMethod(url, Request.Method.GET, "OpenDoorActivity", type, false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;

            // Row views carry their list position as their tag. ONLINE_STATUS must be exactly 1;
            // any other value, such as 0, only shows the offline toast and sends nothing.
            case R.id.status:
                int position2 = (int) view.getTag();
                if (adapter.getItem(position2).getONLINE_STATUS() != 1) {
                    ToastUtil.setShortToast(MyKeyManagementActivity.this, "该设备已离线");
                } else {
                    getOpen("open", adapter.getItem(position2).getSIP_NO());
                }

                break;
            case R.id.door_bind_tv:
                // Saved in a field because the "setDef" reply needs to know which row to mark. A
                // second click before that reply arrives overwrites it.
                currentdex = (int) view.getTag();
                setDefOpenDoor(adapter.getItem(currentdex).getPA_ID());
                break;
            case R.id.iv_jk:
                int position3 = (int) view.getTag();
                opennvr(position3);
                break;
        }
    }

    /**
     * Stays -1 until the first default-door click.
     */
    private int currentdex = -1;

    /**
     * Uses the same online rule as the open button: only an ONLINE_STATUS of 1 launches
     * MonitorActivity, with the device's SIP number and name.
     */
    void opennvr(int position) {
        if (adapter.getItem(position).getONLINE_STATUS() != 1) {
            ToastUtil.setShortToast(MyKeyManagementActivity.this, "该设备已离线");
        } else {
            MonitorActivity.startActivity(MyKeyManagementActivity.this, adapter.getItem(position).getSIP_NO(), adapter.getItem(position).getDEV_NAME());
        }

    }

    /**
     * The loading dialog shown here is closed by hideLoadDialog, which both requestSuccess and
     * requestError call.
     */
    void setDefOpenDoor(String pa_id) {
        showLoadDialog("数据设置中...");
        // The PA_ID is put into the %s before the host swap. For example, "12" gives a path ending
        // in "/door/setDef?PA_ID=12".
        String url = String.format(ImageToolUtil.getStringUrl("http://wx.doorkey.example:6062/SMART-OSS/api", "/door/setDef?PA_ID=%s"), pa_id).replace("wx.doorkey.example:6062", SharePreferenceUtil.getdefaultServerIp(this));
        getMethod(url, Request.Method.GET, "OpenDoorActivity", "setDef", false);
    }

    /**
     * Posts the device's SIP number, in the map built by MapUtil.setOpenMaps, with the stored
     * phone as the token argument. The reply comes back under "open".
     */
    private void getOpen(String type, String name) {
        String url = ImageToolUtil.getStringUrl("http://wx.doorkey.example:6062/SMART-OSS/api", "/door/remoteOpenSip").replace("wx.doorkey.example:6062", SharePreferenceUtil.getdefaultServerIp(MyKeyManagementActivity.this));
        String Token = SharePreferenceUtil.getPhone(this);
        Map<String, String> maps = MapUtil.setOpenMaps(name);
        postChange(url, maps, Token, Request.Method.POST, "TalkingActivity", type, false);
    }

    /**
     * Does nothing when the dialog was never created or is already closed, so it can run after any
     * reply.
     */
    private void hideLoadDialog() {
        if (loadProgressDialog != null && loadProgressDialog.isShowing()) {
            loadProgressDialog.dismiss();
        }
    }

    MediaPlayer mediaPlayer;

    @Override
    protected void requestSuccess(JSONObject response, String paramName) {
        super.requestSuccess(response, paramName);
        // The "load" and "fresh" replies are handled the same way. A code of 0 with an empty list
        // shows the no-property view; a non-empty list replaces the adapter's rows.
        if (paramName.equals("load")) {
            DeviceListEntity entity = GsonUtils.parseJson(response.toString(), DeviceListEntity.class);
            if (entity.getCode() == 0) {
                doors = entity.getData();
                if (doors.isEmpty()) {
                    dataBinding.linearNoProperty.setVisibility(View.VISIBLE);
                } else {
                    adapter.setList(doors);
                }
            }
        } else if (paramName.equals("fresh")) {
            DeviceListEntity entity = GsonUtils.parseJson(response.toString(), DeviceListEntity.class);
            if (entity.getCode() == 0) {
                doors = entity.getData();
                if (doors.isEmpty()) {
                    dataBinding.linearNoProperty.setVisibility(View.VISIBLE);
                } else {
                    adapter.setList(doors);
                }
            }
        } else if (paramName.equals("open")) {
            // The open reply is parsed as a DeviceListEntity only for its code and desc. A code of
            // 0 plays the sound, and both outcomes show the server's desc.
            DeviceListEntity entity = GsonUtils.parseJson(response.toString(), DeviceListEntity.class);
            if (entity.getCode() == 0) {
                playMP3();
                ToastUtil.setShortToast(MyKeyManagementActivity.this, entity.getDesc());
            } else {
                ToastUtil.setShortToast(MyKeyManagementActivity.this, entity.getDesc());
            }
        } else if ("setDef".equals(paramName)) {
            MessageResponseEntity pwdResponseEntity = GsonUtils.parseJson(response.toString(), MessageResponseEntity.class);
            if (pwdResponseEntity.getCode() == 0) {

                // pos_def is the row that currently holds the default, or -1. Its flag is cleared
                // to "0" before the clicked row, currentdex, is set to "1".
                int pos_def = adapter.getPos_def();
                if (pos_def!=-1) {
                    adapter.getItem(pos_def).setIS_DEF_USED("0");
                }
                adapter.getItem(currentdex).setIS_DEF_USED("1");
                adapter.notifyDataSetChanged();
            } else {
                ToastUtil.setShortToast(MyKeyManagementActivity.this, pwdResponseEntity.getDesc());
            }
        }
        // Runs after every reply type, including list loads that never showed a dialog.
        hideLoadDialog();
    }

    @Override
    protected void requestError(VolleyError error) {
        super.requestError(error);
        hideLoadDialog();
    }

    /**
     * prepare() loads the asset synchronously, so the whole setup runs on a new thread. Each call
     * creates a new MediaPlayer and replaces the field.
     */
    private void playMP3() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    AssetFileDescriptor afd = MyKeyManagementActivity.this.getAssets().openFd("7008.wav");
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }).start();

    }

    /**
     * The dialog is built once, so the message and settings from the first call stay in place;
     * later calls only show it again. The Back key can cancel it, but a touch outside cannot.
     */
    @Override
    public void showLoadDialog(String msg) {
        if (loadProgressDialog == null) {
            loadProgressDialog = new LoadProgressDialog(this);
            loadProgressDialog.setMsg(msg);
            loadProgressDialog.setMsgTextSize(R.dimen.text_size_smaller);
            loadProgressDialog.setCanceledOnTouchOutside(false);
            loadProgressDialog.setCancelable(true);//设置是否可以通过点击Back键取消
        }
        if (!loadProgressDialog.isShowing()) {
            loadProgressDialog.show();
        }
    }
}
