/*
 * Drives the smart-home tab: it loads the selected house's device groups, shows a room list beside
 * the devices of the chosen room, and opens a control screen per device type. Loading is a chain.
 * A community result triggers a house request, and the house result sets HouseId and calls
 * getDeviceList. requestSuccess then rebuilds both adapters. Every HTTP reply comes back through
 * requestSuccess and is routed by its tag string. Several static fields (index, HouseId, jsonAll,
 * itemRoomJson, roomNameAdapter) hold the current selection and are read by the click handlers.
 */
package com.daldevia.minikey.smart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnevex.me.interfac.OnActivityResultI;
import com.alnevex.me.interfac.OnResultListener;
import com.alnevex.me.mvvm.MeVmObserver;
import com.alnevex.me.okhttp.OnHttpResponse;
import com.alnevex.me.util.ToastGlobal;
import com.alnevex.me.util.UtilActivityResult;
import com.alnevex.me.util.UtilDensity;
import com.alnevex.me.util.UtilView;
import com.alnevex.me.util.ZXUtil;
import com.android.volley.Request;
import com.google.gson.Gson;
import com.daldevia.minikey.BaseFragment;
import com.daldevia.minikey.R;
import com.daldevia.minikey.a.ScanQrCode;
import com.daldevia.minikey.a.ScanQrCodeSend;
import com.daldevia.minikey.adapter.RoomDeviceAdapter;
import com.daldevia.minikey.adapter.RoomNameAdapter;
import com.daldevia.minikey.dialog.EditNameDialog;
import com.daldevia.minikey.entity.DeviceStatus;
import com.daldevia.minikey.golbal.MyHttpObserver;
import com.daldevia.minikey.home.CommunityViewModel;
import com.daldevia.minikey.home.HomeViewModel;
import com.daldevia.minikey.model.home.Community;
import com.daldevia.minikey.model.home.Home;
import com.daldevia.minikey.model.smart.House;
import com.daldevia.minikey.ui.AddDeviceActivity;
import com.daldevia.minikey.ui.AirConditionActivity;
import com.daldevia.minikey.ui.CurtainActivity;
import com.daldevia.minikey.ui.DeviceListActivity;
import com.daldevia.minikey.ui.HouseListActivity;
import com.daldevia.minikey.ui.RoomListActivity;
import com.daldevia.minikey.ui.SafeNotifyctivity;
import com.daldevia.minikey.ui.ScreenActivity;
import com.daldevia.minikey.ui.ScreenPlateActivity;
import com.daldevia.minikey.ui.SwitchActivity;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.linphone.mediastream.Log;

/**
 * Serves as the click listener for its own header buttons and as the RoomDeviceAdapter status
 * listener, so adapter toggle taps arrive in onStatusClick.
 */
public class Fragment4 extends BaseFragment implements View.OnClickListener, RoomDeviceAdapter.onItemStatusListener {


    /**
     * Request code for the security screen; onActivityResult reacts only to this code with
     * RESULT_OK.
     */
    public static final int REQUEST_safe = 30;
    @BindView(R.id.root)
    View root;
    @BindView(R.id.weather_num_tv)
    TextView weather_num_tv;
    @BindView(R.id.weather_desc_tv)
    TextView weather_desc_tv;

    @BindView(R.id.weather_desc1_tv)
    TextView weather_desc1_tv;

    @BindView(R.id.co2_tv)
    TextView co2_tv;

    @BindView(R.id.pm_num_tv)
    TextView pm_num_tv;

    @BindView(R.id.list_room)
    ListView list_room;

    @BindView(R.id.list_room_device)
    ListView list_room_device;

    @BindView(R.id.add_room_btn)
    ImageView add_room_btn;

    @BindView(R.id.location_tv)
    TextView location_tv;

    @BindView(R.id.security_btn)
    ImageView security_btn;
    @BindView(R.id.tv_notice_count)
    TextView tv_notice_count;

    @BindView(R.id.add_view)
    LinearLayout add_view;

    @BindView(R.id.add_tv)
    TextView add_tv;

    @BindView(R.id.screen_btn)
    ImageView screen_btn;

    @BindView(R.id.btn_scan)
    ImageView btn_scan;

    /**
     * Rebuilt each time a room is selected or the device list reloads, and always backed by the
     * "sn"-sorted copy of that room's list.
     */
    private RoomDeviceAdapter roomDeviceAdapter;
    /**
     * Static, so it is shared by every instance of this class; it stays null until the first
     * successful getDeviceList reply.
     */
    public static RoomNameAdapter roomNameAdapter;
    /**
     * Raw "data" array from the last groupsDevices reply; its "ALL" entry is removed while
     * mListDevice is built.
     */
    private JSONArray deviceList;
    /**
     * The group whose GG_ID is "ALL"; the assign-device branch of onClick reads its "list".
     */
    public static JSONObject jsonAll;
    /**
     * Group JSON of the currently selected room, passed to SwitchActivity and DeviceListActivity.
     */
    public static JSONObject itemRoomJson;
    /**
     * Groups in display order, with the "ALL" group first and the rest after it in server order; a
     * null value means no list has loaded yet, and the click handlers check for that.
     */
    private JSONArray mListDevice;
    /**
     * One DeviceStatus per device of the selected room, in raw list order, each starting at "OFF".
     */
    private List<DeviceStatus> statusList;
    /**
     * Set from the house marked SELECT "1" and sent as houseId in every request and screen launch.
     */
    public static String HouseId;

    private Intent intent;
    /**
     * Position of the selected room in mListDevice; 0 always means the "ALL" group.
     */
    public static int index = 0;
    /**
     * czIndex and StatusClick carry the row of the last toggle tap so the next device-list reload
     * can scroll back to it.
     */
    private int czIndex;
    Map<String, List<String>> map;
    private boolean StatusClick;

    public Fragment4() {
    }

    /**
     * Views are bound before anything touches them. The security icon gets its default image
     * before the security reply arrives. Observers are registered before the security and
     * environment requests are sent.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_4, container, false);
        ButterKnife.bind(this, view);
        security_btn.setImageResource(R.drawable.security_img2);
        initObserver();
        initListener();
        getSecurity();
        getEnvironmental();
        UtilDensity.fitsSystemWindow(root);
        initView();
        return view;
    }

    /**
     * Returning with OK from the security screen re-requests HomeViewModel, which refreshes the
     * unread badge through requestHomeObserver.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_safe && resultCode == Activity.RESULT_OK) {
            getActivityViewModel(HomeViewModel.class).request();
        }
    }

    /**
     * The community and home models are observed at activity scope and the house model at fragment
     * scope, which matches the getActivityViewModel and getViewModel calls elsewhere.
     */
    private void initObserver() {
        observerActivity(CommunityViewModel.class, requestCommunityObserver);
        observerActivity(HomeViewModel.class, requestHomeObserver);
        observer(HouseViewModel.class, requestRoomObserver);
    }

    /**
     * All header buttons share onClick, which tells them apart by view id.
     */
    private void initView() {
        add_room_btn.setOnClickListener(this);
        location_tv.setOnClickListener(this);
        security_btn.setOnClickListener(this);
        screen_btn.setOnClickListener(this);
        add_view.setOnClickListener(this);
        btn_scan.setOnClickListener(this);
        list_room.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Nothing happens before the first device list arrives. A tap then repeats the
                // selection work of the getDeviceList branch for the tapped group.
                try {
                    if (mListDevice != null) {
                        // The static index changes here, so a later reload reopens the same room.
                        index = position;
                        roomNameAdapter.selected(index);
                        itemRoomJson = roomNameAdapter.getItem(index);
                        // The status list is rebuilt so each device starts at "OFF". Switch
                        // devices also get a SyncStatus request each.
                        statusList = new ArrayList<>();
                        for (int i = 0; i < mListDevice.getJSONObject(index).getJSONArray("list").length(); i++) {
                            DeviceStatus deviceStatus = new DeviceStatus();
                            deviceStatus.setId(mListDevice.getJSONObject(index).getJSONArray("list").getJSONObject(i).optString("id"));
                            deviceStatus.setMstatus("OFF");
                            statusList.add(deviceStatus);
                            if (mListDevice.getJSONObject(index).getJSONArray("list").getJSONObject(i).optString("subType").equals("开关")) {
                                SyncStatus(mListDevice.getJSONObject(index).getJSONArray("list").getJSONObject(i).optString("id"));
                            }
                        }
                        // Sorting returns a new array, so the list stored in mListDevice keeps its
                        // server order while the adapter shows the sorted one.
                        final JSONArray mJsonArray = jsonArraySort(mListDevice.getJSONObject(position).getJSONArray("list"));
                        roomDeviceAdapter = new RoomDeviceAdapter(getActivity(), mJsonArray, statusList);
                        roomDeviceAdapter.setOnItemStatusListener(Fragment4.this);
                        list_room_device.setAdapter(roomDeviceAdapter);
                        // Position 0 is the "ALL" group, so it gets the label that onClick treats
                        // as add-device; any other room gets the assign-device label.
                        if (index == 0) {
                            add_tv.setText("添加设备");
                        } else {
                            add_tv.setText("分配设备");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // Each branch routes a row to a control screen by its "subType"; any subType not matched
        // falls through to a toast.
        list_room_device.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Switches open with the whole selected room JSON rather than the single row, so
                // the switch screen gets every device in that room.
                if (roomDeviceAdapter.getItem(position).optString("subType").equals("开关")) {
                    //按钮开关
                    intent = new Intent(getActivity(), SwitchActivity.class);
                    intent.putExtra("houseId", HouseId);
                    if (itemRoomJson != null) {
                        intent.putExtra("switch_list", itemRoomJson.toString());
                    }
                    startActivity(intent);

                } else if (roomDeviceAdapter.getItem(position).optString("subType").equals("空调")) {
                    //点滴空调
                    intent = new Intent(getActivity(), AirConditionActivity.class);
                    intent.putExtra("name", roomDeviceAdapter.getItem(position).optString("name"));
                    intent.putExtra("houseId", HouseId);
                    if (roomDeviceAdapter.getItem(position) != null) {
                        intent.putExtra("item", roomDeviceAdapter.getItem(position).toString());
                    }
                    startActivity(intent);

                } else if (roomDeviceAdapter.getItem(position).optString("subType").equals("窗帘")) {
                    //窗帘点击
                    intent = new Intent(getActivity(), CurtainActivity.class);
                    intent.putExtra("name", roomDeviceAdapter.getItem(position).optString("name"));
                    intent.putExtra("subType", roomDeviceAdapter.getItem(position).optString("subType"));
                    intent.putExtra("id", roomDeviceAdapter.getItem(position).optString("id"));
                    intent.putExtra("onOffStatus", roomDeviceAdapter.getItem(position).optString("onOffStatus"));
                    intent.putExtra("houseId", HouseId);
                    startActivity(intent);

                } else if (roomDeviceAdapter.getItem(position).optString("subType").equals("情景面板")) {
                    //情景面板
                    intent = new Intent(getActivity(), ScreenPlateActivity.class);
                    intent.putExtra("houseId", HouseId);
                    intent.putExtra("id", roomDeviceAdapter.getItem(position).optString("id"));
                    startActivity(intent);

                } else {
                    ToastUtil.setShortToast(getActivity(), "该设备为非控制性设备");
                }
            }
        });
        // A long press renames the device. Returning true consumes the press, so the short-click
        // listener does not also fire.
        list_room_device.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                final JSONObject item = roomDeviceAdapter.getItem(position);
                final EditNameDialog editNameDialog = new EditNameDialog(getActivity(), "输入设备名称", "确定", "取消");
                editNameDialog.setOnClickEditNameListener(new EditNameDialog.OnClickEditNameListener() {
                    @Override
                    public void doConfirm(final String string) {
                        // With empty input the dialog stays open and only a toast is shown.
                        if (TextUtils.isEmpty(string)) {
                            ToastUtil.setShortToast(getActivity(), "输入要修改的设备名称");
                        } else {
                            // The dialog closes before the request, and the name is sent as an
                            // UpdateDevice RPC for this row's id and subType.
                            editNameDialog.dismiss();
                            final String url = String.format("%s%s", "http://gateway.example:6062/SMART-OSS/api", "/gateway/rpc");
                            final Map<String, String> param = new HashMap<>();
                            param.put("houseId", HouseId);
                            param.put("subType", item.optString("subType"));
                            param.put("type", "UpdateDevice");
                            param.put("id", item.optString("id"));
                            param.put("name", string);
                            JSONObject json = new JSONObject(param);
                            // The "CHANGNAME" tag routes the reply to the matching branch of
                            // requestSuccess.
                            postChange(url, json, SharePreferenceUtil.getPhone(getActivity()), Request.Method.POST, "Fragment", "CHANGNAME", false);
                        }
                    }
                });
                editNameDialog.show();
                return true;
            }
        });
    }

    /**
     * A null community page only sets the placeholder text. Otherwise it starts the house request
     * that leads on to the device list.
     */
    private MeVmObserver<Community.Page> requestCommunityObserver = new MyHttpObserver<Community.Page>() {
        @Override
        public void onSuccess(Community.Page data, String msg, int code, String desc, Object tag) {
            if (data == null) {
                location_tv.setText("暂无小区");
            } else {
                getViewModel(HouseViewModel.class).request();
            }

        }
    };

    private MeVmObserver<Home> requestHomeObserver = new MyHttpObserver<Home>() {
        @Override
        public void onSuccess(Home data, String msg, int code, String desc, Object tag) {
            if (data == null) return;
            // A zero count hides the badge; for example, 3 shows "(3)".
            tv_notice_count.setVisibility(data.UNREAD_MSG_NUM == 0 ? View.GONE : View.VISIBLE);
            UtilView.setTvText(tv_notice_count, "(" + data.UNREAD_MSG_NUM + ")");
        }
    };

    /**
     * Scans every house. If more than one is marked SELECT "1", the last one sets the location
     * text and HouseId.
     */
    private MeVmObserver<House.Page> requestRoomObserver = new MyHttpObserver<House.Page>() {
        @Override
        public void onSuccess(House.Page data, String msg, int code, String desc, Object tag) {
            if (data == null) return;
            for (int i = 0; i < data.houses.size(); i++) {
                House house = data.houses.get(i);
                if (house.SELECT != null && house.SELECT.equals("1")) {
                    location_tv.setText(house.VIL_NAME + house.HOUSE_NAME);
                    HouseId = house.HOUSE_ID + "";
                }
            }
            // Called even when no house is selected, in which case HouseId keeps its previous
            // value.
            getDeviceList();
        }
    };

    /**
     * Becoming visible resets the selection to the first room, the "ALL" group. performItemClick
     * then runs the room listener at position 0 to rebuild the device list.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            index = 0;
            if (mListDevice != null) {
                roomNameAdapter.selected(index);
                // The null view is accepted because the room listener only reads the position.
                list_room.performItemClick(null, index, 0);
            }
            getSecurity();
            getEnvironmental();
        }
    }

    private void getSecurity() {
        // The host part of the fixed base URL is replaced with the saved default server address
        // before the GET is sent.
        final String url = ImageToolUtil.getStringUrl("http://gateway.example:6062/SMART-OSS/api", "/gateway/security").replace("gateway.example:6062", SharePreferenceUtil.getdefaultServerIp(getActivity()));
        getMethod(url, Request.Method.GET, "Fraindex", "security");
    }

    /**
     * Only the environment data is refreshed when the fragment is shown again; security is
     * refreshed in setUserVisibleHint.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("zero", hidden + "onHiddenChangedonHiddenChanged");
        if (!hidden) {
            getEnvironmental();
        }
    }

    /**
     * Its reply is handled under the "getDeviceList" tag. The observer chain calls it after a
     * house is picked, and it can also be called from outside.
     */
    public void getDeviceList() {
        final String url = ImageToolUtil.getStringUrl("http://gateway.example:6062/SMART-OSS/api", "/gateway/groupsDevices").replace("gateway.example:6062", SharePreferenceUtil.getdefaultServerIp(getActivity()));
        getMethod(url, Request.Method.GET, "groupsDevices", "getDeviceList", false);
    }

    /**
     * Both this GET and getDeviceList pass "groupsDevices" as the first tag, but replies are told
     * apart by the second tag, "environmental" here.
     */
    private void getEnvironmental() {
        final String url = String.format("%s%s", "http://gateway.example:6062/SMART-OSS/api", "/gateway/environmental").replace("gateway.example:6062", SharePreferenceUtil.getdefaultServerIp(getActivity()));
        getMethod(url, Request.Method.GET, "groupsDevices", "environmental", false);
    }

    /**
     * Any JSONException or NumberFormatException in a branch is caught at the end, so a malformed
     * reply leaves the views as they were.
     */
    @Override
    protected void requestSuccess(JSONObject object, String tag) {
        super.requestSuccess(object, tag);
        try {
            android.util.Log.e("zero", tag + "======" + object.toString());
            // A code of 0 rebuilds the room and device lists; any other code only shows "desc".
            if (tag.equals("getDeviceList")) {
                if (object.getInt("code") == 0) {
                    deviceList = object.getJSONArray("data");
                    mListDevice = new JSONArray();

                    // This pass puts the "ALL" group at the front of mListDevice and deletes it
                    // from deviceList, so the next loop appends only the other groups.
                    for (int i = 0; i < deviceList.length(); i++) {
                        if (deviceList.getJSONObject(i).getString("GG_ID").equals("ALL")) {
                            jsonAll = deviceList.getJSONObject(i);
                            mListDevice.put(jsonAll);
                            deviceList.remove(i);
                        }
                    }
                    for (int i = 0; i < deviceList.length(); i++) {
                        mListDevice.put(deviceList.getJSONObject(i));
                    }
                    // The same status seeding as the room click, done for the room at the current
                    // static index, so a reload keeps the last chosen room.
                    statusList = new ArrayList<>();
                    for (int i = 0; i < mListDevice.getJSONObject(index).getJSONArray("list").length(); i++) {
                        DeviceStatus deviceStatus = new DeviceStatus();
                        deviceStatus.setId(mListDevice.getJSONObject(index).getJSONArray("list").getJSONObject(i).optString("id"));
                        deviceStatus.setMstatus("OFF");
                        statusList.add(deviceStatus);
                        if (mListDevice.getJSONObject(index).getJSONArray("list").getJSONObject(i).optString("subType").equals("开关")) {
                            SyncStatus(mListDevice.getJSONObject(index).getJSONArray("list").getJSONObject(i).optString("id"));
                        }
                    }
                    // A fresh adapter is made on every reload; itemRoomJson and the highlight are
                    // set again from index.
                    roomNameAdapter = new RoomNameAdapter(getActivity(), mListDevice);
                    list_room.setAdapter(roomNameAdapter);
                    itemRoomJson = roomNameAdapter.getItem(index);
                    list_room.setSelection(index);
                    roomNameAdapter.selected(index);
                    JSONArray mJsonArray = jsonArraySort(mListDevice.getJSONObject(index).getJSONArray("list"));
                    roomDeviceAdapter = new RoomDeviceAdapter(getActivity(), mJsonArray, statusList);
                    roomDeviceAdapter.setOnItemStatusListener(this);
                    list_room_device.setAdapter(roomDeviceAdapter);
                    add_tv.setText("添加设备");
                    // After a toggle tap, the reload scrolls back to the tapped row. The flag and
                    // row are then cleared so later reloads do not scroll.
                    if (StatusClick) {
                        list_room_device.setSelection(czIndex);
                        StatusClick = false;
                        czIndex = 0;
                    }
                } else {
                    ToastUtil.setShortToast(getActivity(), object.getString("desc"));
                }
            } else if (tag.equals("CHANGNAME")) {
                if (object.getInt("code") == 0) {
                    setUserVisibleHint(true);
                }
                getViewModel(HouseViewModel.class).request();
                ToastUtil.setShortToast(getActivity(), object.getString("desc"));
            } else if (tag.equals("PlugOnOff")) {
                if (object.getInt("code") != 0) {
                    ToastUtil.setShortToast(getActivity(), object.getString("desc"));
                }
            } else if (tag.equals("security")) {
                try {
                    if (object.getInt("code") == 0) {
                        // Status 0 and 1 each pick their own icon; any other status falls to the
                        // third image. A non-zero code restores the default icon set in
                        // onCreateView.
                        if (object.getJSONObject("data").getInt("SECURITY_STATUS") == 0) {
                            security_btn.setImageResource(R.drawable.security_img2);
                        } else if (object.getJSONObject("data").getInt("SECURITY_STATUS") == 1) {
                            security_btn.setImageResource(R.drawable.security_img1);
                        } else {
                            security_btn.setImageResource(R.drawable.security_img3);
                        }
                    } else {
                        security_btn.setImageResource(R.drawable.security_img2);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (tag.equals("environmental")) {
                if (object.getInt("code") == 0) {
                    if (!TextUtils.isEmpty(object.getJSONObject("data").optString("temperature"))) {
                        String temperature = object.getJSONObject("data").optString("temperature");
                        // Temperature is rounded up; for example, "23.2" gives 24 and "-0.5" gives
                        // 0. A value that cannot be parsed throws NumberFormatException, which the
                        // outer catch handles, leaving the previous text.
                        weather_num_tv.setText((int) Math.ceil(Double.parseDouble(temperature)) + "");
                    } else {
                        weather_num_tv.setText("--");
                    }
                    // Humidity is shown as received, with "--" when the field is blank or absent.
                    if (!TextUtils.isEmpty(object.getJSONObject("data").optString("humidity"))) {
                        String humidity = object.getJSONObject("data").optString("humidity");
                        weather_desc_tv.setText(humidity);
                    } else {
                        weather_desc_tv.setText("--");
                    }
                }
            }
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
    }

    //排序方法，支持json形式，按 "sn" 降序
    public static JSONArray jsonArraySort(JSONArray jsonArr) throws JSONException {
        // The input array is copied into a list, sorted and copied into a new array, so the
        // caller's array is left unchanged.
        JSONArray sortedJsonArray = new JSONArray();

        List<JSONObject> jsonValues = new ArrayList<JSONObject>();
        for (int i = 0; i < jsonArr.length(); i++) {
            jsonValues.add(jsonArr.getJSONObject(i));
        }
        Collections.sort(jsonValues, new Comparator<JSONObject>() {
            private static final String KEY_NAME = "sn";

            @Override
            public int compare(JSONObject a, JSONObject b) {
                String valA = new String();
                String valB = new String();

                try {
                    valA = a.getString(KEY_NAME);
                    valB = b.getString(KEY_NAME);
                } catch (JSONException e) {

                }
                // Negating compareTo gives descending order. Values compare as strings, so "9"
                // sorts before "10".
                return -valA.compareTo(valB);
            }
        });
        for (int i = 0; i < jsonArr.length(); i++) {
            sortedJsonArray.put(jsonValues.get(i));
        }
        return sortedJsonArray;
    }

    /**
     * Sends one SyncStatus RPC for a single switch id under the "SyncStatus" tag.
     */
    private void SyncStatus(String id) {
        try {
            Map<String, String> param = new HashMap<>();
            param.put("houseId", HouseId);
            param.put("subType", "开关");
            param.put("type", "SyncStatus");
            param.put("id", id);
            final String url1 = String.format("%s%s", "http://gateway.example:6062/SMART-OSS/api", "/gateway/rpc");
            JSONObject json1 = new JSONObject(param);
            postChange(url1, json1, SharePreferenceUtil.getPhone(getActivity()), Request.Method.POST, "SwitchActivity", "SyncStatus", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListener() {
    }


    /**
     * Each button is matched by view id. The location and security buttons open screens whose
     * results trigger a refresh, while the other screens are opened with plain startActivity.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.add_room_btn) {
            intent = new Intent(getActivity(), RoomListActivity.class);
            intent.putExtra("houseId", HouseId);
            getActivity().startActivity(intent);
        } else if (v.getId() == R.id.security_btn) {
            // Started from the fragment, so the result comes back to onActivityResult here with
            // REQUEST_safe.
            startActivityForResult(new Intent(getActivity(), SafeNotifyctivity.class), REQUEST_safe);
        } else if (v.getId() == R.id.screen_btn) {
            intent = new Intent(getActivity(), ScreenActivity.class);
            intent.putExtra("houseId", HouseId);
            if (mListDevice != null) {
                intent.putExtra("ALL_DEVICE", mListDevice.toString());
            }
            getActivity().startActivity(intent);
        } else if (v.getId() == R.id.location_tv) {
            // The loaded house list goes out as Gson JSON. Any result re-requests houses, which
            // reruns the chain that sets HouseId and reloads devices.
            intent = new Intent(getActivity(), HouseListActivity.class);
            List<House> houses = getViewModel(HouseViewModel.class).getModel().houses;
            if (houses != null) {
                intent.putExtra("houseListJSON", new Gson().toJson(houses));
            }
            UtilActivityResult.startActivityForResult(getActivity(), intent, new OnActivityResultI() {
                @Override
                public void onResult(Intent intent) {
                    getViewModel(HouseViewModel.class).request();
                }
            });
        } else if (v.getId() == R.id.add_view) {
            try {
                LinearLayout add_view = (LinearLayout) v;
                // The branch is chosen by the text of the container's first child, which the room
                // click and reload code set through add_tv.
                TextView add_button = (TextView) add_view.getChildAt(0);
                if (add_button.getText().toString().equals("添加设备")) {
                    intent = new Intent(getActivity(), AddDeviceActivity.class);
                    intent.putExtra("house_id", HouseId);
                    getActivity().startActivity(intent);
                } else {
                    // Only entries of the "ALL" group that have no GG_ID value are passed to the
                    // device list screen.
                    JSONArray jsonArray_two = new JSONArray();
                    if (jsonAll != null) {
                        if (jsonAll.optJSONArray("list") != null) {
                            for (int i = 0; i < jsonAll.getJSONArray("list").length(); i++) {
                                if (TextUtils.isEmpty(jsonAll.getJSONArray("list").getJSONObject(i).optString("GG_ID"))) {
                                    jsonArray_two.put(jsonAll.getJSONArray("list").getJSONObject(i));
                                }
                            }
                        }
                    }
                    intent = new Intent(getActivity(), DeviceListActivity.class);
                    if (jsonAll != null) {
                        intent.putExtra("DEVICE_JSON", jsonArray_two.toString());
                    }
                    // The static index and the selected room JSON let DeviceListActivity know
                    // which room the devices go to.
                    intent.putExtra("index", index);
                    if (itemRoomJson != null) {
                        intent.putExtra("itemRoomJSON", itemRoomJson.toString());
                    }
                    intent.putExtra("type", "分配设备");
                    intent.putExtra("house_id", HouseId);
                    getActivity().startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.btn_scan) {
            // The scanned text goes to ScanQrCode.request, and the result is shown as a success
            // toast or the failure message.
            ZXUtil.scanQrcode(getActivity(), new OnResultListener<String>() {
                @Override
                public void onResult(String qrcode) {
                    ScanQrCode.request(ScanQrCodeSend.get(qrcode), new OnHttpResponse<ScanQrCode>() {
                        @Override
                        public void onResponse(ScanQrCode result, String token, int total, String place) {
                            ToastGlobal.get().showToast(getContext(), "添加设备成功");
                        }

                        @Override
                        public void onFail(String msg, int code, String tag) {
                            ToastGlobal.get().showToast(getContext(), msg);
                        }
                    });
                }
            });
        }
    }

    /**
     * Turns a status change into one RPC. A switch sends SwitchOnOff, a plug sends PlugOnOff, and
     * any other subType sends CurtainMove. Only plugs use the "PlugOnOff" tag, which is the one
     * that toasts a failure in requestSuccess.
     */
    private void ONKEYOPENCLOSE(String status, JSONObject item, String OpenClose, String subType) {

        try {
            final Map<String, String> param = new HashMap<>();
            param.put("houseId", HouseId);
            param.put("subType", subType);
            String tag;
            if (subType.equals("开关")) {
                param.put("type", "SwitchOnOff");
                tag = "ONKEYOPENCLOSE";
            } else if (subType.equals("插座")) {
                param.put("type", "PlugOnOff");
                tag = "PlugOnOff";
            } else {
                param.put("type", "CurtainMove");
                tag = "ONKEYOPENCLOSE";
            }
            // getString throws when the row has no "id", and the catch below then skips the
            // request.
            param.put("id", item.getString("id"));
            param.put("status", status);
            final String url1 = String.format("%s%s", "http://gateway.example:6062/SMART-OSS/api", "/gateway/rpc");
            JSONObject json1 = new JSONObject(param);
            postChange(url1, json1, SharePreferenceUtil.getPhone(getActivity()), Request.Method.POST, "SwitchActivity", tag, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the tapped row for the scroll-back on the next reload. It then asks for the opposite
     * of the row's "onOffStatus": "ON" sends OFF, and any other or missing value sends ON.
     */
    @Override
    public void onStatusClick(int index) {
        //一键打开或关闭
        czIndex = index;
        StatusClick = true;
        try {
            JSONObject item = roomDeviceAdapter.getItem(index);
            if (item.optString("onOffStatus").equals("ON")) {
                ONKEYOPENCLOSE("OFF", item, "OpenClose", item.getString("subType"));
            } else {
                ONKEYOPENCLOSE("ON", item, "OpenClose", item.getString("subType"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
