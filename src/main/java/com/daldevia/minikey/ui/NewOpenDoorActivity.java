/*
 * Opens a door through the LibDevModel SDK, using a list of doors read from preferences or fetched
 * from the server. onResume chooses the source: a nonzero doors_size in the door preferences loads
 * the saved list, and otherwise getDevice requests the door list. requestSuccess routes each reply
 * by its tag to getDoorList or getDoorKey. Pressing open_btn builds a LibDevModel from the door at
 * index and passes it to LibDevModel.openDoor. The SDK callback shows an OpenDoorDialog with the
 * door name on success and dismisses it two seconds later.
 */
package com.daldevia.minikey.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.intelligoo.sdk.LibDevModel;
import com.intelligoo.sdk.LibInterface;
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

public class NewOpenDoorActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.setting_open_door_btn)
    ImageView setting_open_door_btn;

    @BindView(R.id.back_btn)
    ImageView back_btn;

    @BindView(R.id.head_progressBar)
    ProgressBar head_progressBar;

    @BindView(R.id.open_btn)
    Button open_btn;

    /**
     * Created in onCreate on the main thread. Used to dismiss the success dialog after a delay.
     */
    private Handler handler;

    private OpenDoorDialog dialog;
    private int pageNum = 1;
    /**
     * Position in doors of the door to open. Nothing in this class changes it from 0.
     */
    private int index = 0;

    private ArrayList<DeviceBean> doors;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_open_door);

        ButterKnife.bind(this);

        handler = new Handler();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A nonzero saved door count loads the stored list with no request. Zero or a missing
        // value fetches from the server on every resume.
        if(SharePreferenceUtil.getDoorPreference(this).getInt("doors_size",0)!=0){
            getDoorData();
        }else{
            getDevice();
        }
    }

    private void getDoorData() {

        // Replaces doors with the list read by loadDoors. No request or scan follows here.
        doors = SharePreferenceUtil.loadDoors(this);

    }

    private void getDevice() {
        String url = ImageToolUtil.getStringUrl("http://api.server.example:6062/SMART-OSS/api", "/door/doorList");
        url = url.replace("api.server.example:6062",SharePreferenceUtil.getdefaultServerIp(this));
        // The tag "doorlist" is the value requestSuccess compares against to route this reply to
        // getDoorList.
        getMethod(url, Request.Method.GET, "NewOpenDoorActivity", "doorlist", true);
    }

    private void initView() {
        // The loading animation starts once here and is not stopped anywhere in this class.
        head_progressBar.startAnimation((AnimationUtils.loadAnimation(this, R.anim.anim_loading)));
        back_btn.setOnClickListener(this);
        open_btn.setOnClickListener(this);
        setting_open_door_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_btn :
                finish();
                break;

            case R.id.setting_open_door_btn :
                IntentUtil.startActivity(NewOpenDoorActivity.this , DoorSettingActivity.class);
                break;

            case R.id.open_btn :
                openDoor();
                break;
        }
    }

    private void openDoor() {
        // A tap before any door data has loaded, or with index past the end of the list, returns
        // without calling the SDK.
        if (doors == null || index >= doors.size()) {
            return;
        }
        LibDevModel.openDoor(this, getLibDev(), callback);
    }

    /**
     * Posted 2000 ms after a successful open. It dismisses whichever dialog the callback assigned
     * most recently.
     */
    class Splashhandler implements Runnable{

        @Override
        public void run() {
            dialog.dismiss();
        }

    }

    final LibInterface.ManagerCallback callback = new LibInterface.ManagerCallback() {
        @Override
        public void setResult(final int opCode,  Bundle opData) {
                // The SDK result may arrive off the main thread, so the dialog and toast are
                // created inside runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // opCode 0 is treated as success. Any other value shows a short failure
                        // toast with no detail.
                        if (opCode == 0) {
                            dialog = new OpenDoorDialog(NewOpenDoorActivity.this,doors.get(index).getName());
                            dialog.show();
                            handler.postDelayed(new Splashhandler(),2000);
                        } else {
                            Toast.makeText(NewOpenDoorActivity.this, "失败"+":", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

        }
    };

    /**
     * Copies the serial, MAC, type and key of the door at index into a new model. Callers must
     * make sure index is within doors first.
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
            // Stores the new key under index, then reloads doors so that getLibDev reads the
            // updated key when the open is retried.
            SharePreferenceUtil.setKeyPreference(this,index,keyEntity.getData());
            doors = SharePreferenceUtil.loadDoors(this);
            openDoor();
        }else if(keyEntity.getCode().equals("102") || keyEntity.getCode().equals("104")){
            ToastUtil.setShortToast(NewOpenDoorActivity.this, "登录超时,请重新登录");
            IntentUtil.startActivity(this, LoginActivity.class);
        }

    }

    private void getDoorList(JSONObject result) {
        DeviceEntity deviceEntity = GsonUtils.parseJson(result.toString(), DeviceEntity.class);
        if(deviceEntity.getCode().equals("0")){
            doors = deviceEntity.getData().getDoors();
            // Saves the fetched list with setDoorPreference. getDoorData reads it back later
            // through loadDoors.
            SharePreferenceUtil.setDoorPreference(this,doors);
        }else if(deviceEntity.getCode().equals("102") || deviceEntity.getCode().equals("104")){
            ToastUtil.setShortToast(NewOpenDoorActivity.this, "登录超时,请重新登录");
            IntentUtil.startActivity(this, LoginActivity.class);
        }

    }
}
