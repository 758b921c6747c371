/*
 * Shows a static about screen: onCreate inflates the layout through data binding, then initView
 * fills the title and the app's version name. Clicks from the back button and the single info
 * button go through one onClick switch. The back button closes the screen, and the info button
 * opens an in-app web view on a fixed page.
 */
package com.daldevia.minikey.ui;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.alnevex.me.activity.MeWebViewActivity;
import com.alnevex.me.common.MeWebViewParam;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.databinding.ActivityAboutUsBinding;

public class AboutUsActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAboutUsBinding dataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_about_us);
        initView();
    }

    private void initView() {

        dataBinding.layoutTitle.topTitleTv.setText("产品介绍");
        dataBinding.aboutVersion.setText(getCodeName());
        dataBinding.layoutTitle.backBtn.setOnClickListener(this);
        dataBinding.aboutType1Btn.setOnClickListener(this);
    }

    /**
     * Looks up this app's own package with flags 0, which asks only for basic package info such as
     * versionName.
     */
    private String getCodeName() {
        // 获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        // 读取当前应用的包信息，取其版本名
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packInfo.versionName;
    }

    @Override
    public void onClick(View view) {
        // Only the two views given this listener in initView reach here, and any other id falls
        // through with no action.
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.about_type1_btn:
                MeWebViewActivity.startActivity(this, new MeWebViewParam("http://www.vendor.example"));
                break;
        }
    }
}
