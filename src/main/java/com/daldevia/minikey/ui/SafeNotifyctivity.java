/*
 * Shows alarm notifications ten per page in a pull-to-refresh list. Page 1 is loaded on create and
 * again on pull-down as "fresh", and later pages are loaded on pull-up as "more". The server's
 * isNext flag decides whether pull-up stays enabled. Tapping a row requests that alarm's detail,
 * and the reply marks the row's STATUS as 1 and sets RESULT_OK. The right title button sends an
 * all-read request and then reloads page 1. Each URL uses the serverIpPort intent extra when it is
 * non-empty and the saved default server otherwise.
 */
package com.daldevia.minikey.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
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
import com.daldevia.minikey.adapter.SafeNotifyAdapter;
import com.daldevia.minikey.entity.AlarmEntity;
import com.daldevia.minikey.pullrefresh.PullToRefreshBase;
import com.daldevia.minikey.pullrefresh.PullToRefreshListView;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.SharePreferenceUtil;

import java.util.List;

import org.json.JSONObject;

public class SafeNotifyctivity extends BaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener {

    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.top_title_tv)
    TextView top_title_tv;
    @BindView(R.id.textview_Right)
    TextView textview_Right;
    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;
    @BindView(R.id.safe_list_view)
    PullToRefreshListView safe_list_view;
    /**
     * A 1-based page number sent with pageSize=10. It is reset to 1 on pull-down and after
     * all-read.
     */
    private int pageNum = 1;
    SafeNotifyAdapter safeNotifyAdapter;
    /**
     * Created in initView on the main thread. It delays refresh work by 500 ms.
     */
    private Handler mHandler;
    /**
     * Adapter position of the last tapped row. It is read when the detail reply arrives, so only
     * one pending tap is tracked.
     */
    private int index=0;
    /**
     * Read from the intent in initView. When it is null or empty, the saved default server is
     * used.
     */
    String serverIpPort;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_notify);
        ButterKnife.bind(this);
        initView();
        // Must follow initView, which reads serverIpPort and creates the adapter that the reply
        // fills.
        getData("fresh");
    }


    /**
     * 布局的初始化及注册
     */
    private void initView() {
        serverIpPort = getIntent().getStringExtra("serverIpPort");
        this.mHandler = new Handler();
        back_btn.setOnClickListener(this);
        textview_Right.setOnClickListener(this);
        top_title_tv.setText("安全通知");
        textview_Right.setText("全部已读");
        textview_Right.setVisibility(View.VISIBLE);
        // BOTH allows pull-down and pull-up until a reply reports that no next page exists.
        safe_list_view.setMode(PullToRefreshBase.Mode.BOTH);
        safe_list_view.setOnRefreshListener(refreshListener);
        safeNotifyAdapter = new SafeNotifyAdapter(this);
        safe_list_view.setAdapter(safeNotifyAdapter);
        // The listener goes on the inner ListView, whose positions count the pull header row. That
        // is why onItemClick subtracts one.
        safe_list_view.getRefreshableView().setOnItemClickListener(this);
    }

    private PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {

        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            // Restores BOTH so pull-up works again even if an earlier reply had switched it off.
            safe_list_view.setMode(PullToRefreshBase.Mode.BOTH);
            mHandler.postDelayed(new Runnable() {
                public void run() {
                    pageNum = 1;
                    getData("fresh");
                    // The refresh indicator closes right after the request is queued, not when its
                    // answer arrives.
                    safe_list_view.onRefreshComplete();
                }
            }, 500);
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            mHandler.postDelayed(new Runnable() {
                public void run() {
                    // pageNum is raised before sending. For example, after pages 1 and 2 are
                    // shown, a pull-up asks for pageNum=3.
                    pageNum++;
                    getData("more");
                    safe_list_view.onRefreshComplete();
                }
            }, 500);
        }
    };

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Subtracting one skips the header: tapping the first alarm gives i=1, which maps to
        // adapter item 0.
        AlarmEntity.DataBean.AlarmsBean alarmsBean=safeNotifyAdapter.getItem(i-1);
        index=i-1;
        setalarmDetail(alarmsBean.getALARM_ID());
    }

    /**
     * 告警消息接口
     * @param id
     */
    private void setalarmDetail(int id) {
        // For example, ALARM_ID 42 gives "/gateway/alarmDetail?ALARM_ID=42" under the API base,
        // and the host is then swapped below.
        String url = String.format("%s%s%s", "http://oss-server.example:6062/SMART-OSS/api", "/gateway/alarmDetail?ALARM_ID=", id);
        if (TextUtils.isEmpty(serverIpPort)) {
            url = url.replace("oss-server.example:6062", SharePreferenceUtil.getdefaultServerIp(SafeNotifyctivity.this));
        } else {
            url = url.replace("oss-server.example:6062", serverIpPort);
        }
        // The "alarmDetail" tag routes the reply to the branch that marks the row at index as
        // read.
        getMethod(url,Request.Method.GET, "SafeNotifyctivity","alarmDetail");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn://显示首页界面
                finish();
                break;
            case R.id.textview_Right://全部已读
                // This is the same endpoint as the single-alarm detail but without ALARM_ID. Its
                // reply is tagged "alarmDetailAll".
                String url = String.format("%s%s", "http://oss-server.example:6062/SMART-OSS/api", "/gateway/alarmDetail");
                // Uses serverIpPort when given, else the saved default server, like the other
                // requests.
                if (TextUtils.isEmpty(serverIpPort)) {
                    url = url.replace("oss-server.example:6062", SharePreferenceUtil.getdefaultServerIp(SafeNotifyctivity.this));
                } else {
                    url = url.replace("oss-server.example:6062", serverIpPort);
                }
                getMethod(url,Request.Method.GET, "SafeNotifyctivity","alarmDetailAll");
                break;
        }
    }

    /**
     * 获取通知列表list
     *
     * @param method
     */
    private void getData(String method) {
        // For example, pageNum 2 gives "alarmList?pageSize=10&pageNum=2".
        String url = String.format("%s%s%s", "http://oss-server.example:6062/SMART-OSS/api", "/gateway/alarmList?pageSize=10&pageNum=", pageNum);
        if(TextUtils.isEmpty(serverIpPort)) {
            url = url.replace("oss-server.example:6062", SharePreferenceUtil.getdefaultServerIp(SafeNotifyctivity.this));
        } else {
            url = url.replace("oss-server.example:6062", serverIpPort);
        }
        // The caller's "fresh" or "more" string becomes the request tag, so requestSuccess knows
        // whether to replace the rows or add to them.
        getMethod(url, Request.Method.GET, "SafeNotifyctivity", method);
    }

    @Override
    protected void requestSuccess(JSONObject jsonObject, String method) {
        super.requestSuccess(jsonObject, method);
        Log.e("zero", method + "==========" + jsonObject.toString());
        // Every reply is parsed as AlarmEntity, including the replies to the detail and all-read
        // requests.
        AlarmEntity alarmEntity = GsonUtils.parseJson(jsonObject.toString(), AlarmEntity.class);
        if (method.equals("fresh")) {
            if (alarmEntity.getCode() == 0) {
                // When isNext is false, the mode is set to PULL_FROM_START only, which turns off
                // pull-up.
                if (!alarmEntity.getData().isIsNext()) {
                    safe_list_view.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    safe_list_view.setMode(PullToRefreshBase.Mode.BOTH);
                }
                // The empty-state layout is only updated for "fresh" replies. "more" replies leave
                // it unchanged.
                if(alarmEntity.getData().getAlarms()!=null&& alarmEntity.getData().getAlarms().size()>0){
                    no_data_layout.setVisibility(View.GONE);
                }else{
                    no_data_layout.setVisibility(View.VISIBLE);
                }
                safeNotifyAdapter.setData(alarmEntity.getData().getAlarms());
            }
        } else if (method.equals("more")) {
            if (alarmEntity.getCode() == 0) {
                if (!alarmEntity.getData().isIsNext()) {
                    safe_list_view.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    safe_list_view.setMode(PullToRefreshBase.Mode.BOTH);
                }

                // Rows from later pages are passed to addData, while page 1 goes to setData above.
                safeNotifyAdapter.addData(alarmEntity.getData().getAlarms());
            }
        }else if (method.equals("alarmDetail")) {
            // Changes the row saved in index to STATUS 1 and hands the list back to the adapter to
            // redraw.
            List<AlarmEntity.DataBean.AlarmsBean> alarmsBeanList=safeNotifyAdapter.getAlarts();
            AlarmEntity.DataBean.AlarmsBean alarmsBean=alarmsBeanList.get(index);
            alarmsBean.setSTATUS(1);
            safeNotifyAdapter.setStatusData(alarmsBeanList);
            // An activity that started this screen for a result receives RESULT_OK, which shows
            // that read states changed.
            setResult(RESULT_OK);
        } else if (method.equals("alarmDetailAll")) {
            // Resets to page 1 and reloads, so every row is shown with its updated state.
            pageNum=1;
            setResult(RESULT_OK);
            getData("fresh");
        }
    }

}
