/*
 * Resets a password in two steps. The code button asks Code to text a verification code to the
 * typed phone. The commit button checks phone, code and password in turn, then sends them through
 * ForgetPassword. onCreate binds the layout and wires both buttons, and each listener reads the
 * fields from the binding when it is clicked. Only the success callback is overridden here: it
 * shows a toast and closes the screen.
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
import ttjk.yxy.com.ttjk.databinding.ActivityForgetPasswordBinding;
import ttjk.yxy.com.ttjk.http.OnResponse;
import ttjk.yxy.com.ttjk.util.UtilPassword;

/**
 * 忘记密码: the phone gets an SMS code, and phone, code and password are sent together.
 */
public class ForgetPasswordActivity extends MeActivity {
    private ActivityForgetPasswordBinding dataBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both click listeners read their text fields from this binding, so it has to be set
        // before any click can arrive.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password);
        setStatusTransparent();
        new TitleLayout(dataBinding.layoutTitle).title("忘记密码").back(this).fits();

        dataBinding.btnCode.setOnClickListener(_clickCode);
        dataBinding.btnCommit.setOnClickListener(_clickCommit);
    }

    private View.OnClickListener _clickCode = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Code.Send send = new Code.Send();
            // Trimmed, so a phone made only of spaces counts as empty.
            send.phone = dataBinding.etPhone.getText().toString().trim();
            if (UtilString.isEmpty(send.phone)) {
                ToastGlobal.get().showToast(ForgetPasswordActivity.this, "请输入手机号");
                return;
            }
            Code.request(send, new OnResponse<Code>() {
                @Override
                public void onResponse(Code data, String message, int code, String status) {
                    ToastGlobal.get().showToast(ForgetPasswordActivity.this, "验证码已发送");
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
            // The password is not trimmed, so leading or trailing spaces stay part of it and reach
            // UtilPassword.checkPassword and the server.
            send.password = dataBinding.etPassword.getText().toString();
            // The checks run in the order phone, code, password, and only the first failing one
            // shows a toast.
            if (UtilString.isEmpty(send.phone)) {
                ToastGlobal.get().showToast(ForgetPasswordActivity.this, "请输入手机号");
            } else if (UtilString.isEmpty(send.code)) {
                ToastGlobal.get().showToast(ForgetPasswordActivity.this, "请输入验证码");
            } else if (UtilPassword.checkPassword(ForgetPasswordActivity.this, send.password)) {
                ForgetPassword.request(send, new OnResponse<ForgetPassword>() {
                    @Override
                    public void onResponse(ForgetPassword data, String message, int code, String status) {
                        ToastGlobal.get().showToast(ForgetPasswordActivity.this, "密码已重置");
                        // finish returns to the screen that opened this one, such as
                        // LoginActivity, where the user can log in with the new password.
                        finish();
                    }
                });
            }
        }
    };
}
