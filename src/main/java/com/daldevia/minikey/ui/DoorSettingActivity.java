/*
 * Shows a door settings screen with a fixed title, a back button, buttons that open the
 * open-record list and a door list, and a toggle. onCreate inflates the layout and binds the view
 * fields through ButterKnife before initView wires the listeners, so the fields stay null until
 * that bind call returns. Every click goes to the one onClick switch, keyed by view id, and the
 * toggle reports to onCheckedChanged.
 */
package com.daldevia.minikey.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.util.IntentUtil;

public class DoorSettingActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {


    /**
     * ButterKnife.bind fills each annotated field from the view with the matching id, as the
     * DoorSettingActivity_ViewBinding class shows.
     */
    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.top_title_tv)
    TextView top_title_tv;
    @BindView(R.id.setting_door_list_btn)
    TextView setting_door_list_btn;
    @BindView(R.id.setting_open_list_btn)
    TextView setting_open_list_btn;
    @BindView(R.id.yaoyiyao_tBtn)
    ToggleButton yaoyiyao_tBtn;
    @BindView(R.id.setting_door_far_btn)
    TextView setting_door_far_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_door_setting);
        ButterKnife.bind(this);
        // Must follow bind, because initView dereferences the bound fields.
        initView();
    }

    private void initView() {
        back_btn.setOnClickListener(this);
        top_title_tv.setText(getResources().getString(R.string.my_setting));
        setting_door_list_btn.setOnClickListener(this);
        setting_open_list_btn.setOnClickListener(this);
        setting_door_far_btn.setOnClickListener(this);
        yaoyiyao_tBtn.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            // Opens the record list with no extras.
            case R.id.setting_open_list_btn://开门记录
                IntentUtil.startActivity(this, OpenListActivity.class);
                break;
            case R.id.setting_door_far_btn://经常去的门禁
                // DoorListActivity receives an int extra "isOpen" set to 1, and this screen sends
                // no other data.
                Intent intent = new Intent(this, DoorListActivity.class);
                intent.putExtra("isOpen", 1);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

    }
}
