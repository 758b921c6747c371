/*
 * Form for changing the payment password, with the same checks and order as the login-password
 * screen: old password present, new and confirmation equal, then UtilPassword.checkPassword. Only
 * when all three pass is WalletUpdatePassword.request sent. Its response shows a success toast and
 * finishes with RESULT_update_wallet_password, without logging the user out.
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
import ttjk.yxy.com.ttjk.databinding.ActivityWalletUpdatePasswordBinding;
import ttjk.yxy.com.ttjk.http.OnResponse;
import ttjk.yxy.com.ttjk.util.UtilPassword;

/**
 * 修改支付密码: a change that succeeds ends the screen with RESULT_update_wallet_password, the code UserDetailActivity waits for.
 */
public class WalletUpdatePasswordActivity extends MeActivity {
    /** Same code as UserDetailActivity.RESULT_update_wallet_password. */
    public static final int RESULT_update_wallet_password = 11;

    private ActivityWalletUpdatePasswordBinding dataBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_wallet_update_password);
        setStatusTransparent();
        new TitleLayout(dataBinding.layoutTitle).title("修改支付密码").back(this).fits();
        dataBinding.btnCommit.setOnClickListener(_clickCommit);
    }

    private View.OnClickListener _clickCommit = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The fields are filled first so the checks below test exactly what will be sent.
            UpdatePasswordSend send = new UpdatePasswordSend();
            send.oldPassword = dataBinding.etOldPassword.getText().toString();
            send.newPassword = dataBinding.etNewPassword.getText().toString();
            // The first failing check shows its toast and ends the click; a false result from
            // checkPassword adds no toast here.
            if (UtilString.isEmpty(send.oldPassword)) {
                ToastGlobal.get().showToast(WalletUpdatePasswordActivity.this, "请输入原密码");
            } else if (!send.newPassword.equals(dataBinding.etSurePassword.getText().toString())) {
                ToastGlobal.get().showToast(WalletUpdatePasswordActivity.this, "两次输入的密码不一致");
            } else if (UtilPassword.checkPassword(WalletUpdatePasswordActivity.this, send.newPassword)) {
                WalletUpdatePassword.request(send, new OnResponse<WalletUpdatePassword>() {
                    @Override
                    public void onResponse(WalletUpdatePassword data, String message, int code, String status) {
                        // The user stays logged in after this change, unlike after a
                        // login-password change.
                        ToastGlobal.get().showToast(WalletUpdatePasswordActivity.this, "修改支付密码成功");
                        setResult(RESULT_update_wallet_password);
                        finish();
                    }
                });
            }
        }
    };
}
