/*
 * Shows a page titled "添加用户" whose back button closes it; ButterKnife fills the views in onCreate
 * before initView sets the title and click listeners.
 */
package com.daldevia.minikey.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;

public class AddYhActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.top_title_tv)
    TextView top_title_tv;
    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.bu_update)
    Button bu_update;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_yh);
        // Binding has to come before initView, which uses every bound view.
        ButterKnife.bind(this);
        initView();
        initDate();
    }

    private void initView() {
        top_title_tv.setText("添加用户");
        back_btn.setOnClickListener(this);
        bu_update.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_btn) {
            finish();
        }
    }

    private void initDate() {

    }
}
