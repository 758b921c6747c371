/*
 * Shows one convenience-service entry. onCreate reads the infoId extra, builds a GET URL for it
 * and hands the request to the base class, whose requestSuccess callback parses the JSON into
 * TypeDetailEntity and fills the bound views. A result code of "0" fills the screen. Codes "104"
 * or "102" wipe the saved preferences and send the user to login, and any other code changes
 * nothing. Tapping the phone row places a call to the number that the last successful response
 * stored in contactNum.
 */
package com.daldevia.minikey.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.toolbox.NetworkImageView;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.entity.TypeDetailEntity;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.IntentUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;

import org.json.JSONObject;

/**
 * 便民详情
 */
public class ConvenDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.top_title_tv)
    TextView top_title_tv;


    @BindView(R.id.item2_net_img)
    NetworkImageView item2_net_img;
    /**
     * Filled with the provider name from the response, even though the view id is item2_title_tv.
     */
    @BindView(R.id.item2_title_tv)
    TextView detail_address;
    @BindView(R.id.item2_address_tv)
    TextView address_tv;

    @BindView(R.id.detail_desc_tv)
    TextView detail_desc_tv;

    @BindView(R.id.detail_type_tv)
    TextView detail_type_tv;

    @BindView(R.id.detail_contactNum_tv)
    TextView detail_contactNum_tv;


    @BindView(R.id.linear_phone_take)
    LinearLayout linear_phone_take;

    String infoId;
    /**
     * Starts empty, so a tap on the phone row before any response arrives returns without dialing.
     */
    String contactNum = "";
    String count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conven_detail);
        // Binding must follow setContentView so the view ids exist in the inflated layout; every
        // @BindView field stays null until this call.
        ButterKnife.bind(this);
        // Read before getData because the URL is built from it; if the extra is absent,
        // String.format writes the text "null" into the query.
        infoId = getIntent().getStringExtra("infoId");
        initView();
        getData();
    }

    private void getData() {
        String url = ImageToolUtil.getStringUrl("http://server.example:6062/SMART-OSS/api", "/convenience/info?infoId=%s");
        // The %s is filled with infoId first, then the placeholder host and port are swapped for
        // the server address saved in preferences; for example, infoId "42" gives a query of
        // infoId=42 on that server.
        url = String.format(url, infoId).replace("server.example:6062", SharePreferenceUtil
                .getdefaultServerIp(this));
        // requestSuccess in this class does not branch on the "infoDetail" tag.
        getMethod(url, Request.Method.GET, "ConvenDetailActivity", "infoDetail", true);
    }

    private void initView() {
        back_btn.setOnClickListener(this);
        top_title_tv.setText(getResources().getString(R.string.con_info_detail));

        linear_phone_take.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                this.finish();
                break;
            case R.id.linear_phone_take:
                if (contactNum.equals("")){
                    return;
                }
                try {
                    // ACTION_CALL dials at once without a confirmation screen and needs the
                    // call-phone permission; a SecurityException or a missing dialer lands in the
                    // catch and is only logged.
                    Intent intent = new Intent(Intent.ACTION_CALL,
                            Uri.parse("tel:" + contactNum));// 直接拨打联系电话
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();// 打印错误信息
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void requestSuccess(JSONObject result, String tag) {
        super.requestSuccess(result, tag);
        TypeDetailEntity data = GsonUtils.parseJson(result.toString(), TypeDetailEntity.class);
        if (data.getCode().equals("0")) {
            // Only the first photo is shown; an empty photo list leaves the image unset.
            if (!data.getData().getPhotos().isEmpty()) {
                ImageToolUtil.setErrViews(this, item2_net_img, data.getData().getPhotos().get(0));
            }
            detail_address.setText(data.getData().getProvider());

            address_tv.setText(data.getData().getSubName());

            // A missing order count is shown as 0, so 3 orders give "已有3人预定" and null gives
            // "已有0人预定".
            if (data.getData().getOrderCount() == null) {
                count = String.format("已有%s人预定", 0);
            } else {
                count = String.format("已有%s人预定", data.getData().getOrderCount());
            }
            address_tv.setText(count);

            detail_desc_tv.setText(data.getData().getServiceDesc());
            detail_type_tv.setText(data.getData().getService());

            // If the response carries no contact number this becomes "", so taps do nothing.
            contactNum = data.getData().getContactNum() == null ? "" : data.getData().getContactNum();
            detail_contactNum_tv.setText(data.getData().getContactNum());

            if (data.getData().getAddress() != null) {
                String str = String.format("%s", data.getData().getAddress());
                address_tv.setText(str);
            }else {
                address_tv.setText("");
            }

        } else if (data.getCode().equals("104") || data.getCode().equals("102")) {
            ToastUtil.setShortToast(this, "登录超时,请重新登录");
            // clear() drops every key in that preference file, and commit() writes the change
            // synchronously before the login screen starts.
            SharePreferenceUtil.getPreference(this).edit().clear().commit();
            IntentUtil.startActivity(this, LoginActivity.class);
            // Finishing removes this screen, so Back from login does not return to it.
            finish();
        }
    }


}
