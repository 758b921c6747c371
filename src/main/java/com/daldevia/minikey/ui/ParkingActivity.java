/*
 * Shows the user's parking cards fetched from the server and links to the screen for adding one.
 * Fetching happens in onResume, so the list reloads whenever the activity comes back to the
 * foreground, including after AddCardActivity closes. requestSuccess treats every successful reply
 * as the card list without checking its tag, and it switches between the list and an empty-state
 * layout.
 */
package com.daldevia.minikey.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.adapter.CarAdapter;
import com.daldevia.minikey.entity.CarEntity;
import com.daldevia.minikey.entity.CardList;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.IntentUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;

import java.util.List;

import org.json.JSONObject;

public class ParkingActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.top_title_tv)
    TextView top_title_tv;
    @BindView(R.id.top_add_parking_btn)
    ImageButton top_add_parking_btn;
    @BindView(R.id.parking_list_view)
    ListView parking_list_view;
    @BindView(R.id.linear_parking)
    LinearLayout linear_parking;
    @BindView(R.id.add_parking_btn)
    TextView add_parking_btn;
    /**
     * Replaced by a new CarAdapter on each successful load.
     */
    CarAdapter adapter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_parking);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs after onCreate, so the first load happens here rather than in
        // onCreate.
        getData();
    }

    private void getData() {
        String url = ImageToolUtil.getStringUrl("http://api.server.example:6062/SMART-OSS/api", "/park/cardList");
        getMethod(url, Request.Method.GET, "ParkingActivity", "parkinglist", true);
    }

    private void initView() {
        back_btn.setOnClickListener(this);
        top_title_tv.setText(getResources().getString(R.string.myparking));
        top_add_parking_btn.setOnClickListener(this);
        add_parking_btn.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_btn) {
            finish();
        } else if (id == R.id.top_add_parking_btn) {
            // Both add buttons lead to the same screen.
            IntentUtil.startActivity(this, AddCardActivity.class);
        } else if (id ==R.id.add_parking_btn){
            IntentUtil.startActivity(this, AddCardActivity.class);
        }
    }

    @Override
    protected void requestSuccess(JSONObject response, String control) {
        super.requestSuccess(response, control);
        CarEntity entity = GsonUtils.parseJson(response.toString(), CarEntity.class);
        if (entity.getCode().equals("0")) {
            List<CardList> carList = entity.getData().getCardList();
            // An empty list hides the top add button and the list and shows the empty layout,
            // which has its own add button; a nonempty list does the reverse.
            if (carList.size() == 0) {
                top_add_parking_btn.setVisibility(View.GONE);
                parking_list_view.setVisibility(View.GONE);
                linear_parking.setVisibility(View.VISIBLE);
            } else {
                top_add_parking_btn.setVisibility(View.VISIBLE);
                parking_list_view.setVisibility(View.VISIBLE);
                linear_parking.setVisibility(View.GONE);
            }
            // The adapter is set even when the list is empty, so rows from an earlier load do not
            // linger.
            adapter = new CarAdapter(this, carList);
            parking_list_view.setAdapter(adapter);
        } else if (entity.getCode().equals("104") || entity.getCode().equals("102")) {
            ToastUtil.setShortToast(this, "登录超时，请重新登录！");
            SharePreferenceUtil.getPreference(this).edit().clear().commit();
            finish();
        }
    }
}
