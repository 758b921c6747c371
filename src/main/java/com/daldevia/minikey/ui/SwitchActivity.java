/*
 * Shows the house's switch devices in a list and sends on/off, rename and status-sync requests for
 * them to the gateway's RPC endpoint. onCreate parses the device list passed in the intent, keeps
 * only entries whose subtype equals the switch subtype string also used as the screen title, and
 * asks the gateway to sync each parsed device. Replies come back through requestSuccess, which
 * wraps successful on/off replies in a MessageEvent and passes them to onMessageEvent. The same
 * handler also receives EventBus posts while the activity is registered. switchList and statusList
 * are parallel: index i in both refers to the same device, and the adapter is given both.
 */
package com.daldevia.minikey.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.adapter.SwitchAdapter;
import com.daldevia.minikey.dialog.EditNameDialog;
import com.daldevia.minikey.entity.MessageEvent;
import com.daldevia.minikey.entity.SwitchEntity;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class SwitchActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.top_title_tv)
    TextView top_title_tv;
    @BindView(R.id.onekey_open_close_btn)
    ImageView onekey_open_close_btn;
    @BindView(R.id.switch_list_view)
    ListView switch_list_view;

    /**
     * Raw JSON text from the "switch_list" intent extra; onCreate parses it once.
     */
    String switch_list;
    /**
     * Only switch-subtype entries, in the order they were parsed. Stays null until onCreate finds
     * a non-null list, and onDestroy clears it and sets it back to null, so the click and event
     * handlers check for null first.
     */
    List<SwitchEntity.SwitchData> switchList;
    String houseId;
    /**
     * Name typed in the rename dialog; requestSuccess writes it into the row at index when the
     * rename reply has code 0.
     */
    String changeName;
    /**
     * Position of the last long-pressed row, kept so the rename reply can find the row to update.
     */
    private int index;

    /**
     * Selects what the one-key button sends: with 1 every switch is sent "OFF", with 0 every
     * switch is sent "ON"; each press then flips the value and the button background.
     */
    int openOrClose = 1;//1状态开     0状态关
    SwitchAdapter mSwitchAdapter;
    /**
     * Each entry starts as "OFF" and is replaced by the status carried in each matching
     * SwitchOnOff event.
     */
    private List<String> statusList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before binding, otherwise the bound view fields are null and
        // initView fails.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch);
        ButterKnife.bind(this);

        try {
            // Registering here lets onMessageEvent receive posts; onDestroy unregisters to balance
            // it.
            EventBus.getDefault().register(this);
            initView();

            // houseId must be read before the SyncStatus calls below, since each request body
            // carries it.
            houseId = getIntent().getStringExtra("houseId");
            switch_list = getIntent().getStringExtra("switch_list");
            if (switch_list != null) {
                // Parsing into a JSONObject first means malformed text throws JSONException and
                // skips the whole list setup; the re-serialized text is what Gson then reads.
                JSONObject switchListJson = new JSONObject(switch_list);
                SwitchEntity mSwitchEntity = GsonUtils.parseJson(switchListJson.toString(),SwitchEntity.class);
                // This local hides the field; the filtered result goes into this.switchList.
                List<SwitchEntity.SwitchData> switchList = mSwitchEntity.getList();
                if (switchList != null) {
                    this.switchList = new ArrayList<>();
                    this.statusList = new ArrayList<>();
                    for (SwitchEntity.SwitchData switchData:switchList) {
                        // Example: a parsed list of a switch, a sensor and a switch gives
                        // switchList of size 2 and statusList ["OFF","OFF"], while sync requests
                        // go out for all three ids.
                        if(switchData.getSubType().equals("开关")){
                            this.switchList.add(switchData);
                            this.statusList.add("OFF");
                        }
                        //开关信息同步
                        SyncStatus(switchData.getId());
                    }
                    // The adapter is created even when no entry passed the filter, so it is
                    // non-null whenever the parsed list was.
                    mSwitchAdapter =new SwitchAdapter(this,this.switchList,this.statusList);
                    switch_list_view.setAdapter(mSwitchAdapter);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts one SyncStatus request for a device id under the tag "SyncStatus". requestSuccess has
     * no branch for that tag, so only the base class's handling applies to the reply. Any
     * exception is printed and swallowed, so one failing id does not stop the loop in onCreate.
     */
    private void SyncStatus(String id) {

        try {
            String url = "http://gateway.example:6062/SMART-OSS/api" + "/gateway/rpc";
            // The host-and-port part of the URL is swapped for the server address saved in shared
            // preferences.
            url = url.replace("gateway.example:6062", SharePreferenceUtil.getdefaultServerIp(this));

            // All values are strings, so the JSONObject built from this map sends every field as a
            // JSON string.
            Map<String, String> Jmap = new HashMap();

            Jmap.put("houseId", houseId);
            Jmap.put("subType", "开关");
            Jmap.put("type", "SyncStatus");
            Jmap.put("id", id);

            postChange(url, new JSONObject(Jmap), SharePreferenceUtil.getPhone(this),
                    Request.Method.POST, "SwitchActivity", "SyncStatus", false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        top_title_tv.setText("开关");
        back_btn.setOnClickListener(this);
        onekey_open_close_btn.setOnClickListener(this);//一键开关闭

        switch_list_view.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Stored before the dialog opens, because the reply to the rename request arrives
                // later and only carries the tag.
                index =i;
                final SwitchEntity.SwitchData mSwitchData = mSwitchAdapter.getItem(i);
                final EditNameDialog editNameDialog = new EditNameDialog(SwitchActivity.this, "输入设备名称", "确定", "取消");
                editNameDialog.setOnClickEditNameListener(new EditNameDialog.OnClickEditNameListener() {
                    @Override
                    public void doConfirm(String newName) {
                        changeName =newName;
                        // changeName has already been overwritten, but an empty or null name only
                        // shows a toast, keeps the dialog open and sends nothing.
                        if (TextUtils.isEmpty(newName)) {
                            ToastUtil.setShortToast(SwitchActivity.this, "输入要修改的设备名称");
                            return;
                        }
                        editNameDialog.dismiss();
                        String mUrl = "http://gateway.example:6062/SMART-OSS/api" + "/gateway/rpc";
                        Map<String, String> Jmap = new HashMap();
                        Jmap.put("houseId", houseId);
                        Jmap.put("subType", mSwitchData.getSubType());
                        Jmap.put("type", "UpdateDevice");
                        Jmap.put("id", mSwitchData.getId());
                        Jmap.put("name", newName);

                        JSONObject mJson = new JSONObject(Jmap);
                        String url_ = mUrl.replace("gateway.example:6062", SharePreferenceUtil.getdefaultServerIp(SwitchActivity.this));

                        // The "CHANGNAME" tag routes the reply to the rename branch of
                        // requestSuccess.
                        postChange(url_, mJson, SharePreferenceUtil.getPhone(SwitchActivity.this),
                                Request.Method.POST, "Fragment", "CHANGNAME", false);
                    }
                });
                editNameDialog.show();
                // Returning true consumes the long press, so no ordinary item click follows it.
                return true;
            }
        });

    }

    /**
     * Delivered on the main thread by EventBus, and also called directly from requestSuccess with
     * a reply's data object. Only messages whose "type" is "SwitchOnOff" change anything. Every
     * entry whose id equals the message's "id" gets the message's "status" in both the entity and
     * statusList, and then the adapter is refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        try {
            Log.e("zero", "onMessageEventonMessageEventonMessageEventonMessageEvent");
            String json = event.getData();
            JSONObject infoJson = new JSONObject(json);
            // getString throws JSONException when "type" is absent; that is caught below and the
            // event is dropped.
            if (infoJson.getString("type").equals("SwitchOnOff")) {

                if (switchList != null) {
                    for (int i=0;i<switchList.size();i++) {
                        if (switchList.get(i).getId().equals(infoJson.optString("id"))) {
                            switchList.get(i).setOnOffStatus(infoJson.optString("status"));
                            statusList.set(i,infoJson.optString("status"));
                        }
                    }
                }
                // When already on the main thread, runOnUiThread runs the block at once rather
                // than queuing it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        List<SwitchEntity.SwitchData> mList = switchList;
                        mSwitchAdapter.changeData(mList,statusList);
                        mSwitchAdapter.notifyDataSetChanged();

                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering balances the registration in onCreate so EventBus no longer delivers to
        // this finished activity.
        EventBus.getDefault().unregister(this);
        if (switchList != null) {
            switchList.clear();
            switchList = null;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            // Example: with openOrClose at 1, a press sends "OFF" to every switch under the tag
            // "OneKey", sets the close background and sets openOrClose to 0; the next press sends
            // "ON" and switches back to 1. Nothing is sent or flipped while switchList is null.
            case R.id.onekey_open_close_btn://一键开关异步多条返回
                if (openOrClose == 1) {
                    if (switchList != null) {
                        for (SwitchEntity.SwitchData switchData:switchList) {
                            ONKEYOPENCLOSE("OFF",switchData,"OneKey");
                        }

                        if(openOrClose == 1){
                            onekey_open_close_btn.setBackgroundResource(R.drawable.switch_close);
                            openOrClose = 0;
                        }else{
                            onekey_open_close_btn.setBackgroundResource(R.drawable.switch_open);
                            openOrClose = 1;
                        }
                    }
                } else {
                    if (switchList != null) {
                        for (SwitchEntity.SwitchData switchData:switchList) {
                            ONKEYOPENCLOSE("ON",switchData,"OneKey");
                        }

                        if(openOrClose == 1){
                            onekey_open_close_btn.setBackgroundResource(R.drawable.switch_close);
                            openOrClose = 0;
                        }else{
                            onekey_open_close_btn.setBackgroundResource(R.drawable.switch_open);
                            openOrClose = 1;
                        }
                    }
                }
                break;
            case R.id.switch_openclose_btn://单个开关
                // The clicked view's tag must hold that row's SwitchData, or this cast and the
                // calls below fail.
                SwitchEntity.SwitchData mSwitchData = (SwitchEntity.SwitchData) view.getTag();
                // A null status counts as off, so the press sends "ON"; "OFF" also sends "ON", and
                // any other value sends "OFF".
                if (mSwitchData.getOnOffStatus() == null) {
                    ONKEYOPENCLOSE("ON",mSwitchData,"OpenClose");
                } else {
                    if (mSwitchData.getOnOffStatus().equals("OFF")) {
                        ONKEYOPENCLOSE("ON",mSwitchData,"OpenClose");
                    }else {
                        ONKEYOPENCLOSE("OFF",mSwitchData,"OpenClose");
                    }
                }
                break;
        }
    }

    /**
     * Builds one SwitchOnOff request for a device and a target status. The map is passed as is,
     * not wrapped in a JSONObject. The tag decides which branch of requestSuccess handles the
     * reply.
     */
    private void ONKEYOPENCLOSE(String status,SwitchEntity.SwitchData mSwitchData,String tag) {
        String url = "http://gateway.example:6062/SMART-OSS/api" + "/gateway/rpc";
        url = url.replace("gateway.example:6062", SharePreferenceUtil.getdefaultServerIp(this));

        Map<String, String> Jmap = new HashMap();

        Jmap.put("houseId", houseId);
        Jmap.put("subType", mSwitchData.getSubType());
        Jmap.put("type", "SwitchOnOff");
        Jmap.put("id", mSwitchData.getId());
        Jmap.put("status", status);
        postChange(url, Jmap, SharePreferenceUtil.getPhone(this),
                Request.Method.POST, "SwitchActivity", tag, false);
    }

    /**
     * Routes each reply by tag; code 0 means success, and any other code shows the reply's "desc"
     * as a toast. For "OneKey" and "OpenClose" the reply's "data" object goes through
     * onMessageEvent, so it needs "type" SwitchOnOff, "id" and "status" for the lists to change.
     * For "CHANGNAME" the saved name is applied to the row at index.
     */
    @Override
    protected void requestSuccess(JSONObject json, String tag) {
        super.requestSuccess(json, tag);
        Log.e("zero", "OneKeyOpenClose======" + json.toString());
        try {
            if ("OneKey".equals(tag)) {
                if (json.optInt("code") == 0) {
                    // getJSONObject throws when "data" is missing or not an object; the catch
                    // below then drops the reply.
                    MessageEvent mMessageEvent = new MessageEvent(json.getJSONObject("data").toString());
                    onMessageEvent(mMessageEvent);
                } else {
                    ToastUtil.setShortToast(this, json.optString("desc"));
                }
            } else if ("OpenClose".equals(tag)) {
                if (json.optInt("code") != 0) {
                    ToastUtil.setShortToast(this, json.optString("desc"));
                } else {
                    MessageEvent mMessageEvent = new MessageEvent(json.getJSONObject("data").toString());
                    onMessageEvent(mMessageEvent);
                }
            } else if ("CHANGNAME".equals(tag)) {
                if (json.optInt("code") != 0) {
                    ToastUtil.setShortToast(this, json.optString("desc"));
                } else {
                    switchList.get(index).setName(changeName);
                    mSwitchAdapter.setChangeNameData(switchList);
                    // A sticky post is kept by EventBus, so subscribers that register later still
                    // receive the latest "refresh" string.
                    EventBus.getDefault().postSticky("refresh");

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
