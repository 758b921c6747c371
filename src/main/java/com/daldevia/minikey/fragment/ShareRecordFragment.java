/*
 * Shows a paged list of shared passwords, ten per page, with pull-to-refresh at both ends.
 * Creating the view sends a "load" request. Pull-down resets pageNum to 1 and sends "refresh",
 * pull-up advances it and sends "more", and requestSuccess branches on the tag. load and refresh
 * rebuild the adapter, more appends to it, and requestError steps pageNum back after a failure. A
 * reply without a next page switches pull-up off, and only a later pull-down turns it back on.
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
import com.daldevia.minikey.adapter.ShareRecordAdapter;
import com.daldevia.minikey.entity.SharePWDRecordEntity;
import com.daldevia.minikey.pullrefresh.PullToRefreshBase;
import com.daldevia.minikey.pullrefresh.PullToRefreshListView;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;

import org.json.JSONObject;

public class ShareRecordFragment extends BaseFragment {

    @BindView(R.id.share_listview)
    PullToRefreshListView listView;
    @BindView(R.id.linear_tips)
    LinearLayout linear_tips;
    private ShareRecordAdapter shareRecordAdapter;
    /**
     * Read from the "bid" argument if the fragment has arguments; null otherwise.
     */
    String bid;
    private Handler mHandler;
    /**
     * One-based page for the next request, shared by the pull runnables and requestError.
     */
    private int pageNum = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.share_fragment, container, false);
        ButterKnife.bind(this, view);
        initView();
        getData("load");
        return view;
    }

    private void initView() {
        Bundle arguments = this.getArguments();
        if (arguments != null){
            bid = arguments.getString("bid");
        }
        // Bound to the UI thread's looper, so the delayed pull runnables run there.
        mHandler = new Handler();

        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(refreshListener);
    }

    @Override
    protected void requestSuccess(JSONObject jsonObject, String requestTag) {
        super.requestSuccess(jsonObject, requestTag);
        Log.e("zero", requestTag);
        // load and refresh differ only in their tag. Both replace the adapter when the page has
        // entries, and show the tips view when the page is empty or the code is non-zero.
        if (requestTag.equals("load")) {
            SharePWDRecordEntity shareEntity = GsonUtils.parseJson(jsonObject.toString(), SharePWDRecordEntity.class);
            if (shareEntity.getCode() == 0) {
                if (shareEntity.getData().getList().isEmpty()) {
                    linear_tips.setVisibility(View.VISIBLE);
                } else {
                    // A reply that does have a next page leaves the mode unchanged, so it stays as
                    // last set, for example BOTH after a pull-down.
                    if (!shareEntity.getData().isNext()) {
                        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    }
                    shareRecordAdapter = new ShareRecordAdapter(getActivity(), shareEntity.getData().getList());
                    listView.setAdapter(shareRecordAdapter);
                    linear_tips.setVisibility(View.GONE);
                }
            } else {
                linear_tips.setVisibility(View.VISIBLE);
            }
        } else if (requestTag.equals("refresh")) {
            SharePWDRecordEntity shareEntity = GsonUtils.parseJson(jsonObject.toString(), SharePWDRecordEntity.class);
            if (shareEntity.getCode() == 0) {
                if (shareEntity.getData().getList().isEmpty()) {
                    linear_tips.setVisibility(View.VISIBLE);
                } else {
                    if (!shareEntity.getData().isNext()) {
                        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    }
                    shareRecordAdapter = new ShareRecordAdapter(getActivity(), shareEntity.getData().getList());
                    listView.setAdapter(shareRecordAdapter);
                    linear_tips.setVisibility(View.GONE);
                }
            } else {
                linear_tips.setVisibility(View.VISIBLE);
            }
        } else if (requestTag.equals("more")) {
            SharePWDRecordEntity shareEntity = GsonUtils.parseJson(jsonObject.toString(), SharePWDRecordEntity.class);
            if (shareEntity.getCode() == 0) {
                if (!shareEntity.getData().isNext()) {
                    listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                }
                // Appends the page to the adapter made by load or refresh, or makes one here
                // if both came back empty.
                if (shareRecordAdapter == null) {
                    shareRecordAdapter = new ShareRecordAdapter(getActivity(), shareEntity.getData().getList());
                    listView.setAdapter(shareRecordAdapter);
                } else {
                    shareRecordAdapter.addData(shareEntity.getData().getList());
                }
                linear_tips.setVisibility(View.GONE);
            } else {
                linear_tips.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void requestError(VolleyError volleyError) {
        super.requestError(volleyError);
        // Puts back the page that a failed pull-up advanced. For example, pull-up moves 2 to 3 and
        // a failure returns it to 2, so the same page is asked for next time.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    private void getData(String tag) {
        String url = String.format(ImageToolUtil.getStringUrl("http://door-server.example:6062/SMART-OSS/api", "/door/pwd/share"));
        // For page 3 this appends "?pageNum=3&pageSize=10".
        url = url + "?pageNum=" + pageNum + "&" + "pageSize=" + 10;
        // The saved server address replaces the placeholder host only if getStringUrl's result
        // still contains it.
        url = url.replace("door-server.example:6062",SharePreferenceUtil.getdefaultServerIp(getActivity()));
        getMethod(url, Request.Method.GET, "ShareRecord", tag);
    }

    private PullToRefreshBase.OnRefreshListener2<android.widget.ListView> refreshListener = new PullToRefreshBase.OnRefreshListener2<android.widget.ListView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<android.widget.ListView> refreshView) {
            // Pull-up is restored at once; after initView this is the only place that undoes a
            // PULL_FROM_START set by an earlier reply.
            listView.setMode(PullToRefreshBase.Mode.BOTH);
            // Sends after 500 ms. onRefreshComplete is called as soon as getData returns, not when
            // the reply arrives.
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
                    // Moved forward before the request so the reply belongs to the new page;
                    // requestError moves it back on failure.
                    pageNum = pageNum + 1;
                    getData("more");
                    listView.onRefreshComplete();
                }
            }, 500);

        }


    };
}
