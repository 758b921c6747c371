/*
 * Shows an incoming door call and lets the user answer, reject or remotely open the door. On
 * create it first renders the caller details cached in shared preferences. It then looks up the
 * caller's SIP user name with a GET; a code-0 reply rewrites those cached keys and reruns
 * initView, so the labels and the open button follow the new caller. The open button POSTs the SIP
 * number to the remote-open endpoint, and requestSuccess ends the call once the server answers
 * code 0. Both requests go on the application-wide Volley queue with JSON, user name, token and
 * timestamp headers.
 */
package com.daldevia.minikey.ui.video;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.JsonRequest;
import com.daldevia.minikey.R;
import com.daldevia.minikey.app.MinikeyApplicationInstance;
import com.daldevia.minikey.entity.ComingEntity;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.MapUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;
import com.daldevia.voip.ComingCallBaseActivity;
import com.daldevia.voip.VoipManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.linphone.core.LinphoneCall;

/***
 * 来电界面
 */

public class ComingActivity extends ComingCallBaseActivity implements View.OnClickListener {
    TextView income_door_name_label,income_door_name_labels;
    ImageButton hangup_btn, accept_btn, open_door_btn;
    /**
     * Cached caller details read in initView; the preference reads default to empty strings, so
     * the equals checks on coming_type never see null.
     */
    String xiaoqu = "", shebei = "", sip_address = "", coming_type = "";
    /**
     * SIP user name of the remote party, set by setPhones; it is both the lookup key and the body
     * of the open-door request.
     */
    String addressPhone;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coming);
        // Keeps the screen on and shows this window above the lock screen, so the call can be seen
        // without unlocking.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        // Runs before the lookup, so the labels first show whatever an earlier lookup stored, or
        // empty text, until the GET response arrives.
        initView();
        // Relies on setPhones having set addressPhone before this point; a null value would be
        // appended to the URL as the text null.
        SearchDevideInfo(addressPhone);
        // Sets the same video media direction that PushCallActivity sets before it dials.
        VoipManager.getInstance().setVideoMediaDirection(2);
    }
    @Override
    protected void setPhones(LinphoneCall linphoneCall) {
        // Takes the user part of mCall's remote address; for example sip:1001@host yields 1001.
        this.addressPhone = mCall.getRemoteAddress().getUserName();
    }
    private void SearchDevideInfo(String phone) {
        //根据号码请求设备信息: the calling door's community, name and type, for this screen and TalkingActivity
        String devide_url = ImageToolUtil.getStringUrl("http://api.server.example:6062/SMART-OSS/api", "/door/door?SIP_NO=") + phone;
        getMethod(devide_url, Request.Method.GET, "ComingActivity", "ComingActivity");
    }

    private void initView() {
        income_door_name_label = (TextView) findViewById(R.id.income_door_name_label);
        income_door_name_labels = (TextView) findViewById(R.id.income_door_name_labels);
        accept_btn = (ImageButton) findViewById(R.id.accept_btn);
        hangup_btn = (ImageButton) findViewById(R.id.hangup_btn);
        open_door_btn = (ImageButton) findViewById(R.id.open_door_btn);
        accept_btn.setOnClickListener(this);
        hangup_btn.setOnClickListener(this);
        open_door_btn.setOnClickListener(this);
        // These keys are written by getMethod's success path and by PushCallActivity; a missing
        // key leaves its label empty.
        xiaoqu = SharePreferenceUtil.getPreference(getApplicationContext()).getString("coming_xiaoqu", "");
        shebei = SharePreferenceUtil.getPreference(getApplicationContext()).getString("coming_shebei", "");
        sip_address = SharePreferenceUtil.getPreference(getApplicationContext()).getString("coming_sip", "");
        coming_type = SharePreferenceUtil.getPreference(getApplicationContext()).getString("coming_type", "");

        income_door_name_labels.setText(xiaoqu);//小区
        income_door_name_label.setText(shebei);//设备
        // Example: coming_type "1" shows the open button, while "4" or an empty value hides it
        // here.
        if (coming_type.equals("0") || coming_type.equals("1")) {//来电类型为0或1时显示'开门'
            open_door_btn.setVisibility(View.VISIBLE);
        } else {
            open_door_btn.setVisibility(View.GONE);
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.accept_btn:
                acceptCall();
                break;
            case R.id.hangup_btn:
                rejectCall();
                break;
            case R.id.open_door_btn:
                // The string open travels through postChange and comes back to requestSuccess as
                // TAG.
                getOpen("open");
                break;
        }
    }
    public void getOpen(String TAG) {
        // The host in the base URL is replaced with the server address stored in preferences. The
        // device lookup makes no such replacement, so the two requests can reach different hosts.
        String url = ImageToolUtil.getStringUrl("http://api.server.example:6062/SMART-OSS/api", "/door/remoteOpenSip").replace("api.server.example:6062", SharePreferenceUtil.getdefaultServerIp(this));
        String USERNAME = SharePreferenceUtil.getPhone(this);
        // The body comes from MapUtil.setOpenMaps with the caller's SIP number. The request is
        // tagged TalkingActivity on the shared queue.
        postChange(url, MapUtil.setOpenMaps(addressPhone), USERNAME, Request.Method.POST, "TalkingActivity", TAG);
    }
    /**
     * Only codes 0 and 1 are acted on; any other code shows nothing. A missing code or desc lands
     * in the catch and is only printed.
     */
    protected void requestSuccess(JSONObject response, String TAG) {
        try {
            if (response.getInt("code") == 0) {
                Toast.makeText(ComingActivity.this, "开门成功", Toast.LENGTH_SHORT).show();
                // After a successful open, the incoming call is rejected, so it ends without being
                // answered.
                rejectCall();
            } else if (response.getInt("code") == 1) {
                Toast.makeText(ComingActivity.this, response.getString("desc"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }

    protected void requestError(VolleyError error) {
        // Every Volley failure, whether a timeout or an HTTP error status, shows this same
        // message.
        ToastUtil.setShortToast(getApplicationContext(), "服务器连接已断开");
    }

    /**
     * phone and TAG are final so the anonymous listener and the header override can read them when
     * the response arrives.
     */
    public void postChange(String url, Map<String, String> params, final String phone, int method, String tag, final String TAG) {
        // Each map entry becomes a top-level field of the JSON body.
        JSONObject jsonObject = new JSONObject(params);
        JsonRequest<JSONObject> jsonRequest = new JsonObjectRequest(method, url, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        requestSuccess(jsonObject, TAG);
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                requestError(volleyError);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Accept", "application/json");
                headers.put("Content-Type", "application/json; charset=UTF-8");
                try {
                    String token = SharePreferenceUtil.getPreference(getApplicationContext()).getString("token", "");
                    // The phone gets the literal suffix 666666; for example 12345 is sent as
                    // 12345666666.
                    headers.put("USERNAME", phone + "666666");
                    headers.put("AUTH-TOKEN", token);
                    // Headers are built each time Volley asks for them, so the timestamp is the
                    // send time in milliseconds.
                    headers.put("TIMESTAMP", "" + System.currentTimeMillis());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return headers;
            }
        };
        jsonRequest.setTag(tag);
        // With Volley's default delivery both listeners run on the main thread, so requestSuccess
        // can show toasts.
        MinikeyApplicationInstance.getHttpQueue().add(jsonRequest);
    }


    //查询设备信息的GET请求
    public void getMethod(String url, int method, String tag, final String TAG) {
        JsonObjectRequest jsonRequest = new JsonObjectRequest(method, url,null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                try {
                    Log.d("TAG", "response -> " + jsonObject.toString());
                    String result = jsonObject.toString();
                    // Maps the response into ComingEntity. A parse failure or a null data object
                    // throws into the catch and leaves the cached values unchanged.
                    ComingEntity entity = GsonUtils.parseJson(result, ComingEntity.class);
                    if (entity.getCode() == 0) {
                        // commit writes synchronously, so the initView call below reads the new
                        // values. coming_sip records the number that was looked up.
                        SharePreferenceUtil.getPreference(getApplicationContext()).edit()
                                .putString("coming_xiaoqu", entity.getData().getVIL_NAME())
                                .putString("coming_shebei", entity.getData().getDEV_NAME())
                                .putString("coming_sip", addressPhone)
                                .putString("coming_type", "" + entity.getData().getDEV_TYPE()).commit();
                        // Rerunning initView refreshes both labels and the open button's
                        // visibility from the values just stored.
                        initView();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }, new Response.ErrorListener() {
            // Lookup failures are ignored, and the screen keeps showing the cached details.
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Accept", "application/json");
                headers.put("Content-Type", "application/json; charset=UTF-8");
                try {
                    // Unlike postChange, the user name here comes from the stored phone key rather
                    // than from a parameter.
                    String phone = SharePreferenceUtil.getPreference(getApplicationContext()).getString("phone", "");
                    String token = SharePreferenceUtil.getPreference(getApplicationContext()).getString("token", "");

                    headers.put("USERNAME", phone + "666666");
                    headers.put("AUTH-TOKEN", token);
                    headers.put("TIMESTAMP", "" + System.currentTimeMillis());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return headers;
            }
        };
        jsonRequest.setTag(tag);
        MinikeyApplicationInstance.getHttpQueue().add(jsonRequest);

    }


}
