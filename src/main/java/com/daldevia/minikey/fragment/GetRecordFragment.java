/*
 * Shows a paged list of password records, ten per page, with pull-to-refresh at both ends. A
 * "load" request goes out when the view is created, pull-down sends "refresh" for page 1 and
 * pull-up sends "more" for the next page, and requestSuccess branches on that tag. The shared
 * pageNum field is moved before each request and stepped back by requestError. Each reply's
 * next-page flag decides whether pull-up stays enabled. load and refresh replace the adapter,
 * while more appends to it.
 */
package com.daldevia.minikey.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.daldevia.minikey.BaseFragment;
import com.daldevia.minikey.R;
import com.daldevia.minikey.adapter.GetRecordAdapter;
import com.daldevia.minikey.entity.GetSharePWDRecordEntity;
import com.daldevia.minikey.pullrefresh.PullToRefreshBase;
import com.daldevia.minikey.pullrefresh.PullToRefreshListView;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;

import org.json.JSONObject;

public class GetRecordFragment extends BaseFragment {

    @BindView(R.id.share_listview)
    PullToRefreshListView listView;
    @BindView(R.id.linear_tips)
    LinearLayout linear_tips;
    /**
     * Taken from the "bid" argument when arguments exist; otherwise null.
     */
    String bid;
    private Handler mHandler;
    /**
     * One-based page that the next getData call asks for.
     */
    private int pageNum = 1;
    private GetRecordAdapter shareRecordAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.share_fragment, container, false);
        // Binding must come before initView, which configures listView through the bound field.
        ButterKnife.bind(this, view);
        initView();
        getData("load");
        return view;
    }

    private void initView() {
        // Bound to the looper of the thread running onCreateView, the UI thread, so the delayed
        // pull runnables run there.
        mHandler = new Handler();
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(refreshListener);
        Bundle arguments = this.getArguments();
        if (arguments != null){
            bid = arguments.getString("bid");
        }
    }

    @Override
    protected void requestSuccess(JSONObject jsonObject, String requestTag) {
        super.requestSuccess(jsonObject, requestTag);
        Log.e("zero", requestTag);
        // load and refresh are handled the same way: an empty page shows the tips view and keeps
        // the old adapter, and a non-empty page replaces the adapter.
        if (requestTag.equals("load")) {
            GetSharePWDRecordEntity shareEntity = GsonUtils.parseJson(jsonObject.toString(), GetSharePWDRecordEntity.class);
            if (shareEntity.getCode() == 0) {
                if (shareEntity.getData().getList().isEmpty()) {
                    linear_tips.setVisibility(View.VISIBLE);
                } else {
                    // With no further page only pull-down stays available, so the user cannot ask
                    // for a page past the end.
                    if (!shareEntity.getData().isNext()) {
                        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    } else {
                        listView.setMode(PullToRefreshBase.Mode.BOTH);
                    }
                    shareRecordAdapter = new GetRecordAdapter(getActivity(), shareEntity.getData().getList());
                    listView.setAdapter(shareRecordAdapter);
                    linear_tips.setVisibility(View.GONE);
                }
            } else {
                linear_tips.setVisibility(View.VISIBLE);
            }
        } else if (requestTag.equals("refresh")) {
            GetSharePWDRecordEntity shareEntity = GsonUtils.parseJson(jsonObject.toString(), GetSharePWDRecordEntity.class);
            if (shareEntity.getCode() == 0) {
                if (shareEntity.getData().getList().isEmpty()) {
                    linear_tips.setVisibility(View.VISIBLE);
                } else {
                    if (!shareEntity.getData().isNext()) {
                        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    } else {
                        listView.setMode(PullToRefreshBase.Mode.BOTH);
                    }
                    shareRecordAdapter = new GetRecordAdapter(getActivity(), shareEntity.getData().getList());
                    listView.setAdapter(shareRecordAdapter);
                    linear_tips.setVisibility(View.GONE);
                }
            } else {
                linear_tips.setVisibility(View.VISIBLE);
            }
        } else if (requestTag.equals("more")) {
            GetSharePWDRecordEntity shareEntity = GsonUtils.parseJson(jsonObject.toString(), GetSharePWDRecordEntity.class);
            // A non-zero code changes nothing here, and an empty page still hides the tips view.
            if (shareEntity.getCode() == 0) {
                if (!shareEntity.getData().isNext()) {
                    listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    listView.setMode(PullToRefreshBase.Mode.BOTH);
                }
                // Appends to the existing adapter. If "more" arrives before any successful load,
                // the adapter is created here.
                if (shareRecordAdapter == null) {
                    shareRecordAdapter = new GetRecordAdapter(getActivity(), shareEntity.getData().getList());
                    listView.setAdapter(shareRecordAdapter);
                } else {
                    shareRecordAdapter.addData(shareEntity.getData().getList());
                }
                linear_tips.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void requestError(VolleyError volleyError) {
        super.requestError(volleyError);
        // Undoes the advance made by a pull-up, so the next pull-up asks for the same page again.
        // For example, pageNum 3 becomes 4 on pull-up and returns to 3 if that request fails. Page
        // 1 is never lowered.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    private void getData(String tag) {
        String url = String.format(ImageToolUtil.getStringUrl("http://door-server.example:6062/SMART-OSS/api", "/door/pwd"));
        // With pageNum 2 the query appended is "?pageNum=2&pageSize=10".
        url = url + "?pageNum=" + pageNum + "&" + "pageSize=" + 10;
        // The placeholder host is replaced only if the URL from getStringUrl still contains it.
        url = url.replace("door-server.example:6062",SharePreferenceUtil.getdefaultServerIp(getActivity()));
        getMethod(url, Request.Method.GET, "ShareRecord", tag);
    }

    private PullToRefreshBase.OnRefreshListener2<android.widget.ListView> refreshListener = new PullToRefreshBase.OnRefreshListener2<android.widget.ListView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<android.widget.ListView> refreshView) {
            // Re-enables pull-up at once, since a reload from page 1 may again be followed by
            // further pages.
            listView.setMode(PullToRefreshBase.Mode.BOTH);
            // The request goes out 500 ms after the pull. onRefreshComplete follows getData
            // straight away rather than waiting for the reply.
            mHandler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    pageNum = 1;
                    getData("refresh");
                    listView.onRefreshComplete();
                }
            }, 500);
        }


        @Override
        public void onPullUpToRefresh(PullToRefreshBase<android.widget.ListView> refreshView) {
            mHandler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    // Advanced before the request; requestError steps it back if the request
                    // fails.
                    pageNum = pageNum + 1;
                    getData("more");
                    listView.onRefreshComplete();
                }
            }, 500);
        }
    };
}
