/*
 * Adds session-timeout handling to every HTTP callback built on it. The superclass handles the
 * failure first. After that, if there is a current activity and the server sent error code USR_020
 * for a user who is still logged in, the user is logged out and told to sign in again. How the
 * user is told depends on UserGlobal's isMinikey flag. When there is no current activity, nothing
 * beyond the superclass runs.
 */
package ttjk.yxy.com.ttjk.http;

import android.app.Activity;
import android.content.Intent;

import com.alnevex.me.common.MeActivityManager;
import com.alnevex.me.interfac.OnClickPosition;
import com.alnevex.me.okhttp.OnHttpResponse;
import com.alnevex.me.okhttp.OnResponseI;
import com.alnevex.me.util.ToastGlobal;
import com.alnevex.me.util.UtilDialog;

import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.user.login.LoginActivity;

public abstract class OnResponse<T> extends OnHttpResponse<T> {

    public OnResponse(OnResponseI... onResponses) {
        super(onResponses);
    }

    @Override
    public void onFail(String msg, int method, String errorCode) {
        super.onFail(msg, method, errorCode);

        final Activity activity = MeActivityManager.getInstance().currentActivity();
        if (activity == null) {
            return;
        }
        // errorCode is compared with equals, so it must be non-null here. The isLogin check stops
        // a second timeout reply from logging out a user who is already logged out.
        if (errorCode.equals("USR_020") && UserGlobal.getInstance().isLogin()) {
            if (!UserGlobal.getInstance().isMinikey) {
                UserGlobal.getInstance().logout(activity);
                // Logout runs before the dialog, so the session is already cleared whatever the
                // user picks. Only position 0 opens LoginActivity; any other choice just closes
                // the dialog.
                UtilDialog.showConfirmDialog(activity, "登录已超时，请重新登录", new OnClickPosition() {
                    @Override
                    public void onClick(int position) {
                        if (position == 0) {
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                        }
                    }
                });
            } else {
                ToastGlobal.get().showToast(activity, "登录超时，请重新登录");
                UserGlobal.getInstance().logout(activity);
            }
        }
    }
}
