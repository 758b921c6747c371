package com.daldevia.minikey.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.databinding.ActivityYsClBinding;

/**
 * 隐私政策: the privacy policy page, the one SpaylibActivity asks the user to agree to before
 * registering, here only to read.
 */
public class YsClActivity extends BaseActivity {

    private ActivityYsClBinding dataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_ys_cl);
        // JavaScript is enabled before loadUrl so the page runs its scripts from the first load.
        dataBinding.urlWebView.getSettings().setJavaScriptEnabled(true);
        dataBinding.urlWebView.loadUrl("https://policy.doorapp.example:8443/policy/PrivacyPolicy.html");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed with the activity to free its resources.
        dataBinding.urlWebView.destroy();
    }
}
