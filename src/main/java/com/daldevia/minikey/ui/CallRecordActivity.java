/*
 * Shows a paged list of either door-opening records or call records, chosen by the label held in
 * isOpenOrSpeak. The right-hand top text toggles a chooser panel (bgView), whose two buttons
 * switch the list and reload it from page 1. Pulling down re-requests page 1 as "refresh" and
 * pulling up requests the next page as "more", each after a 500 ms delay on mHandler.
 * requestSuccess parses each reply as whichever list is selected when it arrives, then creates,
 * replaces or extends that list's adapter. isNext uses the server's next-page flag to turn pull-up
 * paging on or off. pageNum, isOpenOrSpeak and the two parsed replies are shared by all these
 * steps.
 */
package com.daldevia.minikey.ui;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.android.volley.Request;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.adapter.OpenDoorRecordAdapter;
import com.daldevia.minikey.adapter.VideoCallAdapter;
import com.daldevia.minikey.databinding.ActivityShareRecordBinding;
import com.daldevia.minikey.entity.OpenDoorRecordEntity;
import com.daldevia.minikey.entity.VideoCallRecordEntity;
import com.daldevia.minikey.pullrefresh.PullToRefreshBase;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;

import java.util.List;

import org.json.JSONObject;

public class CallRecordActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Binding for the layout; every view in this screen is reached through it.
     */
    private ActivityShareRecordBinding dataBinding;

    /**
     * Created by the first door reply that needs an adapter, then reused by later refresh and more
     * replies.
     */
    private OpenDoorRecordAdapter openDoorRecordAdapter;
    /**
     * Last parsed door reply; isNext reads its next-page flag.
     */
    private OpenDoorRecordEntity entity;
    private VideoCallAdapter videoCallAdapter;
    /**
     * Last parsed call reply; isNext reads it when the call list is selected.
     */
    private   VideoCallRecordEntity entityVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(CallRecordActivity.this, R.layout.activity_share_record);
        initView();
        initDate();
    }


    private void initView() {
        dataBinding.backBtn1.setOnClickListener(this);
        dataBinding.textviewRight1.setOnClickListener(this);
        dataBinding.openDoorRecordBtn.setOnClickListener(this);
        dataBinding.speakRecordBtn.setOnClickListener(this);

        // Both pull listeners post to mHandler, so it has to be created here before the user can
        // pull.
        mHandler=new Handler();
        //设置下拉刷新,上拉加载
        dataBinding.shareListview.setMode(PullToRefreshBase.Mode.BOTH);
        dataBinding.shareListview.setOnRefreshListener(refreshListener);
    }
    /**
     * Requests the selected list as "load" at the current pageNum. Both the first request and each
     * list switch use it.
     */
    private void initDate(){
        if(isOpenOrSpeak.equals("开门记录")){
            getOpenData("load");
        }else{
            getVideoData("load");
        }
    }
    public boolean isShowBg;
    /**
     * Holds the label of the selected list and doubles as the right-hand top text. Every branch
     * compares it with the door label, and any other value means the call list.
     */
    String isOpenOrSpeak="开门记录";
    private Handler mHandler= null;
    /**
     * 1-based page index. It is reset to 1 on a list switch or a pull-down, and raised by 1 on
     * each pull-up.
     */
    private int pageNum=1;
    private void getVideoData(String type) {
        // The page size is fixed at 15, and the %s left after getStringUrl takes pageNum.
        String getOrder= ImageToolUtil.getStringUrl("http://server.example:6062/SMART-OSS/api","/door/diagList?pageNum=%s&pageSize=15");
        // With pageNum 2 the path ends "pageNum=2&pageSize=15". The placeholder host and port are
        // then replaced by the address stored through SharePreferenceUtil, so that text must still
        // be present in the string.
        String urlGet=String.format(getOrder,pageNum).replace("server.example:6062",SharePreferenceUtil.getdefaultServerIp(CallRecordActivity.this));
        // requestSuccess branches on the type string passed here ("load", "refresh" or "more").
        getMethod(urlGet,Request.Method.GET,"VideoCallRecord",type);
    }

    private void getOpenData(String type) {
        String getOrder= ImageToolUtil.getStringUrl("http://server.example:6062/SMART-OSS/api","/door/accessList?pageNum=%s&pageSize=15");
        String urlGet=String.format(getOrder,pageNum).replace("server.example:6062",SharePreferenceUtil.getdefaultServerIp(CallRecordActivity.this));
        getMethod(urlGet,Request.Method.GET,"OpenDoorRecord",type);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn1:
                CallRecordActivity.this.finish();
                break;
            case R.id.textview_Right1:
                // A second tap hides the chooser. On opening it, the button of the selected list
                // is coloured #2fa7ff and the other button black.
                if(dataBinding.bgView.getVisibility()==View.VISIBLE){
                    dataBinding.bgView.setVisibility(View.GONE);
                }else{
                    dataBinding.bgView.setVisibility(View.VISIBLE);
                    if(isOpenOrSpeak.equals("开门记录")) {
                        dataBinding.openDoorRecordBtn.setTextColor(Color.parseColor("#2fa7ff"));
                        dataBinding.speakRecordBtn.setTextColor(Color.parseColor("#000000"));
                    }else{
                        dataBinding.speakRecordBtn.setTextColor(Color.parseColor("#2fa7ff"));
                        dataBinding.openDoorRecordBtn.setTextColor(Color.parseColor("#000000"));
                    }
                }
                break;
            case R.id.speak_record_btn:
                // Switching sets the label and the top text, hides the chooser, resets to page 1
                // and reloads the list as "load".
                isOpenOrSpeak="通话记录";
                dataBinding.textviewRight1.setText(isOpenOrSpeak);
                dataBinding.bgView.setVisibility(View.GONE);
                pageNum=1;
                initDate();

                break;
            case R.id.open_door_record_btn:
                isOpenOrSpeak="开门记录";
                dataBinding.textviewRight1.setText(isOpenOrSpeak);
                dataBinding.bgView.setVisibility(View.GONE);
                pageNum=1;
                initDate();
                break;
        }
    }

    /**
     * Handles both pull directions. Each one waits 500 ms, sets pageNum and requests the selected
     * list.
     */
    private PullToRefreshBase.OnRefreshListener2<ListView>refreshListener =new PullToRefreshBase.OnRefreshListener2<ListView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            // Restores both directions, so pull-up works again after isNext has limited the list
            // to pull-down.
            dataBinding.shareListview.setMode(PullToRefreshBase.Mode.BOTH);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pageNum=1;
                    if(isOpenOrSpeak.equals("开门记录")){
                        getOpenData("refresh");
                    }else{
                        getVideoData("refresh");
                    }
                    // The refresh indicator is stopped right after the request is issued, not when
                    // its reply arrives; isNext stops it again on the reply.
                    dataBinding.shareListview.onRefreshComplete();
                }
            }, 500);
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // From page 1 this requests page 2, and a second pull-up requests page 3.
                    pageNum=pageNum+1;
                    if(isOpenOrSpeak.equals("开门记录")){
                        getOpenData("more");
                    }else{
                        getVideoData("more");
                    }
                    dataBinding.shareListview.onRefreshComplete();
                }
            }, 500);
        }
    };

    /**
     * The reply is parsed according to the list selected when it arrives, not when it was
     * requested. Each list then branches on load, refresh or more.
     */
    @Override
    protected void requestSuccess(JSONObject object, String type) {
        super.requestSuccess(object, type);
        // Logs the request type and the whole reply.
        Log.e("zero",type+"=========="+object.toString());
        if(isOpenOrSpeak.equals("开门记录")){
            entity= GsonUtils.parseJson(object.toString(),OpenDoorRecordEntity.class);
            if(type.equals("load")){
                // Code 0 means success. Otherwise only the tips view is shown, and the adapter and
                // paging mode stay as they were.
                if(entity.getCode()==0){
                    if(entity.getData().getList().isEmpty()){
                        dataBinding.linearTips.setVisibility(View.VISIBLE);
                        // An empty first page still installs an adapter, on the empty list, so
                        // later refresh and more replies have an adapter to call.
                        openDoorRecordAdapter=new OpenDoorRecordAdapter(CallRecordActivity.this,entity.getData().getList());
                        dataBinding.shareListview.setAdapter(openDoorRecordAdapter);
                    }else {
                        // A non-empty first page replaces any earlier adapter with a new one that
                        // holds just this page.
                        openDoorRecordAdapter = new OpenDoorRecordAdapter(CallRecordActivity.this, entity.getData().getList());
                        dataBinding.shareListview.setAdapter(openDoorRecordAdapter);
                        dataBinding.linearTips.setVisibility(View.GONE);
                    }
                    // Must come after entity is assigned, since isNext reads the reply just
                    // parsed.
                    isNext();
                      }else{
                    dataBinding.linearTips.setVisibility(View.VISIBLE);
                }
            }else  if(type.equals("refresh")){
                if(entity.getCode()==0){
                    // A non-empty page 1 replaces the rows: clearDate empties the adapter and
                    // addDate adds the new page. An empty page shows the tips view and leaves the
                    // old rows in place.
                    List<OpenDoorRecordEntity.DataBean.ListBean>listNew= entity.getData().getList();
                     if(listNew.size()!=0){
                        dataBinding.linearTips.setVisibility(View.GONE);
                         if(openDoorRecordAdapter==null){
                             openDoorRecordAdapter=new OpenDoorRecordAdapter(CallRecordActivity.this,listNew);
                             dataBinding.shareListview.setAdapter(openDoorRecordAdapter);
                         }else{
                             openDoorRecordAdapter.clearDate();
                             openDoorRecordAdapter.addDate(listNew);
                         }
                    }else{
                        dataBinding.linearTips.setVisibility(View.VISIBLE);
                    }
                    isNext();
                     }else{
                    dataBinding.linearTips.setVisibility(View.VISIBLE);
                }
                // Runs whenever an adapter exists, including after a failed reply.
                if(openDoorRecordAdapter!=null){
                    openDoorRecordAdapter.notifyDataSetChanged();
                }

            }else  if(type.equals("more")){
                if(entity.getCode()==0){
                    // With no adapter yet, one is built from this page. Otherwise a non-empty page
                    // is appended, so 15 shown rows plus a full page 2 give 30.
                    if(openDoorRecordAdapter==null){
                        openDoorRecordAdapter=new OpenDoorRecordAdapter(CallRecordActivity.this,entity.getData().getList());
                        dataBinding.shareListview.setAdapter(openDoorRecordAdapter);
                    }else if( !entity.getData().getList().isEmpty()){
                        openDoorRecordAdapter.addDate(entity.getData().getList());
                    }
                    isNext();
                    // The adapter is non-null here: it either existed already or was created just
                    // above.
                    openDoorRecordAdapter.notifyDataSetChanged();
                }

            }
        }else{
            // Call replies follow the same load, refresh and more branches as door replies, using
            // videoCallAdapter.
            entityVideo= GsonUtils.parseJson(object.toString(),VideoCallRecordEntity.class);
            if(type.equals("load")){
                if(entityVideo.getCode()==0){
                    // Unlike the door list, an empty first call page installs no adapter; a
                    // following refresh or more reply creates one when needed.
                    if(entityVideo.getData().getList().isEmpty()){
                        dataBinding.linearTips.setVisibility(View.VISIBLE);
                    }else{
                        videoCallAdapter=new VideoCallAdapter(CallRecordActivity.this,entityVideo.getData().getList());
                        dataBinding.shareListview.setAdapter(videoCallAdapter);
                        dataBinding.linearTips.setVisibility(View.GONE);
                    }
                    isNext();
                }else{
                    dataBinding.linearTips.setVisibility(View.VISIBLE);
                }
            }else  if(type.equals("refresh")){
                if(entityVideo.getCode()==0){
                   List<VideoCallRecordEntity.DataBean.ListBean> newList=entityVideo.getData().getList();
                    if(newList.size()!=0){
                        dataBinding.linearTips.setVisibility(View.GONE);
                        // A new adapter made here is not attached yet; it is attached after isNext
                        // below.
                        if(videoCallAdapter==null){
                            videoCallAdapter=new VideoCallAdapter(CallRecordActivity.this,newList);
                        }else{
                            videoCallAdapter.clear();
                            videoCallAdapter.addDate(newList);
                        }
                    }else{
                        dataBinding.linearTips.setVisibility(View.VISIBLE);
                    }
                    isNext();
                    // The adapter is attached again on each successful refresh, even when it
                    // already exists.
                    dataBinding.shareListview.setAdapter(videoCallAdapter);
                }else{
                    dataBinding.linearTips.setVisibility(View.VISIBLE);
                }
                if(videoCallAdapter!=null){
                    videoCallAdapter.notifyDataSetChanged();
                }

            }else  if(type.equals("more")){
                if(entityVideo.getCode()==0){
                    List<VideoCallRecordEntity.DataBean.ListBean> newList=entityVideo.getData().getList();
                    // Same rule as the door list: create the adapter from this page, or append a
                    // non-empty page to the existing one.
                    if(videoCallAdapter==null){
                        videoCallAdapter=new VideoCallAdapter(CallRecordActivity.this,newList);
                        dataBinding.shareListview.setAdapter(videoCallAdapter);
                    }else if( !newList.isEmpty()){
                        videoCallAdapter.addDate(newList);
                    }
                    isNext();
                    videoCallAdapter.notifyDataSetChanged();
                }
            }
        }
    }
    /**
     * On any message it receives, it sets the right-hand top text back to the selected list's
     * label.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dataBinding.textviewRight1.setText(isOpenOrSpeak);
        }
    };
    /**
     * A false next-page flag limits the list to pull-down (PULL_FROM_START), so no further page
     * can be requested. A true flag allows both directions. Either way, the refresh indicator is
     * stopped.
     */
    private void isNext() {
          // Reads the reply of the list shown: door records or calls.
          if(!(isOpenOrSpeak.equals("开门记录") ? entity.getData().isIsNext() : entityVideo.getData().isIsNext())){
               dataBinding.shareListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
               dataBinding.shareListview.onRefreshComplete();
        }else{
            dataBinding.shareListview.setMode(PullToRefreshBase.Mode.BOTH);
            dataBinding.shareListview.onRefreshComplete();
        }
    }
    }
