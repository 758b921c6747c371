/*
 * Fetches one business record by the id passed in the launching intent and fills a detail screen
 * with it. onCreate binds the views, sets up the top bar and sends a GET request through
 * BaseActivity.getMethod. The reply comes back in requestSuccess, which parses it, stores the
 * record in data and fills every text view. The call button gets its click listener only on a
 * successful reply, and it dials the stored contact number when the CALL_PHONE permission is
 * granted.
 */
package com.daldevia.minikey.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.toolbox.NetworkImageView;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.entity.BusinessDetailData;
import com.daldevia.minikey.entity.BusinessDetailEntity;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.ImageToolUtil;

import org.json.JSONObject;

public class BusinessDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.linear_detail)
    LinearLayout linear_detail;


    @BindView(R.id.detail_net_img)
    NetworkImageView detail_net_img;
    @BindView(R.id.detail_title_tv)
    TextView detail_title_tv;

    @BindView(R.id.detail_serviceType_tv)
    TextView detail_serviceType_tv;
    @BindView(R.id.detail_lookNum_tv)
    TextView detail_lookNum_tv;

    @BindView(R.id.detail_feature_vt)
    TextView detail_feature_vt;
    @BindView(R.id.detail_service_tv)
    TextView detail_service_tv;
    @BindView(R.id.detail_tele_tv)
    TextView detail_tele_tv;
    @BindView(R.id.detail_address_tv)
    TextView detail_address_tv;

    @BindView(R.id.detail_desc_vt)
    TextView detail_desc_vt;
    @BindView(R.id.detail_contactPerson_tv)
    TextView detail_contactPerson_tv;
    @BindView(R.id.detail_phone_tv)
    TextView detail_phone_tv;
    /**
     * No click listener is attached here; requestSuccess attaches it after a reply with code "0".
     */
    @BindView(R.id.detail_take_phone_btn)
    LinearLayout detail_take_phone_btn;

    @BindView(R.id.back_btn)
    ImageView back_btn;

    @BindView(R.id.top_title_tv)
    TextView top_title_tv;
    /**
     * Set only in requestSuccess on code "0". The call case in onClick reads it, and that case can
     * run only after the same branch has set it.
     */
    private BusinessDetailData data;
    /**
     * Read from the "businessId" intent extra and placed into the request URL.
     */
    String businessId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_detail);
        ButterKnife.bind(this);
        businessId = getIntent().getStringExtra("businessId");
        System.out.println(businessId);
        initView();
        getData();

    }

    /**
     * Holds the URL of the last detail request.
     */
    String reqUrl;

    private void getData() {
        // The %s left in the path after getStringUrl is filled with businessId, so an id of "17"
        // ends the URL with "business?businessId=17".
        reqUrl =String.format(ImageToolUtil.getStringUrl("http://server.example:6062/SMART-OSS/api", "/business/business?businessId=%s"),businessId);
        // The "detail" argument and the trailing true flag go to BaseActivity; the reply is
        // handled in requestSuccess below.
        getMethod(reqUrl,Request.Method.GET,"BusinessDetailActivity","detail",true);
    }

    /**
     * Sets only the top bar; the detail views stay as laid out until a reply arrives.
     */
    private void initView() {

        top_title_tv.setText(getString(R.string.shop));
        back_btn.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                 finish();
            break;
            case R.id.detail_take_phone_btn:
                try {
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    // The contact number is appended as-is, so a number of "12345" gives the URI
                    // "tel:12345".
                    callIntent.setData(Uri.parse("tel:" + data.getContactNum()));

                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        // without the call permission nothing happens
                        return;
                    }
                    this.startActivity(callIntent);
                } catch (Exception e) {
                    // Any exception thrown while building or starting the call is logged, and the
                    // screen stays as it is.
                    Log.e("SampleApp", "Failed to invoke call", e);
                }
                break;
        }
    }

    /**
     * Calls the base handler first, then parses the reply. A code other than "0" leaves every view
     * unchanged and the call button without a listener.
     */
    @Override
    protected void requestSuccess(JSONObject json, String method) {
        super.requestSuccess(json, method);
        BusinessDetailEntity entity= GsonUtils.parseJson(json.toString(),BusinessDetailEntity.class);
        if(entity.getCode().equals("0")){
            // linear_detail includes activity_business_detail_content, so ButterKnife.bind(this) has
            // bound its views; the call button works once there is a reply.
            detail_take_phone_btn.setOnClickListener(this);
            data =entity.getData();
            // Only the first photo is shown; with no photos the image is left unset.
            if(data.getPhotos()!=null&&!data.getPhotos().isEmpty()){
                String imgUrl=String.format("%s%s",data.getPhotoBase(),data.getPhotos().get(0));
                ImageToolUtil.setErrViews(this,detail_net_img,imgUrl);
            }
            detail_title_tv.setText(data.getName());
            // Codes "0" to "8" each set a fixed category label. Any other code leaves the text as
            // laid out.
            if(data.getServiceType().equals("0")){
                detail_serviceType_tv.setText("其他");
             }else if(data.getServiceType().equals("1")){
                 detail_serviceType_tv.setText("餐饮美食");
             }else if(data.getServiceType().equals("2")){
                detail_serviceType_tv.setText("美容健身");
            }else if(data.getServiceType().equals("3")){
                detail_serviceType_tv.setText("娱乐休闲");
            }else if(data.getServiceType().equals("4")){
                detail_serviceType_tv.setText("旅游酒店");
            }else if(data.getServiceType().equals("5")){
                detail_serviceType_tv.setText("教育培训");
            }else if(data.getServiceType().equals("6")){
                detail_serviceType_tv.setText("数码电脑");
            }else if(data.getServiceType().equals("7")){
                detail_serviceType_tv.setText("购物服饰");
            }else if(data.getServiceType().equals("8")){
                detail_serviceType_tv.setText("超市卖场");
            }
            String lookNumText="";
            // An empty count shows the text with 0 viewers; otherwise the count string is put in
            // as-is, so "12" shows 12 viewers.
            if(data.getTraceCount().equals("")){
                lookNumText="已有0人浏览";
            }else{
                lookNumText= String.format("已有%s人浏览",data.getTraceCount());
            }
            detail_lookNum_tv.setText(lookNumText);
            detail_feature_vt.setText(data.getServiceDesc());
            detail_service_tv.setText(data.getService());
            // The same contact number fills both the telephone and the phone fields, and the call
            // button dials it.
            detail_tele_tv.setText(data.getContactNum());
            // Area, street and address are joined with no separator, so "A", "B" and "C" give
            // "ABC".
            String addressDetail=String.format("%s%s%s",data.getArea(),data.getStreet(),data.getAddress());
            detail_address_tv.setText(addressDetail);
            detail_desc_vt.setText(data.getRemark());
            detail_contactPerson_tv.setText(data.getContactPerson());
            detail_phone_tv.setText(data.getContactNum());
        }
    }
}
