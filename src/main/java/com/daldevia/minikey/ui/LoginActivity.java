/*
 * Signs the user in with phone and password, but only once the privacy checkbox is ticked, then
 * sets up push and SIP calling from the reply. The checkbox state is kept in SPUtils under
 * "isCheckedOns". onResume restores that state along with the phone and password saved by an
 * earlier successful login. The login button validates both fields and posts them with the JPush
 * registration ID under tag "login". requestSuccess stores the returned profile and credentials,
 * registers the push alias, logs in to SIP, starts the call service and closes the screen.
 */
package com.daldevia.minikey.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import cn.jpush.android.api.JPushInterface;

import com.daldevia.jpush.JPushUnit;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.databinding.ActivityLoginMinikeyBinding;
import com.daldevia.minikey.entity.LoginEntity;
import com.daldevia.minikey.golbal.UserGlobalMinikey;
import com.daldevia.minikey.receiver.LinphoneUtil;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.IntentUtil;
import com.daldevia.minikey.util.MapUtil;
import com.daldevia.minikey.util.MatchUtil;
import com.daldevia.minikey.util.SPUtils;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;
import com.daldevia.minikey.widget.LongTakeView;
import com.daldevia.voip.a.UtilLinphone;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    private ActivityLoginMinikeyBinding dataBinding;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_minikey);
        LongTakeView longTakeView = new LongTakeView(this, R.drawable.login_pic);
        dataBinding.loginLayout.addView(longTakeView, 0);
        // Must run before initView and onResume, because the checkbox listener writes to SPUtils
        // and onResume reads from it.
        SPUtils.init(this);
        initView();

    }

    private void initView() {
        dataBinding.loginLoginBtn.setOnClickListener(this);
        dataBinding.loginForgotPwdBtn.setOnClickListener(this);
        dataBinding.loginFaseRegistBtn.setOnClickListener(this);
        dataBinding.tvYinsi.setOnClickListener(this);

        // Every toggle is stored at once, so the consent survives restarts and onResume can
        // re-tick the box.
        dataBinding.cbEat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SPUtils.put("isCheckedOns", true);
                } else {
                    SPUtils.put("isCheckedOns", false);
                }
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean isChecked = SPUtils.getBoolean("isCheckedOns");
        dataBinding.cbEat.setChecked(isChecked);

        // Empty strings are the defaults, so the fields stay blank until a login has succeeded and
        // stored the phone and password.
        dataBinding.loginTeleEt.setText(SharePreferenceUtil.getLoginPreference(this).getString("phone", ""));
        dataBinding.loginPwdEt.setText(SharePreferenceUtil.getLoginPreference(this).getString("pwd", ""));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_btn) {
            finish();
        } else if (id == R.id.login_login_btn) {

                // Without ticked consent, no validation or request happens and only the privacy
                // toast appears.
                if(SPUtils.getBoolean("isCheckedOns")){

                // The phone number is checked before the password. The first failure shows its
                // toast and returns before any request is sent.
                if (!(MatchUtil.isMobileNO(dataBinding.loginTeleEt.getText().toString().trim()))) {
                    ToastUtil.setShortToast(getApplicationContext(), "输入的手机号码有误,请重新输入！");
                    return;
                } else if (!(MatchUtil.isPWD(dataBinding.loginPwdEt.getText().toString().trim()))) {
                    ToastUtil.setShortToast(getApplicationContext(), "输入的密码有误,请重新输入！");
                    return;
                }

                JPushUnit.getRegistrationID(this);
                String url = String.format("%s%s", "http://api.example:6062/SMART-OSS/api", "/user/login");
                // Phone and password are trimmed, matching the checks above. Request type 1 and
                // tag "login" identify this call to the BaseActivity helper.
                postLogin(url,
                        MapUtil.setLoginMap(dataBinding.loginPwdEt.getText().toString().trim(),
                                JPushUnit.getRegistrationID(this)),
                        dataBinding.loginTeleEt.getText().toString().trim(), 1, "LoginActivity", "login", true);

                }else {
                    ToastUtil.setShortToast(getApplicationContext(), "请查看隐私政策！");
                }

        } else if (id == R.id.login_forgot_pwd_btn) {
            IntentUtil.startActivity(getApplicationContext(), ForgotPWDActivity.class);
        } else if (id == R.id.login_fase_regist_btn) {
            IntentUtil.startActivity(getApplicationContext(), SpaylibActivity.class);
        } else if (id == R.id.tv_yinsi) {
            IntentUtil.startActivity(getApplicationContext(), YsClActivity.class);
        }
    }

    @Override
    protected void requestSuccess(JSONObject response, String tag) {
        super.requestSuccess(response, tag);
        // Every reply is parsed as a LoginEntity whatever its tag, because the only request this
        // screen issues is the login.
        LoginEntity entity = GsonUtils.parseJson(response.toString(), LoginEntity.class);
        if (entity.getCode().equals("0")) {
            SharePreferenceUtil.setPreference(this, entity.getData().getSex(), entity.getData().getHeadUrl(),
                    entity.getData().getNickname(), entity.getData().getName(),
                    dataBinding.loginTeleEt.getText().toString().trim(), entity.getData().getSIP_NO(), entity.getData().getSIP_PWD()
                    , entity.getData().getAlias(), entity.getData().getBLUETOOTH_CARDNO(), entity.getData().getTOKEN());
            // The SIP server address is saved under "VIDEOPATH" in the login preferences, next to
            // the phone and password.
            SharePreferenceUtil.getLoginPreference(this).edit().putString("VIDEOPATH", entity.getData().getSIP_IP_PORT()).commit();
            // These are the values onResume writes back into the form next time.
            SharePreferenceUtil.setLoginPreference(this, dataBinding.loginTeleEt.getText().toString().trim(),
                    dataBinding.loginPwdEt.getText().toString().trim());
            // The password is added to the returned data before it becomes the global login, so
            // the cached LoginData carries it.
            entity.getData().setPassword(dataBinding.loginPwdEt.getText().toString().trim());
            UserGlobalMinikey.getInstance().setLogin(this, entity.getData());
            JPushInterface.setAlias(getApplicationContext(), 0, entity.getData().getAlias());

            // Existing SIP authentication is cleared before logging in with the number, password
            // and server address returned for this account.
            UtilLinphone.clearUserAuth();
            UtilLinphone.loginSip(entity.getData().getSIP_NO(), entity.getData().getSIP_PWD(), entity.getData().getSIP_IP_PORT());
            new LinphoneUtil(getApplicationContext()).startSerivce(this, false);

            finish();
        } else {
            // On any code other than "0", the server's desc is shown and the screen stays open
            // with the fields as typed.
            ToastUtil.setShortToast(this, entity.getDesc());
        }

    }

}
