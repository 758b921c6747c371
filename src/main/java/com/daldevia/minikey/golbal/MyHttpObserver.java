package com.daldevia.minikey.golbal;

import android.app.Activity;
import android.content.Intent;

import com.alnevex.me.common.MeActivityManager;
import com.alnevex.me.interfac.OnClickPosition;
import com.alnevex.me.mvvm.MeVmObserver;
import com.alnevex.me.util.UtilDialog;
import com.daldevia.minikey.ui.LoginActivity;

import okhttp3.Call;

public abstract class MyHttpObserver<T> extends MeVmObserver<T> {
    @Override
    public boolean onPre(Call call) {
        // Each new request resets the flag so that its failure is handled once.
        UserGlobalMinikey.getInstance().isLoginOver = false;
        return false;
    }

    @Override
    protected void onFail(String fail, int requestCode, String code) {

        final Activity activity = MeActivityManager.getInstance().currentActivity();
        if (activity == null) {
            return;
        }
        // The shared flag stops several failing requests from each logging out and each showing a
        // dialog.
        if (UserGlobalMinikey.getInstance().isLoginOver) {
            //本次请求的失败已处理过
            return;
        }
        UserGlobalMinikey.getInstance().isLoginOver = true;
        // Codes 104 and 102 log out only while the user is logged in; any other failure goes to
        // the default handling.
        if ((requestCode == 104 || requestCode == 102) && UserGlobalMinikey.getInstance().isLogin()) {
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
            super.onFail(fail, requestCode, code);
        }
    }
}
