package com.daldevia.minikey.golbal;

import android.app.Activity;
import android.content.Intent;

import com.alnevex.me.common.MeActivityManager;
import com.alnevex.me.interfac.OnClickPosition;
import com.alnevex.me.okhttp.OnHttpResponse;
import com.alnevex.me.util.UtilDialog;
import com.daldevia.minikey.ui.LoginActivity;

import okhttp3.Call;

public abstract class OnEResponse<T> extends OnHttpResponse<T> {
    @Override
    public void onPre(Call request) {
        UserGlobalMinikey.getInstance().isLoginOver = false;
    }

    @Override
    public void onFail(String result, int requestCode, final String code) {
        final Activity activity = MeActivityManager.getInstance().currentActivity();
        if (activity == null) {
            return;
        }
        if (UserGlobalMinikey.getInstance().isLoginOver) {
            //本次请求的失败已处理过
            return;
        }
        UserGlobalMinikey.getInstance().isLoginOver = true;
        // Here 104 and 102 always log out, and only the string code "USR_020" also requires that
        // the user is logged in.
        if (requestCode == 104
                || requestCode == 102
                || (code != null && code.equals("USR_020") && UserGlobalMinikey.getInstance().isLogin())) {
            UserGlobalMinikey.getInstance().logout(activity);

            UtilDialog.showConfirmDialog(activity, "登录已超时，请重新登录", new OnClickPosition() {
                @Override
                public void onClick(int position) {
                    if (position == 0) {
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                    }
                }
            });
        } else {
            super.onFail(result, requestCode, code);
        }
    }

}
