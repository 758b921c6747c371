/*
 * Lists the houses tied to the signed-in account, with a header view and a footer row that opens
 * CertifyActivity to apply for another house. The list is fetched again in every onResume, so it
 * also refreshes after returning from that screen. Code "0" replaces the adapter with the new
 * houses. Codes "104" and "102" clear all stored preferences and open the login screen.
 */
package com.daldevia.minikey.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.adapter.CertifyAdapter;
import com.daldevia.minikey.entity.HouseEntity;
import com.daldevia.minikey.entity.Houses;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.IntentUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;

import java.util.List;

import org.json.JSONObject;

/**
 * 我的认证列表
 */
public class CertifyListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.top_title_tv)
    TextView top_title_tv;

    @BindView(R.id.back_btn)
    ImageView back_btn;

    @BindView(R.id.certify_list_view)
    ListView certify_list_view;

    /**
     * Looked up in the footer view instead of bound from the activity layout, because it lives in
     * the inflated footer.
     */
    LinearLayout linear_certity_add;

    private CertifyAdapter adapter;
    private List<Houses> houses;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certify_list);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        // onResume also runs right after onCreate, so the first load happens here as well.
        super.onResume();
        String url = ImageToolUtil.getStringUrl("http://server.example:6062/SMART-OSS/api", "/owner/house");
        getMethod(url, Request.Method.GET, "CertifyListActivity","list", true);
    }

    private void initView() {
        top_title_tv.setText(getString(R.string.my_certify_list));

        back_btn.setOnClickListener(this);

        View headerView = LayoutInflater.from(this).inflate(R.layout.activity_certify_top, null);
        // The header and footer are added here, before requestSuccess sets any adapter.
        certify_list_view.addHeaderView(headerView);

        View footerView = LayoutInflater.from(this).inflate(R.layout.activity_certify_bottom, null);
        certify_list_view.addFooterView(footerView);

        linear_certity_add = (LinearLayout) footerView.findViewById(R.id.linear_certity_add);
        linear_certity_add.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.back_btn) {
            this.finish();

        }else if (id == R.id.linear_certity_add) {
            // No extras are passed, so CertifyActivity opens in apply-for-authorization mode.
            IntentUtil.startActivity(this, CertifyActivity.class);
        }
    }

    @Override
    protected void requestSuccess(JSONObject jsonObject, String TAG) {
        super.requestSuccess(jsonObject, TAG);

        // Every response is parsed as HouseEntity, since "list" is the only request this screen
        // sends.
        HouseEntity houseEntity = GsonUtils.parseJson(jsonObject.toString(),HouseEntity.class);
        if(houseEntity.getCode().equals("0")) {
            houses = houseEntity.getData().getHouses();
            adapter = new CertifyAdapter(this,houses);
            certify_list_view.setAdapter(adapter);


        }else if(houseEntity.getCode().equals("104") || houseEntity.getCode().equals("102")){
            ToastUtil.setShortToast(CertifyListActivity.this,"登录超时,请重新登录");
            // clear() removes every stored preference, not just the login data, before the login
            // screen opens.
            SharePreferenceUtil.getPreference(this).edit().clear().commit();
            IntentUtil.startActivity(this, LoginActivity.class);
        }
    }
}
