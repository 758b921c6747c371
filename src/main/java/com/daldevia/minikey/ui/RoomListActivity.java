/*
 * Lists the rooms of a house and lets the user add, edit or delete them. Each onResume sends the
 * group-list request, and requestSuccess splits the returned "data" array. The entry whose GG_ID
 * is "ALL" is kept in ALL_JSON, and every other entry becomes a row in a fresh RoomListAdapter. A
 * tap opens AddRoomActivity in edit mode with that row's fields, while a long press asks for
 * confirmation and then sends a delete request. A successful delete posts a sticky "refresh" event
 * and reloads the list. Requests go through BaseActivity.getMethod, and each answer comes back to
 * requestSuccess under the tag string passed with it.
 */
package com.daldevia.minikey.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.adapter.RoomListAdapter;
import com.daldevia.minikey.dialog.ToastDialog;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RoomListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.top_title_tv)
    TextView top_title_tv;
    @BindView(R.id.textview_Right)
    TextView textview_Right;
    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;

    @BindView(R.id.room_list_view)
    ListView room_list_view;
    private RoomListAdapter roomListAdapter;
    private ToastDialog toastDialog;
    /**
     * Holds the last "data" entry whose GG_ID is "ALL". It stays null until a list response
     * contains one, and it is never cleared, so a later response without it keeps the earlier
     * value.
     */
    private JSONObject ALL_JSON;
    /**
     * Comes from the "houseId" intent extra and is only forwarded to AddRoomActivity. It is null
     * if the caller did not pass the extra.
     */
    String houseId;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_list);
        ButterKnife.bind(this);
        houseId = getIntent().getStringExtra("houseId");
        initView();
    }

    /**
     * 布局的初始化及注册
     */
    private void initView() {
        top_title_tv.setText("房间管理");
        textview_Right.setText("添加房间");
        textview_Right.setTextColor(Color.parseColor("#2fa7ff"));
        textview_Right.setVisibility(View.VISIBLE);
        back_btn.setOnClickListener(this);
        textview_Right.setOnClickListener(this);

        // The ListView has no header here, so position i indexes the adapter directly.
        room_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    // getString throws JSONException if APP_REMARK, GNAME or GG_ID is missing from
                    // the row. The catch below then swallows it, and no screen opens.
                    JSONObject jsonObject = roomListAdapter.getItem(i);
                    Intent intent = new Intent(RoomListActivity.this, AddRoomActivity.class);
                    intent.putExtra("type", "EDIT");
                    intent.putExtra("houseId", houseId);
                    intent.putExtra("APP_REMARK", jsonObject.getString("APP_REMARK"));
                    intent.putExtra("GNAME", jsonObject.getString("GNAME"));
                    intent.putExtra("GG_ID", jsonObject.getString("GG_ID"));
                    // ALL_JSON is left out if no "ALL" entry has arrived yet.
                    if (ALL_JSON != null) intent.putExtra("ALL_JSON", ALL_JSON.toString());
                    // optJSONArray returns null when "list" is absent or is not an array, so
                    // item_JSON is only sent when the row has a real device list.
                    if (jsonObject.optJSONArray("list") != null)
                        intent.putExtra("item_JSON", jsonObject.getJSONArray("list").toString());
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        room_list_view.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    JSONObject jsonObject = roomListAdapter.getItem(i);
                    // The id is read before the dialog is built and made final so the confirm
                    // callback deletes the row that was pressed.
                    final String GG_ID = jsonObject.getString("GG_ID");
                    // Each long press builds a new dialog into the same field. The callbacks read
                    // that field, so they dismiss whatever dialog it holds when they run.
                    toastDialog = new ToastDialog(RoomListActivity.this, "确认删除该房间么？", "", "确定", "取消");
                    toastDialog.setOnClickToastListener(new ToastDialog.OnClickToastListener() {
                        @Override
                        public void doConfirm() {
                            deleteRoom(GG_ID);
                            toastDialog.dismiss();
                        }

                        @Override
                        public void doCancel() {
                            toastDialog.dismiss();
                        }
                    });
                    toastDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;//不调用点击事件
            }
        });
    }

    /**
     * Appends GG_ID to the path exactly as given, with no encoding. For example, GG_ID "12" gives
     * "/gateway/group?GG_ID=12" under the API base. The reply is tagged "deleteRoom".
     */
    private void deleteRoom(String GG_ID) {
        String url = ImageToolUtil.getStringUrl("http://oss-server.example:6062/SMART-OSS/api", String.format("%s%s", "/gateway/group?GG_ID=", GG_ID));
        // Swaps the host-and-port text of the template for the server address saved in
        // preferences. replace changes every occurrence of that text.
        url = url.replace("oss-server.example:6062", SharePreferenceUtil.getdefaultServerIp(RoomListActivity.this));
        getMethod(url, Request.Method.GET, "RoomListActivity", "deleteRoom", true);
    }

    /**
     * Reloading on every resume means the list reflects changes made in AddRoomActivity as soon as
     * the user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getDeviceList(houseId);

    }

    /**
     * 获取房间列表接口
     *
     * @param houseId
     */
    public void getDeviceList(String houseId) {
        String url = ImageToolUtil.getStringUrl("http://oss-server.example:6062/SMART-OSS/api", "/gateway/groupsDevices");
        url = url.replace("oss-server.example:6062", SharePreferenceUtil.getdefaultServerIp(RoomListActivity.this));
        // Requests the whole group list and tags the reply "getDeviceList", which selects the list
        // branch of requestSuccess.
        getMethod(url, Request.Method.GET, "RoomListActivity", "getDeviceList", false);
    }

    @Override
    protected void requestSuccess(JSONObject jsonObject, String method) {
        super.requestSuccess(jsonObject, method);
        Log.e("zero", method + "=======" + jsonObject.toString());
        try {
            if (method.equals("getDeviceList")) {
                // Code 0 means success. For any other code the server's "desc" is shown as a
                // toast, and the current list is left as it is.
                if (jsonObject.getInt("code") == 0) {
                    // For example, data [{GG_ID:"ALL"},{GG_ID:"5"},{GG_ID:"7"}] gives an adapter
                    // of two rows, stores the first entry in ALL_JSON and hides the empty-state
                    // layout. If data holds only the "ALL" entry, the array stays empty and the
                    // empty-state layout is shown.
                    JSONArray jsonArray = new JSONArray();
                    // If "data" or any entry's GG_ID is missing, a JSONException jumps to the
                    // catch at the bottom before the adapter is replaced, so the old rows stay on
                    // screen.
                    for (int i = 0; i < jsonObject.getJSONArray("data").length(); i++) {
                        if (!jsonObject.getJSONArray("data").getJSONObject(i).getString("GG_ID").equals("ALL")) {
                            jsonArray.put(jsonObject.getJSONArray("data").getJSONObject(i));
                        } else {
                            ALL_JSON = jsonObject.getJSONArray("data").getJSONObject(i);
                        }
                    }
                    if (jsonArray.length() == 0) {//分组列表
                        no_data_layout.setVisibility(View.VISIBLE);
                    } else {
                        no_data_layout.setVisibility(View.GONE);
                    }
                    // A new adapter is built for every response, so the previous rows are replaced
                    // rather than merged.
                    roomListAdapter = new RoomListAdapter(this, jsonArray);
                    room_list_view.setAdapter(roomListAdapter);
                } else {
                    ToastUtil.setShortToast(RoomListActivity.this, jsonObject.getString("desc"));
                }
            } else if (method.equals("deleteRoom")) {
                if (jsonObject.getInt("code") == 0) {
                    ToastUtil.setShortToast(RoomListActivity.this, jsonObject.getString("desc"));
                    // A sticky post lets a subscriber that registers later still receive the
                    // "refresh" string.
                    EventBus.getDefault().postSticky("refresh");//刷新首页界面
                    // Calls onResume directly to reuse its reload. This also runs
                    // BaseActivity.onResume again.
                    onResume();
                } else {
                    ToastUtil.setShortToast(RoomListActivity.this, jsonObject.getString("desc"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn://显示首页界面
                finish();
                break;
            case R.id.textview_Right://添加房间
                Intent intent = new Intent(this, AddRoomActivity.class);
                // The mode string is "add" here but "EDIT" on the edit path. AddRoomActivity
                // receives these exact spellings.
                intent.putExtra("type", "add");
                intent.putExtra("houseId", houseId);
                // As on the edit path, the add screen opens even if no "ALL" entry was received.
                if (ALL_JSON != null) intent.putExtra("ALL_JSON", ALL_JSON.toString());
                startActivity(intent);
                break;
        }
    }
}
