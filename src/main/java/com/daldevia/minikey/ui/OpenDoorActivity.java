/*
 * Picks a known door from a device scan and opens it through the LibDevModel SDK. onResume starts
 * the ring animation, then either loads the saved doors and scans, or requests the door list from
 * the server. A successful list reply is saved and starts a scan, and a failed request falls back
 * to the saved list. A connectivity receiver, registered in onCreate and removed in onDestroy,
 * fetches the list again whenever a network becomes available. The scan callback sets index to a
 * door whose serial was reported. The open button scans again and calls openDoor, and the SDK
 * callback shows a success dialog for two seconds.
 */
package com.daldevia.minikey.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.daldevia.minikey.dialog.OpenDoorDialog;
import com.daldevia.minikey.entity.DeviceBean;
import com.daldevia.minikey.entity.DeviceEntity;
import com.daldevia.minikey.entity.KeyEntity;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.IntentUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;

import java.util.ArrayList;

import org.json.JSONObject;

public class OpenDoorActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Frame animation taken from the background of open_cicle_img in initView. It starts in
     * onResume and stops on pause, on the back button and on back press.
     */
    private AnimationDrawable _animaition;

    private boolean pressed = false;
    @BindView(R.id.open_door_btn)
    Button open_door_btn;
    @BindView(R.id.setting_open_door_btn)
    Button setting_open_door_btn;
    @BindView(R.id.back_btn)
    Button back_btn;
    @BindView(R.id.open_cicle_img)
    ImageView open_cicle_img;
    @BindView(R.id.device_name_tv)
    TextView device_name_tv;
    @BindView(R.id.open_door_more_btn)
    TextView open_door_more_btn;

    private Handler handler;
    private OpenDoorDialog dialog;
    private int pageNum = 1;
    /**
     * Starts as an empty list rather than null. getDoorData and getDoorList later replace it.
     */
    private ArrayList<DeviceBean> doors = new ArrayList<>();
    /**
     * Position in doors of the door that openDoor targets. It starts at 0, and the scan callback
     * changes it only when a known door is found.
     */
    private int index = 0;

    /**
     * Serial numbers of known doors that the latest scan also reported, kept in the order of
     * doors.
     */
    private ArrayList<String> devSns = new ArrayList<>();
    private BroadcastReceiver myNetReceiver = new  BroadcastReceiver(){
        private ConnectivityManager mConnectivityManager;
        private NetworkInfo netInfo;

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only connectivity changes are handled. An available active network triggers a new
            // door-list request; otherwise a toast is shown.
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                mConnectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                netInfo = mConnectivityManager.getActiveNetworkInfo();
                if (netInfo != null && netInfo.isAvailable()) {
                        getDevice();
                } else {
                    ToastUtil.setShortToast(OpenDoorActivity.this,"网络断开");
               }
            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_door);

        ButterKnife.bind(this);

        handler = new Handler();
        initView();
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Stays registered for the activity's whole lifetime and is unregistered in onDestroy.
        registerReceiver(myNetReceiver,myIntentFilter);

    }

    private void initView() {
        open_door_btn.setOnClickListener(this);
        back_btn.setOnClickListener(this);
        setting_open_door_btn.setOnClickListener(this);
        open_door_more_btn.setOnClickListener(this);

        open_cicle_img.setBackgroundResource(R.drawable.open_door);
        // The cast only succeeds if R.drawable.open_door resolves to an AnimationDrawable, since
        // getBackground returns the drawable set just above.
        _animaition = (AnimationDrawable) open_cicle_img.getBackground();
    }

    @Override
    protected void onResume() {
        super.onResume();
        _animaition.start();
        // A nonzero saved door count loads the stored doors and scans. Otherwise the list is
        // fetched, and getDoorList starts the scan.
        if(SharePreferenceUtil.getDoorPreference(this).getInt("doors_size",0)!=0){
            getDoorData();
        }else{
            getDevice();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        _animaition.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(myNetReceiver);
    }

    private void getDevice() {
        String url = ImageToolUtil.getStringUrl("http://api.server.example:6062/SMART-OSS/api", "/door/doorList");
        url = url.replace("api.server.example:6062",SharePreferenceUtil.getdefaultServerIp(this));
        // The tag "doorlist" makes requestSuccess route the reply to getDoorList.
        getMethod(url, Request.Method.GET, "OpenDoorActivity", "doorlist", true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                _animaition.stop();
                finish();
                break;

            case R.id.open_door_more_btn:
                IntentUtil.startActivity(OpenDoorActivity.this, CertifyActivity.class);
                break;

            case R.id.setting_open_door_btn:
                IntentUtil.startActivity(OpenDoorActivity.this, DoorSettingActivity.class);
                break;

            case R.id.open_door_btn:
                // With no doors loaded the tap does nothing. This keeps getLibDev from indexing an
                // empty list.
                if (doors == null || doors.isEmpty()) {
                    break;
                }
                // A new scan starts and the door is opened at once with the index already held.
                // This open therefore uses the door chosen by an earlier scan result, unless the
                // new result is delivered first.
                getBluetooth();
                openDoor();
                break;
        }
    }

    private void openDoor() {
        LibDevModel.openDoor(this, getLibDev(), callback);
    }

    @Override
    public void onBackPressed() {
        _animaition.stop();
        super.onBackPressed();
    }

    class Splashhandler implements Runnable {

        @Override
        public void run() {
            dialog.dismiss();
        }

    }

    final LibInterface.ManagerCallback callback = new LibInterface.ManagerCallback() {
        @Override
        public void setResult(final int opCode,  Bundle opData) {
                // The SDK may report from another thread, so all UI work runs on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pressed = false;
                        // opCode 0 counts as success: the dialog names the door at index and
                        // Splashhandler closes it 2000 ms later. Any other code shows a failure
                        // toast.
                        if (opCode == 0) {
                            dialog = new OpenDoorDialog(OpenDoorActivity.this,doors.get(index).getName());
                            dialog.show();
                            handler.postDelayed(new Splashhandler(),2000);
                        } else {
                            Toast.makeText(OpenDoorActivity.this, "失败"+":", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

        }
    };

    /**
     * Builds a new model from the serial, MAC, type and key of the door at index. doors must hold
     * more than index entries.
     */
    public LibDevModel getLibDev(){
        LibDevModel device = new LibDevModel();
        device.devSn = doors.get(index).getDevSn();
        device.devMac= doors.get(index).getDevMac();
        device.devType = doors.get(index).getDevType();
        device.eKey = doors.get(index).getEkey();
        return device;
    }

    @Override
    protected void requestError(VolleyError error) {
        super.requestError(error);
        // Any failed request falls back to the saved doors and scans for them, so the screen still
        // works when the server cannot be reached.
        getDoorData();

    }

    private void getDoorData() {
        doors = SharePreferenceUtil.loadDoors(this);
        getBluetooth();
    }

    private void getBluetooth() {
        // The returned count is not acted on. Results arrive through scanCallback.onScanResult.
        int count = LibDevModel.scanDevice(this, false, 2, scanCallback);
        if (count==0){
        }
    }

    ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(final ArrayList<String> arrayList,final ArrayList<Integer> arrayList1) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // keep only the known doors that were found in the scan
                    devSns = new ArrayList<>();
                    for (int i=0;i<doors.size();i++){
                        devSns.add(doors.get(i).getDevSn());
                    }
                    // retainAll keeps the order of doors, not the scan's order. With door serials
                    // A, B, C and a scan that reports C then B, devSns becomes [B, C], so B at
                    // index 1 is chosen.
                    devSns.retainAll(arrayList);
                    if(doors!=null) {
                        for (int i = 0; i < doors.size(); i++) {
                            // When no known door was found the name is cleared, but index keeps
                            // its previous value.
                            if (devSns.size() != 0) {
                                if (doors.get(i).getDevSn().equals(devSns.get(0))) {
                                    index = i;
                                    device_name_tv.setText(doors.get(i).getName());
                                }
                            }else{
                                device_name_tv.setText("");
                            }
                        }
                    }else{
                        device_name_tv.setText("");
                    }
                }
            });

        }

        @Override
        public void onScanResultAtOnce(String s, int i) {

        }
    };

    @Override
    protected void requestSuccess(JSONObject response, String requestTag) {
        super.requestSuccess(response, requestTag);

        // requestTag picks the handler. Replies with any other tag are ignored.
        if(requestTag.equals("doorlist")){
            getDoorList(response);
        }else if(requestTag.equals("key")){
            getDoorKey(response);
        }
    }

    private void getDoorKey(JSONObject response) {
        KeyEntity keyEntity = GsonUtils.parseJson(response.toString(), KeyEntity.class);
        if(keyEntity.getCode().equals("0")) {
            // Stores the key under index, then reloads doors so that the retried openDoor builds
            // its model with the new key.
            SharePreferenceUtil.setKeyPreference(this,index,keyEntity.getData());
            doors = SharePreferenceUtil.loadDoors(this);
            openDoor();
        }else if(keyEntity.getCode().equals("102") || keyEntity.getCode().equals("104")){
            ToastUtil.setShortToast(OpenDoorActivity.this, "登录超时,请重新登录");
            IntentUtil.startActivity(this, LoginActivity.class);
        }

    }

    private void getDoorList(JSONObject result) {
       DeviceEntity deviceEntity = GsonUtils.parseJson(result.toString(), DeviceEntity.class);
        if(deviceEntity.getCode().equals("0")){
            doors = deviceEntity.getData().getDoors();
            // A missing list is saved as an empty one, so the saved state matches doors. A scan
            // follows in both cases.
            if(doors==null){
                doors = new ArrayList<>();
                SharePreferenceUtil.setDoorPreference(this,doors);
            }else {
                SharePreferenceUtil.setDoorPreference(this, doors);
            }
            getBluetooth();
        }else if(deviceEntity.getCode().equals("102") || deviceEntity.getCode().equals("104")){
            ToastUtil.setShortToast(OpenDoorActivity.this, "登录超时,请重新登录");
            IntentUtil.startActivity(this, LoginActivity.class);
        }

    }
}
