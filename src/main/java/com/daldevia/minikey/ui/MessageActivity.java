/*
 * Lists the user's messages 20 at a time in a pull-to-refresh list backed by the notices list that
 * MyMessageAdapter shares. onCreate loads page 1. Pulling down resets pageNum to 1 and pulling up
 * increments it, each after a 500 ms delay posted on mHandler. Every reply is handled in
 * requestSuccess, which clears notices for page 1 and otherwise appends. Tapping a row marks it
 * read locally and opens MsgDatailActivity with its pmId, and the list and the empty-state tips
 * swap visibility depending on whether notices holds anything.
 */
package com.daldevia.minikey.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.adapter.MyMessageAdapter;
import com.daldevia.minikey.databinding.ActivityNoticeBinding;
import com.daldevia.minikey.entity.MyMessageEntity;
import com.daldevia.minikey.entity.Notices;
import com.daldevia.minikey.pullrefresh.PullToRefreshBase;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.widget.dialog.LoadProgressDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

// 消息通知
public class MessageActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    private ActivityNoticeBinding dataBinding;
    /**
     * Starts at 1 and is shared by the refresh handlers and requestSuccess. requestSuccess reads
     * it when the reply arrives to decide between replacing and appending.
     */
    private int pageNum = 1;
    private LoadProgressDialog loadProgressDialog;
    // 创建handler 处理数据
    private Handler mHandler;
    private MyMessageAdapter messageAdapter;
    /**
     * This same list instance is handed to the adapter. requestSuccess changes it in place and
     * then calls notifyDataSetChanged, so reassigning the field would leave the adapter showing
     * the old list.
     */
    List<Notices> notices;
    String type = "1";
    String communityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_notice);
        mHandler = new Handler();
        communityId = getIntent().getStringExtra("defaultId");
        initView();
        getData("notice");
    }

    // 请求我的消息
    private void getData(String tag) {
        // The URL ends in "pageNum=", so the page number is appended next. With pageNum 3 it ends
        // "msgList?pageNum=3&pageSize=20".
        String mUrl = String.format(ImageToolUtil.getStringUrl("http://api.example:6062/SMART-OSS/api", "/user/msgList?pageNum="));
        mUrl += pageNum + "&pageSize=20";
        // The host and port in the base URL are swapped for the server address stored in
        // preferences.
        mUrl = mUrl.replace("api.example:6062",SharePreferenceUtil.getdefaultServerIp(this));
        getMethod(mUrl, Request.Method.GET, "NoticeActivity", tag, false);
    }

    private void initView() {
        dataBinding.layoutTitle.topTitleTv.setText("我的消息");
        dataBinding.layoutTitle.backBtn.setOnClickListener(this);
        dataBinding.messageListview.setMode(PullToRefreshBase.Mode.BOTH);
        dataBinding.messageListview.setOnRefreshListener(refreshListener2);
        dataBinding.messageListview.getRefreshableView().setOnItemClickListener(this);
        notices = new ArrayList<Notices>();
        messageAdapter = new MyMessageAdapter(this, notices);
        dataBinding.messageListview.setAdapter(messageAdapter);
    }

    private PullToRefreshBase.OnRefreshListener2<ListView> refreshListener2 = new PullToRefreshBase.OnRefreshListener2<ListView>() {

        // 下拉刷新
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            // Resets the mode to BOTH, so pulling up to load more works again after a refresh.
            dataBinding.messageListview.setMode(PullToRefreshBase.Mode.BOTH);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pageNum = 1;
                    getData("fresh");
                    // The spinner is stopped right after the request is issued, not when the reply
                    // arrives.
                    dataBinding.messageListview.onRefreshComplete();
                }
            }, 500);
        }

        // 上啦加载
        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Each pull-up requests the next page. Its reply is appended because pageNum
                    // is then above 1.
                    pageNum += 1;
                    getData("more");
                    dataBinding.messageListview.onRefreshComplete();
                }
            }, 500);
        }
    };

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_btn) {
            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        position = position - 1; // the pull-to-refresh list's header row is position 0
        // Only the adapter's item is marked read, and the row is redrawn before the detail screen
        // opens.
        messageAdapter.getItem(position).setIsRead("1");
        messageAdapter.notifyDataSetChanged();
        Intent intent = new Intent(this, MsgDatailActivity.class);
        intent.putExtra("pmid", messageAdapter.getItem(position).getPmId() + "");
        startActivity(intent);

    }

    @Override
    protected void requestSuccess(JSONObject response, String tag) {
        super.requestSuccess(response, tag);
        hideLoadDialog();
        if (tag.equals("notice") || tag.equals("fresh") || tag.equals("more")) {
            // 我的消息
            MyMessageEntity entity = GsonUtils.parseJson(response.toString(), MyMessageEntity.class);
            if (entity.getCode().equals("0")) {
                // A first-page reply, from opening the screen or pulling down, replaces the list.
                // Later pages add to it.
                if (pageNum == 1) {
                    notices.clear();
                }
                notices.addAll(entity.getData().getMsgs());
                // The tips view is shown when a reply leaves the list empty. For example, if a
                // first page returns no messages, the list is hidden and linearTips appears.
                if (notices.size() != 0) {
                    dataBinding.messageListview.setVisibility(View.VISIBLE);
                    dataBinding.linearTips.setVisibility(View.GONE);
                } else {
                    dataBinding.messageListview.setVisibility(View.GONE);
                    dataBinding.linearTips.setVisibility(View.VISIBLE);
                }
                entity.getData().isNext();
            } else if (entity.getCode().equals("104") || entity.getCode().equals("102")) {
                dataBinding.messageListview.setVisibility(View.GONE);
                dataBinding.linearTips.setVisibility(View.VISIBLE);
            }
            // Called for every message reply, so the adapter matches notices even after an error
            // code.
            messageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void requestError(VolleyError error) {
        super.requestError(error);
        // Closes the progress dialog on failure too, so it is not left open.
        hideLoadDialog();
    }

    @Override
    public void showLoadDialog(String msg) {
        // The dialog is created once and reused. Each call resets its text, size and cancel rules
        // before showing it.
        if (loadProgressDialog == null) {
            loadProgressDialog = new LoadProgressDialog(this);
        }
        loadProgressDialog.setMsg(msg);
        loadProgressDialog.setMsgTextSize(R.dimen.text_size_smaller);
        loadProgressDialog.setCanceledOnTouchOutside(false);
        loadProgressDialog.setCancelable(true);
        // The window is given the system-alert type before show().
        loadProgressDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        loadProgressDialog.show();
    }

    private void hideLoadDialog() {
        if (loadProgressDialog != null) {
            if (loadProgressDialog.isShowing()) {
                loadProgressDialog.dismiss();
            }
        }
    }
}
