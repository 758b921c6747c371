/*
 * Shows a placeholder screen whose header title is supplied by the launching intent, with a back
 * button that closes the screen.
 */
package com.daldevia.minikey.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevia.minikey.R;
import com.daldevia.minikey.BaseActivity;

public class FunctionNotDevelopedActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.top_title_tv)
    TextView top_title_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_function_not_developed);
        // Binding must follow setContentView so the annotated views exist; initView depends on
        // these fields being set.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Callers pass the header text under the "title" extra.
        top_title_tv.setText(getIntent().getStringExtra("title"));
        back_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn://返回
                // Closing the activity returns to the previous screen.
                finish();
                break;
        }
    }
}
