/*
 * Lets a signed-in user change their password. onCreate binds the views, and initView wires the
 * back and save buttons. onClick checks the three text fields, then sends the old and new password
 * through the inherited postChange. The reply arrives in requestSuccess: on code "0" it stores the
 * new password in the login preferences and closes the screen, and otherwise it shows the server's
 * description. The field newPwd carries the typed password from the click to the reply.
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
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;

import org.json.JSONObject;

public class ChangePwdActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.top_title_tv)
    TextView top_title_tv;
    @BindView(R.id.old_pwd_et)
    EditText old_pwd_et;
    @BindView(R.id.new_pwd_et)
    EditText new_pwd_et;
    @BindView(R.id.confirm_pwd_et)
    EditText confirm_pwd_et;
    @BindView(R.id.save_btn)
    Button save_btn;
    /**
     * Set on every save click and read in requestSuccess, so the value written to preferences is
     * whatever was typed at the last save tap.
     */
    String newPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        // Must run after setContentView so the annotated view fields can be found, because
        // initView uses them straight away.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        top_title_tv.setText(getString(R.string.change_pwd));
        top_title_tv.getPaint().setFakeBoldText(true);
        back_btn.setOnClickListener(this);
        save_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.save_btn:
                // Checks run in the order old, new, confirm, and the first one that fails shows a
                // toast and returns without sending anything. Inputs are trimmed, so " abc123 " is
                // checked and sent as "abc123", and a field of only spaces counts as empty.
                String old = old_pwd_et.getText().toString().trim();
                newPwd = new_pwd_et.getText().toString().trim();
                String newPwd_confirm = confirm_pwd_et.getText().toString().trim();
                if (old.equals("")) {
                    ToastUtil.setShortToast(this, "请输入原密码");
                    return;
                } else {
                    // The toast describes the expected format as 6 to 18 digits or letters.
                    if (!MatchUtil.isPWD(newPwd)) {
                        ToastUtil.setShortToast(this, "新密码必须是6-18位数字或字母");
                        return;
                    } else if (!newPwd.equals(newPwd_confirm)) {
                        ToastUtil.setShortToast(this, "新密码与确认密码不一致！");
                        return;
                    }
                }
                String reqUrl = String.format("%s%s", "http://api.example:6062/SMART-OSS/api", "/user/resetPwd");
                String phone = SharePreferenceUtil.getPreference(this).getString("phone", "");
                postChange(reqUrl, MapUtil.setResetPwdMap(newPwd, old), phone, 2, "ChangePwdActivity", "changePwd", false);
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
            ToastUtil.setShortToast(this, "修改密码成功");
            // The password is written to the login preference file, a different one from the
            // getPreference file that supplied the phone number above.
            SharePreferenceUtil.getLoginPreference(this).edit().putString("pwd", newPwd).commit();
            finish();
        } else {
            ToastUtil.setShortToast(this, loginEntity.getDesc());
        }

    }
}
