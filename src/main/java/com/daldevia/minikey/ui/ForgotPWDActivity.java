/*
 * Resets a forgotten password. The user enters a phone number, asks for an SMS code, then submits
 * the code with a new password typed twice. Both actions post through postRegist with different
 * tags, and requestSuccess branches on the tag. A successful "sms" reply starts a 120-second
 * TimeCount whose callbacks, onTick and onFinish on this activity, lock the send button behind a
 * seconds label and later restore it. A successful "forgot" reply closes the screen. The input
 * checks run in order and stop at the first failure with a toast, so each tap shows one message.
 */
package com.daldevia.minikey.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.entity.LoginEntity;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.MapUtil;
import com.daldevia.minikey.util.MatchUtil;
import com.daldevia.minikey.util.TimeCount;
import com.daldevia.minikey.util.ToastUtil;

import org.json.JSONObject;

public class ForgotPWDActivity extends BaseActivity implements View.OnClickListener, TimeCount.OnTimeListener {

    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.top_title_tv)
    TextView top_title_tv;
    @BindView(R.id.fogot_pwd_tele_et)
    EditText fogot_pwd_tele_et;
    @BindView(R.id.authcode_et)
    EditText authcode_et;
    @BindView(R.id.click_send_authcode_btn)
    Button click_send_authcode_btn;
    @BindView(R.id.new_pwd_et)
    EditText new_pwd_et;
    @BindView(R.id.confirm_pwd_et)
    EditText confirm_pwd_et;
    @BindView(R.id.complete_btn)
    Button complete_btn;
    /**
     * Read from the inputs on each tap; the complete action rereads the phone number rather than
     * reusing the one from the SMS request.
     */
    String telePhone, authcode, newPwd, confirmPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_pwd);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        top_title_tv.setText(getResources().getString(R.string.login_forgot_pwd));
        back_btn.setOnClickListener(this);
        click_send_authcode_btn.setOnClickListener(this);
        complete_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn://返回
                finish();
                break;
            case R.id.click_send_authcode_btn://发送验证码

                // The number is checked before any request, so an invalid entry sends nothing.
                telePhone = fogot_pwd_tele_et.getText().toString().trim();
                if (!MatchUtil.isMobileNO(telePhone)) {
                    ToastUtil.setShortToast(getApplicationContext(), "请输入正确的手机号码");
                    return;
                }
                postRegist(String.format("%s%s", "http://api.example:6062/SMART-OSS/api", "/user/smsValidateCode"), MapUtil.setSMSMap(telePhone, "2"), telePhone, 1, "ForgotPWDActivity", "sms");
                break;
            case R.id.complete_btn://完成
                // Read again here because the field may have been edited after the code was sent.
                telePhone = fogot_pwd_tele_et.getText().toString().trim();
                newPwd = new_pwd_et.getText().toString().trim();
                confirmPwd = confirm_pwd_et.getText().toString().trim();
                authcode = authcode_et.getText().toString().trim();
                if (!MatchUtil.isMobileNO(telePhone)) {
                    ToastUtil.setShortToast(getApplicationContext(), "请输入正确的手机号码");
                    return;
                }
                // Checks run in this order: phone, non-empty code, password format, then matching
                // passwords. For example, a valid phone with an empty code shows only the code
                // message.
                if (authcode.equals("")) {
                    ToastUtil.setShortToast(getApplicationContext(), "输入验证码");
                    return;
                }
                if (!MatchUtil.isPWD(newPwd)) {
                    ToastUtil.setShortToast(getApplicationContext(), "输入6-18位数字或字母组成的密码");
                    return;
                }
                // Both values were trimmed, so two entries that differ only in surrounding spaces
                // count as equal.
                if (!newPwd.equals(confirmPwd)) {
                    ToastUtil.setShortToast(getApplicationContext(), "新密码和确认密码不一致");
                    return;
                }
                // Tagged "forgot" so requestSuccess handles the reply in its second branch.
                postRegist(String.format("%s%s", "http://api.example:6062/SMART-OSS/api", "/user/forgetPwd"), MapUtil.setForgetPwdMap(ForgotPWDActivity.this, telePhone, newPwd, authcode), telePhone, 2, "ForgotPWDActivity", "forgot");
                break;
        }
    }

    @Override
    protected void requestSuccess(JSONObject object, String tag) {
        super.requestSuccess(object, tag);
        // A reply with any other tag gets only the base class handling.
        if (tag.equals("sms")) {
            LoginEntity loginEntity = GsonUtils.parseJson(object.toString(), LoginEntity.class);
            if (loginEntity.getCode().equals("0")) {
                ToastUtil.setShortToast(ForgotPWDActivity.this, "验证码已发送至手机");
                //获取验证码倒计时
                final TimeCount timeCount = new TimeCount(120000, 1000);
                timeCount.start();// 开始计时
                timeCount.setOnTimeListener(this);
            } else {
                ToastUtil.setShortToast(ForgotPWDActivity.this, loginEntity.getDesc());
            }
        } else if (tag.equals("forgot")) {
            LoginEntity loginEntity = GsonUtils.parseJson(object.toString(), LoginEntity.class);
            if (loginEntity.getCode().equals("0")) {
                // On success the server's desc text is shown before the screen closes.
                ToastUtil.setShortToast(ForgotPWDActivity.this, loginEntity.getDesc());
                finish();
            } else {
                ToastUtil.setShortToast(ForgotPWDActivity.this, loginEntity.getDesc());
            }
        }
    }

    @Override
    public void onFinish() {
        // Restores the label, colour, clickable flag and enabled flag that onTick changed, so the
        // user can request another code.
        click_send_authcode_btn.setText("点击发送");
        click_send_authcode_btn.setTextColor(getResources().getColor(R.color.color_2f));
        click_send_authcode_btn.setClickable(true);
        click_send_authcode_btn.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        click_send_authcode_btn.setClickable(false);
        click_send_authcode_btn.setEnabled(false);
        // Integer division drops the fraction, so 45500 ms left shows as 45.
        click_send_authcode_btn.setText("重新发送(" + millisUntilFinished / 1000 + ")");
        click_send_authcode_btn.setTextColor(getResources().getColor(R.color.color_66656a));
    }
}
