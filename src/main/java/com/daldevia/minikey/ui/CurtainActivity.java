/*
 * Shows a curtain control screen that sends open, stop and close commands for one device to the
 * gateway RPC endpoint, and updates the button images once the server accepts. onCreate copies the
 * device name, house id, sub type, id and last known on/off status from the intent, then initView
 * sets the title, the click listeners and the first highlight. A click stores the chosen action in
 * openType before setCurtainStatus posts the request, so that requestSuccess, which runs later
 * with tag controlCurtain, knows which highlight to apply. On success a sticky refresh event is
 * posted on EventBus for other screens.
 */
package com.daldevia.minikey.ui;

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

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CurtainActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.curtain_open)
    ImageView curtain_open;
    @BindView(R.id.curtain_stop)
    ImageView curtain_stop;
    @BindView(R.id.curtain_close)
    ImageView curtain_close;
    @BindView(R.id.top_title_tv)
    TextView top_title_tv;

    /**
     * Last action clicked: 1 open, 2 stop, 3 close, and 0 until a button is pressed. It is read
     * only when a reply arrives, so a second click before the first reply changes which highlight
     * that reply applies.
     */
    private int openType;
    /**
     * Intent extras copied in onCreate; any of them is null when the extra is absent, and HashMap
     * accepts null values, so setCurtainStatus still builds its map.
     */
    String name,houseId,subType,id,onOffStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_curtain);
        ButterKnife.bind(this);

        name = getIntent().getStringExtra("name");
        houseId = getIntent().getStringExtra("houseId");
        subType = getIntent().getStringExtra("subType");
        id = getIntent().getStringExtra("id");
        onOffStatus = getIntent().getStringExtra("onOffStatus");

        initView();
    }

    private void initView() {
        // Falls back to a fixed title when the name extra is null or empty.
        top_title_tv.setText(TextUtils.isEmpty(name) ? "窗帘": name);
        back_btn.setOnClickListener(this);
        curtain_close.setOnClickListener(this);
        curtain_stop.setOnClickListener(this);
        curtain_open.setOnClickListener(this);

        // With no status extra no background is set here; any value other than ON or OFF shows
        // both buttons unpressed.
        if (onOffStatus != null){
            if (onOffStatus.equals("ON")){
                curtain_open.setBackgroundResource(R.drawable.curtain_open_press);
                curtain_close.setBackgroundResource(R.drawable.curtain_close);
            }else if (onOffStatus.equals("OFF")){
                curtain_open.setBackgroundResource(R.drawable.curtain_open);
                curtain_close.setBackgroundResource(R.drawable.curtain_close_press);
            }else {
                curtain_open.setBackgroundResource(R.drawable.curtain_open);
                curtain_close.setBackgroundResource(R.drawable.curtain_close);
            }
        }


    }

    @Override
    public void onClick(View v) {
        // Each control sets openType first, since the reply handler has no other record of which
        // command was sent.
        switch (v.getId()){
            case R.id.back_btn :
                this.finish();
                break;
            case R.id.curtain_open:
                openType = 1;
                setCurtainStatus("ON");
                break;
            case R.id.curtain_stop:
                openType = 2;
                setCurtainStatus("STOP");
                break;
            case R.id.curtain_close:
                openType = 3;
                setCurtainStatus("OFF");
                break;
        }
    }

    /**
     * Builds the body of a CurtainMove command with status ON, STOP or OFF and posts it with tag
     * controlCurtain; the result comes back through requestSuccess.
     */
    private void setCurtainStatus(String s) {

       Map<String,String> maps = new HashMap<>();
       maps.put("houseId",houseId);
       maps.put("subType",subType);
       maps.put("id",id);
       maps.put("status",s);
       maps.put("type","CurtainMove");

        String url = String.format("%s%s","http://gateway.example:6062/SMART-OSS/api","/gateway/rpc");

        // The template host and port are swapped for the server address stored in preferences,
        // keeping the path to the RPC endpoint.
        url = url.replace("gateway.example:6062", SharePreferenceUtil.getdefaultServerIp(this));
        // Passes the saved phone number, the POST method, a caller label and the tag
        // controlCurtain that requestSuccess matches on.
        postChange(url, maps, SharePreferenceUtil.getPhone(this), Request.Method.POST, "CurtainActivity", "controlCurtain",false);

    }

    @Override
    protected void requestSuccess(JSONObject jsonObject, String tag) {
        super.requestSuccess(jsonObject, tag);
        try {
            Log.e("zero",jsonObject.toString());
            // Only replies tagged controlCurtain are handled; a nonzero code shows the server's
            // desc text as a toast and leaves the buttons as they were.
            if (tag.equals("controlCurtain")){
                    if (jsonObject.getInt("code") != 0) {
                        String desc = jsonObject.getString("desc");
                        ToastUtil.setShortToast(this, desc);
                    } else {
                        // Stop clears both highlights, while open and close each highlight only
                        // their own button.
                        if (openType == 1) {
                            curtain_open.setBackgroundResource(R.drawable.curtain_open_press);
                            curtain_close.setBackgroundResource(R.drawable.curtain_close);
                        } else if (openType == 2) {
                            curtain_open.setBackgroundResource(R.drawable.curtain_open);
                            curtain_close.setBackgroundResource(R.drawable.curtain_close);
                        } else if (openType == 3) {
                            curtain_open.setBackgroundResource(R.drawable.curtain_open);
                            curtain_close.setBackgroundResource(R.drawable.curtain_close_press);
                        }
                        // Sticky, so a subscriber that registers after this post still receives
                        // the refresh string.
                        EventBus.getDefault().postSticky("refresh");
                    }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
