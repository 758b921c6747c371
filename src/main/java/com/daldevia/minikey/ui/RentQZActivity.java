/*
 * Shows the user's rent-request posts in a pull-to-refresh list, ten per page, and lets the user
 * delete one by long-pressing it. Every server call goes through the inherited getMethod with a
 * tag (list, fresh, more or dele), and requestSuccess switches on that tag. list and fresh load
 * page 1, more appends the next page, and a successful delete reloads page 1. pageNum is the
 * shared page cursor: resume, pull-down and delete reset it to 1, and pull-up advances it.
 * Response code 0 means success, while 104 or 102 clears saved preferences and sends the user to
 * LoginActivity.
 */
package com.daldevia.minikey.ui;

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
import com.daldevia.minikey.adapter.QZAdapter;
import com.daldevia.minikey.dialog.ToastDialog;
import com.daldevia.minikey.entity.QZEntity;
import com.daldevia.minikey.entity.QZRequests;
import com.daldevia.minikey.pullrefresh.PullToRefreshBase;
import com.daldevia.minikey.pullrefresh.PullToRefreshListView;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.IntentUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;

import java.util.List;

import org.json.JSONObject;

public class RentQZActivity extends BaseActivity implements View.OnClickListener, ToastDialog.OnClickToastListener {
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

    /**
     * The list response creates this adapter, and fresh and more reuse it; it is null until the
     * first page arrives.
     */
    private QZAdapter adapter;
    /**
     * Holds only the most recently received page, not every row shown.
     */
    private List<QZRequests> requests;
    /**
     * 1-based page number sent as pageNum in the request URL.
     */
    private int pageNum = 1;
    Handler mHandler = new Handler();
    /**
     * Set on long-press and read by doConfirm, so the confirmed delete targets the last
     * long-pressed item.
     */
    protected String reqId;
    protected ToastDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_my);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground restarts at page 1 and rebuilds the list under the list
        // tag, dropping any pages loaded by pull-up.
        pageNum = 1;
        getData("list");
    }

    private void getData(String type) {
        String stringUrl = ImageToolUtil.getStringUrl("http://service.example:6062/SMART-OSS/api",
                "/rent/requestList?pageSize=10&pageNum=%s");
        // Fills the %s in the path with the page number, e.g. pageNum 3 yields
        // pageSize=10&pageNum=3.
        String format = String.format(stringUrl, pageNum);
        getMethod(format, Request.Method.GET, "RentQZActivity", type, true);
    }

    private void initView() {
        top_title_tv.setText(getString(R.string.rent_title2));

        back_btn.setOnClickListener(this);

        no_data_tv.setText("您还未发布任何求租信息哦...");

        // Both pull directions start enabled; requestSuccess narrows this to pull-down only once
        // the server reports no next page.
        rent_pull_list_view.setMode(PullToRefreshBase.Mode.BOTH);
        rent_pull_list_view.setOnRefreshListener(refreshListener);

        rent_pull_list_view.getRefreshableView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Subtracts one from the list position before indexing the adapter, so position 1
                // reads the adapter's first item.
                QZRequests qzRequests = adapter.getItem(position - 1);
                reqId = qzRequests.getReqId();
                dialog = new ToastDialog(RentQZActivity.this, "温馨提示", "您确定要删除该项么?", "确定", "取消");
                dialog.show();
                // The listener is attached after show; confirm and cancel come back to doConfirm
                // and doCancel below.
                dialog.setOnClickToastListener(RentQZActivity.this);
                // Returning true consumes the long press, so no ordinary item click follows it.
                return true;
            }
        });
    }

    @Override
    public void doConfirm() {
        String stringUrl = ImageToolUtil.getStringUrl("http://service.example:6062/SMART-OSS/api",
                "/rent/request?reqIds=%s");
        String format = String.format(stringUrl, reqId);
        // 3 is Volley's Request.Method.DELETE. The request is tagged dele so that requestSuccess
        // reloads the list when it succeeds.
        getMethod(format, 3, "RentQZActivity", "dele", true);
        dialog.dismiss();
    }

    @Override
    public void doCancel() {
        dialog.dismiss();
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
    protected void requestSuccess(JSONObject result, String method) {
        super.requestSuccess(result, method);

        // Every tag's response is parsed as QZEntity; the branches below read only its code and,
        // for pages, its data.
        QZEntity request = GsonUtils.parseJson(result.toString(), QZEntity.class);
        if (method.equals("list")) {
            if (request.getCode().equals("0")) {
                requests = request.getData().getRequests();
                // An empty page swaps the list for the no-data layout.
                if (requests.size() == 0) {
                    rent_pull_list_view.setVisibility(View.GONE);
                    linear_no_data.setVisibility(View.VISIBLE);
                } else {
                    linear_no_data.setVisibility(View.GONE);
                    rent_pull_list_view.setVisibility(View.VISIBLE);
                }
                // With no further page, pull-up is turned off by allowing only pull from start;
                // otherwise both directions stay on.
                if (!request.getData().isNext()) {
                    rent_pull_list_view.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    rent_pull_list_view.setMode(PullToRefreshBase.Mode.BOTH);
                }
                // The list tag always builds a new adapter over this page, replacing whatever was
                // shown.
                adapter = new QZAdapter(RentQZActivity.this, requests);
                rent_pull_list_view.setAdapter(adapter);
            } else if (request.getCode().equals("104") || request.getCode().equals("102")) {
                ToastUtil.setShortToast(RentQZActivity.this, "登录超时,请重新登录");
                // On a session-expired code the saved preferences are wiped with a synchronous
                // commit before LoginActivity opens and this screen closes.
                SharePreferenceUtil.getPreference(RentQZActivity.this).edit().clear().commit();
                IntentUtil.startActivity(RentQZActivity.this, LoginActivity.class);
                finish();
            }
        } else if (method.equals("fresh")) {
            if (request.getCode().equals("0")) {
                requests = request.getData().getRequests();
                if (requests.size() == 0) {
                    rent_pull_list_view.setVisibility(View.GONE);
                    linear_no_data.setVisibility(View.VISIBLE);
                } else {
                    linear_no_data.setVisibility(View.GONE);
                    rent_pull_list_view.setVisibility(View.VISIBLE);
                }
                if (!request.getData().isNext()) {
                    rent_pull_list_view.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    rent_pull_list_view.setMode(PullToRefreshBase.Mode.BOTH);
                }
                if (adapter == null) {
                    adapter = new QZAdapter(RentQZActivity.this, requests);
                    rent_pull_list_view.setAdapter(adapter);
                } else {
                    // Refresh replaces the adapter's contents with page 1 rather than appending to
                    // them.
                    adapter.clearData();
                    adapter.addData(requests);
                    adapter.notifyDataSetChanged();
                }
            } else if (request.getCode().equals("104") || request.getCode().equals("102")) {
                ToastUtil.setShortToast(RentQZActivity.this, "登录超时,请重新登录");
                SharePreferenceUtil.getPreference(RentQZActivity.this).edit().clear().commit();
                IntentUtil.startActivity(RentQZActivity.this, LoginActivity.class);
                finish();
            }
        } else if (method.equals("more")) {
            if (request.getCode().equals("0")) {
                // The more branch leaves the empty-state views alone; an empty next page just adds
                // nothing.
                requests = request.getData().getRequests();
                if (!request.getData().isNext()) {
                    rent_pull_list_view.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    rent_pull_list_view.setMode(PullToRefreshBase.Mode.BOTH);
                }
                if (adapter == null) {
                    adapter = new QZAdapter(RentQZActivity.this, requests);
                    rent_pull_list_view.setAdapter(adapter);
                } else {
                    // Appends the new page after the rows already shown, e.g. rows 1-10 plus page
                    // 2 gives 20 rows.
                    adapter.addData(requests);
                    adapter.notifyDataSetChanged();
                }
            } else if (request.getCode().equals("104") || request.getCode().equals("102")) {
                ToastUtil.setShortToast(RentQZActivity.this, "登录超时,请重新登录");
                SharePreferenceUtil.getPreference(RentQZActivity.this).edit().clear().commit();
                IntentUtil.startActivity(RentQZActivity.this, LoginActivity.class);
                finish();
            }
        } else if (method.equals("dele")) {
            if (request.getCode().equals("0")) {
                rent_pull_list_view.setMode(PullToRefreshBase.Mode.BOTH);
                // After a delete the cursor returns to page 1 and the whole list is rebuilt, so
                // the list reflects the removal.
                pageNum = 1;
                getData("list");
                ToastUtil.setShortToast(RentQZActivity.this, "删除成功");
            } else if (request.getCode().equals("104") || request.getCode().equals("102")) {
                ToastUtil.setShortToast(RentQZActivity.this, "登录超时,请重新登录");
                SharePreferenceUtil.getPreference(RentQZActivity.this).edit().clear().commit();
                IntentUtil.startActivity(RentQZActivity.this, LoginActivity.class);
                finish();
            }
        }
    }

    private PullToRefreshBase.OnRefreshListener2<ListView> refreshListener =
            new PullToRefreshBase.OnRefreshListener2<ListView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                    rent_pull_list_view.setMode(PullToRefreshBase.Mode.BOTH);
                    // The reload is posted on mHandler to run 500 ms later, which delays the
                    // request after the pull gesture.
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
                            // Advances the cursor before the request, e.g. from page 1 the more
                            // tag fetches page 2.
                            pageNum = pageNum + 1;
                            getData("more");
                            rent_pull_list_view.onRefreshComplete();
                        }
                    }, 500);
                }
            };
}
