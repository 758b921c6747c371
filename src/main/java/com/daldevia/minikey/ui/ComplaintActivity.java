/*
 * Collects a feedback message and a contact detail and sends them as a POST through the inherited
 * postChange, together with the community id the caller passed in. requestSuccess handles the
 * reply. Code "0" shows the server's message and empties both fields for another entry. Codes
 * "102" and "104" are treated as an expired login, and any other code shows the server's
 * description.
 */
package com.daldevia.minikey.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.entity.LoginEntity;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.IntentUtil;
import com.daldevia.minikey.util.MapUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;

import org.json.JSONObject;

public class ComplaintActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.suggestion_send_btn)
    Button suggestion_send_btn;
    @BindView(R.id.top_title_tv)
    TextView top_title_tv;
    @BindView(R.id.suggestion_content_et)
    EditText suggestion_content_et;
    @BindView(R.id.suggestion_contact_et)
    EditText suggestion_contact_et;
    String communityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_minikey);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // getStringExtra returns null when the caller supplied no defaultId, and the value is
        // handed unchanged to MapUtil.setAdvice.
        communityId = intent.getStringExtra("defaultId");
        initView();
    }

    private void initView() {
        back_btn.setOnClickListener(this);
        top_title_tv.setText(getResources().getString(R.string.advice));
        suggestion_send_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.suggestion_send_btn:
                // Content is checked before contact, and either empty field stops with a toast and
                // no request. Trimming means a field of only spaces counts as empty.
                String suggestionContent = suggestion_content_et.getText().toString().trim();
                String contact = suggestion_contact_et.getText().toString().trim();
                if (suggestionContent.equals("")) {
                    ToastUtil.setShortToast(this, "请输入您的建议内容");
                    return;
                } else if (contact.equals("")) {
                    ToastUtil.setShortToast(this, "请输入您的联系方式QQ/微信/手机号码");
                    return;
                }
                String reqAdvice = ImageToolUtil.getStringUrl("http://api.example:6062/SMART-OSS/api", "/feedback/feedback");
                String phone = SharePreferenceUtil.getPhone(this);
                postChange(reqAdvice, MapUtil.setAdvice(suggestionContent, communityId, contact), phone, Request.Method.POST, "ComplaintActivity", "advice", true);
                break;
            default:
                break;
        }
    }

    @Override
    protected void requestSuccess(JSONObject response, String tag) {
        super.requestSuccess(response, tag);
        LoginEntity loginEntity = GsonUtils.parseJson(response.toString(), LoginEntity.class);
        if (loginEntity.getCode().equals("0")) {
            ToastUtil.setShortToast(this, loginEntity.getDesc());
            // The fields are cleared only on success, so a failed send keeps the text for another
            // try.
            suggestion_content_et.setText("");
            suggestion_contact_et.setText("");
        } else if (loginEntity.getCode().equals("102") || loginEntity.getCode().equals("104")) {
            ToastUtil.setShortToast(this, "登录超时,请重新登录");
            // On an expired login the whole getPreference file is cleared, including the "phone"
            // entry that ChangePwdActivity reads from it, and then the login screen is opened.
            SharePreferenceUtil.getPreference(this).edit().clear().commit();
            IntentUtil.startActivity(this, LoginActivity.class);
        } else {
            ToastUtil.setShortToast(this, loginEntity.getDesc());
        }

    }
}
