/*
 * Lazily creates one shared holder of session state. The first getInstance call reads the saved
 * login, city and device id through the current activity, parses them with Gson and puts them into
 * UnitSharedPre's local store. The getters later read that store, and setLogin writes to both the
 * store and the saved preferences. isLogin and checkLogin test for a non-empty token, and getHead
 * puts the same token into the header map that request classes send.
 */
package ttjk.yxy.com.ttjk.global;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.alnevex.me.common.MeActivityManager;
import com.alnevex.me.interfac.OnClickPosition;
import com.alnevex.me.util.ToastGlobal;
import com.alnevex.me.util.UnitSharedPre;
import com.alnevex.me.util.UtilDevice;
import com.alnevex.me.util.UtilDialog;
import com.alnevex.me.util.UtilString;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import ttjk.yxy.com.ttjk.home.City;
import ttjk.yxy.com.ttjk.user.login.Login;
import ttjk.yxy.com.ttjk.user.login.LoginActivity;

/**
 * 全局用户数据类
 */
public class UserGlobal {
    /* 登录信息key */
    public static final String KEY_LOGIN = "login";
    /* 城市数据的key */
    public static final String KEY_CITY = "city";
    //设备id key
    public static final String KEY_DEVICE_ID = "device_id";
    /* 全局变量单例 */
    private static UserGlobal userGloble;


    /**
     * Taken from storage when one is saved; otherwise obtained from UtilDevice and put into the
     * local store.
     */
    public String deviceId;

    /**
     * 是小程序的key
     */
    public boolean isMinikey;

    private UserGlobal() {
        //初始化数据
        FragmentActivity activity = MeActivityManager.getInstance().currentActivity();
        String loginInfo = UnitSharedPre.getInstance().getShare(activity, KEY_LOGIN);
        // When the saved text is null or empty, fromJson returns null; getLogin later turns that
        // into an empty Login.
        Login login = new Gson().fromJson(loginInfo, Login.class);
        UnitSharedPre.getInstance().setLocal(KEY_LOGIN, (Object) login);

        String cityInfo = UnitSharedPre.getInstance().getShare(activity, KEY_CITY);
        City city = new Gson().fromJson(cityInfo, City.class);
        UnitSharedPre.getInstance().setLocal(KEY_CITY, (Object) city);
        deviceId = UnitSharedPre.getInstance().getShare(activity, KEY_DEVICE_ID);
        if (UtilString.isEmpty(deviceId)) {
            deviceId = UtilDevice.getDeviceId();
        }
        UnitSharedPre.getInstance().setLocal(KEY_DEVICE_ID, deviceId);
    }

    public static UserGlobal getInstance() {
        // The outer check avoids locking once the instance exists, and the inner one stops two
        // threads that both saw null from each building an instance.
        if (userGloble == null) {
            synchronized (UserGlobal.class) {
                if (userGloble == null) {
                    userGloble = new UserGlobal();
                }
            }
        }
        return userGloble;
    }

    /** 获取登录用户的信息 */
    public Login getLogin() {
        Login login = null;
        try {
            // A failed cast is swallowed, so a wrongly typed stored value also ends up as a fresh
            // Login.
            login = (Login) UnitSharedPre.getInstance().getLocal(KEY_LOGIN);
        } catch (Exception e) {
        }
        // Never returns null, so callers can call getToken directly; a new Login stands for being
        // logged out.
        return login == null ? new Login() : login;
    }

    /* 设置Login对象 */
    public void setLogin(Context context, Login login) {
        // Writes the in-memory value and the saved preferences under the same key, so passing null
        // clears both.
        UnitSharedPre.getInstance().setLocalAndShare(context, KEY_LOGIN, login);
    }

    /* 获取城市详情信息 */
    public City getCity() {
        // May be null when no city was saved or the saved text did not parse.
        return (City) UnitSharedPre.getInstance().getLocal(KEY_CITY);
    }

    /**
     * 判断用户是否登录
     */
    public boolean checkLogin(final Activity activity) {
        if (!isLogin()) {
            // In the full app, a confirm dialog opens LoginActivity from its first button,
            // position 0; with isMinikey set, only a toast is shown.
            if (!isMinikey) {
                UtilDialog.showConfirmDialog(activity, "请先登录", new OnClickPosition() {
                    @Override
                    public void onClick(int position) {
                        if (position == 0) {
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                        }
                    }
                });
            } else {
                ToastGlobal.get().showToast(activity, "请先登录");
            }

            // Returns false after prompting, so the caller should stop the action it was guarding.
            return false;
        }
        return true;

    }

    /* 是否登录 */
    public boolean isLogin() {
        return !(UtilString.isEmpty(getLogin().getToken()));
    }

    /**
     * 退出登录操作
     */
    public void logout(Context context) {
        // The saved login is removed with its token, so isLogin is false afterwards.
        setLogin(context, null);
    }

    public static Map<String, String> getHead() {

        // A new map is built on each call, so callers may add their own entries without affecting
        // other requests.
        Map<String, String> map = new HashMap<>();
        // The token is empty when no one is logged in, and the map still gets the key.
        map.put("token", UserGlobal.getInstance().getLogin().getToken());
        return map;
    }
}
