/*
 * Lists the current user's rental houses ten at a time and lets one be opened or deleted. Each
 * onResume resets to page 1 and reloads, so the list is fresh after returning from another screen;
 * a pull down reloads page 1 and a pull up fetches the next page. requestSuccess tells the request
 * types apart by the tag given to getMethod: "list" and "fresh" replace the rows, "more" appends
 * them, and "dele" reloads page 1. A long press keeps the row's rentId in a field and opens a
 * ToastDialog, and doConfirm sends the delete for that id.
 */
package com.daldevia.minikey.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.adapter.CZAdapter;
import com.daldevia.minikey.dialog.ToastDialog;
import com.daldevia.minikey.entity.CZEntity;
import com.daldevia.minikey.entity.CZHouses;
import com.daldevia.minikey.pullrefresh.PullToRefreshBase;
import com.daldevia.minikey.pullrefresh.PullToRefreshListView;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.IntentUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The houses I have put up for rent, ten a page with pull paging; a row opens the house and a long
 * press deletes it.
 */
public class RentCZActivity extends BaseActivity implements View.OnClickListener, ToastDialog.OnClickToastListener {
    /**
     * Filled by ButterKnife.bind in onCreate; none of these may be used before that call.
     */
    @BindView(R.id.top_title_tv)
    TextView top_title_tv;
    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.rent_pull_list_view)
    PullToRefreshListView rent_pull_list_view;
    @BindView(R.id.linear_no_data)
    LinearLayout linear_no_data;
    @BindView(R.id.no_data_tv)
    TextView no_data_tv;

    private CZAdapter adapter;
    private List<CZHouses> houses = new ArrayList<>();
    private int pageNum = 1;
    Handler mHandler = new Handler();
    /**
     * Set by each long press and read by doConfirm, so it always holds the row last pressed.
     */
    protected String rentId;
    protected ToastDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_my);
        // bind needs the inflated layout, so it must follow setContentView, and initView needs the
        // bound views, so it must follow bind.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first after onCreate, so the first page is only ever
        // requested from here.
        pageNum = 1;
        getData("list");
    }

    private void getData(String type) {
        String stringUrl = ImageToolUtil.getStringUrl("http://api.rental.example:6062/SMART-OSS/api",
                "/rent/userHouseList?pageSize=10&pageNum=%s");
        getMethod(String.format(stringUrl, pageNum), Request.Method.GET, "RentCZActivity", type, true);
    }

    private void initView() {
        top_title_tv.setText("我的出租");
        back_btn.setOnClickListener(this);
        no_data_tv.setText("您还未发布任何出租信息哦...");
        adapter = new CZAdapter(this, houses);
        rent_pull_list_view.setAdapter(adapter);
        // Pull-up is allowed until a response says whether a next page exists.
        rent_pull_list_view.setMode(PullToRefreshBase.Mode.BOTH);
        rent_pull_list_view.setOnRefreshListener(refreshListener);
        rent_pull_list_view.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list's header row takes position 0.
                Intent intent = new Intent(RentCZActivity.this, RentDetailActivity.class);
                // Tapping the third row, position 3, opens adapter item 2.
                intent.putExtra("rentId", adapter.getItem(position - 1).getRentId());
                startActivity(intent);
            }
        });
        rent_pull_list_view.getRefreshableView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                rentId = adapter.getItem(position - 1).getRentId();
                dialog = new ToastDialog(RentCZActivity.this, "温馨提示", "您确定要删除该项么?", "确定", "取消");
                dialog.show();
                dialog.setOnClickToastListener(RentCZActivity.this);
                // Returning true consumes the long press, so no item click follows it.
                return true;
            }
        });
    }

    @Override
    public void doConfirm() {
        String stringUrl = ImageToolUtil.getStringUrl("http://api.rental.example:6062/SMART-OSS/api", "/rent/house?rentIds=%s");
        // rentIds takes the single stored rentId; the "dele" tag lets requestSuccess tell this
        // reply from a list reply.
        getMethod(String.format(stringUrl, rentId), 3, "RentCZActivity", "dele", true);
        dialog.dismiss();
    }

    @Override
    public void doCancel() {
        dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_btn) {
            finish();
        }
    }

    @Override
    protected void requestSuccess(JSONObject result, String method) {
        super.requestSuccess(result, method);
        CZEntity entity = GsonUtils.parseJson(result.toString(), CZEntity.class);
        // The delete reply is checked first; a successful one reloads page 1 as "list", which
        // replaces every row, and a failed one falls through to the code checks below.
        if (method.equals("dele") && entity.getCode().equals("0")) {
            ToastUtil.setShortToast(this, "删除成功");
            pageNum = 1;
            getData("list");
        } else if (entity.getCode().equals("0")) {
            // Both "list" and "fresh" start over, so only "more" keeps the rows already shown.
            if (!method.equals("more")) {
                adapter.clearData();
            }
            adapter.addData(entity.getData().getHouses());
            adapter.notifyDataSetChanged();
            boolean none = adapter.getCount() == 0;
            linear_no_data.setVisibility(none ? View.VISIBLE : View.GONE);
            rent_pull_list_view.setVisibility(none ? View.GONE : View.VISIBLE);
            // When the server reports no next page, pull-up is turned off until a later response
            // reports one.
            rent_pull_list_view.setMode(entity.getData().isNext() ? PullToRefreshBase.Mode.BOTH : PullToRefreshBase.Mode.PULL_FROM_START);
        } else if (entity.getCode().equals("104") || entity.getCode().equals("102")) {
            ToastUtil.setShortToast(this, "登录超时,请重新登录");
            SharePreferenceUtil.getPreference(this).edit().clear().commit();
            IntentUtil.startActivity(this, LoginActivity.class);
            finish();
        }
    }

    private PullToRefreshBase.OnRefreshListener2<ListView> refreshListener =
            new PullToRefreshBase.OnRefreshListener2<ListView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                    // After a 500 ms delay the request is sent and the header is hidden at once,
                    // without waiting for the reply to arrive.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pageNum = 1;
                            getData("fresh");
                            rent_pull_list_view.onRefreshComplete();
                        }
                    }, 500);
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // getData reads pageNum, so it is raised before the request; a reload
                            // on resume or after a delete sets it back to 1.
                            pageNum = pageNum + 1;
                            getData("more");
                            rent_pull_list_view.onRefreshComplete();
                        }
                    }, 500);
                }
            };
}
