/*
 * Opens a detail screen with a back button and a fixed page title. The title, time and content
 * text views are bound by ButterKnife right after the layout is set. Pressing back only finishes
 * the activity.
 */
package com.daldevia.minikey.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;

public class SafeDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.top_title_tv)
    TextView top_title_tv;

    @BindView(R.id.safe_detail_title)
    TextView safe_detail_title;
    @BindView(R.id.safe_detail_time)
    TextView safe_detail_time;
    @BindView(R.id.safe_detail_content)
    TextView safe_detail_content;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_detail);
        ButterKnife.bind(this);
        // initView has to run after ButterKnife.bind, because before the bind back_btn and
        // top_title_tv are still null.
        initView();
    }

    /**
     * 布局的初始化及注册
     */
    private void initView() {
        back_btn.setOnClickListener(this);
        top_title_tv.setText("信息详情");
    }

    @Override
    public void onClick(View view) {
        // Only the back button is registered with this listener, so only that id is handled.
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
        }
    }
}
