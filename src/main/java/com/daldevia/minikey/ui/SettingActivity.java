/*
 * Settings screen that shows the app version and cache size, and routes taps to password change,
 * cache clearing, logout, two web pages and the about screen. onClick dispatches on the tapped
 * view's id. Cache clearing and logout each first open a confirmation dialog. The cache dialog has
 * its own anonymous listener, while the logout dialog is given the activity itself as listener, so
 * the activity's doConfirm and doCancel are registered only on that dialog.
 */
package com.daldevia.minikey.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.alnevex.me.activity.MeWebViewActivity;
import com.alnevex.me.common.MeWebViewParam;
import com.alnevex.me.util.UtilApp;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.FirstActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.databinding.ActivitySettingBinding;
import com.daldevia.minikey.dialog.BoldToastDialog;
import com.daldevia.minikey.dialog.ToastDialog;
import com.daldevia.minikey.golbal.UserGlobalMinikey;
import com.daldevia.minikey.util.DataCleanManager;
import com.daldevia.minikey.util.IntentUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;

public class SettingActivity extends BaseActivity implements View.OnClickListener, ToastDialog.OnClickToastListener {
    private ActivitySettingBinding dataBinding;
    private ToastDialog dialog2;
    /**
     * Records which confirmation was opened last, either "cache" or "exit"; doConfirm acts only
     * when it is "exit".
     */
    String isWhat="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This both inflates the layout and returns the binding whose generated fields every later
        // step uses.
        dataBinding=DataBindingUtil.setContentView(this, R.layout.activity_setting);
        initView();
    }

    private void initView() {
        dataBinding.layoutTitle.topTitleTv.setText(getString(R.string.my_setting));
        dataBinding.version.setText(UtilApp.getAppVersionName(this,getPackageName()));
        // The size is read once here and read again after clearing finishes.
        dataBinding.cacheSizeTv.setText(DataCleanManager.getAppCacheSize(this));
        dataBinding.layoutTitle.backBtn.setOnClickListener(this);
        dataBinding.changePwdBtn.setOnClickListener(this);
        dataBinding.clearCacheBtn.setOnClickListener(this);
        dataBinding.exitAccountBtn.setOnClickListener(this); //退出登录
        dataBinding.companyIntroduction.setOnClickListener(this); //公司介绍
        dataBinding.serviceIntroduction.setOnClickListener(this); //服务条款
        dataBinding.btnVersion.setOnClickListener(this); //版本: 产品介绍
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_btn) {
            finish();
        } else if (id == R.id.change_pwd_btn) {
            IntentUtil.startActivity(this, ChangePwdActivity.class);

        } else if (id == R.id.clear_cache_btn) {
            isWhat="cache";
            final BoldToastDialog dialog = new BoldToastDialog(this, "清除缓存", "根据缓存大小，清除时间从几秒到几分钟不等，请耐心等待。", "清除", "取消");

            dialog.show();
            dialog.setOnClickToastListener(new BoldToastDialog.OnClickToastListener() {

                @Override
                public void doConfirm() {
                    // Clearing can take seconds to minutes, as the dialog warns, so it runs off the
                    // UI thread, which then shows the new size.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            DataCleanManager.clearAllCache(SettingActivity.this);
                            // Views may only be changed on the main thread, so the refreshed size
                            // and the toast are posted back to it from the worker thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dataBinding.cacheSizeTv.setText(DataCleanManager.getAppCacheSize(SettingActivity.this));
                                    ToastUtil.setShortToast(SettingActivity.this, "清除缓存成功");
                                }
                            });
                        }
                    }).start();
                    // The dialog closes at once, without waiting for the clearing to finish; the
                    // toast reports when it is done.
                    dialog.dismiss();
                }

                @Override
                public void doCancel() {
                    dialog.dismiss();
                }
            });
        } else if (id == R.id.exit_account_btn) {//退出登录
            isWhat="exit";
            // Kept in a field so that doConfirm and doCancel, which receive no dialog argument,
            // can dismiss it.
            dialog2 = new ToastDialog(this, "温馨提示", "您确认退出当前账号么?", "确定", "取消");
            dialog2.show();
            dialog2.setOnClickToastListener(this);
        }else if (id == R.id.companyIntroduction) {//公司介绍
            // These page addresses are used exactly as written; unlike the API calls, their host
            // is not replaced with the saved server address.
            MeWebViewActivity.startActivity(this,new MeWebViewParam("公司介绍", "http://server.example:6062/SMART-OSS/introduce.html"));
        }else if (id == R.id.serviceIntroduction) {//服务条款
            MeWebViewActivity.startActivity(this,new MeWebViewParam("服务条款", "http://server.example:6062/SMART-OSS/protocol.html"));
        }else if(id == R.id.btn_version){
            startActivity(new Intent(this, AboutUsActivity.class));
        }
    }

    @Override
    public void doConfirm() {
        // Logout order: stored preferences are cleared, the REFRESH_DATE broadcast is sent, the
        // global user is logged out, the login screen is started, and then this screen closes.
        if ("exit".equals(isWhat)) {
            // commit writes synchronously, so the stored values are already gone before the login
            // screen starts.
            SharePreferenceUtil.getPreference(SettingActivity.this).edit().clear().commit();
            Intent intent=new Intent();
            intent.setAction(FirstActivity.REFRESH_DATE);
            sendBroadcast(intent);
            //请除全局用户信息
            UserGlobalMinikey.getInstance().logout(this);

            startActivity(new Intent(this, LoginActivity.class));
            dialog2.dismiss();
            finish();
        }
    }

    @Override
    public void doCancel() {
        dialog2.dismiss();
    }
}
