/*
 * Lets the user build or edit a scene (a name, a time range, repeat weekdays and a list of
 * devices, each with a target status) and posts it to the gateway scene endpoint. onCreate reads
 * the intent extras, and initView wires the views; when type is "edit", initView also prefills
 * them from the itemData JSON. The device list lives in listData, which the item-click dialogs,
 * the delete handler and onActivityResult rewrite and hand back to the adapter. When the
 * right-hand button is pressed, addScreenMethod turns that list into the SCMD command array, and
 * requestSuccess closes the screen only when the server answers with code 0.
 */
package com.daldevia.minikey.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.adapter.AddScreenAdapter;
import com.daldevia.minikey.dialog.CustomDateDialog;
import com.daldevia.minikey.dialog.OneWheelDialog;
import com.daldevia.minikey.dialog.TimeWheelDialog;
import com.daldevia.minikey.dialog.ToastDialog;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.linphone.mediastream.Log;

public class AddScreenActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.top_title_tv)
    TextView top_title_tv;
    @BindView(R.id.textview_Right)
    TextView textview_Right;
    @BindView(R.id.screen_name_et)
    EditText screen_name_et;
    @BindView(R.id.time_setting_tv)
    TextView time_setting_tv;
    @BindView(R.id.screen_time_tv)
    TextView screen_time_tv;
    @BindView(R.id.date_setting_tv)
    TextView date_setting_tv;
    @BindView(R.id.repeate_tv_tv)
    TextView repeate_tv_tv;
    @BindView(R.id.device_num_tv)
    TextView device_num_tv;
    @BindView(R.id.add_device_btn)
    TextView add_device_btn;
    @BindView(R.id.add_screen_list_view)
    ListView add_screen_list_view;

    /**
     * Reused for each child activity launched from here; only the latest one is kept.
     */
    private Intent intent;
    /**
     * SWEEKS and SSCHEDULE start empty and are overwritten from the shown text on every confirm,
     * so the request always carries what the views display at that moment.
     */
    String houseId, ALL_DEVICE, type, itemData, SWEEKS = "", SSCHEDULE = "";
    /**
     * listData stays null until an edit-mode load or a device pick sets it; addScreenMethod and
     * onActivityResult check for null, so a scene with no devices posts an empty SCMD array.
     */
    private JSONArray DEVICE_JSON, listData;
    private AddScreenAdapter addScreenAdapter;
    /**
     * GS_ID is filled and sent only in edit mode; START_TIME is kept so the end-time dialog can
     * put it in front of the end time.
     */
    String START_TIME, END_TIME, GS_ID;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_screen);
        // Binding must run before initView, which dereferences every bound view.
        ButterKnife.bind(this);
        houseId = getIntent().getStringExtra("houseId");
        ALL_DEVICE = getIntent().getStringExtra("ALL_DEVICE");
        itemData = getIntent().getStringExtra("itemData");
        // A type of "edit" switches on both the prefill in initView and the GS_ID in the request.
        type = getIntent().getStringExtra("type");
        initView();
    }

    private void initView() {
        top_title_tv.setText("添加场景");
        textview_Right.setText("确定");
        textview_Right.setTextColor(Color.parseColor("#2fa7ff"));
        textview_Right.setVisibility(View.VISIBLE);
        back_btn.setOnClickListener(this);
        textview_Right.setOnClickListener(this);
        add_device_btn.setOnClickListener(this);
        time_setting_tv.setOnClickListener(this);
        date_setting_tv.setOnClickListener(this);

        addScreenAdapter = new AddScreenAdapter(this);
        add_screen_list_view.setAdapter(addScreenAdapter);

        add_screen_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                try {
                    // Only items whose subType is exactly "空调" open the dedicated editor; any
                    // other item, including one with no subType, gets the on/off dialog.
                    if (!TextUtils.isEmpty(addScreenAdapter.getItem(position).optString("subType")) && addScreenAdapter.getItem(position).optString("subType").equals("空调")) {
                        intent = new Intent(AddScreenActivity.this, AirConditionEditActivity.class);
                        // The position goes out and comes back with the result, so
                        // onActivityResult knows which listData entry receives the returned "air"
                        // object.
                        intent.putExtra("index", position);
                        if (addScreenAdapter.getItem(position).optJSONObject("air") != null) {
                            intent.putExtra("air", addScreenAdapter.getItem(position).optJSONObject("air").toString());
                        }
                        // Request code 55 is handled in onActivityResult only when the result code
                        // is also 55.
                        startActivityForResult(intent, 55);
                    } else {
                        final ToastDialog toastDialog = new ToastDialog(AddScreenActivity.this, "设置设备状态", "", "开", "关");
                        toastDialog.setOnClickToastListener(new ToastDialog.OnClickToastListener() {
                            @Override
                            public void doConfirm() {
                                // Confirm stores "ON" on the clicked item and cancel stores "OFF".
                                setStatusData("ON", position);
                                toastDialog.dismiss();
                            }

                            @Override
                            public void doCancel() {
                                setStatusData("OFF", position);
                                toastDialog.dismiss();
                            }
                        });

                        toastDialog.show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        try {
            // Edit mode expects itemData to be a JSON object string; if parsing fails, the
            // exception is caught below and the form stays empty.
            if (type != null && type.equals("edit")) {
                JSONObject dataObject = new JSONObject(itemData);
                GS_ID = dataObject.optString("GS_ID");
                screen_name_et.setText(dataObject.optString("SNAME"));
                // The label next to each prefilled value is cleared, the same way the pickers
                // clear it after a choice.
                if (!TextUtils.isEmpty(dataObject.optString("SSCHEDULE"))) {
                    screen_time_tv.setText(dataObject.optString("SSCHEDULE"));
                    time_setting_tv.setText("");
                }
                if (!TextUtils.isEmpty(dataObject.optString("SWEEKS"))) {
                    repeate_tv_tv.setText(dataObject.optString("SWEEKS"));
                    date_setting_tv.setText("");
                }
                // A missing SCMD becomes an empty array, so later deletes and status changes still
                // have a list to work on.
                if (dataObject.optJSONArray("SCMD") != null) {
                    listData = dataObject.optJSONArray("SCMD");
                } else {
                    listData = new JSONArray();
                }
                addScreenAdapter.setJsonArray(dataObject.optJSONArray("SCMD"));
                // The count is taken from the adapter after it receives the list, so three
                // commands give "共3个设备".
                device_num_tv.setText("共" + addScreenAdapter.getCount() + "个设备");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds listData so the entry at position carries the new status, then hands the list to
     * the adapter. put changes that JSONObject in place, so the new array holds the same objects
     * as the old one; a position outside the list changes nothing.
     */
    private void setStatusData(String status, int position) {

        try {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < listData.length(); i++) {

                if (i == position) {
                    JSONObject JsonObject = listData.getJSONObject(i).put("status", status);
                    jsonArray.put(JsonObject);
                } else {
                    jsonArray.put(listData.getJSONObject(i));
                }
            }
            listData = jsonArray;
            addScreenAdapter.setJsonArray(listData);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_btn) {
            finish();
        } else if (id == R.id.textview_Right) {
            // The name is trimmed, so a name made only of spaces counts as empty and stops the
            // save.
            String SCENE = screen_name_et.getText().toString().trim();
            if (TextUtils.isEmpty(SCENE)) {
                ToastUtil.setShortToast(this, "请输入场景名称");
                return;
            }
            // Schedule and repeat come straight from the display views, so in edit mode any
            // untouched values are resent as they were loaded.
            SSCHEDULE = screen_time_tv.getText().toString().trim();
            SWEEKS = repeate_tv_tv.getText().toString().trim();
            if (type != null && type.equals("edit")) {
                addScreenMethod(SCENE, "edit");
            } else {
                addScreenMethod(SCENE, "");
            }

        } else if (id == R.id.add_device_btn) {
            // The caller's full device list is passed on; the picked devices come back under
            // request code 22.
            intent = new Intent(this, ScreenDeviceListActivity.class);
            intent.putExtra("DEVICE_JSON", ALL_DEVICE);
            startActivityForResult(intent, 22);
        } else if (id == R.id.add_screen_delete) {
            // The row's position is read from the view tag; removing it shifts every later item
            // down by one, which is why the adapter is refreshed from listData straight away.
            int position = (int) v.getTag();
            listData.remove(position);
            addScreenAdapter.setJsonArray(listData);
            device_num_tv.setText("共" + addScreenAdapter.getCount() + "个设备");

        } else if (id == R.id.time_setting_tv) {
            // Picking a start time leads straight into the end-time picker.
            setTime("选择开始时间");

        } else if (id == R.id.date_setting_tv) {
            setRepeat();

        } else if (id == R.id.add_screen_item_layout) {
            String subType = (String) v.getTag();
            if (subType.equals("空调")) {

            }

        }

    }


    /**
     * Offers "每天" or a custom choice. "每天" writes all seven weekday names at once, while the other
     * option opens a multi-select dialog whose picks are joined with commas. The first dialog is
     * dismissed right after the second one is opened.
     */
    private void setRepeat() {

        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("每天");
        arrayList.add("自定义");

        final OneWheelDialog oneDialog = new OneWheelDialog(AddScreenActivity.this, "", arrayList, "设置重复类型");
        oneDialog.setOnConfirmListener(new OneWheelDialog.OnConfirmListener() {
            @Override
            public void confirmItem(String Item, int position) {
                if (Item.equals("每天")) {
                    repeate_tv_tv.setText("周日,周一,周二,周三,周四,周五,周六");
                    date_setting_tv.setText("");
                } else {
                    final ArrayList<String> arrayList = new ArrayList<>();

                    final CustomDateDialog dateDialog = new CustomDateDialog(AddScreenActivity.this, "", arrayList, "选择重复日期");
                    dateDialog.setOnConfirmListener(new CustomDateDialog.OnConfirmListener() {
                        @Override
                        public void confirmItem(ArrayList<String> arrayList) {
                            String arr[] = new String[arrayList.size()];
                            StringBuffer sb = new StringBuffer();
                            for (int i = 0; i < arrayList.size(); i++) {
                                sb.append(arrayList.get(i));
                                sb.append(",");
                                arr[i] = arrayList.get(i);
                            }
                            String s = sb.toString();
                            // This drops the trailing comma, so ["周一","周三"] becomes "周一,周三". An
                            // empty selection leaves an empty string as it is.
                            if (s.length() > 0) {
                                s = s.substring(0, s.length() - 1);
                            }
                            repeate_tv_tv.setText(s);
                            date_setting_tv.setText("");
                            dateDialog.dismiss();
                        }
                    });
                    dateDialog.show();
                }
                oneDialog.dismiss();

            }
        });
        oneDialog.show();
    }

    /**
     * Builds the hour and minute wheels from string-array resources and stores the confirmed pick
     * as START_TIME. This dialog can be cancelled, which leaves the previous schedule text as it
     * was.
     */
    private void setTime(String title) {
        String[] hourStr = getResources().getStringArray(R.array.select_hour_items);
        String[] minites = getResources().getStringArray(R.array.select_minite_items);
        ArrayList<String> hourLt = new ArrayList<>();
        ArrayList<String> mituLt = new ArrayList<>();
        for (int i = 0; i < hourStr.length; i++) {
            hourLt.add(hourStr[i]);
        }
        for (int i = 0; i < minites.length; i++) {
            mituLt.add(minites[i]);
        }
        final TimeWheelDialog timeDialog = new TimeWheelDialog(AddScreenActivity.this, "", hourLt, title, mituLt);
        timeDialog.setCanceledOnTouchOutside(true);
        timeDialog.setCancelable(true);
        timeDialog.setOnConfirmListener(new TimeWheelDialog.OnConfirmListener() {
            @Override
            public void confirmItem(String hour, String minutes) {
                // Only the first two characters of each wheel item are kept, so hour "08" and
                // minutes "30" give "08:30"; each item must therefore have at least two
                // characters.
                START_TIME = hour.substring(0, 2) + ":" + minutes.substring(0, 2);
                screen_time_tv.setText(START_TIME);
                time_setting_tv.setText("");
                Log.e("zero", hour);
                timeDialog.dismiss();

                setTimeEnd("选择结束时间");
            }
        });

        timeDialog.show();
    }

    /**
     * Picks the second half of the time range. It cannot be cancelled by back or an outside touch,
     * so once a start time is confirmed the user must confirm an end time too.
     */
    private void setTimeEnd(String title) {
        String[] hourStr = getResources().getStringArray(R.array.select_hour_items);
        String[] minites = getResources().getStringArray(R.array.select_minite_items);
        ArrayList<String> hourLt = new ArrayList<>();
        ArrayList<String> mituLt = new ArrayList<>();
        for (int i = 0; i < hourStr.length; i++) {
            hourLt.add(hourStr[i]);
        }
        for (int i = 0; i < minites.length; i++) {
            mituLt.add(minites[i]);
        }
        final TimeWheelDialog timeDialog = new TimeWheelDialog(AddScreenActivity.this, "", hourLt, title, mituLt);
        timeDialog.setCanceledOnTouchOutside(false);
        timeDialog.setCancelable(false);
        timeDialog.setOnConfirmListener(new TimeWheelDialog.OnConfirmListener() {
            @Override
            public void confirmItem(String hour, String minutes) {
                END_TIME = hour.substring(0, 2) + ":" + minutes.substring(0, 2);
                // With start "08:30" and end "18:00" the display becomes "08:30-18:00", which
                // onClick later sends as SSCHEDULE.
                screen_time_tv.setText(START_TIME + "-" + END_TIME);
                Log.e("zero", hour);
                time_setting_tv.setText("");
                timeDialog.dismiss();

            }
        });

        timeDialog.show();

    }


    /**
     * Builds the request body: GS_ID (edit only), SWEEKS, SSCHEDULE, SNAME and an SCMD array with
     * one command per listData entry. Each command's type follows its subType: "空调" gives
     * "ControlCMD" with the stored "air" object as its code, "窗帘" gives "CurtainMove", and
     * anything else gives "SwitchOnOff".
     */
    private void addScreenMethod(String SNAME, String eidt) {
        try {
            JSONObject jsonObject = new JSONObject();
            if (eidt != null && eidt.equals("edit")) {
                jsonObject.put("GS_ID", GS_ID);

            }
            jsonObject.put("SWEEKS", SWEEKS);
            jsonObject.put("SSCHEDULE", SSCHEDULE);
            jsonObject.put("SNAME", SNAME);
            JSONArray jsonArray1 = new JSONArray();
            if (listData != null) {
                for (int i = 0; i < listData.length(); i++) {
                    String deviceType = listData.getJSONObject(i).optString("subType");
                    String id = listData.getJSONObject(i).optString("id");
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("subType", deviceType);
                    if (deviceType.equals("空调")) {
                        jsonObject1.put("type", "ControlCMD");
                        // When no "air" object was saved, optJSONObject returns null, and put with
                        // a null value leaves out the "code" key.
                        jsonObject1.put("code", listData.getJSONObject(i).optJSONObject("air"));
                    } else if (deviceType.equals("窗帘")) {
                        jsonObject1.put("type", "CurtainMove");
                    } else {
                        jsonObject1.put("type", "SwitchOnOff");
                    }
                    jsonObject1.put("id", id);
                    // A missing status is sent as an empty string, since optString falls back to
                    // "".
                    jsonObject1.put("status", listData.getJSONObject(i).optString("status"));
                    jsonArray1.put(jsonObject1);
                }

            }
            jsonObject.put("SCMD", jsonArray1);
            String url = "http://server.example:6062/SMART-OSS/api";
            String URL = "/gateway/sence";
            url = ImageToolUtil.getStringUrl(url, URL);

            // The placeholder host is swapped for the configured server address
            url = url.replace("server.example:6062", SharePreferenceUtil.getdefaultServerIp(this));

            // The method name is passed as a tag, and requestSuccess matches the same string to
            // recognise the response to this call.
            postChange(url, jsonObject, SharePreferenceUtil.getPhone(this), Request.Method.POST, "", "addScreenMethod", true);

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void requestSuccess(JSONObject result, String methodName) {
        super.requestSuccess(result, methodName);
        android.util.Log.e("zero", methodName + "=========" + result.toString());
        try {
            if (methodName.equals("addScreenMethod")) {
                // A missing code or desc throws and is caught below, so no toast is shown; any
                // code other than 0 keeps the form open for another try.
                if (result.getInt("code") == 0) {
                    ToastUtil.setShortToast(this, result.getString("desc"));
                    finish();
                } else {
                    ToastUtil.setShortToast(this, result.getString("desc"));
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // A device pick replaces the whole list and resets each entry to "OFF", so any
            // statuses and air settings chosen before are dropped.
            if (requestCode == 22 && resultCode == 22) {
                JSONArray jsonArray = new JSONArray(data.getStringExtra("listData"));
                listData = new JSONArray();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i).put("status", "OFF");
                    listData.put(jsonObject);
                }

                addScreenAdapter.setJsonArray(listData);
                device_num_tv.setText("共" + addScreenAdapter.getCount() + "个设备");

            } else if (requestCode == 55 && resultCode == 55) {
                JSONObject air = new JSONObject(data.getStringExtra("air"));
                // A missing index falls back to 0, the first device.
                index = data.getIntExtra("index", 0);
                android.util.Log.e("zero", air.toString());
                if (listData != null) {
                    listData.getJSONObject(index).put("air", air);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Set from the air-editor result to choose which device receives the returned settings.
     */
    private int index;

}
