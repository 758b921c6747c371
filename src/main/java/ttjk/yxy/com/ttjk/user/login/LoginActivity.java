/*
 * Login screen. The login button checks phone and password, sends them with UserGlobal's device id
 * through Login, stores the returned Login in UserGlobal and closes. The other two buttons open
 * RegisterActivity and ForgetPasswordActivity without waiting for a result, so returning from them
 * leaves this screen open.
 */
package ttjk.yxy.com.ttjk.user.login;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnevex.me.activity.MeActivity;
import com.alnevex.me.layout.TitleLayout;
import com.alnevex.me.util.ToastGlobal;
import com.alnevex.me.util.UtilString;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.databinding.ActivityLoginBinding;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * 登录: a login that succeeds is kept in UserGlobal and ends the screen with RESULT_login, the
 * result code the user page waits for.
 */
public class LoginActivity extends MeActivity {
    /** Same code as UserFragment.RESULT_login. */
    public static final int RESULT_login = 12;

    private ActivityLoginBinding dataBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        setStatusTransparent();
        new TitleLayout(dataBinding.layoutTitle).title("登录").back(this).fits();

        dataBinding.btnLogin.setOnClickListener(_clickLogin);
        dataBinding.btnRegister.setOnClickListener(_clickRegister);
        dataBinding.btnForget.setOnClickListener(_clickForget);
    }

    private View.OnClickListener _clickLogin = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            LoginSend send = new LoginSend();
            // The phone is trimmed while the password is kept exactly as typed, as on the register
            // and reset screens.
            send.phone = dataBinding.etPhone.getText().toString().trim();
            send.password = dataBinding.etPassword.getText().toString();
            // The device id is read from UserGlobal at click time and is sent without any check
            // here.
            send.deviceId = UserGlobal.getInstance().deviceId;
            if (UtilString.isEmpty(send.phone)) {
                ToastGlobal.get().showToast(LoginActivity.this, "请输入手机号");
                return;
            }
            // At login the password only has to be non-empty. The UtilPassword rules used on the
            // register and reset screens are not applied.
            if (UtilString.isEmpty(send.password)) {
                ToastGlobal.get().showToast(LoginActivity.this, "请输入密码");
                return;
            }
            Login.request(send, new OnResponse<Login>() {
                @Override
                public void onResponse(Login data, String message, int code, String status) {
                    // Stored before setResult and finish, so that by the time the opener receives
                    // RESULT_login, UserGlobal already holds the new login.
                    UserGlobal.getInstance().setLogin(LoginActivity.this, data);
                    // The opener matches this result code, 12, to learn that a login happened.
                    // Leaving the screen by back sets no such result.
                    setResult(RESULT_login);
                    finish();
                }
            });
        }
    };

    private View.OnClickListener _clickRegister = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Registration does not log in. When RegisterActivity finishes, the user lands back
            // here to enter the new credentials.
            startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
        }
    };

    private View.OnClickListener _clickForget = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(LoginActivity.this, ForgetPasswordActivity.class));
        }
    };
}
