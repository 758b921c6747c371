/*
 * Screen for creating a new room or editing an existing one, chosen by the "type" extra. onCreate
 * parses the intent extras and gathers the devices that have no GG_ID into DEVICE_JSON, then
 * initView sets up either the icon grid (add) or the filled-in form (EDIT). Device tiles open
 * DeviceListActivity with DEVICE_JSON; the picked devices come back to onActivityResult, are
 * merged into jsonArray and de-duplicated by setJSONArray. jsonArray is the one list both shown by
 * deviceAdapter and sent on save, where its ids are joined into DEVICES and posted to the
 * gateway/group endpoint. requestSuccess closes the screen on code 0.
 */
package com.daldevia.minikey.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.adapter.DeviceAdapter;
import com.daldevia.minikey.adapter.RoomAdapter;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.MapUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;
import com.daldevia.minikey.widget.CustomerScrollView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 房间添加页面
 */

public class AddRoomActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.top_title_tv)
    TextView top_title_tv;
    @BindView(R.id.textview_Right)
    TextView textview_Right;
    @BindView(R.id.add_room_view1)
    CustomerScrollView add_room_view1;
    @BindView(R.id.room_grid_view)
    GridView room_grid_view;
    @BindView(R.id.add_room_view2)
    CustomerScrollView add_room_view2;
    @BindView(R.id.room_name_et)
    EditText room_name_et;
    @BindView(R.id.room_img_btn)
    RelativeLayout room_img_btn;
    @BindView(R.id.room_img)
    ImageView room_img;
    @BindView(R.id.device_num_tv)
    TextView device_num_tv;
    @BindView(R.id.device_grid_view)
    GridView device_grid_view;

    /**
     * Icons line up by index with names; entry i of each describes the same room type, and
     * room_item_img clicks index both arrays with the same tag.
     */
    private int[] imgs = {R.drawable.room_kt, R.drawable.room_ws, R.drawable.room_cf, R.drawable.room_xx, R.drawable.room_yef,
            R.drawable.room_ys, R.drawable.room_wsj, R.drawable.room_yl, R.drawable.room_yx, R.drawable.room_sf};

    /**
     * Room names. These also feed the icon remark chosen in onClick.
     */
    String[] names = {"客厅", "卧室", "厨房", "休闲", "婴儿房", "浴室", "卫生间", "娱乐", "游戏", "书房"};

    /**
     * Passed to both request builders as the house the room belongs to.
     */
    String houseId;// 房屋id
    String type;// 判断是添加房间还是编辑房间的标识

    String APP_REMARK;// 房间图标对应的备注
    String GNAME;// 房间名称
    /**
     * The initializer is overwritten in onCreate by the GG_ID extra, which is null when the extra
     * is absent.
     */
    String GG_ID = "";// 编辑房间情况下，房间组的id

    /**
     * Devices already in the room being edited, parsed from the item_JSON extra; in EDIT mode it
     * becomes jsonArray.
     */
    private JSONArray Item_JSON;
    /**
     * Holds a "list" array of devices. onCreate copies from it the entries that have no GG_ID.
     */
    private JSONObject ALL_JSON;
    /**
     * Devices whose GG_ID is missing or empty. They are offered in DeviceListActivity as the ones
     * that can be added.
     */
    private JSONArray DEVICE_JSON;

    private RoomAdapter roomAdapter;
    private DeviceAdapter deviceAdapter;


    String name;// 当前房间的名称
    /**
     * Comma-joined device ids, rebuilt on each save click and sent with the add or edit request.
     */
    String DEVICES = "";// 当前房间的设备

    /**
     * Devices currently chosen for the room. Save refuses an empty list, and delete clicks use
     * adapter positions as indexes into it.
     */
    private JSONArray jsonArray = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_room);

        ButterKnife.bind(this);

        // Any failure from here on, including a JSON parse error or an exception thrown inside
        // initView, is only printed. Nothing after the failing step runs.
        try {
            houseId = getIntent().getStringExtra("houseId");
            type = getIntent().getStringExtra("type");
            APP_REMARK = getIntent().getStringExtra("APP_REMARK");// 获取当前组的备注名称
            GNAME = getIntent().getStringExtra("GNAME");
            GG_ID = getIntent().getStringExtra("GG_ID");

            String stringExtra = getIntent().getStringExtra("ALL_JSON");
            String item_JSON = getIntent().getStringExtra("item_JSON");

            if (item_JSON != null) {
                Item_JSON = new JSONArray(item_JSON);
            }

            if (stringExtra != null)
                ALL_JSON = new JSONObject(stringExtra);

            DEVICE_JSON = new JSONArray();

            // optJSONArray returns null instead of throwing, so a missing "list" key just leaves
            // DEVICE_JSON empty.
            if (ALL_JSON != null && ALL_JSON.optJSONArray("list") != null) {
                for (int i = 0; i < ALL_JSON.getJSONArray("list").length(); i++) {
                    if (TextUtils.isEmpty(ALL_JSON.getJSONArray("list").getJSONObject(i).optString("GG_ID")))
                        DEVICE_JSON.put(ALL_JSON.getJSONArray("list").getJSONObject(i));
                }
            }

            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initView() {

        textview_Right.setText("保存");
        textview_Right.setTextColor(Color.parseColor("#2fa7ff"));
        textview_Right.setVisibility(View.GONE);

        back_btn.setOnClickListener(this);
        textview_Right.setOnClickListener(this);

        deviceAdapter = new DeviceAdapter(this);
        device_grid_view.setAdapter(deviceAdapter);

        if (type.equals("EDIT")) {
            top_title_tv.setText("编辑房间");
            // This assigns the same array, not a copy, so later deletions and merges change
            // Item_JSON too.
            jsonArray = Item_JSON;

            add_room_view1.setVisibility(View.GONE);
            add_room_view2.setVisibility(View.VISIBLE);
            textview_Right.setText("保存");
            textview_Right.setTextColor(Color.parseColor("#2fa7ff"));
            textview_Right.setVisibility(View.VISIBLE);

            deviceAdapter.setDeviceData(Item_JSON);

            setRoomImage();

            // The name field is locked in edit mode, so saving resends the original GNAME.
            room_name_et.setClickable(false);
            room_name_et.setEnabled(false);

            room_name_et.setText(GNAME);
        } else {
            top_title_tv.setText("添加房间");
            add_room_view1.setVisibility(View.VISIBLE);
            add_room_view2.setVisibility(View.GONE);

            room_name_et.setClickable(true);
            room_name_et.setEnabled(true);

            roomAdapter = new RoomAdapter(this, imgs, names);
            room_grid_view.setAdapter(roomAdapter);

        }
        device_num_tv.setText("共" + (deviceAdapter.getCount() - 1) + "个设备");
    }

    /**
     * Maps the stored remark back to the icon that the room_item_img branch of onClick would pick.
     * An unmatched remark leaves room_img with its layout image.
     */
    private void setRoomImage() {
        if (APP_REMARK.equals("ICON-房间管理-客厅")) {
            room_img.setImageResource(R.drawable.room_kt);
        } else if (APP_REMARK.equals("ICON-房间管理-厨房")) {
            room_img.setImageResource(R.drawable.room_cf);
        } else if (APP_REMARK.equals("ICON-房间管理-书房")) {
            room_img.setImageResource(R.drawable.room_sf);
        } else if (APP_REMARK.equals("ICON-房间管理-卫生间")) {
            room_img.setImageResource(R.drawable.room_wsj);
        } else if (APP_REMARK.equals("ICON-房间管理-卧室")) {
            room_img.setImageResource(R.drawable.room_ws);
        } else if (APP_REMARK.equals("ICON-房间管理-休闲")) {
            room_img.setImageResource(R.drawable.room_xx);
        } else if (APP_REMARK.equals("ICON-房间管理-婴儿房")) {
            room_img.setImageResource(R.drawable.room_yef);
        } else if (APP_REMARK.equals("ICON-房间管理-浴室")) {
            room_img.setImageResource(R.drawable.room_ys);
        } else if (APP_REMARK.equals("ICON-房间管理-娱乐")) {
            room_img.setImageResource(R.drawable.room_yl);
        } else if (APP_REMARK.equals("ICON-房间管理-游戏")) {
            room_img.setImageResource(R.drawable.room_yx);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textview_Right:
                try {
                    // Reads the name from the field at save time, so a name typed over the chosen
                    // icon name is the one sent.
                    GNAME = room_name_et.getText().toString().trim();

                    if (TextUtils.isEmpty(GNAME)) {
                        ToastUtil.setShortToast(AddRoomActivity.this, "请输入房间名称");
                        return;
                    }

                    if (jsonArray == null || jsonArray.length() == 0) {
                        ToastUtil.setShortToast(AddRoomActivity.this, "请添加设备");
                        return;
                    }

                    // Builds the id list with a trailing comma and then cuts it off. For ids "7"
                    // and "9", de is "7,9," and DEVICES becomes "7,9". The empty-list check above
                    // means de always holds a comma here.
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        sb.append(jsonArray.getJSONObject(i).getString("id"));
                        sb.append(",");
                    }

                    String de = sb.toString();

                    if (de.contains(",")) {
                        DEVICES = de.substring(0, de.length() - 1);
                    }

                    if (type != null && type.equals("EDIT")) {// 编辑房间
                        editRoomMethod();
                    } else {// 添加房间
                        addRoomMethod();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.back_btn:
                finish();
                break;
            case R.id.room_item_img:// 选择房间图标
                // The tag holds the grid position, which indexes imgs and names alike.
                int pos = (int) v.getTag();
                add_room_view1.setVisibility(View.GONE);
                add_room_view2.setVisibility(View.VISIBLE);
                textview_Right.setVisibility(View.VISIBLE);
                room_img.setImageResource(imgs[pos]);
                room_name_et.setText(names[pos]);
                room_name_et.setSelection(room_name_et.getText().toString().length());

                name = names[pos];// 当前选择房间的名称

                // Each of the ten names maps to the remark "ICON-房间管理-" plus that name. For
                // position 2 the name is 厨房, so the remark is ICON-房间管理-厨房, which setRoomImage
                // maps back to room_cf.
                if (name.equals("客厅")) {
                    APP_REMARK = "ICON-房间管理-客厅";
                } else if (name.equals("卧室")) {
                    APP_REMARK = "ICON-房间管理-卧室";
                } else if (name.equals("厨房")) {
                    APP_REMARK = "ICON-房间管理-厨房";
                } else if (name.equals("休闲")) {
                    APP_REMARK = "ICON-房间管理-休闲";
                } else if (name.equals("婴儿房")) {
                    APP_REMARK = "ICON-房间管理-婴儿房";
                } else if (name.equals("浴室")) {
                    APP_REMARK = "ICON-房间管理-浴室";
                } else if (name.equals("卫生间")) {
                    APP_REMARK = "ICON-房间管理-卫生间";
                } else if (name.equals("娱乐")) {
                    APP_REMARK = "ICON-房间管理-娱乐";
                } else if (name.equals("游戏")) {
                    APP_REMARK = "ICON-房间管理-游戏";
                } else if (name.equals("书房")) {
                    APP_REMARK = "ICON-房间管理-书房";
                }
                break;
            case R.id.room_device_item_img:// 进入设备页面
                try {
                    // Request code 1 here must match the check in onActivityResult, or the picked
                    // devices are ignored.
                    Intent intent_ranges = new Intent(this, DeviceListActivity.class);
                    if (DEVICE_JSON != null)
                        intent_ranges.putExtra("DEVICE_JSON", DEVICE_JSON.toString());
                    startActivityForResult(intent_ranges, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.linear_delete:// 删除选择的设备
                try {
                    // The tag is the tapped item's position in jsonArray. The adapter is given the
                    // same array again so the grid and count reflect the removal.
                    int position = (int) v.getTag();
                    jsonArray.remove(position);
                    deviceAdapter.setDeviceData(jsonArray);
                    device_num_tv.setText("共" + (deviceAdapter.getCount() - 1) + "个设备");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 编辑房间
     */
    private void editRoomMethod() {
        // The host and port in the base URL are replaced with the server address stored in
        // preferences, so requests go to whichever server is saved there.
        String stringUrl = ImageToolUtil.getStringUrl("http://server.example:6062/SMART-OSS/api", "/gateway/group");
        stringUrl = stringUrl.replace("server.example:6062", SharePreferenceUtil.getdefaultServerIp(this));
        // Unlike the add request, the edit request also carries GG_ID to identify the existing
        // room group.
        postChange(stringUrl, MapUtil.editRoom(DEVICES, APP_REMARK, GNAME, houseId, GG_ID), SharePreferenceUtil.getPhone(this), Request.Method.POST, "AddRoomActivity", "editRoomMethod", false);
    }

    /**
     * 添加房间
     */
    private void addRoomMethod() {
        String stringUrl = ImageToolUtil.getStringUrl("http://server.example:6062/SMART-OSS/api", "/gateway/group");
        stringUrl = stringUrl.replace("server.example:6062", SharePreferenceUtil.getdefaultServerIp(this));
        postChange(stringUrl, MapUtil.addEditRoom(DEVICES, APP_REMARK, GNAME, houseId), SharePreferenceUtil.getPhone(this), Request.Method.POST, "AddRoomActivity", "addRoomMethod", false);
    }


    @Override
    protected void requestSuccess(JSONObject obj, String tag) {
        super.requestSuccess(obj, tag);
        try {

            Log.e("zero", "addRoomMethod" + obj.toString());

            if (obj.getInt("code") == 0) {

                ToastUtil.setShortToast(AddRoomActivity.this, obj.getString("desc"));
                EventBus.getDefault().postSticky("refresh");
                finish();

            } else
                ToastUtil.setShortToast(AddRoomActivity.this, obj.getString("desc"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 1 is a value agreed with DeviceListActivity, not RESULT_OK. The returned
        // devices are appended first and then de-duplicated as a whole.
        if (requestCode == 1 && resultCode == 1) {
            try {
                String listData = data.getStringExtra("listData");
                JSONArray listDatas = new JSONArray(listData);

                for (int i = 0; i < listDatas.length(); i++) {
                    jsonArray.put(listDatas.getJSONObject(i));
                }

                jsonArray = setJSONArray(jsonArray);
                deviceAdapter.setDeviceData(jsonArray);

                device_num_tv.setText("共" + (deviceAdapter.getCount() - 1) + "个设备");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 按id去重：已存在的设备替换到末尾，不存在的追加
     */
    private JSONArray setJSONArray(JSONArray jsonArray) {
        JSONArray objectJSONArray = null;
        try {
            objectJSONArray = new JSONArray();
            boolean judge = false;
            for (int i = 0; i < jsonArray.length(); i++) {
                if (judge) {
                    int n = 0;
                    for (int m = 0; m < objectJSONArray.length(); m++) {
                        JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                        JSONObject jsonObject1 = (JSONObject) objectJSONArray.get(m);

                        String id = jsonObject.getString("id");
                        String gwSn = jsonObject1.getString("gwSn");
                        String name = jsonObject1.getString("name");
                        String subType = jsonObject1.getString("subType");

                        if (!id.equals(jsonObject1.get("id").toString())) {
                            n++;
                        } else {
                            objectJSONArray.remove(m);
                            // The rebuilt entry keeps only gwSn, name and subType from the earlier
                            // entry, plus the id; any other keys are dropped.
                            JSONObject jsonObject2 = new JSONObject();
                            jsonObject2.put("gwSn", gwSn);
                            jsonObject2.put("id", id);
                            jsonObject2.put("name", name);
                            jsonObject2.put("subType", subType);
                            objectJSONArray.put(jsonObject2);
                            break;
                        }
                    }

                    // After a full pass with no match, n equals the output length L, so n−1 equals
                    // L−1 and the element is appended. After a match at m<L, n−1 is m−1, which
                    // never reaches L−1.
                    n = n - 1;
                    if (n == objectJSONArray.length() - 1)
                        objectJSONArray.put(jsonArray.get(i));
                } else
                    objectJSONArray.put(jsonArray.get(i));

                judge = true;

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return objectJSONArray;
    }
}
