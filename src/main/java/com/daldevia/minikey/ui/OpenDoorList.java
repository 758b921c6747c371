/*
 * Lists the doors this account knows that a Bluetooth scan finds nearby, and opens the one the
 * user taps. The door list comes from stored preferences when the cached count is nonzero.
 * Otherwise it comes from the server through getMethod, whose answer arrives in requestSuccess and
 * is cached before a scan starts. The scan callback filters the doors down to the serials it saw
 * and rebuilds the adapter. A tap sets index, and openDoor builds the device model from doors at
 * that index. onCreate must create mHandler before any refresh or door opening runs, because both
 * the delayed refresh and closing the success dialog go through it.
 */
package com.daldevia.minikey.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.intelligoo.sdk.LibDevModel;
import com.intelligoo.sdk.LibInterface;
import com.intelligoo.sdk.ScanCallback;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.adapter.OpenDoorListAdapter;
import com.daldevia.minikey.dialog.OpenDoorDialog;
import com.daldevia.minikey.entity.DeviceBean;
import com.daldevia.minikey.entity.DeviceEntity;
import com.daldevia.minikey.entity.KeyEntity;
import com.daldevia.minikey.pullrefresh.PullToRefreshBase;
import com.daldevia.minikey.pullrefresh.PullToRefreshListView;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.IntentUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;

import java.util.ArrayList;

import org.json.JSONObject;

public class OpenDoorList extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.top_title_tv)
    TextView top_title_tv;
    @BindView(R.id.open_door_list_view)
    PullToRefreshListView open_door_list_view;
    /**
     * Created in onCreate; runs the delayed refresh and the dialog dismissal on the UI thread.
     */
    private Handler mHandler;

    private OpenDoorListAdapter adapter;
    private OpenDoorDialog dialog;
    private int pageNum = 1;
    /**
     * Position in doors of the door to open; getLibDev and the success dialog both read it, and
     * the key branch of requestSuccess uses it as the slot for the received key.
     */
    private int index = 0;
    /**
     * Serials that are both in doors and reported by the latest scan; rebuilt from scratch on
     * every scan result.
     */
    private ArrayList<String> devSns;
    /**
     * Null until the first load from preferences or the server, so taps and scan results depend on
     * that load having finished.
     */
    private ArrayList<DeviceBean> doors;

    private PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {

        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            // Mode stays pull-from-start only, since the pull-up handler below does nothing.
            open_door_list_view.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            // The request is issued after a half-second delay, and onRefreshComplete ends the
            // spinner as soon as the request is queued, not when its answer arrives.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pageNum = 1;
                    // When the cached door count is nonzero, this reads the cached doors and
                    // rescans instead of contacting the server.
                    getDevice("fresh");
                    open_door_list_view.onRefreshComplete();
                }
            }, 500);
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_door_list);
        ButterKnife.bind(this);
        mHandler = new Handler();
        initView();
        // The "doorlist" tag routes the server answer into the door-list branch of requestSuccess.
        getDevice("doorlist");
    }

    private void initView() {
        back_btn.setOnClickListener(this);
        top_title_tv.setText(getResources().getString(R.string.perimeter_door));
        open_door_list_view.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        open_door_list_view.setOnRefreshListener(refreshListener);
        open_door_list_view.getRefreshableView().setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is shifted down by one before it is used as an adapter index, so list
        // position 1 maps to adapter item 0.
        int index_position=position-1;
        // Searches doors for the serial shown in that row; with duplicate serials the last match
        // wins, and with no match index keeps its previous value.
        for (int i=0;i<doors.size();i++){
            if (adapter.getItem(index_position).equals(doors.get(i).getDevSn())){
                index=i;
            }
        }
        openDoor();
    }

    /**
     * Copies serial, MAC, type and key of the door at index into a new SDK model; doors must be
     * loaded and index in range.
     */
    public LibDevModel getLibDev() {
        LibDevModel model = new LibDevModel();
        model.devSn = doors.get(index).getDevSn();
        model.devMac = doors.get(index).getDevMac();
        model.devType = doors.get(index).getDevType();
        model.eKey = doors.get(index).getEkey();
        return model;
    }

    private void getDevice(String concs) {
        // A stored count of zero, including a missing entry, means there are no cached doors and
        // triggers a server request.
        int doorsSize = SharePreferenceUtil.getDoorPreference(OpenDoorList.this).getInt("doors_size",0);
        if (doorsSize!=0) {
            getDoorData();
        } else {
            // Swaps the host and port in the built URL for the server address saved in
            // preferences.
            String url = ImageToolUtil.getStringUrl("http://api.server.example:6062/SMART-OSS/api", "/door/doorList").replace("api.server.example:6062",SharePreferenceUtil.getdefaultServerIp(this));
            getMethod(url, Request.Method.GET, "OpenDoorActivity", concs,true);
        }
    }

    private void getDoorData() {
        doors = SharePreferenceUtil.loadDoors(this);
        getBluetooth();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_btn) {
            finish();
        }

    }


    @Override
    protected void requestError(VolleyError error) {
        super.requestError(error);

    }


    @Override
    protected void requestSuccess(JSONObject response, String control) {
        super.requestSuccess(response, control);
        // The "fresh" tag from pull-down is handled the same as the initial door list request.
        if (control.equals("doorlist") || control.equals("fresh")) {
            DeviceEntity entity = GsonUtils.parseJson(response.toString(), DeviceEntity.class);
            // Codes "102" and "104" send the user to LoginActivity; other nonzero codes are
            // ignored.
            if (entity.getCode().equals("0")) {
                doors = entity.getData().getDoors();
                // A null door list is stored and kept as an empty list, so the scan callback can
                // still loop over doors.
                if (doors == null) {
                    doors = new ArrayList<>();
                    SharePreferenceUtil.setDoorPreference(this, doors);
                } else {
                    SharePreferenceUtil.setDoorPreference(this, doors);
                }
                getBluetooth();
            } else if (entity.getCode().equals("102") || entity.getCode().equals("104")) {
                ToastUtil.setShortToast(this, "登录超时,请重新登录");
                IntentUtil.startActivity(this,LoginActivity.class);


            }

        } else if (control.equals("key")) {
            // Stores the received key at slot index, then reloads doors from preferences so that
            // getLibDev reads the stored key, and retries opening the same door.
            KeyEntity entity = GsonUtils.parseJson(response.toString(), KeyEntity.class);
            if (entity.getCode().equals("0")) {
                SharePreferenceUtil.setKeyPreference(this, index, entity.getData());
                doors = SharePreferenceUtil.loadDoors(this);
                openDoor();
            } else if (entity.getCode().equals("102") || entity.getCode().equals("104")) {
                ToastUtil.setShortToast(this, "登录超时,请重新登录");
                IntentUtil.startActivity(this,LoginActivity.class);
            }
        }
    }

    private void getBluetooth() {
        // Results are delivered to scanCallback.onScanResult.
        int result = LibDevModel.scanDevice(this, false, 2, scanCallback);
        if (result == 0) {

        }
    }
    ScanCallback scanCallback =new ScanCallback(){

        @Override
        public void onScanResult(final ArrayList<String> sns, ArrayList<Integer> rssi) {
            // Adapter and view changes are posted to the UI thread.
            OpenDoorList.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    devSns = new ArrayList<String>();
                    for (int j = 0; j < doors.size(); j++) {
                        devSns.add(doors.get(j).getDevSn());
                    }
                    // keep only the known doors that were found nearby
                    devSns.retainAll(sns);
                    // The adapter gets the full door list plus the filtered serials; its items are
                    // what onItemClick matches against doors.
                    adapter = new OpenDoorListAdapter(OpenDoorList.this ,doors,devSns);
                    open_door_list_view.setAdapter(adapter);
                }
            });

        }

        @Override
        public void onScanResultAtOnce(String sn, int rssi) {

        }
    };

    private void openDoor() {
        // The outcome arrives asynchronously in callback.setResult.
        LibDevModel.openDoor(this, getLibDev(), callback);
    }
    final LibInterface.ManagerCallback callback = new LibInterface.ManagerCallback() {
        @Override
        public void setResult(final int result, Bundle bundle) {
            OpenDoorList.this.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // Result 0 means success: a dialog shows the door name, and Splashhandler is
                    // scheduled to close it after 2000 ms. Any other code shows a failure toast.
                    if (result == 0) {
                        dialog = new OpenDoorDialog(OpenDoorList.this,doors.get(index).getName());
                        dialog.show();
                        mHandler.postDelayed(new Splashhandler(), 2000);

                    } else {
                        Toast.makeText(OpenDoorList.this, "失败:", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    };

    /**
     * Closes the dialog created by the last successful open; the success callback posts it two
     * seconds after showing the dialog.
     */
    class Splashhandler implements Runnable {
        @Override
        public void run() {
            dialog.dismiss();

        }

    }

}
