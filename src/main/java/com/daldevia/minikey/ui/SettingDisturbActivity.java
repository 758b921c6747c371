/*
 * Do-not-disturb settings: it loads the houses with their per-house flag and an all-houses state,
 * and lets the user change all houses or one. onCreate builds the adapter over arrayList and then
 * requests the house list tagged "setdistur". The master switch posts to "/owner/disturbing"
 * tagged "close" or "open", depending on its current state. swich posts a single-house change
 * tagged "switch". requestSuccess dispatches on the tag, updates the list and the switch, and ends
 * by refreshing the adapter.
 */
package com.daldevia.minikey.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.android.volley.Request;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.adapter.SettingDisturbAdapter;
import com.daldevia.minikey.databinding.ActivitySettingDisturbBinding;
import com.daldevia.minikey.entity.RepairTypeEntity;
import com.daldevia.minikey.entity.SwichOpenEntity;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.MapUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 勿扰设置
 */
public class SettingDisturbActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySettingDisturbBinding dataBinding;
    /**
     * Holds the parsed house-list reply. A "switch" reply writes into this entity's houses, so the
     * list must have loaded first.
     */
    private RepairTypeEntity entity ;
    private SettingDisturbAdapter adapter;
    /**
     * This is the very list the adapter displays. Changes to it show only after
     * notifyDataSetChanged.
     */
    private ArrayList<RepairTypeEntity.DataBean.HousesBean> arrayList;
    /**
     * Row index stored by swich and read when the "switch" reply arrives; it holds whatever index
     * the most recent swich call stored.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding= DataBindingUtil.setContentView(this, R.layout.activity_setting_disturb);
        initView();
        initDate();
    }

    private void initView() {
        dataBinding.layoutTitle.backBtn.setOnClickListener(this);

        dataBinding.layoutTitle.topTitleTv.setText(getResources().getString(R.string.notdisturb));

        arrayList=new ArrayList<>();
        adapter=new SettingDisturbAdapter(this, arrayList);
        dataBinding.disturbListView.setAdapter(adapter);

        dataBinding.switchAutoOpenDoor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = ImageToolUtil.getStringUrl("http://server.example:6062/SMART-OSS/api","/owner/disturbing");

                url = url.replace("server.example:6062", SharePreferenceUtil.getdefaultServerIp(SettingDisturbActivity.this));
                // The switch is on when ALL_DISTURBING is not "1". For example, tapping it while
                // on sends switchAllClose tagged "close"; a successful reply sets every house to
                // "1" and turns the switch off.
                if (dataBinding.switchAutoOpenDoor.isOn()) {
                    //关闭
                    postChange(url,MapUtil.switchAllClose(), SharePreferenceUtil.getPhone(SettingDisturbActivity.this),Request.Method.POST,"SettingDisturbActivity","close",true);
                }else{
                    //启用
                    postChange(url,MapUtil.switchAllOpen(), SharePreferenceUtil.getPhone(SettingDisturbActivity.this),Request.Method.POST,"SettingDisturbActivity","open",true);
                }
            }
        });
    }
    private void initDate() {
        // The community id is sent as HOUSE_ID in the query string, and the placeholder host is
        // replaced with the saved server address.
        String url = String.format("%s%s%s","http://server.example:6062/SMART-OSS/api","/owner/houseList?HOUSE_ID=",SharePreferenceUtil.getCommunityEid(this));

        url = url.replace("server.example:6062", SharePreferenceUtil.getdefaultServerIp(this));

        getMethod(url, Request.Method.GET, "SettingDisturbActivity", "setdistur", true);
    }



    @Override
    protected void requestSuccess(JSONObject data, String tag) {
        super.requestSuccess(data, tag);
        Log.e("zero",tag+"====="+data.toString());
        if(tag.equals("setdistur")) {
            //设备勿扰设置
            entity = GsonUtils.parseJson(data.toString(), RepairTypeEntity.class);
            if (entity.getCode() == 0) {
                // Houses are appended to whatever arrayList already holds, not substituted for it.
                if (!entity.getData().getHouses().isEmpty()) {
                    arrayList.addAll(entity.getData().getHouses());
                }
                // An ALL_DISTURBING of "1" turns the switch off; any other value turns it on.
                if(entity.getData().getALL_DISTURBING().equals("1")) {
                    dataBinding.switchAutoOpenDoor.setOn(false);

                }else {
                    dataBinding.switchAutoOpenDoor.setOn(true);
                }
            }
        }else if(tag.equals("switch")){
            //设备单独勿扰设置
            SwichOpenEntity swichOpenEntity = GsonUtils.parseJson(data.toString(), SwichOpenEntity.class);
            if (swichOpenEntity.getCode() == 0) {
                ToastUtil.setShortToast(this, "设置成功");
                // The server's returned DISTURBING value is stored as a string on the house at the
                // index that swich saved.
                entity.getData().getHouses().get(position).setDISTURBING(swichOpenEntity.getData().getDISTURBING()+"");
            }else{
                ToastUtil.setShortToast(this, "设置失败");
            }
        }else if(tag.equals("close")){
            //全部勿扰设置
            RepairTypeEntity repairTypeEntity = GsonUtils.parseJson(data.toString(), RepairTypeEntity.class);
            if (repairTypeEntity.getCode() == 0) {
                for (int i=0;i< arrayList.size();i++) {
                    arrayList.get(i).setDISTURBING("1");
                }
                // The switch flips only on success. The server's desc is shown in both cases, so a
                // failed request leaves the switch where it was.
                dataBinding.switchAutoOpenDoor.setOn(!dataBinding.switchAutoOpenDoor.isOn());
            }
            ToastUtil.setLongToast(SettingDisturbActivity.this,repairTypeEntity.getDesc().toString());
        }else if(tag.equals("open")){
            //全部勿扰设置
            RepairTypeEntity repairTypeEntity = GsonUtils.parseJson(data.toString(), RepairTypeEntity.class);
            if (repairTypeEntity.getCode() == 0) {
                for (int i=0;i< arrayList.size();i++) {
                    // A successful "open" reply marks every house "0", the opposite of "close".
                    arrayList.get(i).setDISTURBING("0");
                }
                dataBinding.switchAutoOpenDoor.setOn(!dataBinding.switchAutoOpenDoor.isOn());
            }
            ToastUtil.setLongToast(SettingDisturbActivity.this,repairTypeEntity.getDesc().toString());
        }

        // This runs for every tag, including tags not matched above.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.back_btn) {
            finish();
        } else if (i == R.id.all_open_disturb) {
        }
    }

    /**
     * Sends one house's change, built by MapUtil.switchOpen from houid and probeIndex, and saves
     * parsition so the reply can update the matching house.
     */
    public void swich(String houid,int probeIndex,int parsition) {
        position=parsition;
        String url = ImageToolUtil.getStringUrl("http://server.example:6062/SMART-OSS/api","/owner/disturbing");

        url = url.replace("server.example:6062", SharePreferenceUtil.getdefaultServerIp(SettingDisturbActivity.this));
        postChange(url,MapUtil.switchOpen(houid,probeIndex), SharePreferenceUtil.getPhone(SettingDisturbActivity.this),Request.Method.POST,"SettingDisturbActivity","switch",true);
    }
}
