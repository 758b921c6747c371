/*
 * Shows a titled screen with a list view and a back button that closes it.
 */
package com.daldevia.minikey.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.adapter.VideoContactListAdapter;

import org.json.JSONObject;

public class VideoContactListActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.back_btn)
    ImageView back_btn;

    @BindView(R.id.top_title_tv)
    TextView top_title_tv;

    @BindView(R.id.listView)
    ListView listView;
    private VideoContactListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        // The layout must be set before binding, or the bound fields stay null and initView fails.
        ButterKnife.bind(this);
        initView();
        getData("load");
    }

    private void initView() {
        // The title comes from a string resource rather than a literal, so it follows the device
        // locale.
        top_title_tv.setText(getResources().getString(R.string.video_speaker));
        back_btn.setOnClickListener(this);
    }

    private void getData(String v) {

    }

    @Override
    public void onClick(View view) {
        // Only the back button is handled; finish returns to the previous screen.
        switch (view.getId()) {
            case R.id.back_btn:// 退出

                finish();
                break;
        }
    }

    /**
     * Replies get only the base class's handling.
     */
    @Override
    protected void requestSuccess(JSONObject json, String tag) {
        super.requestSuccess(json, tag);

    }
}
