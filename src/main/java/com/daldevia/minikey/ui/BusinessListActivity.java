/*
 * Lists businesses a page at a time in a PullToRefreshListView: onCreate loads page 1, a pull down
 * reloads from page 1 and a pull up asks for the next page. requestSuccess replaces the rows for
 * the first load and for a refresh, appends them for "more", swaps the list for the empty view
 * when nothing is left, and allows pull-up only while the server reports a next page. pageNum is
 * shared by the pull handlers and getData, so each handler sets it before asking. A tapped row
 * passes its business id to BusinessDetailActivity.
 */
package com.daldevia.minikey.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.adapter.BusinessAdapter;
import com.daldevia.minikey.constant.HttpConstant;
import com.daldevia.minikey.entity.Business;
import com.daldevia.minikey.entity.BusinessEntity;
import com.daldevia.minikey.pullrefresh.PullToRefreshBase;
import com.daldevia.minikey.pullrefresh.PullToRefreshListView;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.ImageToolUtil;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The businesses, ten a page with pull paging and no filters; a row opens the business.
 */
public class BusinessListActivity extends BaseActivity {
    PullToRefreshListView rent_pull_list_view;
    private BusinessAdapter adapter;
    /**
     * Page numbers start at 1; a refresh resets to 1 and each pull-up adds one.
     */
    private int pageNum = 1;
    /**
     * Created with the activity on the main thread, so the delayed pull handlers run there too.
     */
    Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The rent list layout is reused, so its title and empty-state text are set here.
        setContentView(R.layout.activity_rent_my);
        ((TextView) findViewById(R.id.top_title_tv)).setText("商家");
        ((TextView) findViewById(R.id.no_data_tv)).setText("暂无商家");
        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new BusinessAdapter(this, new ArrayList<Business>());
        rent_pull_list_view = findViewById(R.id.rent_pull_list_view);
        rent_pull_list_view.setAdapter(adapter);
        // Pull-up is allowed until the first response says whether a next page exists.
        rent_pull_list_view.setMode(PullToRefreshBase.Mode.BOTH);
        rent_pull_list_view.setOnRefreshListener(refreshListener);
        rent_pull_list_view.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list's header row takes position 0.
                Intent intent = new Intent(BusinessListActivity.this, BusinessDetailActivity.class);
                // Tapping the third row, position 3, opens adapter item 2.
                intent.putExtra("businessId", adapter.getItem(position - 1).getBusinessId());
                startActivity(intent);
            }
        });
        getData("list");
    }

    private void getData(String type) {
        String stringUrl = ImageToolUtil.getStringUrl("http://server.example:6062/SMART-OSS/api", HttpConstant.businessList_URL);
        // The page number fills the first format slot of businessList_URL and the four empty
        // strings leave the remaining query values blank.
        getMethod(String.format(stringUrl, pageNum, "", "", "", ""), Request.Method.GET, "BusinessListActivity", type, true);
    }

    @Override
    protected void requestSuccess(JSONObject result, String method) {
        super.requestSuccess(result, method);
        BusinessEntity entity = GsonUtils.parseJson(result.toString(), BusinessEntity.class);
        // Any other code leaves the rows, the empty view and the mode as they were.
        if (entity.getCode().equals("0")) {
            if (!method.equals("more")) {
                // Both "list" and "fresh" start over, so only "more" keeps the rows already shown.
                adapter.clearData();
            }
            adapter.addData(entity.getData().getBusinesses());
            adapter.notifyDataSetChanged();
            boolean none = adapter.getCount() == 0;
            findViewById(R.id.linear_no_data).setVisibility(none ? View.VISIBLE : View.GONE);
            rent_pull_list_view.setVisibility(none ? View.GONE : View.VISIBLE);
            // When the server says there is no next page, for example on the last page, pull-up is
            // turned off until a later response reports one.
            rent_pull_list_view.setMode(entity.getData().isNext() ? PullToRefreshBase.Mode.BOTH : PullToRefreshBase.Mode.PULL_FROM_START);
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
                            // getData reads pageNum, so it is raised before the request: page 3 is
                            // asked for after two pull-ups.
                            pageNum = pageNum + 1;
                            getData("more");
                            rent_pull_list_view.onRefreshComplete();
                        }
                    }, 500);
                }
            };
}
