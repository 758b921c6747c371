/*
 * Shows an air-conditioner state passed in as a JSON string, lets the user edit it, and hands the
 * edited JSON back to the caller. onCreate parses the "air" extra into jsonObject, connects every
 * control to onClick through initView, and draws the state with setAirStatus. Each click writes
 * one key of jsonObject and redraws the whole screen from it, so the JSON object rather than the
 * views holds the current state. Back returns the JSON and the received index with result code 55;
 * when no JSON arrived, every button except back is ignored.
 */
package com.daldevia.minikey.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;

import org.json.JSONException;
import org.json.JSONObject;

public class AirConditionEditActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.top_title_tv)
    TextView top_title_tv;
    @BindView(R.id.image_delete)
    ImageView image_delete;
    @BindView(R.id.image_set)
    ImageView image_set;
    @BindView(R.id.mTemperature_tv)
    TextView mTemperature_tv;            //温度
    @BindView(R.id.wind_speed_low_btn)
    ImageView wind_speed_low_btn;        //风速 低
    @BindView(R.id.wind_speed_middle_btn)
    ImageView wind_speed_middle_btn;    //风速 中
    @BindView(R.id.wind_speed_high_btn)
    ImageView wind_speed_high_btn;        //风速 高
    @BindView(R.id.air_img_1)
    ImageView air_img_1;                //制冷
    @BindView(R.id.air_tv_1)
    TextView air_tv_1;
    @BindView(R.id.air_img_2)
    ImageView air_img_2;                //制热
    @BindView(R.id.air_tv_2)
    TextView air_tv_2;
    @BindView(R.id.air_img_3)
    ImageView air_img_3;                //送风
    @BindView(R.id.air_tv_3)
    TextView air_tv_3;
    @BindView(R.id.air_img_4)
    ImageView air_img_4;                //除湿
    @BindView(R.id.air_tv_4)
    TextView air_tv_4;
    @BindView(R.id.air_img_5)
    ImageView air_img_5;                //自动风
    @BindView(R.id.air_tv_5)
    TextView air_tv_5;
    @BindView(R.id.air_img_6)
    ImageView air_img_6;                //上下风向
    @BindView(R.id.air_tv_6)
    TextView air_tv_6;
    @BindView(R.id.air_img_7)
    ImageView air_img_7;                //左右风向
    @BindView(R.id.air_tv_7)
    TextView air_tv_7;
    @BindView(R.id.air_img_8)
    ImageView air_img_8;                //开关
    @BindView(R.id.air_tv_8)
    TextView air_tv_8;
    @BindView(R.id.wd_reduce_btn)
    ImageView wd_reduce_btn;            //温度-
    @BindView(R.id.wd_add_btn)
    ImageView wd_add_btn;                //温度+

    /**
     * Raw JSON text from the launching intent's "air" extra; when the extra is missing this is
     * null and jsonObject stays null.
     */
    String air;
    /**
     * Read only for the title, which falls back to 空调 when this is null or empty.
     */
    String name;
    /**
     * Position received under "index" (0 when absent); it is never changed here and is returned
     * unchanged with the result.
     */
    private int index = 0;
    /**
     * Current unit state under the keys mTemperature, mWindRate, mMode, mWindDirection,
     * mAutomaticWindDirection and mPower. Every click updates it and setAirStatus redraws from it.
     */
    private JSONObject jsonObject;
    private JSONObject itemJson;
    /**
     * Scratch value for the temperature buttons: parsed from the displayed text, stepped, then
     * written back into jsonObject.
     */
    private int mTemperature;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_air_condition);
        // Binding has to follow setContentView, since the views are looked up in the inflated
        // layout, and precede initView, which uses every bound field.
        ButterKnife.bind(this);
        try {
            air = getIntent().getStringExtra("air");
            index = getIntent().getIntExtra("index", 0);
            if (air != null) {
                // A malformed string throws here and control jumps to the catch, skipping both
                // initView and setAirStatus, so no listener gets attached.
                jsonObject = new JSONObject(air);
            }
            initView();
            setAirStatus();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化控件
     */
    private void initView() {
        //设置标题
        top_title_tv.setText(TextUtils.isEmpty(name) ? "空调" : name);
        image_delete.setVisibility(View.GONE);
        image_set.setVisibility(View.GONE);
        image_delete.setOnClickListener(this);
        // Every control shares this activity as its listener, and onClick tells them apart by view
        // id.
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

    /**
     * 空调信息设置
     */
    private void setAirStatus() {
        // getInt throws JSONException when a key is missing or not numeric, and the catch abandons
        // the rest of the redraw. Controls after the failing key keep whatever look they had
        // before.
        try {
            if (jsonObject != null) {
                // getString returns a number stored with put(int) as text, so a stored 24 shows as
                // "24", which the temperature buttons parse back.
                mTemperature_tv.setText(jsonObject.getString("mTemperature"));
                // The values 2, 3 and 4 press the low, middle and high buttons respectively; any
                // other value, such as 0 or 1, leaves all three unpressed.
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
                // Exactly one of the first five mode icons ends up pressed, with its label in the
                // highlight colour and the other four in the plain colour. Codes 2, 5, 4 and 3
                // select air_img_1, air_img_2, air_img_3 and air_img_4, and every other code
                // selects air_img_5.
                if (jsonObject.getInt("mMode") == 2) {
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
                // Only 2 shows the up-down icon pressed; onClick flips the value between 1 and 2.
                if (jsonObject.getInt("mWindDirection") == 2) {
                    air_img_6.setImageResource(R.drawable.updown_press);
                    air_tv_6.setTextColor(Color.parseColor("#2fa7ff"));
                } else {
                    air_img_6.setImageResource(R.drawable.updown_normal);
                    air_tv_6.setTextColor(Color.parseColor("#737373"));
                }
                // Unlike the other switches, 0 shows the left-right icon pressed and any other
                // value shows it normal.
                if (jsonObject.getInt("mAutomaticWindDirection") == 0) {
                    air_img_7.setImageResource(R.drawable.left_right_press);
                    air_tv_7.setTextColor(Color.parseColor("#2fa7ff"));
                } else {
                    air_img_7.setImageResource(R.drawable.left_right_normal);
                    air_tv_7.setTextColor(Color.parseColor("#737373"));
                }
                // 0 draws the power icon unpressed, and any non-zero value draws it pressed.
                if (jsonObject.getInt("mPower") == 0) {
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
    public void onClick(View view) {
        // With no parsed state only back responds, and it finishes without calling setResult, so
        // the caller receives no data.
        if (jsonObject == null) {
            if (view.getId() == R.id.back_btn) {
                finish();
            }
            return;
        }
        switch (view.getId()) {
            case R.id.back_btn: {
                Intent intent = new Intent();
                intent.putExtra("air", jsonObject.toString());
                intent.putExtra("index", index);
                // Returns the edited JSON as text together with the received index, under result
                // code 55.
                setResult(55, intent);
                finish();
                break;
            }
            case R.id.wd_reduce_btn: {
                try {
                    // Steps from the displayed text, not from jsonObject, so it relies on
                    // setAirStatus having written the current temperature to the view. The floor
                    // is 16: 17 becomes 16 and 16 stays 16. The value is stored even when it did
                    // not change.
                    mTemperature = Integer.parseInt(mTemperature_tv.getText().toString());
                    if (mTemperature > 16)
                        mTemperature--;
                    jsonObject.put("mTemperature", mTemperature);
                    setAirStatus();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            }
            case R.id.wd_add_btn: {
                try {
                    // The ceiling is 30: 29 becomes 30 and 30 stays 30. A value already outside
                    // the range only moves toward it; 32 stays 32 on this button and becomes 31 on
                    // the reduce button.
                    mTemperature = Integer.parseInt(mTemperature_tv.getText().toString());
                    if (mTemperature < 30)
                        mTemperature++;
                    jsonObject.put("mTemperature", mTemperature);
                    setAirStatus();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            }
            case R.id.wind_speed_low_btn: {
                try {
                    // Writes the same code that setAirStatus checks for the low button, so the
                    // redraw presses it at once; the middle and high cases below use 3 and 4.
                    jsonObject.put("mWindRate", 2);
                    setAirStatus();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            }
            case R.id.wind_speed_middle_btn: {
                try {
                    jsonObject.put("mWindRate", 3);
                    setAirStatus();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            }
            case R.id.wind_speed_high_btn: {
                try {
                    jsonObject.put("mWindRate", 4);
                    setAirStatus();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
            // The mode codes do not follow the icon order: air_img_1 writes 2, air_img_2 writes 5,
            // air_img_3 writes 4 and air_img_4 writes 3, matching the branches in setAirStatus.
            case R.id.air_img_1: {    //制冷
                try {
                    jsonObject.put("mMode", 2);
                    setAirStatus();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
            case R.id.air_img_2: {    //制热
                try {
                    jsonObject.put("mMode", 5);
                    setAirStatus();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
            case R.id.air_img_3: {    //送风
                try {
                    jsonObject.put("mMode", 4);
                    setAirStatus();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
            case R.id.air_img_4: {    //除湿
                try {
                    jsonObject.put("mMode", 3);
                    setAirStatus();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
            case R.id.air_img_5:    //自动风
            {
                try {
                    // 1 matches none of the numbered mode branches in setAirStatus, so the redraw
                    // falls to its else branch and presses air_img_5.
                    jsonObject.put("mMode", 1);
                    setAirStatus();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
            case R.id.air_img_6: {
                try {
                    // 1 becomes 2, and any other value, including 2 or 0, becomes 1. If the key is
                    // absent getInt throws, and the catch skips both the write and the redraw.
                    if (jsonObject.getInt("mWindDirection") == 1) {
                        jsonObject.put("mWindDirection", 2);
                    } else {
                        jsonObject.put("mWindDirection", 1);
                    }
                    setAirStatus();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
            case R.id.air_img_7: {
                try {
                    // 0 becomes 1 and any other value becomes 0; because setAirStatus presses this
                    // icon at 0, a click on a 0 state removes its highlight.
                    if (jsonObject.getInt("mAutomaticWindDirection") == 0) {
                        jsonObject.put("mAutomaticWindDirection", 1);
                    } else {
                        jsonObject.put("mAutomaticWindDirection", 0);
                    }
                    setAirStatus();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
            case R.id.air_img_8:    //开关
            {
                try {
                    // 0 becomes 1 and any other value becomes 0, so a stored 2 toggles to 0, not
                    // to 1.
                    if (jsonObject.getInt("mPower") == 0) {
                        jsonObject.put("mPower", 1);
                    } else {
                        jsonObject.put("mPower", 0);
                    }
                    setAirStatus();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
