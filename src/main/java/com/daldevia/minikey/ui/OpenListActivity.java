/*
 * Shows a paged list of access events fetched from the server, fifteen per request. Each request
 * carries a tag that requestSuccess uses to replace or extend the adapter: "load" on create,
 * "fresh" after pull-down, "more" after pull-up. The refresh listener and getData share the
 * pageNum field, so it must be set before getData builds the URL. After each successful answer,
 * the next-page flag in the response decides whether pull-up stays enabled.
 */
package com.daldevia.minikey.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.adapter.OpenListAdapter;
import com.daldevia.minikey.entity.OpenEntity;
import com.daldevia.minikey.entity.OpenEvent;
import com.daldevia.minikey.pullrefresh.PullToRefreshBase;
import com.daldevia.minikey.pullrefresh.PullToRefreshListView;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.IntentUtil;
import com.daldevia.minikey.util.ToastUtil;

import java.util.ArrayList;

import org.json.JSONObject;

public class OpenListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.top_title_tv)
    TextView top_title_tv;
    @BindView(R.id.open_list_view)
    PullToRefreshListView open_list_view;

    private OpenListAdapter adapter;
    private Handler mHandler;

    /**
     * Page requested by the next getData call; starts at 1, goes back to 1 on pull-down and grows
     * by one per pull-up.
     */
    private int pageNum = 1;
    private PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            // Re-enables pull-up, which an earlier last page may have turned off, until the answer
            // says otherwise.
            open_list_view.setMode(PullToRefreshBase.Mode.BOTH);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pageNum = 1;
                    getData("fresh");
                    // onRefreshComplete runs right after the request is queued, not when the
                    // answer arrives.
                    open_list_view.onRefreshComplete();
                }
            }, 500);
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Example: after the first page, pageNum goes from 1 to 2 and the next request
                    // asks for pageNum=2&pageSize=15.
                    pageNum = pageNum + 1;
                    getData("more");
                    open_list_view.onRefreshComplete();

                }
            }, 500);

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_list);
        ButterKnife.bind(this);
        mHandler = new Handler();
        initView();
        getData("load");
    }

    private void initView() {
        top_title_tv.setText(getResources().getString(R.string.setting_open_list));
        back_btn.setOnClickListener(this);

        open_list_view.setMode(PullToRefreshBase.Mode.BOTH);
        open_list_view.setOnRefreshListener(refreshListener);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_btn) {
            finish();
        }
    }


    private void getData(String conc) {
        // The %s in the query is filled with pageNum, so pageNum 3 gives
        // accessList?pageNum=3&pageSize=15.
        String url = String.format(ImageToolUtil.getStringUrl("http://api.server.example:6062/SMART-OSS/api", "/door/accessList?pageNum=%s&pageSize=15"), pageNum);
        getMethod(url, Request.Method.GET, "OpenListActivity", conc, true);

    }

    @Override
    protected void requestSuccess(JSONObject response, String control) {
        super.requestSuccess(response, control);
        // Parsed once for all three tags; a tag other than load, fresh or more is ignored.
        OpenEntity entity = GsonUtils.parseJson(response.toString(), OpenEntity.class);
        ArrayList<OpenEvent> events;
        if (control.equals("load")) {
            if (entity.getCode().equals("0")) {
                events = entity.getData().getEvents();
                // With no next page, the mode drops to pull-from-start so pull-up can no longer
                // request past the last page.
                if (!entity.getData().isNext()) {
                    open_list_view.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    open_list_view.setMode(PullToRefreshBase.Mode.BOTH);
                }
                // A new adapter replaces the list and discards rows from any earlier pages.
                adapter = new OpenListAdapter(this, events);
                open_list_view.setAdapter(adapter);

            } else if (entity.getCode().equals("102") || entity.getCode().equals("104")) {
                ToastUtil.setShortToast(this, "登录超时,请重新登录");
                IntentUtil.startActivity(this,LoginActivity.class);
            }
        } else if (control.equals("fresh")) {
            if (entity.getCode().equals("0")) {
                events = entity.getData().getEvents();
                if (!entity.getData().isNext()) {
                    open_list_view.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    open_list_view.setMode(PullToRefreshBase.Mode.BOTH);
                }
                // Same as load: the list starts over at page one.
                adapter = new OpenListAdapter(OpenListActivity.this, events);
                open_list_view.setAdapter(adapter);

            } else if (entity.getCode().equals("102") || entity.getCode().equals("104")) {
                ToastUtil.setShortToast(this, "登录超时,请重新登录");
                IntentUtil.startActivity(this,LoginActivity.class);
            }
        } else if (control.equals("more")) {
            if (entity.getCode().equals("0")) {
                events = entity.getData().getEvents();
                if (!entity.getData().isNext()) {
                    open_list_view.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    open_list_view.setMode(PullToRefreshBase.Mode.BOTH);
                }
                // Appends to the adapter from an earlier load or refresh. If the first load failed,
                // the adapter is created here instead.
                if (adapter == null) {
                    adapter = new OpenListAdapter(OpenListActivity.this, events);
                    open_list_view.setAdapter(adapter);
                } else {
                    adapter.addEvent(events);
                    adapter.notifyDataSetChanged();
                }

            } else if (entity.getCode().equals("102") || entity.getCode().equals("104")) {
                ToastUtil.setShortToast(this, "登录超时,请重新登录");
                IntentUtil.startActivity(this,LoginActivity.class);
            }
        }
    }
}
