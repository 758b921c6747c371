/*
 * Runs infrared matching of an air conditioner through a gateway and shows the outcome. initView
 * reads the mode title, tips, house id, infrared device JSON and air id from the launching intent.
 * The match button sends either a re-match or a first-match request, and both responses come back
 * under the tag "matchIrDevice". A successful response stores the returned id and starts polling
 * irDeviceStatus through the shared handler, runnable and count. Only a status response handled
 * once count has reached 5 decides success or failure, and request errors stop the polling and
 * reset count.
 */
package com.daldevia.minikey.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.app.MinikeyApplicationInstance;
import com.daldevia.minikey.smart.SmartCommunityFragment;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.linphone.mediastream.Log;

public class AirMatchActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.top_title_tv)
    TextView top_title_tv;
    @BindView(R.id.match_btn)
    TextView match_btn;
    @BindView(R.id.air_match_tips)
    TextView air_match_tips;
    @BindView(R.id.textview_Right)
    TextView textview_Right;
    /**
     * Device id sent when re-matching, taken from the "airId" extra.
     */
    String airId;
    Handler handler = new Handler();
    String redDevice;
    String houseId;
    String title = "";
    /**
     * Number of status requests sent in the current match. It is reset to 0 when a result is shown
     * or a request fails.
     */
    int count = 0;
    /**
     * Match id returned in the data of a successful match response, and used by every status poll.
     */
    String id;
    private JSONObject jsonRed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_air_match);
        ButterKnife.bind(this);
        MinikeyApplicationInstance.addActivity(this);
        initView();
    }

    private void initView() {
        title = getIntent().getStringExtra("title");
        String tips = getIntent().getStringExtra("tips");
        houseId = getIntent().getStringExtra("houseId");
        redDevice = getIntent().getStringExtra("redDevice");
        airId = getIntent().getStringExtra("airId");
        // Only the automatic-match title adds a right-hand "手动匹配" link that opens
        // SelectModelActivity. The same title text is shown on the match button and picks the
        // request it sends.
        if (title.equals("自动匹配")) {
            textview_Right.setVisibility(View.VISIBLE);
            textview_Right.setText("手动匹配");
            textview_Right.setTextColor(Color.parseColor("#2fa7ff"));
            textview_Right.setOnClickListener(this);
        }

        top_title_tv.setText("空调匹配");
        match_btn.setText(title);
        air_match_tips.setText(tips);
        back_btn.setOnClickListener(this);
        match_btn.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.textview_Right:
                Intent intent = new Intent(this, SelectModelActivity.class);
                intent.putExtra("house_id", houseId);
                intent.putExtra("redDevice", redDevice);
                startActivity(intent);
                break;
            case R.id.match_btn:
                try {
                    showLoadDialog("正在匹配...");
                    // The "重新匹配" mode sends the stored air id. Any other title parses the infrared
                    // device JSON from the intent and sends its "id" field.
                    if (title.equals("重新匹配")) {
                        reMatchIrDevice(airId);
                    } else {
                        if (!TextUtils.isEmpty(redDevice)) {
                            jsonRed = new JSONObject(redDevice);
                        }
                        postMatchDevice(jsonRed.optString("id"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    // Polls the match status every 2 seconds, at most 5 times
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The first poll is already counted. Ticks at 2, 4, 6 and 8 seconds raise count to 2,
            // 3, 4 and 5, and each tick sends a request. The tick at 10 seconds finds count at 5
            // and does not reschedule, so five status requests go out in total.
            if (count < 5) {
                count++;
                getDeviceStatus(id);
                handler.postDelayed(runnable, 2000);
            }
        }
    };

    private void postMatchDevice(String idString) {
        String reqUrl = ImageToolUtil.getStringUrl("http://smart-server.example:6062/SMART-OSS/api", "/gateway/matchIrDevice");
        // The placeholder host and port in the URL are replaced with the server address saved in
        // preferences.
        reqUrl = reqUrl.replace("smart-server.example:6062", SharePreferenceUtil.getdefaultServerIp(this));
        Map<String, String> map = new HashMap<>();
        map.put("subType", "空调");
        map.put("id", idString);
        postChange(reqUrl, map, SharePreferenceUtil.getPhone(this), Request.Method.POST, "AirMatchActivity", "matchIrDevice", false);
    }

    private void reMatchIrDevice(String idString) {
        // Re-matching uses GET with the id in the query string. It reuses the "matchIrDevice" tag,
        // so its response starts the same polling as a first match.
        String reqUrl = "http://smart-server.example:6062/SMART-OSS/api" + "/gateway/reMatchIrDevice?id=" + idString;
        reqUrl = reqUrl.replace("smart-server.example:6062", SharePreferenceUtil.getdefaultServerIp(this));
        getMethod(reqUrl, Request.Method.GET, "AirMatchActivity", "matchIrDevice", false);
    }

    @Override
    protected void requestSuccess(JSONObject response, String tag) {
        super.requestSuccess(response, tag);

        try {
            Log.e("zero", tag + "==============" + response.toString());
            if (tag.equals("matchIrDevice")) {
                if (response.getInt("code") == 0) {
                    id = response.optString("data");
                    // The first status request goes out at once and counts as one. The runnable
                    // takes over two seconds later.
                    getDeviceStatus(id);
                    count++;
                    handler.postDelayed(runnable, 2000);
                } else {
                    // A non-zero code shows the server's desc text and closes the dialog, and no
                    // polling starts.
                    ToastUtil.setShortToast(this, response.optString("desc"));
                    dismissProgressDialog();
                }
            } else if (tag.equals("irDeviceStatus")) {
                if (response.getInt("code") == 0) {  //请求接口成功，对数据进行解析
                    // Status responses that arrive while count is below 5 are ignored, whatever
                    // their data says. The first one handled after the fifth request decides the
                    // outcome, and removing the callbacks cancels any pending tick.
                    if (count >= 5) {
                        dismissProgressDialog();
                        handler.removeCallbacks(runnable);
                        count = 0;
                        // A data value of the text "false" means failure. Any other value counts
                        // as a match.
                        if (response.getString("data").equals("false")) {
                            setToast("匹配失败,请重新匹配!");
                        } else {
                            setToast("匹配成功!");
                            SmartCommunityFragment.refreshDevice();
                            // A re-match closes only this screen. A first match finishes each
                            // activity in the application's list, and onCreate added this one to
                            // that list.
                            if (title.equals("重新匹配")) {
                                finish();
                            } else {
                                for (Activity activity : MinikeyApplicationInstance.getList()) {
                                    activity.finish();
                                }
                            }
                        }
                    }
                } else {
                    // A failed status code is also ignored until count reaches 5. After that it is
                    // reported as a plain failure.
                    if (count >= 5) {
                        dismissProgressDialog();
                        handler.removeCallbacks(runnable);
                        count = 0;
                        setToast("匹配失败!");
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    public void setToast(String string) {
        Toast toast = Toast.makeText(this, string, Toast.LENGTH_LONG);
        // The toast's default view is cast to LinearLayout and set vertical, so the image can sit
        // above the text at index 0.
        LinearLayout linearLayout = (LinearLayout) toast.getView();
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        ImageView imageView = new ImageView(getApplicationContext());
        // Only this exact text gets the fail image. Any other text, including "匹配失败!", shows the
        // success image.
        if (string.equals("匹配失败,请重新匹配!")) {
            imageView.setImageResource(R.drawable.match_fail);
        } else {
            imageView.setImageResource(R.drawable.match_success);
        }

        linearLayout.addView(imageView, 0);
        //设置toast显示的位置
        linearLayout.setGravity(Gravity.CENTER);
        toast.show();
    }

    @Override
    protected void requestError(VolleyError error) {
        super.requestError(error);
        // Stopping the runnable and zeroing count here lets the next press of the match button
        // poll from the start.
        dismissProgressDialog();
        handler.removeCallbacks(runnable);
        count = 0;
    }

    private void getDeviceStatus(String id) {
        String reqUrl = "http://smart-server.example:6062/SMART-OSS/api" + "/gateway/irDeviceStatus?id=" + id;
        reqUrl = reqUrl.replace("smart-server.example:6062", SharePreferenceUtil.getdefaultServerIp(this));
        // The irDeviceStatus tag routes the response to the counting branch of requestSuccess.
        getMethod(reqUrl, Request.Method.GET, "AirMatchActivity", "irDeviceStatus", false);
    }
}
