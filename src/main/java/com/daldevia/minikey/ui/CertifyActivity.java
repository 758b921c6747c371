/*
 * Handles three modes picked by an intent extra: adding a user to a house, editing an existing
 * user, or applying for authorization on a house. The community comes back from
 * ChoiceCommunityActivity through onActivityResult. The building and house come from a two-wheel
 * dialog filled by a GET of the community's buildings, and the chosen house sets house_id. The
 * next button checks the name and phone, then posts to add, update or bindOwner. The tag sent with
 * each request picks the branch in requestSuccess, where success sets a result code and finishes.
 * Choosing a different community clears the earlier house choice.
 */
package com.daldevia.minikey.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.android.volley.Request;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.databinding.ActivityCertifyBinding;
import com.daldevia.minikey.databinding.ActivityCertifySteps1Binding;
import com.daldevia.minikey.dialog.OneWheelDialog;
import com.daldevia.minikey.dialog.TwoWheelDialog;
import com.daldevia.minikey.entity.Build;
import com.daldevia.minikey.entity.BuildEntity;
import com.daldevia.minikey.entity.BuildHouse;
import com.daldevia.minikey.entity.Community;
import com.daldevia.minikey.entity.CommunityEntity;
import com.daldevia.minikey.entity.LoginEntity;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.MapUtil;
import com.daldevia.minikey.util.MatchUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 用户认证,添加用户,编辑用户
 */
public class CertifyActivity extends BaseActivity implements View.OnClickListener,TwoWheelDialog.OnTwoConfirmListener , OneWheelDialog.OnConfirmListener {

    /**
     * Set only by the "community" response branch; each entry's name is copied into communityNames
     * for the one-wheel dialog.
     */
    private List<Community> communities;
    /**
     * Kept from the "house" response so confirmTwoItem can turn wheel positions back into building
     * and house ids.
     */
    private List<Build> buildings;
    /**
     * Cleared before each refill, so repeated community responses do not pile up names.
     */
    ArrayList<String> communityNames = new ArrayList<>();

    private ActivityCertifyBinding dataBinding;
    private OneWheelDialog dialog;
    private TwoWheelDialog twoWheelDialog;

    /**
     * bName, houseName and bId hold the current building and house choice; onActivityResult resets
     * all three to "" when the community changes.
     */
    String bName = "";
    String houseName = "";
    String bId = "";

    /**
     * Compared as "2".equals(...), so a missing extra gives null and falls through to apply mode.
     */
    String ApplicationAuthorization;//界面模式:2为添加用户,3为编辑用户,其他为申请授权

    String position;

    /**
     * Sent as the auth type on add and update; the three option rows set it to 0, 1 or 2, and edit
     * mode starts it from the auth_type extra.
     */
    private int AUTH_TYPE =1;//认证类型,默认为1
    String name;//姓名
    /**
     * In edit mode this starts from the extra; the next button overwrites it with the trimmed
     * input before any request.
     */
    String telephone;//要进行编辑修改作用户的手机号码
    /**
     * Supplied by the caller in modes 2 and 3, otherwise set by confirmTwoItem; set to null when
     * another community is chosen.
     */
    String house_id;//房屋id
    /**
     * Read by the house-list request URL; set from the extra in modes 2 and 3 and by
     * onActivityResult.
     */
    String vil_id;//得到的小区的id
    /**
     * Only set in edit mode, where it is the last argument of setAuthMap for the update request.
     */
    String oh_id;
    String requestUrl;
    String phone;
    /**
     * Rebuilt before every post, so it always holds the URL of the latest request.
     */
    String reqUrl;
    String auth_type;//编辑用户时传入的认证类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_certify);
        // initView reads dataBinding, so it must run after setContentView has created the binding.
        initView();

    }

    private void initView() {
        ApplicationAuthorization = getIntent().getStringExtra("ApplicationAuthorizationActivity");
        position = getIntent().getStringExtra("position");

        if("2".equals(ApplicationAuthorization)){
            // In add mode the community and house are fixed by the caller; only the labels and
            // button text change.
            vil_id = getIntent().getStringExtra("VIL_ID");
            house_id = getIntent().getStringExtra("HOUSE_ID");
            ActivityCertifySteps1Binding layoutContent = dataBinding.layoutContent;
            dataBinding.layoutTitle.topTitleTv.setText("添加用户");
            layoutContent.telephoneEt.setText("手机号码");
            layoutContent.certifyTelephoneEt.setHint("请输入手机号码");
            layoutContent.certifyNextBtn.setText("添加");
        }else if("3".equals(ApplicationAuthorization)){//编辑用户
            oh_id = getIntent().getStringExtra("OH_ID");
            name = getIntent().getStringExtra("name");
            auth_type = getIntent().getStringExtra("AUTH_TYPE");
            // The AUTH_TYPE extra must be numeric text here, or Integer.parseInt throws
            // NumberFormatException.
            AUTH_TYPE = Integer.parseInt(auth_type);
            telephone = getIntent().getStringExtra("telephone");
            vil_id = getIntent().getStringExtra("VIL_ID");
            house_id = getIntent().getStringExtra("HOUSE_ID");
            ActivityCertifySteps1Binding layoutContent = dataBinding.layoutContent;
            dataBinding.layoutTitle.topTitleTv.setText("编辑用户");
            layoutContent.telephoneEt.setText("手机号码");
            layoutContent.certifyTelephoneEt.setText(telephone);
            layoutContent.certifyNameEt.setText(name);
            layoutContent.certifyNextBtn.setText("保存");

            // "0" shows only row one; "1" and "2" hide row one and show rows two and three,
            // checking the matching box. Any other value leaves the rows as the layout has them.
            if(auth_type.equals("0")){
                layoutContent.linearLayoutOne.setVisibility(View.VISIBLE);
                layoutContent.linearLayoutTwo.setVisibility(View.GONE);
                layoutContent.linearLayoutThree.setVisibility(View.GONE);
                layoutContent.checkbox1.setChecked(true);
                layoutContent.checkbox2.setChecked(false);
                layoutContent.checkbox3.setChecked(false);
            }else if(auth_type.equals("1")){
                layoutContent.linearLayoutOne.setVisibility(View.GONE);
                layoutContent.linearLayoutTwo.setVisibility(View.VISIBLE);
                layoutContent.linearLayoutThree.setVisibility(View.VISIBLE);
                layoutContent.checkbox1.setChecked(false);
                layoutContent.checkbox2.setChecked(true);
                layoutContent.checkbox3.setChecked(false);
            }else if(auth_type.equals("2")){
                layoutContent.linearLayoutOne.setVisibility(View.GONE);
                layoutContent.linearLayoutTwo.setVisibility(View.VISIBLE);
                layoutContent.linearLayoutThree.setVisibility(View.VISIBLE);
                layoutContent.checkbox1.setChecked(false);
                layoutContent.checkbox2.setChecked(false);
                layoutContent.checkbox3.setChecked(true);
            }
        }else {
            // Any mode other than "2" or "3", including a missing extra, shows the
            // apply-for-authorization title.
            dataBinding.layoutTitle.topTitleTv.setText(getString(R.string.application_author));//申请授权界面
        }

        dataBinding.layoutTitle.backBtn.setOnClickListener(this);

        ActivityCertifySteps1Binding layoutContent = dataBinding.layoutContent;

        // Listeners are registered the same way in every mode; the mode only matters when the next
        // button is pressed.
        layoutContent.communityChoiceBtn.setOnClickListener(this);
        layoutContent.houseBuildingChoiceBtn.setOnClickListener(this);
        layoutContent.certifyNextBtn.setOnClickListener(this);
        layoutContent.linearLayoutOne.setOnClickListener(this);
        layoutContent.linearLayoutTwo.setOnClickListener(this);
        layoutContent.linearLayoutThree.setOnClickListener(this);
        layoutContent.textView2.setTextColor(ContextCompat.getColor(CertifyActivity.this,R.color.color_2f));

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        ActivityCertifySteps1Binding layoutContent = dataBinding.layoutContent;
        if (id == R.id.back_btn) {
            // Result 0 is also what a successful apply returns, so the caller cannot tell a back
            // press from that case by code alone.
            setResult(0);
            this.finish();

        }else if (id == R.id.community_choice_btn) {
            // Request code 300 must match the check in onActivityResult, which also needs result
            // code 300.
            startActivityForResult(new Intent(this, ChoiceCommunityActivity.class), 300);
        }else if (id == R.id.house_building_choice_btn) {
            // Uses the current vil_id, so a community must already be set (from the extra or
            // onActivityResult); the response is handled under tag "house".
            getMethod(ImageToolUtil.getStringUrl("http://server.example:6062/SMART-OSS/api", "/owner/builds?VIL_ID=" + vil_id), Request.Method.GET, "CertifyActivity", "house", true);
        }else if (id == R.id.certify_finish_btn) {

            // This local position shadows the field and holds the community name currently shown.
            String position = layoutContent.communityNameTv.getText().toString().trim();
            //申请授权接口
            reqUrl = String.format("%s%s", "http://server.example:6062/SMART-OSS/api", "/owner/bindOwner");
            phone = SharePreferenceUtil.getPhone(CertifyActivity.this);
            postChange(reqUrl, MapUtil.setBindMap(position,telephone),phone, 2, "CertifyActivity","finish", false);
        }else if (id == R.id.certify_next_btn) {
            telephone = layoutContent.certifyTelephoneEt.getText().toString().trim();
            name = layoutContent.certifyNameEt.getText().toString().trim();
            // Both values are trimmed first, so a name of only spaces counts as empty and stops
            // the request.
            if(name.equals("")){
                ToastUtil.setShortToast(this,"请输入您的姓名");
                return;
            }
            if(!MatchUtil.isMobileNO(telephone)){
                ToastUtil.setShortToast(this,"请填写正确的手机号码");
                return;
            }
            // Outside modes 2 and 3 the next button applies for the chosen house (bindOwner).
            if("2".equals(ApplicationAuthorization)){//添加用户
                reqUrl = ImageToolUtil.getStringUrl("http://server.example:6062/SMART-OSS/api", "/owner/add");
                // Add mode passes null where edit mode passes oh_id; success is handled under tag
                // "auth".
                postChange(reqUrl, MapUtil.setAuthMap(AUTH_TYPE,house_id,telephone,name,vil_id,null), SharePreferenceUtil.getPhone(CertifyActivity.this), Request.Method.POST, "CertifyActivity","auth", false);
            } else if("3".equals(ApplicationAuthorization)){//编辑用户
                reqUrl = ImageToolUtil.getStringUrl("http://server.example:6062/SMART-OSS/api", "/owner/update");
                postChange(reqUrl, MapUtil.setAuthMap(AUTH_TYPE,house_id,telephone,name,vil_id,oh_id), SharePreferenceUtil.getPhone(CertifyActivity.this), Request.Method.POST, "CertifyActivity","ownerUpdate", false);
            } else {//申请授权
                reqUrl = String.format("%s%s", "http://server.example:6062/SMART-OSS/api", "/owner/bindOwner");
                // Passes the literal 2 where the other branches pass Request.Method.POST; in
                // Volley's Request.Method, 2 is PUT. Success is handled under tag "finish".
                postChange(reqUrl, MapUtil.setAuthMap(AUTH_TYPE,house_id,telephone,name,vil_id,null), SharePreferenceUtil.getPhone(CertifyActivity.this), 2, "CertifyActivity","finish", false);
            }
        }else if(id == R.id.linearLayout_one){
            // Each option row sets AUTH_TYPE and leaves exactly one of the three checkboxes
            // checked.
            AUTH_TYPE = 0;
            layoutContent.checkbox1.setChecked(true);
            layoutContent.checkbox2.setChecked(false);
            layoutContent.checkbox3.setChecked(false);
        }else if(id ==R.id.linearLayout_two){
            AUTH_TYPE = 1;
            layoutContent.checkbox1.setChecked(false);
            layoutContent.checkbox2.setChecked(true);
            layoutContent.checkbox3.setChecked(false);
            // Rows two and three also swap the text colors of boxes two and three; row one leaves
            // the colors as they are.
            layoutContent.checkbox2.setTextColor(ContextCompat.getColor(CertifyActivity.this,R.color.color_2f));
            layoutContent.checkbox3.setTextColor(ContextCompat.getColor(CertifyActivity.this,R.color.color_9a9a9a));
        }else if(id==R.id.linearLayout_three){
            AUTH_TYPE = 2;
            layoutContent.checkbox1.setChecked(false);
            layoutContent.checkbox2.setChecked(false);
            layoutContent.checkbox3.setChecked(true);
            layoutContent.checkbox2.setTextColor(ContextCompat.getColor(CertifyActivity.this,R.color.color_9a9a9a));
            layoutContent.checkbox3.setTextColor(ContextCompat.getColor(CertifyActivity.this,R.color.color_2f));
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is only used when requestCode and resultCode are both 300; it replaces the
        // community name shown and keeps the community for the house list.
        if (requestCode == 300 && resultCode == 300) {
            String name = data.getStringExtra("name");
            String newVilId = data.getStringExtra("communityId");
            // TextUtils.equals treats two nulls as equal. For example, if vil_id is null and the
            // new id is "12", the house choice is cleared, so a house from the old community is
            // never sent with the new one.
            if (!TextUtils.equals(newVilId, vil_id)) {
                house_id = null;
                bName = "";
                houseName = "";
                bId = "";
                dataBinding.layoutContent.houseBuildingNameTv.setText("");
            }
            vil_id = newVilId;
            dataBinding.layoutContent.communityNameTv.setText(name);
        }
    }

    @Override
    protected void requestSuccess(JSONObject jsonObject, String TAG) {
        super.requestSuccess(jsonObject, TAG);
        // Every response is logged with its tag before branching.
        Log.e("zero", TAG + "===============" + jsonObject.toString());

        if (TAG.equals("community")) {
            CommunityEntity entity = GsonUtils.parseJson(jsonObject.toString(), CommunityEntity.class);
            // Code "0" means success; any other code is ignored silently in this branch.
            if (entity.getCode().equals("0")) {

                communityNames.clear();
                // An empty or missing list shows a toast and returns, leaving communities as it
                // was.
                if(entity.getData() == null || entity.getData().getCommunities() == null || entity.getData().getCommunities().isEmpty()){
                    ToastUtil.setLongToast(this,"当前没有小区");
                    return;
                }
                communities = entity.getData().getCommunities();
                for (Community community : communities) {

                    communityNames.add(community.getName());
                }

                setOpenDialog();
            }
        } else if (TAG.equals("house")) {
            BuildEntity entity = GsonUtils.parseJson(jsonObject.toString(), BuildEntity.class);
            if (entity.getCode().equals("0")) {
                // Each building becomes a one-entry map from its name to its houses, added in the
                // order of buildings, so two buildings with the same name still get separate
                // entries.
                ArrayList<HashMap<String, List<BuildHouse>>> list = new ArrayList<>();
                if(entity.getData() == null || entity.getData().getBuilding() == null || entity.getData().getBuilding().isEmpty()){
                    ToastUtil.setLongToast(this,"该小区无房产");
                    return;
                }
                buildings = entity.getData().getBuilding();
                for (Build build : buildings) {
                    HashMap<String, List<BuildHouse>> map = new HashMap<>();
                    // List position matches the index in buildings, which confirmTwoItem relies on
                    // when it reads buildings.get(parentPosition).
                    map.put(build.getbName(), build.getHouses());
                    list.add(map);
                }
                setOpenTwoDialog(list);
            }
        }else if(TAG.equals("auth")){//添加用户请求接口
            LoginEntity loginEntity = GsonUtils.parseJson(jsonObject.toString(),LoginEntity.class);
            if(loginEntity.getCode().equals("0")){
                // Result 2 after an add and 3 after an update tell the caller which action
                // finished.
                setResult(2,new Intent());//成功返回至列表
                this.finish();
            }else{
                ToastUtil.setShortToast(CertifyActivity.this,loginEntity.getDesc());
            }

        }else if(TAG.equals("ownerUpdate")){
            LoginEntity loginEntity = GsonUtils.parseJson(jsonObject.toString(),LoginEntity.class);
            if(loginEntity.getCode().equals("0")){
                setResult(3,new Intent());//成功返回至列表
                this.finish();
            }else{
                ToastUtil.setShortToast(CertifyActivity.this,loginEntity.getDesc());
            }

        }else if(TAG.equals("finish")){
            LoginEntity loginEntity = GsonUtils.parseJson(jsonObject.toString(),LoginEntity.class);
            if(loginEntity.getCode().equals("0")){
                ToastUtil.setShortToast(this,loginEntity.getDesc());
                // commit() writes isOwner "0" synchronously before the activity finishes.
                SharePreferenceUtil.getPreference(this).edit().putString("isOwner", "0").commit();
                setResult(0);
                this.finish();
            }else{
                ToastUtil.setShortToast(CertifyActivity.this,loginEntity.getDesc());
            }

        }
    }

    private void setOpenTwoDialog(ArrayList<HashMap<String, List<BuildHouse>>> list) {
        // A new dialog is built for each house response; the listener is set right after show.
        twoWheelDialog = new TwoWheelDialog(this, list, "选择楼栋门牌号");
        twoWheelDialog.show();
        twoWheelDialog.setOnTwoConfirmListener(this);
    }

    private void setOpenDialog() {
        // The name now shown is passed so the dialog can start from it.
        String beforeName = dataBinding.layoutContent.communityNameTv.getText().toString();

        dialog = new OneWheelDialog(this, beforeName, communityNames, "选择小区");
        dialog.show();
        dialog.setOnConfirmListener(this);
    }

    @Override
    public void confirmItem(String communityName, int position) {

        // Only the shown name changes here; vil_id keeps the value last set in onActivityResult.
        dataBinding.layoutContent.communityNameTv.setText(communityName);
        dialog.dismiss();
    }

    @Override
    public void confirmTwoItem(String parentName, int parentPosition,String childName,int childPosition) {

        bName = parentName;
        houseName = childName;
        // Both positions index into buildings. For example, parentPosition 1 and childPosition 0
        // give the first house of the second building. Building "B2" and house "301" display as
        // "B2301".
        bId = buildings.get(parentPosition).getbId();
        house_id = buildings.get(parentPosition).getHouses().get(childPosition).getHouseId();

        dataBinding.layoutContent.houseBuildingNameTv.setText(String.format("%s%s", bName, houseName));
        twoWheelDialog.dismiss();
    }


}
