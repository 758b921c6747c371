/*
 * Shows the repair screen: a list with an image header and a button that opens repair orders.
 * Creation binds the views, wires the back and order buttons, sets the title and adds the header.
 * Every onResume sends a GET request for the house list through the base class. requestSuccess
 * only hands the response on to the base class.
 */
package com.daldevia.minikey.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.adapter.RepairTypeAdapter;
import com.daldevia.minikey.entity.RepairType;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.IntentUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;

import java.util.List;

import org.json.JSONObject;

public class RepairActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.top_title_tv)
    TextView top_title_tv;
    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.repair_list_view)
    ListView repair_list_view;
    @BindView(R.id.repair_order_btn)
    TextView repair_order_btn;

    private RepairTypeAdapter adapter;
    private List<RepairType> categorys;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        // 请求列表
        getMethod(ImageToolUtil.getStringUrl("http://server.example:6062/SMART-OSS/api", "/owner/houseList").replace("server.example:6062",
                SharePreferenceUtil.getdefaultServerIp(RepairActivity.this)), Request.Method.GET, "RepairActivity", "type", true);
    }

    private void initView() {
        back_btn.setOnClickListener(this);
        repair_order_btn.setOnClickListener(this);
        top_title_tv.setText(getResources().getString(R.string.repair));
        // Added here rather than in onResume so it is attached once, not once per reload. As a
        // ListView header it takes position 0, so item positions from the list are one ahead of
        // adapter data positions.
        View topimg = LayoutInflater.from(this).inflate(R.layout.repair_topimg, null);
        repair_list_view.addHeaderView(topimg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.repair_order_btn:
                IntentUtil.startActivity(this, RepairOrderActivity.class);
                break;
        }
    }

    @Override
    protected void requestSuccess(JSONObject jsonObject, String requestCode) {
        // The response is not read here; handling comes only from the base class.
        super.requestSuccess(jsonObject, requestCode);
    }
}
