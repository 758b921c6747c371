/*
 * Runs the second step of a repair report. It shows the subtype and faults chosen in step one,
 * fetches communities when the property row is tapped, and lets the user pick one with a wheel
 * dialog and an appointment time with TimeDialog. onCreate reads all of step one's extras before
 * initView uses them. A community reply fills communityNames in the same order as communities,
 * which lets confirmItem map the picked index back to an id. A successful updateSuccess reply sets
 * result 6 and finishes, and step one treats that result as its signal to close.
 */
package com.daldevia.minikey.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.dialog.OneWheelDialog;
import com.daldevia.minikey.dialog.TimeDialog;
import com.daldevia.minikey.entity.Community;
import com.daldevia.minikey.entity.CommunityEntity;
import com.daldevia.minikey.entity.LoginEntity;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.IntentUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class PersonRepairTwoActivity extends BaseActivity implements View.OnClickListener,OneWheelDialog.OnConfirmListener,TimeDialog.OnWeekAndTimeListener{
    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.top_title_tv)
    TextView top_title_tv;
    @BindView(R.id.two_type_name_tv)
    TextView two_type_name_tv;
    @BindView(R.id.two_faults_tv)
    TextView two_faults_tv;
    @BindView(R.id.repair_city_btn)
    RelativeLayout repair_city_btn;
    @BindView(R.id.repair_city_tv)
    TextView repair_city_tv;
    @BindView(R.id.two_property_btn)
    RelativeLayout two_property_btn;
    @BindView(R.id.two_property_tv)
    TextView two_property_tv;
    @BindView(R.id.two_all_address_et)
    EditText two_all_address_et;
    @BindView(R.id.two_time_btn)
    TextView two_time_btn;
    @BindView(R.id.repair_order_submit_btn)
    Button repair_order_submit_btn;
    private OneWheelDialog dialog;
    private TimeDialog timeDialog;
    String remakDesc;
    private ArrayList<File> uploadPaths;
    /**
     * The fault texts from step one; initView joins them into faults for display.
     */
    private ArrayList<String> faultList;
    String typeName;
    String typeId;
    String categoryName;
    String categoryId;
    String subtypeId;
    /**
     * Set only when a community is picked in confirmItem; until then it is null.
     */
    String communityId;
    /**
     * The appointment value held for the order; for "今天" it can differ from the text shown on
     * two_time_btn.
     */
    String appointTime;
    String faults="";

    private List<Community> communities;
    /**
     * Names in the same order as communities, so a wheel index maps to the matching community; the
     * list is reused and cleared on each reply.
     */
    private ArrayList<String> communityNames=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_repair_two);
        ButterKnife.bind(this);
        Intent intent=getIntent();
        remakDesc=intent.getStringExtra("remakDesc");
        // Casts the Serializable extras written by step one back to the list types they were
        // stored as.
        faultList= ((ArrayList<String>) intent.getSerializableExtra("faultList"));
        uploadPaths=((ArrayList<File>) intent.getSerializableExtra("uploadPaths"));
        subtypeId=intent.getStringExtra("subtypeId");
        typeName=intent.getStringExtra("typeName");
        typeId=intent.getStringExtra("typeId");
        categoryName=intent.getStringExtra("categoryName");
        categoryId=intent.getStringExtra("categoryId");
        initView();
    }
    private void initView(){
        top_title_tv.setText(categoryName);
        back_btn.setOnClickListener(this);
        two_type_name_tv.setText(typeName);
        two_property_btn.setOnClickListener(this);
        two_time_btn.setOnClickListener(this);
        repair_order_submit_btn.setOnClickListener(this);
        // Each fault is prefixed with a space, so ["A","B"] becomes " A B".
        for (String fault:faultList){
            faults+=" "+fault;
        }
        two_faults_tv.setText(faults);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_btn:
                finish();
                break;
            case R.id.two_property_btn:
                // A fresh community request is sent on every tap; the reply opens the picker from
                // requestSuccess.
                getMethod(String.format("http://api.service.example:6062/SMART-OSS/api/community/community?addrId=%s","440300"),Request.Method.GET,"PersonRepairTwoActivity","community",true);
                break;
            case R.id.two_time_btn:
                timeDialog = new TimeDialog(this,"预约时间", "", "");
                timeDialog.show();
                timeDialog.setOnWeekAndTimeListener(this);
                break;
            case R.id.repair_order_submit_btn:

                break;
        }
    }

    @Override
    protected void updateSuccess(String json) {
        super.updateSuccess(json);
        LoginEntity entity = GsonUtils.parseJson(json, LoginEntity.class);
        if (entity.getCode().equals("0")) {
            ToastUtil.setShortToast(this,"个人报修提交成功");
            setResult(6,new Intent(this,PersonRepairActivity.class));
            finish();
        } else if (entity.getCode().equals("104")||entity.getCode().equals("102")) {
            ToastUtil.setShortToast(this, "登录超时,请重新登录");
            SharePreferenceUtil.getPreference(this).edit().clear().commit();
            // 跳到登录页面
            IntentUtil.startActivity(this,LoginActivity.class);
        }
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void getWeekAndTime(String week, String time) {
        timeDialog.dismiss();
        // For "今天" the button shows the label followed by the time, but appointTime is then
        // replaced with the current month and day, two spaces and the time, e.g. time "10:00"
        // gives "MM-dd  10:00". For any other label the shown and stored strings are the same.
        if (week.equals("今天")){
            appointTime=String.format("%s%s",week,time);
            two_time_btn.setText(appointTime);
            Date date=new Date();
            SimpleDateFormat simpleDateFormat=new SimpleDateFormat("MM-dd");
            appointTime=String.format("%s  %s",simpleDateFormat.format(date),time);
        }else{
            appointTime=String.format("%s%s",week,time);
            two_time_btn.setText(appointTime);
        }
    }
    // 成功返回执行的方法
    @Override
    protected void requestSuccess(JSONObject json,String tag) {
        // On code "0" the community list and its parallel name list are rebuilt and the picker
        // opens; on a session code the preferences are wiped and login is opened.
        super.requestSuccess(json,tag);
        CommunityEntity entity= GsonUtils.parseJson(json.toString(),CommunityEntity.class);
        if (entity.getCode().equals("0")){
            communityNames.clear();
            communities=entity.getData().getCommunities();
            for (Community community:communities){
                communityNames.add(community.getName());
            }
            setOpenDialog();
        }else if (entity.getCode().equals("104")||entity.getCode().equals("102")){
            ToastUtil.setShortToast(this, "登录超时,请重新登录");
            SharePreferenceUtil.getPreference(this).edit().clear().commit();
            // 跳到登录页面
            IntentUtil.startActivity(this,LoginActivity.class);
        }

    }
    private void setOpenDialog(){
        // A new dialog is built for each reply so that it shows the current communityNames.
        dialog = new OneWheelDialog(this, "",communityNames, "选择小区");
        dialog.show();
        dialog.setOnConfirmListener(this);
    }

    @Override
    public void confirmItem(String item,int index) {
        // index comes from the wheel, whose items were built from communities in the same order,
        // so it picks the matching community id.
        two_property_tv.setText(item);
        communityId=communities.get(index).getCommunityId();
        dialog.dismiss();
    }
}
