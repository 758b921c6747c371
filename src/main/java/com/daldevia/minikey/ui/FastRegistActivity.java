/*
 * Registers a new account in two steps on one screen. Step one takes a phone number. Once the
 * number passes MatchUtil.isMobileNO, refreshView hides the first layout, shows the second, and
 * only then attaches the listeners for the second layout's buttons. Step two requests an SMS code
 * through postRegist and submits the code, password and phone through postRegistLimit. Both
 * replies arrive in requestSuccess, which tells them apart by the tag string sent with each
 * request. The phone number is kept in a field between the steps, so step two uses the number
 * accepted in step one.
 */
package com.daldevia.minikey.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.databinding.ActivityFastRegistBinding;
import com.daldevia.minikey.entity.LoginEntity;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.MapUtil;
import com.daldevia.minikey.util.MatchUtil;
import com.daldevia.minikey.util.ToastUtil;

import org.json.JSONObject;

public class FastRegistActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Data binding object for the layout, giving typed access to the included layoutTitle,
     * layoutOne and layoutTwo views.
     */
    private ActivityFastRegistBinding dataBinding;
    /**
     * Filled from the inputs in onClick; telePhone is set in step one and reused by the SMS
     * requests of step two.
     */
    String pwd, telePhone;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_fast_regist);
        // The second step starts hidden, so only the phone field shows at first.
        dataBinding.layoutTwo.getRoot().setVisibility(View.GONE);
        dataBinding.layoutTitle.topTitleTv.setText(getString(R.string.login_fase_regist));
        dataBinding.layoutTitle.backBtn.setOnClickListener(this);
        dataBinding.layoutOne.registNextBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn: {
                finish();
                break;
            }
            case R.id.regist_next_btn: {
                // Trimmed before checking, so spaces around the number don't fail the match.
                telePhone = dataBinding.layoutOne.registTeleEt.getText().toString().trim();
                if (!MatchUtil.isMobileNO(telePhone)) {
                    ToastUtil.setShortToast(FastRegistActivity.this, "请输入正确的手机号码！");
                    return;
                }
                // Reached only for a valid number; an invalid number stops with a toast and stays
                // on step one.
                refreshView();
                break;
            }
            case R.id.regist_finish_btn: {
                String yzm = dataBinding.layoutTwo.registAuthcodeEt.getText().toString().trim();
                pwd = dataBinding.layoutTwo.registPwdEt.getText().toString().trim();
                // Only an empty code is rejected here; any other content is left for the server to
                // check.
                if (yzm.equals("")) {
                    ToastUtil.setShortToast(this, "请输入验证码");
                    return;
                }
                if (!MatchUtil.isPWD(pwd)) {
                    ToastUtil.setShortToast(this, "请输入6-18位数字或字母组合的登录密码");
                    return;
                }
                //注册
                String regist_url = String.format("%s%s", "http://api.example:6062/SMART-OSS/api", "/user/register");
                // requestSuccess recognises this reply by the tag "regist".
                postRegistLimit(regist_url, MapUtil.setRegistMap(telePhone, pwd, yzm), telePhone, 1, "FastRegistActivity", "regist");
                break;
            }
            case R.id.button: {
                String smsValidateCode_url = String.format("%s%s", "http://api.example:6062/SMART-OSS/api", "/user/smsValidateCode");
                // Same request as the send_authcode_btn case below, also tagged "sms_again".
                postRegist(smsValidateCode_url, MapUtil.setSMSMap(telePhone, "0"), telePhone, 1, "FastRegistActivity", "sms_again");
                break;
            }
            case R.id.send_authcode_btn: {
                String smsValidateCode_url = String.format("%s%s", "http://api.example:6062/SMART-OSS/api", "/user/smsValidateCode");
                postRegist(smsValidateCode_url, MapUtil.setSMSMap(telePhone, "0"), telePhone, 1, "FastRegistActivity", "sms_again");
                break;
            }
        }
    }

    private void refreshView() {
        dataBinding.layoutOne.getRoot().setVisibility(View.GONE);
        dataBinding.layoutTwo.getRoot().setVisibility(View.VISIBLE);
        // The step-two listeners are attached here rather than in onCreate, so they exist only
        // after a valid number was entered.
        dataBinding.layoutTwo.registFinishBtn.setOnClickListener(this);
        dataBinding.layoutTwo.sendAuthcodeBtn.setOnClickListener(this);
    }

    @Override
    protected void requestSuccess(JSONObject object, String tag) {
        super.requestSuccess(object, tag);
        // Every reply is parsed as a LoginEntity, and a code of "0" counts as success for both
        // tags.
        LoginEntity loginEntity = GsonUtils.parseJson(object.toString(), LoginEntity.class);
        if (tag.equals("regist")) {
            if (loginEntity.getCode().equals("0")) {
                ToastUtil.setShortToast(getApplicationContext(), "注册成功");
                finish();
            }else{
                ToastUtil.setShortToast(getApplicationContext(), loginEntity.getDesc());
            }
        }else if (tag.equals("sms_again")) {
            if (loginEntity.getCode().equals("0")) {
                // The countdown starts only after the server reports success, so a failed send
                // starts no countdown.
                dataBinding.layoutTwo.sendAuthcodeBtn.startCountdown(60000, 1000);
                ToastUtil.setShortToast(FastRegistActivity.this, "验证码已发送至手机");
            }else{
                ToastUtil.setShortToast(FastRegistActivity.this, loginEntity.getDesc());
            }
        }
    }
}
