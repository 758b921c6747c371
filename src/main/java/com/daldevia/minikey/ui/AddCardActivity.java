/*
 * Lets a logged-in user apply for a parking card. onCreate loads the user's house list, and the
 * address button opens AddressActivity with that raw JSON. A TypeDialog picks one of four parking
 * types, and the submit button checks the three inputs and posts them. Replies arrive in
 * requestSuccess and are told apart by the tags "house" and "add". The fields houses, index and
 * typeIndex are shared state: the house list must have loaded before the address picker or submit
 * use index.
 */
package com.daldevia.minikey.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.android.volley.Request;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.databinding.ActivityAddCardBinding;
import com.daldevia.minikey.dialog.TypeDialog;
import com.daldevia.minikey.entity.HouseEntity;
import com.daldevia.minikey.entity.Houses;
import com.daldevia.minikey.entity.LoginEntity;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.IntentUtil;
import com.daldevia.minikey.util.MapUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;

import java.util.List;

import org.json.JSONObject;

public class AddCardActivity extends BaseActivity implements View.OnClickListener, TypeDialog.OnClickTypeListener {

    private ActivityAddCardBinding dataBinding;
    private TypeDialog dialog;
    private List<Houses> houses;
    /**
     * Stays -1 until getPosition stores a picked type from 0 to 3, and each new TypeDialog is
     * given the current value.
     */
    private int typeIndex = -1;
    /**
     * Position in houses of the chosen house. It starts at the first house and is replaced by the
     * index AddressActivity returns.
     */
    private int index = 0;
    /**
     * Raw JSON of the house reply. It stays empty until that reply arrives, and while empty the
     * address button does nothing.
     */
    String stringList = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_card);
        initView();
        getData();
    }


    private void getData() {
        String address = ImageToolUtil.getStringUrl("http://wx.vendor.example:6062/SMART-OSS/api", "/owner/house");
        // The tag "house" sends the reply to the house branch of requestSuccess.
        getMethod(address, Request.Method.GET, "AddCardActivity", "house", true);
    }

    private void initView() {

        dataBinding.layoutTitle.backBtn.setOnClickListener(this);
        dataBinding.layoutTitle.topTitleTv.setText(getResources().getString(R.string.bind_car));

        dataBinding.carAddressBtn.setOnClickListener(this);
        dataBinding.carTypeBtn.setOnClickListener(this);
        dataBinding.carSubmitBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.car_address_btn:
                //跳转小区选择界面
                if (stringList.equals("")) {
                    return;
                }
                // Passes the full house JSON and the current index, and request code 0 matches the
                // branch in onActivityResult.
                Intent intent = new Intent(AddCardActivity.this, AddressActivity.class);
                intent.putExtra("jsonStr", stringList);
                intent.putExtra("index", index);
                startActivityForResult(intent, 0);
                break;
            case R.id.car_type_btn:
                //选择类型
                dialog = new TypeDialog(this, typeIndex);
                dialog.show();
                // A new dialog is built on each click from the last chosen type, and this activity
                // gets its picks and close events through getPosition and closed.
                dialog.setOnClickTypeListener(AddCardActivity.this);
                break;
            case R.id.car_submit_btn:
                //提交申请
                String address = dataBinding.carAddressBtn.getText().toString();
                String carNum = dataBinding.carNumEt.getText().toString().trim();
                String type = dataBinding.carTypeTv.getText().toString().trim();
                // The address text is checked untrimmed, while the plate and type are trimmed.
                // Each empty field shows its own toast and stops the submit.
                if (address.equals("")) {
                    ToastUtil.setShortToast(AddCardActivity.this, "请选择小区地址");
                    return;
                }
                if (carNum.equals("")) {
                    ToastUtil.setShortToast(AddCardActivity.this, "请输入车牌号");
                    return;
                }
                if (type.equals("")) {
                    ToastUtil.setShortToast(AddCardActivity.this, "请选择停车类型");
                    return;
                }
                String urlPost = ImageToolUtil.getStringUrl("http://wx.vendor.example:6062/SMART-OSS/api", "/park/add");
                String phone = SharePreferenceUtil.getPhone(AddCardActivity.this);
                // The house id comes from the house at index, so index 2 sends the third house in
                // the loaded list.
                String houseId = houses.get(index).getHouseId();
                // Type codes are sent 1-based, so typeIndex 0 becomes "1" and 3 becomes "4". The
                // stored phone goes along with the request, and the tag "add" routes the reply.
                postChange(urlPost, MapUtil.setAddCarMap(carNum, String.valueOf(typeIndex + 1), houseId), phone, Request.Method.POST,
                        "AddCardActivity", "add", true);
                break;
            default:
                break;
        }
    }

    @Override
    protected void requestSuccess(JSONObject obj, String tag) {
        super.requestSuccess(obj, tag);
        if (tag.equals("house")) {
            // Keeps the raw reply so the address picker can parse it again.
            stringList = obj.toString();
            HouseEntity jsonBean = GsonUtils.parseJson(obj.toString(), HouseEntity.class);
            if (jsonBean.getCode().equals("0")) {
                houses = jsonBean.getData().getHouses();
                // Shows the house at index, which is the first one on first load, as the city
                // followed by the house name.
                String city = houses.get(index).getCity();
                String houseName = houses.get(index).getHouseName();
                dataBinding.carAddressBtn.setText(String.format("%s%s", city, houseName));
            } else if (jsonBean.getCode().equals("104") || jsonBean.getCode().equals("102")) {
                ToastUtil.setShortToast(AddCardActivity.this, "登录超时，请重新登录！");
                SharePreferenceUtil.getPreference(AddCardActivity.this).edit().clear().commit();
                finish();
            }
        } else if (tag.equals("add")) {
            LoginEntity jsonBean = GsonUtils.parseJson(obj.toString(), LoginEntity.class);
            if (jsonBean.getCode().equals("0")) {
                ToastUtil.setShortToast(AddCardActivity.this, "提交申请成功");
                finish();
            } else if (jsonBean.getCode().equals("104") || jsonBean.getCode().equals("102")) {
                ToastUtil.setShortToast(AddCardActivity.this, "登录超时，请重新登录！");
                SharePreferenceUtil.getPreference(AddCardActivity.this).edit().clear().commit();
                // Unlike the house branch, an expired login here opens LoginActivity and does not
                // finish this screen.
                IntentUtil.startActivity(AddCardActivity.this,LoginActivity.class);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                switch (resultCode) {
                    case 0:
                        // Result code 0 without data, or any other result code, leaves the current
                        // selection as it was.
                        if (data == null) {
                            break;
                        }
                        // A missing index extra falls back to the first house.
                        index = data.getIntExtra("index", 0);
                        String city = houses.get(index).getCity();
                        String houseName = houses.get(index).getHouseName();
                        dataBinding.carAddressBtn.setText(String.format("%s%s", city, houseName));
                        break;
                }
                break;
        }
    }

    @Override
    public void closed() {
        dialog.dismiss();
    }

    @Override
    public void getPosition(int position) {
        // Positions map in order to open-air shared, open-air dedicated, garage shared and garage
        // dedicated. Any other position is still stored but leaves the label as it was.
        typeIndex = position;
        if (position == 0) {
            dataBinding.carTypeTv.setText("露天公用");
        } else if (position == 1) {
            dataBinding.carTypeTv.setText("露天专用");
        } else if (position == 2) {
            dataBinding.carTypeTv.setText("车库公用");
        } else if (position == 3) {
            dataBinding.carTypeTv.setText("车库专用");
        }
        // Closes the dialog after every pick, including positions outside 0 to 3.
        dialog.dismiss();
    }
}
