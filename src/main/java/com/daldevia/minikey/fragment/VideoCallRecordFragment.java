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
import com.daldevia.minikey.adapter.VideoCallAdapter;
import com.daldevia.minikey.entity.VideoCallRecordEntity;
import com.daldevia.minikey.golbal.AppConfig;
import com.daldevia.minikey.pullrefresh.PullToRefreshBase;
import com.daldevia.minikey.pullrefresh.PullToRefreshListView;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;

import java.util.List;

import org.json.JSONObject;

//视频通话记录
public class VideoCallRecordFragment extends BaseFragment {

    @BindView(R.id.share_listview)
    PullToRefreshListView listView;
    @BindView(R.id.linear_tips)
    LinearLayout linear_tips;

    private Handler mHandler;//上拉下拉刷新的里面的东西
    private VideoCallAdapter videoCallAdapter;
    private int pageNum = 1;
    VideoCallRecordEntity entity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.video_call_fragment, container, false);
        ButterKnife.bind(this, v);
        initView();
        // The first page is requested as soon as the view exists, so the bound views must already
        // be set up by initView.
        getData("load");
        return v;
    }

    private void initView() {
        mHandler = new Handler();
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(refreshListener);

        // The empty tip stays visible until a "load" response brings at least one record.
        linear_tips.setVisibility(View.VISIBLE);
    }

    @Override
    protected void requestSuccess(JSONObject object, String tag) {
        super.requestSuccess(object, tag);
        // All three request tags share this parsed entity, and isNext reads its isNext flag
        // afterwards.
        entity = GsonUtils.parseJson(object.toString(), VideoCallRecordEntity.class);

        if (tag.equals("load")) {
            if (entity.getCode() == 0) {
                if (entity.getData().getList().isEmpty()) {
                    linear_tips.setVisibility(View.VISIBLE);
                } else {
                    // The adapter is created here on a non-empty first load; "refresh" and "more"
                    // create it when this load was empty or failed.
                    videoCallAdapter = new VideoCallAdapter(getActivity(), entity.getData().getList());
                    listView.setAdapter(videoCallAdapter);
                    linear_tips.setVisibility(View.GONE);
                }
                isNext();
            } else {
                linear_tips.setVisibility(View.VISIBLE);
            }
        } else if (tag.equals("refresh")) {
            if (entity.getCode() == 0) {
                List<VideoCallRecordEntity.DataBean.ListBean> refreshList = entity.getData().getList();
                if (refreshList.size() != 0) {
                    linear_tips.setVisibility(View.GONE);
                    // The list is cleared only when the new first page has rows, so an empty
                    // refresh keeps the old records on screen behind the tip.
                    if (videoCallAdapter == null) {
                        videoCallAdapter = new VideoCallAdapter(getActivity(), refreshList);
                    } else {
                        videoCallAdapter.clear();       //清除以前数据
                        videoCallAdapter.addDate(refreshList);
                    }
                } else {
                    linear_tips.setVisibility(View.VISIBLE);
                }
                isNext();
                listView.setAdapter(videoCallAdapter);
            } else {
                linear_tips.setVisibility(View.VISIBLE);
            }
            if (videoCallAdapter != null) {
                videoCallAdapter.notifyDataSetChanged();
            }
        } else if (tag.equals("more")) {
            // A failed page leaves pageNum already advanced, so the next pull-up asks for the page
            // after the one that failed.
            if (entity.getCode() == 0) {
                List<VideoCallRecordEntity.DataBean.ListBean> moreList = entity.getData().getList();
                if (videoCallAdapter == null) {
                    videoCallAdapter = new VideoCallAdapter(getActivity(), moreList);
                    listView.setAdapter(videoCallAdapter);
                } else if (!moreList.isEmpty()) {
                    videoCallAdapter.addDate(moreList);
                }
                isNext();
                videoCallAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * With no next page, pull-up is switched off and only pull-down stays available; either way
     * the refresh spinner is closed.
     */
    private void isNext() {
        if (!entity.getData().isIsNext()) {
            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            listView.onRefreshComplete();
        } else {
            listView.setMode(PullToRefreshBase.Mode.BOTH);
            listView.onRefreshComplete();
        }
    }

    /**
     * pageSize is fixed at 15 and pageNum fills the %s, for example pageNum 3 gives
     * "pageNum=3&pageSize=15"; the host and port from AppConfig are then swapped for the saved
     * server address.
     */
    private void getData(String tag) {
        //默认服务器地址替换为已保存的服务器地址
        getMethod(String.format(ImageToolUtil.getStringUrl(AppConfig.URL_BASE,
                "/door/diagList?pageNum=%s&pageSize=15"), pageNum)
                .replace("server.example:6062", SharePreferenceUtil.getdefaultServerIp(getActivity())), Request.Method.GET,
                "VideoCallRecord", tag);
    }

    //上拉下拉刷新
    private PullToRefreshBase.OnRefreshListener2<ListView>
            refreshListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {

        @Override
        public void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {
            // Pull-down re-enables pull-up, because a fresh first page may have more pages after
            // it.
            listView.setMode(PullToRefreshBase.Mode.BOTH);
            // Both pulls wait 500 ms on the main thread before the request goes out.
            mHandler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    // Pull-down resets paging so the response replaces the list from page 1.
                    pageNum = 1;
                    getData("refresh");
                    listView.onRefreshComplete();
                }
            }, 500);
        }

        @Override
        public void onPullUpToRefresh(final PullToRefreshBase<ListView> refreshView) {
            mHandler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    // The page counter moves forward before the request, and only the "more"
                    // response appends rows.
                    pageNum++;
                    getData("more");
                    listView.onRefreshComplete();
                }
            }, 500);
        }
    };

}
