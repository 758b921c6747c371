/*
 * Shows the about page with the installed version name, which UtilApp reads for this app's own
 * package.
 */
package ttjk.yxy.com.ttjk.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alnevex.me.activity.MeActivity;
import com.alnevex.me.layout.TitleLayout;
import com.alnevex.me.util.UtilApp;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.databinding.ActivityAboutTtjkBinding;

/**
 * 关于我们, with the installed version.
 */
public class AboutActivity extends MeActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutTtjkBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_about_ttjk);
        setStatusTransparent();
        new TitleLayout(dataBinding.layoutTitle).title("关于我们").back(this).fits();
        // The label is 版本号： followed by the version name, e.g. 版本号：1.2.0 for a version name of
        // 1.2.0.
        dataBinding.tvVersion.setText("版本号：" + UtilApp.getAppVersionName(this, getPackageName()));
    }
}
