/*
 * Lists the user's authorization request history page by page in a pull-to-refresh list. onCreate
 * loads page 1 with the tag "load". Pulling down resets pageNum to 1 and requests with "fresh";
 * pulling up increments it and requests with "more". requestSuccess branches on that tag: "load"
 * and "more" append to the shared repaires list, and "fresh" replaces it. After a reply with code
 * 0, the next-page flag decides whether pulling up stays allowed.
 */
package com.daldevia.minikey.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ListView;

import com.android.volley.Request;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.adapter.MyApplicationRecordAdapter;
import com.daldevia.minikey.databinding.ActivityMyApplicationBinding;
import com.daldevia.minikey.entity.MyApplicationRecordEntity;
import com.daldevia.minikey.pullrefresh.PullToRefreshBase;
import com.daldevia.minikey.pullrefresh.PullToRefreshBase.Mode;
import com.daldevia.minikey.pullrefresh.PullToRefreshBase.OnRefreshListener2;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.IntentUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyAuthActivity extends BaseActivity implements OnClickListener {
    private ActivityMyApplicationBinding dataBinding;
    private MyApplicationRecordAdapter adapter;
    private Handler mHandler;
    /**
     * One-based page index. It goes up by one on each pull-up and back to 1 on each pull-down, so
     * after the first load and two pull-ups it is 3.
     */
    private int pageNum = 1;
    /**
     * The same list instance is handed to the adapter in initView. It is changed in place so that
     * notifyDataSetChanged picks up the new rows.
     */
    private List<MyApplicationRecordEntity.DataBean.ListBean> repaires;

    private OnRefreshListener2<ListView> refreshListener = new OnRefreshListener2<ListView>() {

        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            // Re-enables pulling up, which a reply with no next page may have blocked by setting
            // PULL_FROM_START.
            dataBinding.myAuthListView.setMode(Mode.BOTH);
            // The request runs after a 500 ms delay on mHandler, which onCreate created on the
            // thread it runs on.
            mHandler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    pageNum = 1;
                    getData("fresh");
                    // onRefreshComplete is called right after getData issues the request, not when
                    // the reply arrives.
                    dataBinding.myAuthListView.onRefreshComplete();
                }
            }, 500);

        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            mHandler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    pageNum += 1;
                    getData("more");
                    dataBinding.myAuthListView.onRefreshComplete();
                }
            }, 500);

        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_application);
        mHandler = new Handler();
        initView();
        getData("load");
    }

    private void getData(String method) {
        String url = ImageToolUtil
                .getStringUrl("http://server.example:6062/SMART-OSS/api","/owner/authReqHistoryList?pageNum=%s&pageSize=15");
        // pageNum fills the %s placeholder, so page 2 gives pageNum=2&pageSize=15.
        url = String.format(url, pageNum);
        getMethod(url, Request.Method.GET, "MyAuthActivity", method, true);
    }

    private void initView() {
        dataBinding.layoutTitle.topTitleTv.setText(getString(R.string.record));
        dataBinding.layoutTitle.backBtn.setOnClickListener(this);
        dataBinding.myAuthListView.setMode(Mode.BOTH);
        dataBinding.myAuthListView.setOnRefreshListener(refreshListener);
        repaires = new ArrayList<MyApplicationRecordEntity.DataBean.ListBean>();
        adapter = new MyApplicationRecordAdapter(this, repaires);
        dataBinding.myAuthListView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
        }
    }

    @Override
    protected void requestSuccess(JSONObject json, String url) {
        super.requestSuccess(json, url);
        MyApplicationRecordEntity getData = GsonUtils.parseJson(json.toString(),
                MyApplicationRecordEntity.class);
        // The url parameter is compared against the tags that getData passes to getMethod: "load",
        // "fresh" and "more".
        if (url.equals("load")) {
            if (getData.getCode() == 0) {
                // With no next page the list is limited to pull-down, so no further "more" request
                // can start until a refresh allows it again.
                if (!getData.getData().isIsNext()) {
                    dataBinding.myAuthListView.setMode(Mode.PULL_FROM_START);
                } else {
                    dataBinding.myAuthListView.setMode(Mode.BOTH);
                }
                if (getData.getData().getList() != null && !getData.getData().getList().isEmpty()) {
                    repaires.addAll(getData.getData().getList());
                    adapter.notifyDataSetChanged();
                } else {
                    // On the first load, a null or empty list shows the no-data view.
                    dataBinding.linearNoData.setVisibility(View.VISIBLE);
                }
            } else if (getData.getCode() == 104 || getData.getCode() == 102) {
                ToastUtil.setShortToast(this, "登录超时,请重新登录");
                // clear() removes every stored preference, not just the login data. finish() then
                // removes this screen so the user lands on login.
                SharePreferenceUtil.getPreference(this).edit().clear().commit();
                IntentUtil.startActivity(this, LoginActivity.class);
                finish();
            } else {
                dataBinding.linearNoData.setVisibility(View.VISIBLE);
            }
        } else if (url.equals("fresh")) {
            if (getData.getCode() == 0) {
                if (!getData.getData().isIsNext()) {
                    dataBinding.myAuthListView.setMode(Mode.PULL_FROM_START);
                } else {
                    dataBinding.myAuthListView.setMode(Mode.BOTH);
                }
                if (getData.getData().getList() != null && !getData.getData().getList().isEmpty()) {
                    // A refresh replaces the list only when the reply has items. An empty reply
                    // leaves the old rows and the no-data view as they were.
                    dataBinding.linearNoData.setVisibility(View.GONE);
                    repaires.clear();
                    repaires.addAll(getData.getData().getList());
                    adapter.notifyDataSetChanged();
                }
            } else if (getData.getCode() == 104 || getData.getCode() == 102) {
                ToastUtil.setShortToast(this, "登录超时,请重新登录");
                SharePreferenceUtil.getPreference(this).edit().clear().commit();
                IntentUtil.startActivity(this, LoginActivity.class);
                finish();
            }
        } else if (url.equals("more")) {
            if (getData.getCode() == 0) {
                if (!getData.getData().isIsNext()) {
                    dataBinding.myAuthListView.setMode(Mode.PULL_FROM_START);
                } else {
                    dataBinding.myAuthListView.setMode(Mode.BOTH);
                }
                if (getData.getData().getList() != null && !getData.getData().getList().isEmpty()) {
                    // Appends the next page after the rows already shown. pageNum was raised
                    // before the request, so it stays raised even if this reply carries no rows.
                    repaires.addAll(getData.getData().getList());
                    adapter.notifyDataSetChanged();
                }
            } else if (getData.getCode() == 104 || getData.getCode() == 102) {
                ToastUtil.setShortToast(this, "登录超时,请重新登录");
                SharePreferenceUtil.getPreference(this).edit().clear().commit();
                IntentUtil.startActivity(this, LoginActivity.class);
                finish();
            }
        }
    }
}
