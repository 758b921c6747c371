/*
 * Shows a house's devices in a grid and returns the ones the user picks. onCreate parses the
 * "DEVICE_JSON" extra and keeps the "list" entries of each group whose GG_ID is "ALL", except
 * scene panels. It then narrows them to switch, air-conditioner, curtain and socket types. The
 * adapter reports picks and un-picks through the OnDeviceSelectListener callbacks, which add to or
 * remove from DEVICE_SELECT. Saving returns that array as the "listData" string with result code
 * 22.
 */
package com.daldevia.minikey.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.adapter.DeviceListAdapter;
import com.daldevia.minikey.widget.CustomerScrollView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScreenDeviceListActivity extends BaseActivity implements View.OnClickListener,DeviceListAdapter.OnDeviceSelectListener {
    @BindView(R.id.top_title_tv)
    TextView top_title_tv;

    @BindView(R.id.textview_Right)
    TextView textview_Right;

    @BindView(R.id.back_btn)
    ImageView back_btn;

    @BindView(R.id.device_list_view)
    GridView device_list_view;

    @BindView(R.id.device_list_num)
    TextView device_list_num;

    @BindView(R.id.customer_scrollView)
    CustomerScrollView customer_scrollView;

    /**
     * Holds the selected device objects in the order they were picked; set to null in onDestroy.
     */
    private JSONArray DEVICE_SELECT=new JSONArray();
    private JSONObject jsonObject;
    private JSONArray DEVICE_JSON;
    private JSONArray JSON_LIST;
    private DeviceListAdapter deviceListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_list);
        ButterKnife.bind(this);
        try {
            String DEVICE_JSON_1 = getIntent().getStringExtra("DEVICE_JSON");
            top_title_tv.setText("智能设备");
            textview_Right.setText("保存");
            textview_Right.setTextColor(Color.parseColor("#2fa7ff"));
            textview_Right.setVisibility(View.VISIBLE);
            // A null or malformed extra throws here. The catch then shows a count of 0 and hides
            // the scroll view, and initView is skipped, so neither the grid adapter nor the click
            // listeners are set.
            JSONArray JSON = new JSONArray(DEVICE_JSON_1);
            DEVICE_JSON = new JSONArray();
            for (int a = 0; a < JSON.length(); a++) {
                // Example: [{GG_ID:"ALL", list:[switch, scene panel]}, {GG_ID:"room1",
                // list:[...]}] yields a DEVICE_JSON holding only the switch.
                if (JSON.getJSONObject(a).optString("GG_ID").equals("ALL")) {
                    JSONArray jsontype = JSON.getJSONObject(a).getJSONArray("list");
                    for (int b = 0; b < jsontype.length(); b++) {
                        if(!jsontype.getJSONObject(b).optString("subType").equals("情景面板")) {
                            DEVICE_JSON.put(jsontype.getJSONObject(b));
                        }
                    }
                }
            }
            JSON_LIST=new JSONArray();
            for (int b = 0; b < DEVICE_JSON.length(); b++) {
                // getString throws when an entry lacks subType, which sends control to the catch
                // block.
                String devicetype =DEVICE_JSON.getJSONObject(b).getString("subType");
               // Types outside these labels are left out, so the count shown below counts only the
               // matching devices.
               if (devicetype.equals("开关") || devicetype.equals("空调") || devicetype.equals("窗帘") || devicetype.equals("插座")||devicetype.equals("情景面板")) {
               JSON_LIST.put(DEVICE_JSON.getJSONObject(b));
                }
            }
            if( JSON_LIST!=null){
                device_list_num.setText("共" +JSON_LIST.length() + "个设备");
                customer_scrollView.setVisibility(View.VISIBLE);
            }else {
                device_list_num.setText("共" + 0 + "个设备");
                customer_scrollView.setVisibility(View.GONE);
            }
            initView();
        }catch (Exception e){
            e.printStackTrace();
            device_list_num.setText("共" +0 + "个设备");
            customer_scrollView.setVisibility(View.GONE);
        }
    }

    private void initView() {
        back_btn.setOnClickListener(this);
        textview_Right.setOnClickListener(this);
        deviceListAdapter = new DeviceListAdapter(ScreenDeviceListActivity.this,JSON_LIST);
        device_list_view.setAdapter(deviceListAdapter);
        deviceListAdapter.setOnDeviceSelectListener(this);
    }

    @Override
    public void setDeviceSelect(JSONObject jsonObject) {
     DEVICE_SELECT.put(jsonObject);
    }

    @Override
    public void setDeviceDeleteSelect(JSONObject jsonObject) {
        try {
            for(int a=0;a<DEVICE_SELECT.length();a++){
                // JSONObject does not override equals, so this matches only the very instance the
                // adapter passed earlier to setDeviceSelect.
                if(DEVICE_SELECT.getJSONObject(a).equals(jsonObject)){
                    DEVICE_SELECT.remove(a);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.textview_Right:
                Intent intent = new Intent();
                // An empty selection still returns the string "[]".
                intent.putExtra("listData",DEVICE_SELECT.toString());
                // A back press finishes without setResult, so the caller receives no list.
                setResult(22,intent);
                finish();
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        DEVICE_SELECT=null;
    }
}
