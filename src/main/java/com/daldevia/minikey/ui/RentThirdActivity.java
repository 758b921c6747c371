/*
 * Collects and submits a rent request form. The user picks an area and street from a wheel dialog
 * filled by a server lookup and a house type from a second dialog. The user then types rent,
 * title, description, contact name and phone and presses submit. The area button sends a street
 * request, requestSuccess turns the reply into dialog data, and confirmAreaItem and getHouseType
 * write the choices back to the form. Submit checks the fields in order and posts them tagged
 * post; code 0 closes the screen, while 104 or 102 clears saved preferences and opens
 * LoginActivity.
 */
package com.daldevia.minikey.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.dialog.AreaWheelDialog;
import com.daldevia.minikey.dialog.ThirdWheelDialog;
import com.daldevia.minikey.entity.AreaAreas;
import com.daldevia.minikey.entity.AreaEntity;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.IntentUtil;
import com.daldevia.minikey.util.MapUtil;
import com.daldevia.minikey.util.MatchUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class RentThirdActivity extends BaseActivity implements View.OnClickListener,
        ThirdWheelDialog.OnThirdLinstener, AreaWheelDialog.OnTwoAreaConfirmListener {
    @BindView(R.id.top_title_tv)
    TextView top_title_tv;

    @BindView(R.id.back_btn)
    ImageView back_btn;

    @BindView(R.id.area_choice_btn)
    LinearLayout area_choice_btn;
    @BindView(R.id.house_choice_btn)
    LinearLayout house_choice_btn;

    @BindView(R.id.area_name_tv)
    TextView area_name_tv;
    @BindView(R.id.house_type_tv)
    TextView house_type_tv;

    @BindView(R.id.rent_money_et)
    EditText rent_money_et;
    @BindView(R.id.rent_title_et)
    EditText rent_title_et;
    @BindView(R.id.rent_desc_et)
    EditText rent_desc_et;
    @BindView(R.id.rent_name_et)
    EditText rent_name_et;
    @BindView(R.id.rent_tele_et)
    EditText rent_tele_et;

    @BindView(R.id.rent_third_btn)
    Button rent_third_btn;

    /**
     * Reused for each house-type pick; getHouseType dismisses whichever instance this field holds.
     */
    private ThirdWheelDialog dialog;
    private AreaWheelDialog areaDialog;
    private List<AreaAreas> areas;
    String left = "";
    String mid = "";
    String right = "";
    /**
     * The chosen area and street are kept apart here for the request body, while the text view
     * shows them joined.
     */
    String area = "";
    String street = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_third);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        top_title_tv.setText(getString(R.string.rent_type3));

        back_btn.setOnClickListener(this);
        area_choice_btn.setOnClickListener(this);
        house_choice_btn.setOnClickListener(this);

        rent_third_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.area_choice_btn:
                String stringUrl = ImageToolUtil.getStringUrl("http://service.example:6062/SMART-OSS/api",
                        "/city/street?addrId=%s");
                // The street lookup always uses this fixed address id, and its reply is handled
                // under the street tag.
                String format = String.format(stringUrl, "440300");
                getMethod(format, Request.Method.GET, "RentThirdActivity", "street", true);
                break;
            case R.id.house_choice_btn:
                // A new dialog is created on every press, and its listener is set after show.
                dialog = new ThirdWheelDialog(RentThirdActivity.this, "选择户型");
                dialog.show();
                dialog.setOnThirdLinstener(this);
                break;
            case R.id.rent_third_btn:
                String areaName = area_name_tv.getText().toString().trim();
                String houseType = house_type_tv.getText().toString().trim();

                String money = rent_money_et.getText().toString().trim();
                String title = rent_title_et.getText().toString().trim();
                String info = rent_desc_et.getText().toString().trim();
                String name = rent_name_et.getText().toString().trim();
                String phoneNum = rent_tele_et.getText().toString().trim();

                // Checks run in order, and the first failure shows its toast and stops, so only
                // one message appears per press.
                if (areaName.equals("")) {
                    ToastUtil.setShortToast(RentThirdActivity.this, "请选择区域");
                    return;
                }
                if (houseType.equals("")) {
                    ToastUtil.setShortToast(RentThirdActivity.this, "请选择户型");
                    return;
                }

                if (money.equals("")) {
                    ToastUtil.setShortToast(RentThirdActivity.this, "请输入租金");
                    return;
                }
                // The trimmed title must be 8 to 20 characters inclusive, e.g. 7 is rejected and
                // 20 accepted.
                if (title.length() < 8 || title.length() > 20) {
                    ToastUtil.setShortToast(RentThirdActivity.this, "8-20字以内");
                    return;
                }
                if (info.equals("")) {
                    ToastUtil.setShortToast(RentThirdActivity.this, "请输入求租描述内容");
                    return;
                }
                if (name.length() < 2) {
                    ToastUtil.setShortToast(RentThirdActivity.this, "联系人至少2个字");
                    return;
                }
                if (!MatchUtil.isMobileNO(phoneNum)) {
                    ToastUtil.setShortToast(RentThirdActivity.this, "请输入正确的电话号码");
                    return;
                }
                String url = ImageToolUtil.getStringUrl("http://service.example:6062/SMART-OSS/api",
                        "/rent/request");
                String phone = SharePreferenceUtil.getPhone(RentThirdActivity.this);
                // The body takes area and street from the fields set by confirmAreaItem, not from
                // the displayed area text, which only proves that a choice was made.
                Map<String, String> map = MapUtil.setQZMap(area, street, houseType, money, title, info, name, phoneNum);
                // The stored phone is passed to postChange alongside the form map.
                postChange(url, map, phone, Request.Method.POST, "RentThirdActivity", "post", true);
                break;
        }
    }

    @Override
    public void getHouseType(String type1, String type2, String type3) {
        // The three picked parts are joined with no separator into the displayed house type, which
        // is also the value submitted.
        String type = type1 + type2 + type3;
        house_type_tv.setText(type);
        dialog.dismiss();
    }

    @Override
    protected void requestSuccess(JSONObject result, String method) {
        super.requestSuccess(result, method);
        // Both street and post replies are parsed as AreaEntity; the post branch reads only its
        // code.
        AreaEntity areaEntity = GsonUtils.parseJson(result.toString(), AreaEntity.class);
        if (method.equals("street")) {
            if (areaEntity.getCode().equals("0")) {
                // Each area becomes a one-entry map from its name to its street list, kept in
                // server order, which is the shape AreaWheelDialog takes.
                ArrayList<HashMap<String, ArrayList<String>>> mapArrayList = new ArrayList<HashMap<String, ArrayList<String>>>();
                areas = areaEntity.getData().getAreas();
                // The loop variable shadows the areas field, so inside the loop areas is a single
                // AreaAreas.
                for (AreaAreas areas : areas) {
                    HashMap<String, ArrayList<String>> map = new HashMap<String, ArrayList<String>>();
                    map.put(areas.getName(), areas.getStreets());
                    mapArrayList.add(map);
                }
                areaDialog = new AreaWheelDialog(RentThirdActivity.this, mapArrayList, "选择区域");
                areaDialog.show();
                areaDialog.setOnTwoAreaConfirmListener(this);
            } else if (areaEntity.getCode().equals("104") || areaEntity.getCode().equals("102")) {
                ToastUtil.setShortToast(RentThirdActivity.this, "登录超时,请重新登录");
                SharePreferenceUtil.getPreference(RentThirdActivity.this).edit().clear().commit();
                IntentUtil.startActivity(RentThirdActivity.this, LoginActivity.class);
            }
        } else if (method.equals("post")) {
            if (areaEntity.getCode().equals("0")) {
                // A successful post shows a confirmation toast and closes the form.
                ToastUtil.setShortToast(RentThirdActivity.this, "求租发布成功");
                finish();
            } else if (areaEntity.getCode().equals("104") || areaEntity.getCode().equals("102")) {
                ToastUtil.setShortToast(RentThirdActivity.this, "登录超时,请重新登录");
                SharePreferenceUtil.getPreference(RentThirdActivity.this).edit().clear().commit();
                IntentUtil.startActivity(RentThirdActivity.this, LoginActivity.class);
            }
        }
    }

    @Override
    public void confirmAreaItem(String item1, int left, String item2, int right) {
        // Stores the picked names for submission and shows them joined, e.g. area A and street B
        // display as AB.
        area = item1;
        street = item2;
        area_name_tv.setText(area + street);
        areaDialog.dismiss();
    }
}
