/*
 * Shows a fixed HTTPS web page with JavaScript enabled and two buttons below it. One button opens
 * LoginActivity and the other FastRegistActivity, and either way this screen finishes so back does
 * not return to it.
 */
package com.daldevia.minikey.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.util.IntentUtil;

public class SpaylibActivity extends BaseActivity implements View.OnClickListener {

    private WebView mUrl_wv;
    private Button mOn_save_btn;
    private Button mSave_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spaylib);

        initView();
        initData();
    }

    private void initView() {
        mUrl_wv = (WebView) findViewById(R.id.url_web_view);
        mOn_save_btn = (Button) findViewById(R.id.on_save_btn);
        mSave_btn = (Button) findViewById(R.id.save_btn);
    }

    private void initData() {
        mUrl_wv.getSettings().setJavaScriptEnabled(true);//加上这句话可以使html页面的JS代码起作用

        // Loaded once in onCreate and not reloaded afterwards.
        mUrl_wv.loadUrl("https://policy.doorapp.example:8443/policy/PrivacyPolicy.html");

        mOn_save_btn.setOnClickListener(this);
        mSave_btn.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after the activity's own teardown so its resources are released
        // with the screen.
        mUrl_wv.destroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.on_save_btn:
                startActivity(new Intent(SpaylibActivity.this, LoginActivity.class));
                finish();
                break;
            case R.id.save_btn:
                // This route starts through IntentUtil with the application context rather than
                // with the activity.
                IntentUtil.startActivity(getApplicationContext(), FastRegistActivity.class);
                finish();
                break;
        }
    }
}
