/*
 * Runs the paged open-door record list fifteen entries at a time, using the request tags load,
 * refresh and more. Every reply is parsed into the shared entity field before the tag is checked.
 * isNext then reads that field to pick the pull mode and end the refresh animation. Pull-down
 * resets pageNum and pull-up advances it before getData builds the URL from it.
 */
package com.daldevia.minikey.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.daldevia.minikey.BaseFragment;
import com.daldevia.minikey.R;
import com.daldevia.minikey.adapter.OpenDoorRecordAdapter;
import com.daldevia.minikey.entity.OpenDoorRecordEntity;
import com.daldevia.minikey.pullrefresh.PullToRefreshBase;
import com.daldevia.minikey.pullrefresh.PullToRefreshListView;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;

import java.util.List;

import org.json.JSONObject;

/**
 * Paged open-door record list. "load" creates the adapter, while "refresh" and "more" change it in
 * place, or create it when "load" made none.
 */
public class OpenDoorRecordFragment extends BaseFragment {

    @BindView(R.id.share_listview)
    PullToRefreshListView listView;
    @BindView(R.id.linear_tips)
    LinearLayout linear_tips;
    /**
     * Null until a reply with code 0 creates it; refresh and more reuse it from then on.
     */
    private OpenDoorRecordAdapter openDoorRecordAdapter;
    private Handler mHandler;
    private int pageNum = 1;
    /**
     * Holds the most recent reply whatever its tag, and isNext depends on it being set first.
     */
    private OpenDoorRecordEntity entity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.open_door_fragment, container, false);
        ButterKnife.bind(this, view);
        initView();
        //开门记录
        getData("load");
        return view;
    }

    private void initView() {
        // Bound to the UI thread's looper, where the delayed pull runnables then run.
        mHandler = new Handler();

        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(refreshListener);
    }

    @Override
    protected void requestSuccess(JSONObject jsonObject, String requestTag) {
        super.requestSuccess(jsonObject, requestTag);
        // Parsed before the tag check, so a reply with any tag overwrites entity.
        entity = GsonUtils.parseJson(jsonObject.toString(), OpenDoorRecordEntity.class);
        if (requestTag.equals("load")) {
            if (entity.getCode() == 0) {
                if (entity.getData().getList().isEmpty()) {
                    linear_tips.setVisibility(View.VISIBLE);
                } else {
                    openDoorRecordAdapter = new OpenDoorRecordAdapter(getActivity(), entity.getData().getList());
                    listView.setAdapter(openDoorRecordAdapter);
                    linear_tips.setVisibility(View.GONE);
                }
                // Also called for an empty first page, so an empty or single-page result turns
                // pull-up off.
                isNext();
            } else {
                linear_tips.setVisibility(View.VISIBLE);
            }
        } else if (requestTag.equals("refresh")) {
            if (entity.getCode() == 0) {
                List<OpenDoorRecordEntity.DataBean.ListBean> list = entity.getData().getList();
                if (list.size() != 0) {
                    linear_tips.setVisibility(View.GONE);
                    // Refresh clears and refills the adapter made by "load", or makes it when that
                    // load was empty or failed.
                    if (openDoorRecordAdapter == null) {
                        openDoorRecordAdapter = new OpenDoorRecordAdapter(getActivity(), list);
                        listView.setAdapter(openDoorRecordAdapter);
                    } else {
                        openDoorRecordAdapter.clearDate();
                        openDoorRecordAdapter.addDate(list);
                    }
                } else {
                    linear_tips.setVisibility(View.VISIBLE);
                }
                isNext();
            } else {
                linear_tips.setVisibility(View.VISIBLE);
            }
            // This runs even when the code is an error.
            if (openDoorRecordAdapter != null) {
                openDoorRecordAdapter.notifyDataSetChanged();
            }
        } else if (requestTag.equals("more")) {
            // A non-zero code does nothing here, so pageNum keeps the value that pull-up gave it.
            if (entity.getCode() == 0) {
                // Unlike load, this creates the adapter even for an empty page when none exists
                // yet.
                if (openDoorRecordAdapter == null) {
                    openDoorRecordAdapter = new OpenDoorRecordAdapter(getActivity(), entity.getData().getList());
                    listView.setAdapter(openDoorRecordAdapter);
                } else if (!entity.getData().getList().isEmpty()) {
                    openDoorRecordAdapter.addDate(entity.getData().getList());
                }
                isNext();
                // Both branches above leave the adapter non-null, so this notify always has an
                // adapter to call.
                openDoorRecordAdapter.notifyDataSetChanged();
            }
        }
    }

    private void isNext() {
        // With no next page pull-up is switched off; in both branches the list's refresh state is
        // ended.
        if (!entity.getData().isIsNext()) {
            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            listView.onRefreshComplete();
        } else {
            listView.setMode(PullToRefreshBase.Mode.BOTH);
            listView.onRefreshComplete();
        }
    }

    private void getData(String tag) {
        String comminityId = SharePreferenceUtil.getCommunityEid(getActivity());
        // The only placeholder in this path is the %s after pageNum.
        String url = ImageToolUtil.getStringUrl("http://door-server.example:6062/SMART-OSS/api", "/door/accessList?pageNum=%s&pageSize=15");
        // String.format fills that %s with pageNum, so page 2 yields pageNum=2&pageSize=15.
        // comminityId is an extra argument that has no placeholder of its own in this path string.
        url = String.format(url, pageNum, comminityId);
        getMethod(url, Request.Method.GET, "OpenDoorRecord", tag);
    }

    private PullToRefreshBase.OnRefreshListener2<android.widget.ListView> refreshListener = new PullToRefreshBase.OnRefreshListener2<android.widget.ListView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<android.widget.ListView> refreshView) {
            // Pull-up is re-enabled before the reload, since page 1 may again have more pages
            // after it.
            listView.setMode(PullToRefreshBase.Mode.BOTH);
            // Waits 500 ms, then resets to page 1 and sends the refresh. onRefreshComplete runs
            // right after sending, and isNext ends the refresh again when the reply arrives.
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
                    // Advanced before the request, so a "more" reply carries page pageNum.
                    pageNum = pageNum + 1;
                    getData("more");
                    listView.onRefreshComplete();
                }
            }, 500);

        }


    };
}
