/*
 * Registration screen, built like the password reset screen. The code button sends the trimmed
 * phone to Code for an SMS verification code. The commit button checks phone, code and password
 * before posting a RegisterSend through Register. Both listeners read the fields from the binding
 * at click time. On success a toast is shown and the screen finishes; no login is stored.
 */
package ttjk.yxy.com.ttjk.user.login;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnevex.me.activity.MeActivity;
import com.alnevex.me.layout.TitleLayout;
import com.alnevex.me.util.ToastGlobal;
import com.alnevex.me.util.UtilString;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.databinding.ActivityRegisterBinding;
import ttjk.yxy.com.ttjk.http.OnResponse;
import ttjk.yxy.com.ttjk.util.UtilPassword;

/**
 * 注册: the phone gets an SMS code, and phone, code and password are sent together.
 */
public class RegisterActivity extends MeActivity {
    private ActivityRegisterBinding dataBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        setStatusTransparent();
        new TitleLayout(dataBinding.layoutTitle).title("注册").back(this).fits();

        dataBinding.btnCode.setOnClickListener(_clickCode);
        dataBinding.btnCommit.setOnClickListener(_clickCommit);
    }

    private View.OnClickListener _clickCode = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Code.Send send = new Code.Send();
            // The commit button reads the phone field again, so a phone edited after the code was
            // sent is the one that gets registered.
            send.phone = dataBinding.etPhone.getText().toString().trim();
            if (UtilString.isEmpty(send.phone)) {
                ToastGlobal.get().showToast(RegisterActivity.this, "请输入手机号");
                return;
            }
            Code.request(send, new OnResponse<Code>() {
                @Override
                public void onResponse(Code data, String message, int code, String status) {
                    ToastGlobal.get().showToast(RegisterActivity.this, "验证码已发送");
                }
            });
        }
    };

    private View.OnClickListener _clickCommit = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RegisterSend send = new RegisterSend();
            send.phone = dataBinding.etPhone.getText().toString().trim();
            send.code = dataBinding.etCode.getText().toString().trim();
            // Not trimmed: spaces are part of the password that is passed to
            // UtilPassword.checkPassword and then to the server.
            send.password = dataBinding.etPassword.getText().toString();
            // Only the first missing field is reported; later fields are not checked until it is
            // filled.
            if (UtilString.isEmpty(send.phone)) {
                ToastGlobal.get().showToast(RegisterActivity.this, "请输入手机号");
            } else if (UtilString.isEmpty(send.code)) {
                ToastGlobal.get().showToast(RegisterActivity.this, "请输入验证码");
            } else if (UtilPassword.checkPassword(RegisterActivity.this, send.password)) {
                Register.request(send, new OnResponse<Register>() {
                    @Override
                    public void onResponse(Register data, String message, int code, String status) {
                        ToastGlobal.get().showToast(RegisterActivity.this, "注册成功");
                        // Closing returns to the opener, such as LoginActivity, where the user
                        // still has to log in.
                        finish();
                    }
                });
            }
        }
    };
}
