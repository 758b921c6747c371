/*
 * Lists devices from a JSON array passed in the intent and lets the user pick some, in one of two
 * modes chosen by the type extra. When type is "分配设备", ids of the room's current devices seed
 * deviceIDs, picks add and remove ids, and saving joins them into a comma list that is posted with
 * the room's fields to the gateway group endpoint; success posts a sticky refresh event and
 * closes. In any other mode, picked device objects collect in DEVICE_SELECT and saving returns
 * them as a JSON string in the result intent. DeviceListAdapter reports picks through the two
 * OnDeviceSelectListener callbacks.
 */
package com.daldevia.minikey.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.adapter.DeviceListAdapter;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.MapUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;
import com.daldevia.minikey.widget.CustomerScrollView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceListActivity extends BaseActivity implements View.OnClickListener, DeviceListAdapter.OnDeviceSelectListener {

    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.top_title_tv)
    TextView top_title_tv;
    @BindView(R.id.device_list_num)
    TextView device_list_num;
    @BindView(R.id.device_list_view)
    GridView device_list_view;
    @BindView(R.id.customer_scrollView)
    CustomerScrollView customer_scrollView;
    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;
    @BindView(R.id.textview_Right)
    TextView textview_Right;

    private DeviceListAdapter deviceListAdapter;
    /**
     * Full device list from the DEVICE_JSON extra, given to the adapter; stays null when the extra
     * is absent.
     */
    private JSONArray DEVICE_JSON;
    /**
     * Picked device objects in the plain mode, returned under listData on save.
     */
    private JSONArray DEVICE_SELECT = new JSONArray();
    private int index;
    String itemRoomJSON, type;
    private JSONObject jsonObject;
    String APP_REMARK, GNAME, house_id;
    String HOUSE_ID;
    String GG_ID;
    String DEVICES;
    /**
     * Device ids in the room-assignment mode, starting with the ids already in the room's list
     * array; it holds Strings although typed as Object.
     */
    private ArrayList<Object> deviceIDs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_list);
        ButterKnife.bind(this);
        try {
            String DEVICE_STRING = getIntent().getStringExtra("DEVICE_JSON");
            type = getIntent().getStringExtra("type");
            itemRoomJSON = getIntent().getStringExtra("itemRoomJSON");
            house_id = getIntent().getStringExtra("house_id");
            index = getIntent().getIntExtra("index", 0);
            // The count text and the visibility of the scroll view and empty placeholder follow
            // the parsed length; three devices, for example, show a count of 3 and hide the
            // placeholder.
            if (DEVICE_STRING != null) {
                DEVICE_JSON = new JSONArray(DEVICE_STRING);
                device_list_num.setText("共" + DEVICE_JSON.length() + "个设备");
                customer_scrollView.setVisibility(View.VISIBLE);
                if (DEVICE_JSON.length() > 0) {
                    no_data_layout.setVisibility(View.GONE);
                } else {
                    no_data_layout.setVisibility(View.VISIBLE);
                }
            } else {
                device_list_num.setText("共0个设备");
                customer_scrollView.setVisibility(View.GONE);
                no_data_layout.setVisibility(View.VISIBLE);
            }

            if (itemRoomJSON != null) {
                jsonObject = new JSONObject(itemRoomJSON);
            }
            deviceIDs = new ArrayList<>();
            // Seeding from the room's list keeps devices already in the room in the saved list
            // unless the user deselects them.
            if (type != null && type.equals("分配设备") && jsonObject != null && jsonObject.optJSONArray("list") != null) {
                for (int i = 0; i < jsonObject.optJSONArray("list").length(); i++) {
                    JSONObject json = jsonObject.optJSONArray("list").getJSONObject(i);
                    deviceIDs.add(json.optString("id"));
                }
            }
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        top_title_tv.setText("智能设备");
        textview_Right.setText("保存");
        textview_Right.setTextColor(Color.parseColor("#2fa7ff"));
        textview_Right.setVisibility(View.VISIBLE);
        back_btn.setOnClickListener(this);
        textview_Right.setOnClickListener(this);

        if (DEVICE_JSON.length() > 0) {
            no_data_layout.setVisibility(View.GONE);
        } else {
            no_data_layout.setVisibility(View.VISIBLE);
        }

        deviceListAdapter = new DeviceListAdapter(this, DEVICE_JSON);
        device_list_view.setAdapter(deviceListAdapter);
        // The activity receives the adapter's select and deselect callbacks.
        deviceListAdapter.setOnDeviceSelectListener(this);
    }


    @Override
    public void setDeviceSelect(JSONObject jsonObject) {
        // In assignment mode only the id string is kept; otherwise the whole object is appended.
        if (type != null && type.equals("分配设备")) {
            deviceIDs.add(jsonObject.optString("id"));
        } else {
            DEVICE_SELECT.put(jsonObject);
        }
    }

    @Override
    public void setDeviceDeleteSelect(JSONObject jsonObject) {
        try {
            if (type != null && type.equals("分配设备")) {
                // The Object cast selects remove(Object), which drops the first equal id string,
                // instead of remove(int).
                deviceIDs.remove((Object) jsonObject.optString("id"));
            } else {
                for (int i = 0; i < DEVICE_SELECT.length(); i++) {
                    // JSONObject does not override equals, so this matches only the same instance
                    // the adapter passed to setDeviceSelect.
                    if (DEVICE_SELECT.getJSONObject(i).equals(jsonObject)) {
                        DEVICE_SELECT.remove(i);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textview_Right:
                if (type != null && type.equals("分配设备")) {
                    // Without room JSON nothing is posted and the screen stays open.
                    if (jsonObject != null) {
                        APP_REMARK = jsonObject.optString("APP_REMARK");
                        GNAME = jsonObject.optString("GNAME");
                        HOUSE_ID = house_id;
                        GG_ID = jsonObject.optString("GG_ID");
                        // Ids a, b and c become "a,b,c," before the trailing comma is cut; an
                        // empty list sends an empty string.
                        StringBuffer buffer = new StringBuffer();
                        for (int i = 0; i < deviceIDs.size(); i++) {
                            buffer.append(deviceIDs.get(i));
                            buffer.append(",");
                        }
                        String s = buffer.toString();
                        // drop the trailing comma
                        DEVICES = s.isEmpty() ? s : s.substring(0, s.length() - 1);
                        editRoomMethod(DEVICES, APP_REMARK, GNAME, HOUSE_ID, GG_ID);
                    }
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("listData", DEVICE_SELECT.toString());
                    // Result code 1, with the picks serialized as a JSON array under listData.
                    setResult(1, intent);
                    finish();
                }
                break;
            case R.id.back_btn:
                this.finish();
                break;
        }
    }

    /**
     * Arguments reach MapUtil.editRoom in order: device list, remark, group name (passed as
     * remark), house id and group id (passed as sceneId).
     */
    private void editRoomMethod(String deviceIDs, String APP_REMARK, String remark, String houseIDs, String sceneId) {
        String urlString = ImageToolUtil.getStringUrl("http://gateway.example:6062/SMART-OSS/api", "/gateway/group");
        urlString = urlString.replace("gateway.example:6062", SharePreferenceUtil.getdefaultServerIp(this));
        // The tag editRoomMethod is sent, but requestSuccess here does not check tags.
        postChange(urlString, MapUtil.editRoom(deviceIDs, APP_REMARK, remark, houseIDs, sceneId),
                SharePreferenceUtil.getPhone(this), Request.Method.POST, "AddRoomActivity", "editRoomMethod", false);
    }

    @Override
    protected void requestSuccess(JSONObject jsonObject, String tag) {
        super.requestSuccess(jsonObject, tag);

        try {
            Log.e("zero", "editRoomMethod" + jsonObject.toString());
            // Any reply with code 0 posts a sticky refresh and closes the screen; other codes show
            // desc as a toast.
            if (jsonObject.getInt("code") == 0) {
                EventBus.getDefault().postSticky("refresh");
                finish();
            } else {
                String desc = jsonObject.getString("desc");
                ToastUtil.setShortToast(this, desc);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DEVICE_SELECT = null;
    }
}
