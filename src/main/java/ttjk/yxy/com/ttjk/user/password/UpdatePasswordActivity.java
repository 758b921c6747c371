/*
 * Form for changing the login password. The commit click reads the old, new and confirmation
 * fields, checks them in turn, and only then sends UpdatePassword.request. When the request
 * answers, the user is logged out through UserGlobal and the screen finishes with
 * RESULT_update_password.
 */
package ttjk.yxy.com.ttjk.user.password;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnevex.me.activity.MeActivity;
import com.alnevex.me.layout.TitleLayout;
import com.alnevex.me.util.ToastGlobal;
import com.alnevex.me.util.UtilString;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.databinding.ActivityUpdatePasswordBinding;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;
import ttjk.yxy.com.ttjk.util.UtilPassword;

/**
 * 修改登录密码: a change that succeeds ends the screen with RESULT_update_password, the code UserDetailActivity waits for.
 */
public class UpdatePasswordActivity extends MeActivity {
    /** Same code as UserDetailActivity.RESULT_update_password. */
    public static final int RESULT_update_password = 10;

    private ActivityUpdatePasswordBinding dataBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_update_password);
        setStatusTransparent();
        new TitleLayout(dataBinding.layoutTitle).title("修改登录密码").back(this).fits();
        dataBinding.btnCommit.setOnClickListener(_clickCommit);
    }

    private View.OnClickListener _clickCommit = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The send object is filled before validation, so the checks test the same strings
            // that go out in the request.
            UpdatePasswordSend send = new UpdatePasswordSend();
            send.oldPassword = dataBinding.etOldPassword.getText().toString();
            send.newPassword = dataBinding.etNewPassword.getText().toString();
            // The checks stop at the first failure: empty old password, then a mismatch between
            // the new and confirm fields, then UtilPassword.checkPassword. A false result from
            // checkPassword blocks the request, but no toast in this method covers it.
            if (UtilString.isEmpty(send.oldPassword)) {
                ToastGlobal.get().showToast(UpdatePasswordActivity.this, "请输入原密码");
            } else if (!send.newPassword.equals(dataBinding.etSurePassword.getText().toString())) {
                ToastGlobal.get().showToast(UpdatePasswordActivity.this, "两次输入的密码不一致");
            } else if (UtilPassword.checkPassword(UpdatePasswordActivity.this, send.newPassword)) {
                UpdatePassword.request(send, new OnResponse<UpdatePassword>() {
                    @Override
                    public void onResponse(UpdatePassword data, String message, int code, String status) {
                        // 登陆密码，退出重登: the old token ends with the old password.
                        UserGlobal.getInstance().logout(UpdatePasswordActivity.this);
                        // No success toast is shown here, unlike on the wallet screen; the result
                        // code is what tells the caller the change went through.
                        setResult(RESULT_update_password);
                        finish();
                    }
                });
            }
        }
    };
}
