/*
 * Shows the houses returned by the owner houseList endpoint and links to certification. onCreate
 * binds the layout. initView wires the title bar, the hidden apply button and a pull-down list
 * backed by a MyPropertyAdapter. initDate then sends a GET for the stored community id.
 * requestSuccess parses the reply with GsonUtils and either hands the houses to the adapter or
 * shows the empty-state layout. A pull-down refresh or a return from CertifyActivity runs initDate
 * again.
 */
package com.daldevia.minikey.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.adapter.MyPropertyAdapter;
import com.daldevia.minikey.databinding.ActivityMyPropertyBinding;
import com.daldevia.minikey.entity.MyProperty;
import com.daldevia.minikey.pullrefresh.PullToRefreshBase;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;

import java.util.ArrayList;

import org.json.JSONObject;

public class MyPropertyActivity extends BaseActivity implements View.OnClickListener{

    private ActivityMyPropertyBinding dataBinding;

    private MyPropertyAdapter adapter;

    /**
     * Request code used when starting CertifyActivity for a result. onActivityResult reloads only
     * when this code comes back, whatever the result code is.
     */
    private static int REQUEST_MY_PROPER = 1;

    private ArrayList<MyProperty.DataBean.HousesBean> list;

    /**
     * Created with the activity on the main thread. It is used only to delay the pull-down reload
     * by 500 ms.
     */
    private Handler mHandler = new Handler();
    TextView apply_auth_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this , R.layout.activity_my_property);
        initView();
        initDate();


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_MY_PROPER){
            initDate();
        }
    }

    private void initDate() {
        // Joins the base URL, the path and the stored community id with no separators. A community
        // id of 42 gives a URL ending in houseList?HOUSE_ID=42.
        String url = String.format("%s%s%s", "http://api.server.example:6062/SMART-OSS/api", "/owner/houseList?HOUSE_ID=",SharePreferenceUtil.getCommunityEid(this));
        // Replaces the host and port of the base URL with the value from getdefaultServerIp,
        // keeping the path and query built above.
        url = url.replace("api.server.example:6062",SharePreferenceUtil.getdefaultServerIp(this));
        // The reply is handled in requestSuccess below. This screen passes false as the last
        // argument, while the door screens pass true.
        getMethod(url, Request.Method.GET, "MyPropertyActivity", "myproper",false);
    }

    private void initView() {
        dataBinding.layoutTitle.topTitleTv.setText(getString(R.string.my_property));
        dataBinding.layoutTitle.textviewRight.setText("申请记录");
        dataBinding.layoutTitle.textviewRight.setVisibility(View.VISIBLE);
        dataBinding.layoutTitle.textviewRight.setOnClickListener(this);
        dataBinding.layoutTitle.backBtn.setOnClickListener(this);
        dataBinding.applyAuthBtnGone.setOnClickListener(this);
        // The apply button starts hidden, and requestSuccess hides it again on an empty list.
        // Nothing in this class makes it visible.
        dataBinding.applyAuthBtnGone.setVisibility(View.GONE);
        // Only pull-from-start is enabled, so the empty onPullUpToRefresh is never needed.
        dataBinding.propertyListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        dataBinding.propertyListView.setOnRefreshListener(this.refreshListener);

        list = new ArrayList<MyProperty.DataBean.HousesBean>();
        adapter = new MyPropertyAdapter(this , list);
        dataBinding.propertyListView.setAdapter(adapter);
    }

    private PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {

        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            dataBinding.propertyListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            // After 500 ms the list is requested again. The refresh indicator is closed straight
            // away, before the reply arrives.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    initDate();
                    dataBinding.propertyListView.onRefreshComplete();
                }
            }, 500);
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

        }
    };

    @Override
    protected void requestSuccess(JSONObject obj, String url) {
        super.requestSuccess(obj, url);
        MyProperty myProperty = GsonUtils.parseJson(obj.toString(), MyProperty.class);
        // Code 0 is success. Any other code shows the empty-state layout and a short toast.
        if (myProperty.getCode() == 0){
            // A null or empty houses list counts as no property: the empty-state layout is shown
            // and the apply button stays hidden.
            if(myProperty.getData().getHouses()!=null && !myProperty.getData().getHouses().isEmpty()) {
                adapter.addList(myProperty.getData().getHouses());
            }else {
                dataBinding.linearNoProperty.setVisibility(View.VISIBLE);
                dataBinding.applyAuthBtnGone.setVisibility(View.GONE);
            }
        }else{
            dataBinding.linearNoProperty.setVisibility(View.VISIBLE);
            ToastUtil.setShortToast(getApplicationContext(), "暂无数据");
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_btn :
                finish();
                break;

            // Both apply buttons open CertifyActivity for a result, so the list reloads on return.
            // The title's right text opens MyAuthActivity without a result.
            case R.id.apply_auth_btn :
                Intent intent = new Intent(this , CertifyActivity.class);
                startActivityForResult(intent , REQUEST_MY_PROPER);
                break;

            case R.id.apply_auth_btn_gone:
                Intent intent1 = new Intent(this , CertifyActivity.class);
                startActivityForResult(intent1 , REQUEST_MY_PROPER);
                break;
            case R.id.textview_Right :
                Intent intent2 = new Intent(this , MyAuthActivity.class);
                startActivity(intent2);
                break;
        }
    }
}
