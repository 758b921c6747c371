/*
 * Remote control screen for one infrared air conditioner: it shows the unit's state from the JSON
 * item passed in the intent and sends each change to the server. onCreate parses the item into
 * itemJson and its "air" sub-object into jsonObject, which holds the working state, and
 * setAirStatus paints buttons, icons and text colors from it. Each control click edits jsonObject
 * and calls controlAir, which posts the whole state. requestSuccess then replaces jsonObject with
 * the returned data, posts a sticky "refresh" event and repaints. The delete and re-match buttons
 * act on the device id held in itemJson.
 */
package com.daldevia.minikey.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class AirConditionActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Title text, house id and raw device JSON, all read from the intent in onCreate.
     */
    String name;
    String houseId;
    String air;
    @BindView(R.id.top_title_tv)
    TextView top_title_tv;
    @BindView(R.id.image_set)
    ImageView image_set;
    @BindView(R.id.image_delete)
    ImageView image_delete;
    /**
     * itemJson is the whole device record and supplies id, name and subType for requests;
     * jsonObject is its "air" state object, edited by clicks and replaced by the server's reply.
     */
    private JSONObject itemJson, jsonObject;
    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.wd_reduce_btn)
    ImageView wd_reduce_btn;
    @BindView(R.id.wd_add_btn)
    ImageView wd_add_btn;
    /**
     * Scratch value for the temperature buttons, read back from the shown text on each click.
     */
    private int mTemperature;
    @BindView(R.id.mTemperature_tv)
    TextView mTemperature_tv;
    @BindView(R.id.wind_speed_low_btn)
    ImageView wind_speed_low_btn;
    @BindView(R.id.wind_speed_middle_btn)
    ImageView wind_speed_middle_btn;
    @BindView(R.id.wind_speed_high_btn)
    ImageView wind_speed_high_btn;
    @BindView(R.id.air_img_1)
    ImageView air_img_1;
    @BindView(R.id.air_img_2)
    ImageView air_img_2;
    @BindView(R.id.air_img_3)
    ImageView air_img_3;
    @BindView(R.id.air_img_4)
    ImageView air_img_4;
    @BindView(R.id.air_img_5)
    ImageView air_img_5;
    @BindView(R.id.air_img_6)
    ImageView air_img_6;
    @BindView(R.id.air_img_7)
    ImageView air_img_7;
    @BindView(R.id.air_img_8)
    ImageView air_img_8;
    @BindView(R.id.air_tv_1)
    TextView air_tv_1;
    @BindView(R.id.air_tv_2)
    TextView air_tv_2;
    @BindView(R.id.air_tv_3)
    TextView air_tv_3;
    @BindView(R.id.air_tv_4)
    TextView air_tv_4;
    @BindView(R.id.air_tv_5)
    TextView air_tv_5;
    @BindView(R.id.air_tv_6)
    TextView air_tv_6;
    @BindView(R.id.air_tv_7)
    TextView air_tv_7;
    @BindView(R.id.air_tv_8)
    TextView air_tv_8;
    /**
     * Value written into mPower by every controlAir call; it starts at 1, and only the power
     * button can set it to 0.
     */
    private int power = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_air_condition);
        // Binding must happen before onCreate touches any annotated view field.
        ButterKnife.bind(AirConditionActivity.this);
        try {
            name = getIntent().getStringExtra("name");
            houseId = getIntent().getStringExtra("houseId");
            air = getIntent().getStringExtra("item");
            // Without an item extra jsonObject stays null, and optJSONObject also yields null when
            // there is no "air" key; in both cases setAirStatus paints nothing.
            if (air != null) {
                itemJson = new JSONObject(air);
                jsonObject = itemJson.optJSONObject("air");
            }
            // Both calls sit inside the try, so a parse error in the item skips wiring the
            // listeners as well as painting the state.
            initView();
            setAirStatus();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        // Falls back to a fixed title when no name was passed.
        top_title_tv.setText(TextUtils.isEmpty(name) ? "空调" : name);
        image_delete.setVisibility(View.VISIBLE);
        image_set.setVisibility(View.VISIBLE);

        image_delete.setOnClickListener(this);
        image_set.setOnClickListener(this);
        back_btn.setOnClickListener(this);
        wd_reduce_btn.setOnClickListener(this);
        wd_add_btn.setOnClickListener(this);
        wind_speed_low_btn.setOnClickListener(this);
        wind_speed_middle_btn.setOnClickListener(this);
        wind_speed_high_btn.setOnClickListener(this);
        air_img_1.setOnClickListener(this);
        air_img_2.setOnClickListener(this);
        air_img_3.setOnClickListener(this);
        air_img_4.setOnClickListener(this);
        air_img_5.setOnClickListener(this);
        air_img_6.setOnClickListener(this);
        air_img_7.setOnClickListener(this);
        air_img_8.setOnClickListener(this);
    }

    private void setAirStatus() {
        try {
            if (jsonObject != null) {
                // Each getString or getInt throws JSONException on a missing key, which stops
                // painting at that point; views already updated keep their new look.
                mTemperature_tv.setText(jsonObject.getString("mTemperature"));
                // Wind rates 2, 3 and 4 press the low, middle and high buttons; any other value
                // leaves all three normal, so at most one is shown pressed.
                if (jsonObject.getInt("mWindRate") == 2) {
                    wind_speed_low_btn.setBackgroundResource(R.drawable.wind_speed_press);
                    wind_speed_middle_btn.setBackgroundResource(R.drawable.wind_speed_normal);
                    wind_speed_high_btn.setBackgroundResource(R.drawable.wind_speed_normal);
                } else if (jsonObject.getInt("mWindRate") == 3) {
                    wind_speed_low_btn.setBackgroundResource(R.drawable.wind_speed_normal);
                    wind_speed_middle_btn.setBackgroundResource(R.drawable.wind_speed_press);
                    wind_speed_high_btn.setBackgroundResource(R.drawable.wind_speed_normal);
                } else if (jsonObject.getInt("mWindRate") == 4) {
                    wind_speed_low_btn.setBackgroundResource(R.drawable.wind_speed_normal);
                    wind_speed_middle_btn.setBackgroundResource(R.drawable.wind_speed_normal);
                    wind_speed_high_btn.setBackgroundResource(R.drawable.wind_speed_press);
                } else {
                    wind_speed_low_btn.setBackgroundResource(R.drawable.wind_speed_normal);
                    wind_speed_middle_btn.setBackgroundResource(R.drawable.wind_speed_normal);
                    wind_speed_high_btn.setBackgroundResource(R.drawable.wind_speed_normal);
                }
                /**mMode   1：自动模式；2：制冷模式 ；3：抽湿模式  ；4：送风模式  ；5：制热模式*/
                if (jsonObject.getInt("mMode") == 2) {
                    // This branch and the three after it light one button for modes 2, 5, 4 and 3
                    // in turn (first, second, third, fourth); every other mode, including 1,
                    // reaches the final branch, which lights the fifth. Each branch gives one
                    // button the pressed icon and highlight color and the other four the normal
                    // icon and plain color.
                    air_img_1.setImageResource(R.drawable.cool_press);
                    air_tv_1.setTextColor(Color.parseColor("#2fa7ff"));
                    air_img_2.setImageResource(R.drawable.hot_normal);
                    air_tv_2.setTextColor(Color.parseColor("#737373"));
                    air_img_3.setImageResource(R.drawable.wind_normal);
                    air_tv_3.setTextColor(Color.parseColor("#737373"));
                    air_img_4.setImageResource(R.drawable.wet_normal);
                    air_tv_4.setTextColor(Color.parseColor("#737373"));
                    air_img_5.setImageResource(R.drawable.auto_wind_normal);
                    air_tv_5.setTextColor(Color.parseColor("#737373"));
                } else if (jsonObject.getInt("mMode") == 3) {
                    air_img_1.setImageResource(R.drawable.cool_normal);
                    air_tv_1.setTextColor(Color.parseColor("#737373"));
                    air_img_2.setImageResource(R.drawable.hot_normal);
                    air_tv_2.setTextColor(Color.parseColor("#737373"));
                    air_img_3.setImageResource(R.drawable.wind_normal);
                    air_tv_3.setTextColor(Color.parseColor("#737373"));
                    air_img_4.setImageResource(R.drawable.wet_press);
                    air_tv_4.setTextColor(Color.parseColor("#2fa7ff"));
                    air_img_5.setImageResource(R.drawable.auto_wind_normal);
                    air_tv_5.setTextColor(Color.parseColor("#737373"));
                } else if (jsonObject.getInt("mMode") == 4) {
                    air_img_1.setImageResource(R.drawable.cool_normal);
                    air_tv_1.setTextColor(Color.parseColor("#737373"));
                    air_img_2.setImageResource(R.drawable.hot_normal);
                    air_tv_2.setTextColor(Color.parseColor("#737373"));
                    air_img_3.setImageResource(R.drawable.wind_press);
                    air_tv_3.setTextColor(Color.parseColor("#2fa7ff"));
                    air_img_4.setImageResource(R.drawable.wet_normal);
                    air_tv_4.setTextColor(Color.parseColor("#737373"));
                    air_img_5.setImageResource(R.drawable.auto_wind_normal);
                    air_tv_5.setTextColor(Color.parseColor("#737373"));
                } else if (jsonObject.getInt("mMode") == 5) {
                    air_img_1.setImageResource(R.drawable.cool_normal);
                    air_tv_1.setTextColor(Color.parseColor("#737373"));
                    air_img_2.setImageResource(R.drawable.hot_press);
                    air_tv_2.setTextColor(Color.parseColor("#2fa7ff"));
                    air_img_3.setImageResource(R.drawable.wind_normal);
                    air_tv_3.setTextColor(Color.parseColor("#737373"));
                    air_img_4.setImageResource(R.drawable.wet_normal);
                    air_tv_4.setTextColor(Color.parseColor("#737373"));
                    air_img_5.setImageResource(R.drawable.auto_wind_normal);
                    air_tv_5.setTextColor(Color.parseColor("#737373"));
                } else {
                    air_img_1.setImageResource(R.drawable.cool_normal);
                    air_tv_1.setTextColor(Color.parseColor("#737373"));
                    air_img_2.setImageResource(R.drawable.hot_normal);
                    air_tv_2.setTextColor(Color.parseColor("#737373"));
                    air_img_3.setImageResource(R.drawable.wind_normal);
                    air_tv_3.setTextColor(Color.parseColor("#737373"));
                    air_img_4.setImageResource(R.drawable.wet_normal);
                    air_tv_4.setTextColor(Color.parseColor("#737373"));
                    air_img_5.setImageResource(R.drawable.auto_wind_press);
                    air_tv_5.setTextColor(Color.parseColor("#2fa7ff"));
                }
                /**mWindDirection   1：不动  ；2：上下摆风*/
                if (jsonObject.getInt("mWindDirection") == 2) {
                    // Only value 2 lights the sixth button; 1 or anything else shows it normal.
                    air_img_6.setImageResource(R.drawable.updown_press);
                    air_tv_6.setTextColor(Color.parseColor("#2fa7ff"));
                } else {
                    air_img_6.setImageResource(R.drawable.updown_normal);
                    air_tv_6.setTextColor(Color.parseColor("#737373"));
                }
                /** mAutomaticWindDirection   0：自动风向  ；1：手动风向*/
                if (jsonObject.getInt("mAutomaticWindDirection") == 0) {
                    // Here the pressed look goes with 0, the reverse of the other toggles; any
                    // non-zero value shows it normal.
                    air_img_7.setImageResource(R.drawable.left_right_press);
                    air_tv_7.setTextColor(Color.parseColor("#2fa7ff"));
                } else {
                    air_img_7.setImageResource(R.drawable.left_right_normal);
                    air_tv_7.setTextColor(Color.parseColor("#737373"));
                }
                /** mPower   0：关机；1：开机*/
                if (jsonObject.getInt("mPower") == 0) {
                    // Power 0 shows the eighth button normal; every other value shows it pressed.
                    air_img_8.setImageResource(R.drawable.close_open_normal);
                    air_tv_8.setTextColor(Color.parseColor("#737373"));
                } else {
                    air_img_8.setImageResource(R.drawable.close_open_press);
                    air_tv_8.setTextColor(Color.parseColor("#2fa7ff"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // State buttons share one pattern: edit one key of jsonObject, then controlAir sends the
        // full object, so untouched keys are resent with their current values.
        switch (v.getId()) {
            case R.id.back_btn:
               finish();
                break;
            case R.id.image_set:
                // Opens the matching screen with a fixed title and tip, passing the house id and,
                // when the item was parsed, the device id.
                Intent intent = new Intent(this, AirMatchActivity.class);
                intent.putExtra("title", "重新匹配");
                intent.putExtra("tips", "提示:如果按下开机键空调没反应,请重新匹配");
                intent.putExtra("houseId", houseId);
                if (itemJson != null && !TextUtils.isEmpty(itemJson.toString())) {
                    intent.putExtra("airId", itemJson.optString("id"));
                }
                startActivity(intent);
                break;
            case R.id.image_delete:
                deleteDevice();
                break;
            case R.id.wd_reduce_btn:
                // Reading the displayed number keeps this button in step with the last painted
                // state; the result is held at 16 or above, so from 17 a tap sends 16 and at 16 it
                // resends 16.
                power = 1;
                try {
                    mTemperature = Integer.parseInt(mTemperature_tv.getText().toString());
                    if (mTemperature > 16) mTemperature -= 1;
                    jsonObject.put("mTemperature", mTemperature);
                    controlAir();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.wd_add_btn:
                // Raises by one up to 30: from 29 a tap sends 30, and at 30 it resends 30.
                power = 1;
                try {
                    mTemperature = Integer.parseInt(mTemperature_tv.getText().toString());
                    if (mTemperature < 30) mTemperature += 1;
                    jsonObject.put("mTemperature", mTemperature);
                    controlAir();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.wind_speed_low_btn:
                // Setting power to 1 means a speed change also powers the unit on, since
                // controlAir copies it into mPower.
                power = 1;
                try {
                    // Low, middle and high send wind rates 2, 3 and 4, the same values
                    // setAirStatus reads back.
                    jsonObject.put("mWindRate", 2);
                    controlAir();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.wind_speed_middle_btn:
                power = 1;
                try {
                    jsonObject.put("mWindRate", 3);
                    controlAir();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.wind_speed_high_btn:
                power = 1;
                try {
                    jsonObject.put("mWindRate", 4);
                    controlAir();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Like every other mode button, choosing cool also switches the unit on.
            case R.id.air_img_1:
                power = 1;
                try {
                    // Button one sends mode 2, two sends 5, three sends 4, four sends 3 and five
                    // sends 1; setAirStatus lights the same buttons for these values.
                    jsonObject.put("mMode", 2);
                    controlAir();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.air_img_2:
                power = 1;
                try {
                    jsonObject.put("mMode", 5);
                    controlAir();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.air_img_3:
                power = 1;
                try {
                    jsonObject.put("mMode", 4);
                    controlAir();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.air_img_4:
                power = 1;
                try {
                    jsonObject.put("mMode", 3);
                    controlAir();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.air_img_5:
                power = 1;
                try {
                    jsonObject.put("mMode", 1);
                    controlAir();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.air_img_6:
                power = 1;
                try {
                    // Toggles between 1 and 2; any value other than 1 becomes 1.
                    if (jsonObject.getInt("mWindDirection") == 1) {
                        jsonObject.put("mWindDirection", 2);
                    } else {
                        jsonObject.put("mWindDirection", 1);
                    }
                    controlAir();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.air_img_7:
                power = 1;
                try {
                    // Toggles between 0 and 1; any non-zero value becomes 0.
                    if (jsonObject.getInt("mAutomaticWindDirection") == 0) {
                        jsonObject.put("mAutomaticWindDirection", 1);
                    } else {
                        jsonObject.put("mAutomaticWindDirection", 0);
                    }
                    controlAir();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.air_img_8:
                try {
                    // The one button that can turn the unit off: stored power 0 turns it on, any
                    // other value turns it off, and power follows so controlAir sends the same
                    // value.
                    if (jsonObject.getInt("mPower") == 0) {
                        power = 1;
                        jsonObject.put("mPower", power);
                    } else {
                        power = 0;
                        jsonObject.put("mPower", power);
                    }
                    controlAir();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void deleteDevice() {
        // The device id from itemJson becomes the id query parameter, and the host part of the
        // fixed URL template is replaced by the server address stored in preferences;
        // requestSuccess treats any method name other than "controlAir" as this delete.
        getMethod(String.format("%s%s%s", "http://server.example:6062/SMART-OSS/api", "/gateway/irDevice?id=", itemJson.optString("id")).replace("server.example:6062", SharePreferenceUtil.getdefaultServerIp(this)), Request.Method.GET, "AirConditionActivity", "deleteDevice", true);
    }

    private void controlAir() {
        try {
            // The request carries the device's house, subType, id and name with the fixed type
            // "ControlCMD", and nests the whole working state under "code".
            JSONObject object = new JSONObject();
            object.put("houseId", houseId);
            object.put("subType", itemJson.optString("subType"));
            object.put("type", "ControlCMD");
            object.put("id", itemJson.optString("id"));
            object.put("name", itemJson.optString("name"));
            // mPower is overwritten from power just before sending, which is how the click
            // handlers' power rule reaches the server; this also changes the local jsonObject.
            jsonObject.put("mPower", power);
            object.put("code", jsonObject);
            // Same host substitution as deleteDevice; the phone number from preferences is passed
            // along with the body.
            postChange(String.format("%s%s", "http://server.example:6062/SMART-OSS/api", "/gateway/rpc").replace("server.example:6062", SharePreferenceUtil.getdefaultServerIp(this)), object, SharePreferenceUtil.getPhone(this), Request.Method.POST, "AirConditionActivity", "controlAir", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void requestSuccess(JSONObject obj, String MethodName) {
        // The base class handles the response first; this screen then tells responses apart only
        // by MethodName.
        super.requestSuccess(obj, MethodName);
        try {
            Log.e("zero",obj.toString());
            if (MethodName.equals("controlAir")) {
                // On code 0 the server's data object becomes the new working state, so the next
                // click edits what the server returned; any other code keeps the local edits in
                // jsonObject and repaints nothing.
                if (obj.getInt("code") == 0) {
                    jsonObject = obj.getJSONObject("data");
                    // A sticky event is also delivered to subscribers that register after it was
                    // posted.
                    EventBus.getDefault().postSticky("refresh");
                    setAirStatus();
                }
            } else {
                // Success of the delete refreshes and closes the screen; failure shows the
                // server's desc text.
                if (obj.getInt("code") == 0) {
                    EventBus.getDefault().postSticky("refresh");
                    finish();
                } else {
                    ToastUtil.setShortToast(this, obj.getString("desc"));
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
