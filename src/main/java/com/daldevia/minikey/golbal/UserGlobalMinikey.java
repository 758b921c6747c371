/*
 * Keeps the app-wide login session in a lazily created singleton. The constructor reads the saved
 * login from shared preferences under KEY_LOGIN. setLogin both publishes a LoginData to observers
 * through LiveData and writes it back to preferences. A user counts as logged in when the stored
 * token is non-empty, so logout blanks the token instead of dropping the record. checkLogin and
 * checkHouse show dialogs that lead to the login or certification screen when their check fails,
 * and getHead builds the header map that the view models attach to HTTP requests.
 */
package com.daldevia.minikey.golbal;

import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import cn.jpush.android.api.JPushInterface;

import com.alnevex.me.common.MeActivityManager;
import com.alnevex.me.interfac.OnClickPosition;
import com.alnevex.me.model.DialogParam;
import com.alnevex.me.util.UnitSharedPre;
import com.alnevex.me.util.UtilDialog;
import com.alnevex.me.util.UtilString;
import com.google.gson.Gson;
import com.daldevia.minikey.entity.LoginData;
import com.daldevia.minikey.ui.CertifyActivity;
import com.daldevia.minikey.ui.LoginActivity;
import com.daldevia.minikey.util.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserGlobalMinikey {

    public static final String KEY_LOGIN = "minikey_login";

    private static UserGlobalMinikey userGloble;

    public int houseId;
    public int propertyId;
    /**
     * hasHouse compares this against the fixed name "体验小区", and a null name counts as having a
     * house.
     */
    public String propertyName;
    public List<String> nameData = new ArrayList<>();

    public boolean isLoginOver;

    public boolean monitor = false;

    /**
     * The field is typed as MutableLiveData but holds a MediatorLiveData. getLogin and setLogin
     * read and write it with setValue, which LiveData only allows on the main thread.
     */
    private MutableLiveData<LoginData> loginLiveData = new MediatorLiveData<>();
    public boolean isMinikey = false;

    /**
     * Uses the current activity as the context for reading the saved login, then goes through
     * setLogin, which also writes the value straight back to preferences.
     */
    private UserGlobalMinikey() {
        FragmentActivity context = MeActivityManager.getInstance().currentActivity();
        LoginData login = new Gson().fromJson(UnitSharedPre.getInstance().getShare(context, KEY_LOGIN), LoginData.class);
        setLogin(context, login);
    }

    /**
     * The first call builds the instance and loads the saved login at that point, and every later
     * call returns that same object.
     */
    public static UserGlobalMinikey getInstance() {
        if (userGloble == null) {
            synchronized (UserGlobalMinikey.class) {
                if (userGloble == null) {
                    userGloble = new UserGlobalMinikey();
                }
            }
        }
        return userGloble;
    }

    public MutableLiveData<LoginData> getLoginLiveData() {
        return loginLiveData;
    }

    /**
     * Never returns null: when nothing is loaded it publishes a fresh empty LoginData. setShare is
     * not called here, so that placeholder is not persisted.
     */
    public LoginData getLogin() {
        LoginData login = loginLiveData.getValue();
        if (login == null) {
            login = new LoginData();
            loginLiveData.setValue(login);
        }
        return login;
    }

    /**
     * Publishes first and then persists. A null login is accepted, and getLogin later replaces it
     * with an empty object.
     */
    public void setLogin(Context context, LoginData login) {
        loginLiveData.setValue(login);
        UnitSharedPre.getInstance().setShare(context, KEY_LOGIN, login);
    }

    /**
     * The token is set to "" and the other fields are kept, so isLogin turns false while owner and
     * SIP data stay. The push alias is then deleted with sequence 0.
     */
    public void logout(Context context) {
        LoginData login = getLogin();
        login.setTOKEN("");
        setLogin(context, login);

        JPushInterface.deleteAlias(context, 0);
    }

    /**
     * Any non-zero IS_OWNER value counts as owner, not just 1.
     */
    public boolean isOwner() {
        return getLogin().getIS_OWNER() != 0;
    }

    /**
     * The && short-circuits, so the house check and its dialog run only for a logged-in user, and
     * at most one dialog appears.
     */
    public boolean checkLoginAndHouse(Context context) {
        return checkLogin(context) && checkHouse(context);
    }

    /**
     * Returns false at once while the dialog stays open. Only choice 0 starts LoginActivity, and
     * any other choice does nothing.
     */
    public boolean checkLogin(final Context context) {
        if (!isLogin()) {
            UtilDialog.showConfirmDialog(
                    context,
                    "请先登录",
                    new OnClickPosition() {
                        @Override
                        public void onClick(int position) {
                            if (position == 0) {
                                context.startActivity(new Intent(context, LoginActivity.class));
                            }
                        }
                    });
            return false;
        }
        return true;
    }

    /**
     * Choice 0 ("是") opens CertifyActivity, and choice 1 ("取消") just closes the dialog.
     */
    public boolean checkHouse(final Context context) {
        if (!hasHouse()) {
            UtilDialog.showRadioDialog(
                    context,
                    new DialogParam("没有房产信息，是否去添加？", new String[]{"是", "取消"}),
                    new OnClickPosition() {
                        @Override
                        public void onClick(int position) {
                            if (position == 0) {
                                context.startActivity(new Intent(context, CertifyActivity.class));
                            }
                        }
                    });
            return false;
        }
        return true;
    }

    public boolean isLogin() {
        return !UtilString.isEmpty(getLogin().getTOKEN());
    }

    public boolean hasHouse() {
        return !"体验小区".equals(propertyName);
    }

    /**
     * If the token is non-null, even "" after logout, USERNAME is SIP_NO with "777777" replaced by
     * "666666". For example, "7777771" becomes "6666661". Otherwise the token and phone come from
     * SharePreferenceUtil, with "666666" appended to the phone, so "12345" becomes "12345666666".
     * With no current activity the map stays empty. Any exception is printed and the map built so
     * far is returned.
     */
    public static Map<String, String> getHead() {
        Map<String, String> map = new HashMap<>();
        try {
            LoginData loginData = getInstance().getLogin();
            if (loginData.getTOKEN() != null) {
                map.put("USERNAME", loginData.getSIP_NO().replace("777777", "666666"));
                map.put("AUTH-TOKEN", loginData.getTOKEN());
                map.put("TIMESTAMP", System.currentTimeMillis() + "");
            } else {
                FragmentActivity context = MeActivityManager.getInstance().currentActivity();
                if (context != null) {
                    String tokenStr = SharePreferenceUtil.getPreference(context).getString("token", "");
                    map.put("USERNAME", SharePreferenceUtil.getPreference(context).getString("phone", "") + "666666");
                    map.put("AUTH-TOKEN", tokenStr);
                    map.put("TIMESTAMP", System.currentTimeMillis() + "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }
}
