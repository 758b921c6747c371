/*
 * Shows the signed-in user's repair orders as a paged list with pull-down refresh and pull-up
 * paging. onCreate binds the views, builds the adapter over the repaires list and requests page 1
 * with tag "load". The refresh listener requests again with tag "fresh" (page 1, replace the rows)
 * or "more" (next page, append), and requestSuccess applies each reply by its tag to that same
 * shared list. Whether pull-up stays enabled follows the isNext flag of the latest successful
 * reply. Codes 102 or 104 clear the stored preferences and send the user to login.
 */
package com.daldevia.minikey.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.adapter.RepairOrderAdapter;
import com.daldevia.minikey.entity.OrderEntity;
import com.daldevia.minikey.pullrefresh.PullToRefreshBase;
import com.daldevia.minikey.pullrefresh.PullToRefreshListView;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.IntentUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 我的报修单界面
 */

public class RepairOrderActivity extends BaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.top_title_tv)
    TextView top_title_tv;
    @BindView(R.id.order_pull_list_view)
    PullToRefreshListView order_pull_list_view;
    @BindView(R.id.linear_none_data)
    LinearLayout linear_none_data;

    /**
     * The adapter and the screen share one list instance. requestSuccess changes repaires in place
     * and then calls notifyDataSetChanged, so the list must not be reassigned after initView.
     */
    private RepairOrderAdapter adapter;
    private List<OrderEntity.DataBean.RepairesBean> repaires;
    /**
     * One-based page index sent to the server. It is reset to 1 on pull-down and raised by one on
     * each pull-up, before the reply arrives.
     */
    private int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_repair_order);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The handler must exist before any refresh gesture, since both refresh callbacks post
        // their requests through it.
        mHandler = new Handler();
        initView();
        // The first page is requested with tag "load", the only branch of requestSuccess that
        // toggles the no-data view.
        getData("load");
    }

    private Handler mHandler;

    private void getData(String type){
        // Fills pageNum into the path template and swaps the placeholder host for the server
        // address saved in preferences; for pageNum 3 the query becomes pageNum=3&pageSize=10. The
        // type argument is the tag requestSuccess later branches on.
        getMethod(String.format(ImageToolUtil.getStringUrl("http://server.example:6062/SMART-OSS/api","/repair/orderList?pageNum=%s&pageSize=10"),pageNum).replace("server.example:6062",SharePreferenceUtil.getdefaultServerIp(this)),Request.Method.GET,"RepairOrderActivity",type,true);
    }

    private void initView(){
        back_btn.setOnClickListener(this);
        top_title_tv.setText(getResources().getString(R.string.my_repair_order));
        // BOTH enables pull-down and pull-up until a reply says there is no next page.
        order_pull_list_view.setMode(PullToRefreshBase.Mode.BOTH);
        order_pull_list_view.setOnRefreshListener(refreshListener);
        order_pull_list_view.setOnItemClickListener(this);
        repaires = new ArrayList<>();
        adapter = new RepairOrderAdapter(this,repaires);
        order_pull_list_view.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //跳转详情
        Intent intent = new Intent(this, ReapirOrderDetailActivity.class);
        // The position is shifted down by one before reading the adapter, so row 1 opens adapter
        // item 0. The repair id is passed as a string extra.
        intent.putExtra("repairId",""+adapter.getItem(position-1).getREPAIR_ID());
        startActivity(intent);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_btn:
                finish();
                break;
        }
    }

    //显示没有数据
    public void shou() {
        linear_none_data.setVisibility(View.VISIBLE);
        order_pull_list_view.setVisibility(View.GONE);
    }

    //显示有数据
    public void isShou() {
        linear_none_data.setVisibility(View.GONE);
        order_pull_list_view.setVisibility(View.VISIBLE);
    }


    private PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            // Pull-up is re-enabled here because a reply with isNext false leaves only
            // pull-from-start, and a fresh first page may have more pages again.
            order_pull_list_view.setMode(PullToRefreshBase.Mode.BOTH);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Reset before the request so the URL asks for page 1.
                    pageNum = 1;
                    getData("fresh");
                    // Ends the refresh indicator as soon as the request is issued, not when its
                    // reply arrives.
                    order_pull_list_view.onRefreshComplete();
                }
            }, 500);
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Raised before getData so the URL carries the next page; from page 1 a
                    // pull-up asks for page 2.
                    pageNum+=1;
                    getData("more");
                    order_pull_list_view.onRefreshComplete();
                }
            }, 500);
        }
    };

    @Override
    protected void requestSuccess(JSONObject jsonObject, String tag) {
        super.requestSuccess(jsonObject, tag);
        OrderEntity orderEntity = GsonUtils.parseJson(jsonObject.toString(),OrderEntity.class);
        // Tags match the getData calls: "load" appends the first page and toggles the empty view,
        // "fresh" replaces the list, and "more" appends. Replies with any other code fall through
        // with no change.
        if (tag.equals("load")) {
            if(orderEntity.getCode() == 0){
                // A total of zero shows the no-data panel instead of the list, the same toggle
                // that shou and isShou perform.
                if(orderEntity.getData().getTotal() == 0){
                    linear_none_data.setVisibility(View.VISIBLE);
                    order_pull_list_view.setVisibility(View.GONE);
                }else {
                    linear_none_data.setVisibility(View.GONE);
                    order_pull_list_view.setVisibility(View.VISIBLE);
                }
                // With no next page only pull-down remains, so pull-up can't ask for pages past
                // the end.
                if(!orderEntity.getData().isIsNext()){
                    order_pull_list_view.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                }else{
                    order_pull_list_view.setMode(PullToRefreshBase.Mode.BOTH);
                }
                // An empty or missing page leaves the shown list unchanged.
                if(orderEntity.getData().getRepaires() == null || orderEntity.getData().getRepaires().isEmpty()){

                }else {
                    repaires.addAll(orderEntity.getData().getRepaires());
                    adapter.notifyDataSetChanged();
                }
            }else if(orderEntity.getCode() == 104 || orderEntity.getCode() == 102){
                // Codes 104 and 102 end the session: saved preferences are wiped, the login screen
                // starts and this screen closes.
                ToastUtil.setShortToast(this,"登录超时,请重新登录");
                SharePreferenceUtil.getPreference(this).edit().clear().commit();
                IntentUtil.startActivity(this, LoginActivity.class);
                finish();
            }
        }else if(tag.equals("fresh")){
            if(orderEntity.getCode() == 0){
                if(!orderEntity.getData().isIsNext()){
                    order_pull_list_view.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                }else{
                    order_pull_list_view.setMode(PullToRefreshBase.Mode.BOTH);
                }
                // Old items are cleared only when the new first page has rows, so an empty refresh
                // keeps what was already shown.
                if(orderEntity.getData().getRepaires() == null || orderEntity.getData().getRepaires().isEmpty()){

                }else {
                    repaires.clear();
                    repaires.addAll(orderEntity.getData().getRepaires());
                    adapter.notifyDataSetChanged();
                }
            }else if(orderEntity.getCode() == 104 || orderEntity.getCode() == 102){
                ToastUtil.setShortToast(this,"登录超时,请重新登录");
                SharePreferenceUtil.getPreference(this).edit().clear().commit();
                IntentUtil.startActivity(this, LoginActivity.class);
                finish();
            }
        }else if(tag.equals("more")){
            if(orderEntity.getCode() == 0){
                if(!orderEntity.getData().isIsNext()){
                    order_pull_list_view.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                }else{
                    order_pull_list_view.setMode(PullToRefreshBase.Mode.BOTH);
                }
                if(orderEntity.getData().getRepaires() == null || orderEntity.getData().getRepaires().isEmpty()){

                }else {
                    // Appended after the current rows, so pages appear in request order.
                    repaires.addAll(orderEntity.getData().getRepaires());
                    adapter.notifyDataSetChanged();
                }
            }else if(orderEntity.getCode() == 104 || orderEntity.getCode() == 102){
                ToastUtil.setShortToast(this,"登录超时,请重新登录");
                SharePreferenceUtil.getPreference(this).edit().clear().commit();
                IntentUtil.startActivity(this, LoginActivity.class);
                finish();
            }
        }
    }
}
