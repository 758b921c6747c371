/*
 * Shows the rental menu screen, whose content depends on whether a phone number is stored.
 * onCreate sets the layout, binds the title, back button and container, and sets the title text.
 * Every onResume empties the container and inflates either a login prompt or the rental menu into
 * it, so the screen changes right after the user logs in and returns. One onClick handles every
 * view by id and either closes the screen or starts the matching activity.
 */
package com.daldevia.minikey.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.util.IntentUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;

import org.xutils.x;

public class RentTypeActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.top_title_tv)
    TextView top_title_tv;
    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.linear_add_view)
    LinearLayout linear_add_view;
    /**
     * Holds the layout inflated by the latest onResume; it is replaced on every resume.
     */
    private View view;
    /**
     * These menu and prompt references are set only in the onResume branch that inflates them.
     * Until then they are null, and afterwards they may still point at views from an earlier
     * resume.
     */
    LinearLayout rent_collect_btn;
    LinearLayout rent_chuzu_btn;
    LinearLayout rent_qiuzu_btn;
    TextView rent_type1_btn;
    TextView rent_type2_btn;
    TextView rent_type3_btn;
    Button login_tishi_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_type);
        // Binding must come before initView, which uses top_title_tv and back_btn.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty stored phone number is treated as not logged in and gets the login prompt
        // instead of the menu.
        if (SharePreferenceUtil.getPhone(this).equals("")) {
            // Clearing first keeps repeated resumes from stacking one inflated layout on top of
            // another.
            linear_add_view.removeAllViews();
            LinearLayout.LayoutParams imp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // Inflated without a parent, so the full-size layout params are set by hand before the
            // view is added.
            view = LayoutInflater.from(this).inflate(R.layout.no_login_layout, null);
            view.setLayoutParams(imp);
            login_tishi_btn = view.findViewById(R.id.login_tishi_btn);
            login_tishi_btn.setOnClickListener(this);
            linear_add_view.addView(view);
        } else {
            linear_add_view.removeAllViews();
            LinearLayout.LayoutParams imp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            view = LayoutInflater.from(this).inflate(R.layout.rent_type_layout, null);
            // Runs xUtils view injection on the menu layout before it is attached.
            x.view().inject(view);
            view.setLayoutParams(imp);
            linear_add_view.addView(view);
            // Each of these ids must exist in rent_type_layout; a missing one leaves a null field,
            // and its setOnClickListener call below then fails.
            rent_type1_btn = view.findViewById(R.id.rent_type1_btn);
            rent_type2_btn = view.findViewById(R.id.rent_type2_btn);
            rent_type3_btn = view.findViewById(R.id.rent_type3_btn);
            rent_chuzu_btn = view.findViewById(R.id.rent_chuzu_btn);
            rent_qiuzu_btn = view.findViewById(R.id.rent_qiuzu_btn);
            rent_collect_btn = view.findViewById(R.id.rent_collect_btn);
            rent_type1_btn.setOnClickListener(this);
            rent_type2_btn.setOnClickListener(this);
            rent_type3_btn.setOnClickListener(this);
            rent_chuzu_btn.setOnClickListener(this);
            rent_qiuzu_btn.setOnClickListener(this);
            rent_collect_btn.setOnClickListener(this);
        }
    }

    /**
     * Sets up only the views bound at creation; the menu buttons are wired up in onResume.
     */
    private void initView() {
        top_title_tv.setText(getResources().getString(R.string.rent));
        back_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The activity is the one listener for the header and for both inflated layouts, so any
        // clickable id must have a case here. Ids with no case are ignored.
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.rent_type1_btn:
                IntentUtil.startActivity(this, RentFirstActivity.class);
                break;
            case R.id.rent_type2_btn:
                IntentUtil.startActivity(this, RentListActivity.class);
                break;
            case R.id.rent_type3_btn:
                IntentUtil.startActivity(this, RentThirdActivity.class);
                break;
            case R.id.rent_chuzu_btn:
                IntentUtil.startActivity(this, RentCZActivity.class);
                break;
            case R.id.rent_qiuzu_btn:
                IntentUtil.startActivity(this, RentQZActivity.class);
                break;
            case R.id.rent_collect_btn:
                IntentUtil.startActivity(this, RentCollectActivity.class);
                break;
            case R.id.login_tishi_btn:
                IntentUtil.startActivity(getApplicationContext(), LoginActivity.class);
                break;
        }
    }
}
