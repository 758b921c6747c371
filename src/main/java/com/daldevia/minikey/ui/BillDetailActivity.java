/*
 * Shows one bill. onCreate shows the total the caller passed at once, then requests the bill's
 * detail; requestSuccess overwrites the total with the server's amount, fills the other fields and
 * replaces the fee rows. The fee rows live in the fees list that BillDetailAdapter shows, so they
 * are changed in place and the adapter is then notified. Codes 104 and 102 clear the saved
 * preferences and send the user to login; any other failing code shows the server's description.
 */
package com.daldevia.minikey.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.android.volley.Request;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.adapter.BillDetailAdapter;
import com.daldevia.minikey.databinding.ActivityBillDetailBinding;
import com.daldevia.minikey.entity.BillDetailEntity;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.IntentUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * One bill: its house, number, time, amount and state, and its fee lines. Opened from the bill
 * list and the bill history with the extras "billId" and "totalmoney".
 */
public class BillDetailActivity extends BaseActivity implements View.OnClickListener {
    private ActivityBillDetailBinding dataBinding;
    /**
     * Handed to the adapter in onCreate, so it is only cleared and refilled, never replaced.
     */
    private List<BillDetailEntity.DataBean.FEESBean> fees = new ArrayList<>();
    private BillDetailAdapter adapter;
    private String billId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_bill_detail);
        billId = getIntent().getStringExtra("billId");
        dataBinding.layoutTitle.backBtn.setOnClickListener(this);
        dataBinding.layoutTitle.topTitleTv.setText("账单详情");
        // A missing extra shows the default 0; the server's amount replaces this text once the
        // detail arrives.
        dataBinding.billMoneyTv.setText("￥" + getIntent().getDoubleExtra("totalmoney", 0));
        adapter = new BillDetailAdapter(this, fees);
        dataBinding.billFeeListview.setAdapter(adapter);
        getData();
    }

    private void getData() {
        String url = ImageToolUtil.getStringUrl("http://pay.service.example:6062/SMART-OSS/api", "/bill/detail?BILL_ID=") + billId;
        // replace swaps the base address's host and port for the server address kept in
        // preferences; where the built URL lacks them it stays unchanged.
        getMethod(url.replace("pay.service.example:6062", SharePreferenceUtil.getdefaultServerIp(this)), Request.Method.GET, "BillDetailActivity", "detail", true);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_btn) {
            finish();
        }
    }

    @Override
    protected void requestSuccess(JSONObject response, String tag) {
        super.requestSuccess(response, tag);
        // Only one request is made here, so every response is read as a bill detail without
        // checking the tag.
        BillDetailEntity entity = GsonUtils.parseJson(response.toString(), BillDetailEntity.class);
        if (entity.getCode() == 0 && entity.getData() != null) {
            BillDetailEntity.DataBean data = entity.getData();
            dataBinding.billHouseTv.setText(data.getHOUSE_NAME());
            dataBinding.billNoTv.setText("账单编号：" + data.getBILL_NO());
            dataBinding.billTimeTv.setText(data.getRECEIVABLE_TIME());
            dataBinding.billMoneyTv.setText("￥" + data.getRECEIVABLE_MONEY());
            // As in the bill history: status 2 is unpaid, any other is paid.
            if (data.getSTATUS() == 2) {
                dataBinding.billStatusTv.setText("未缴清");
                dataBinding.billStatusTv.setTextColor(ContextCompat.getColor(this, R.color.text_red));
            } else {
                dataBinding.billStatusTv.setText("缴费成功");
                dataBinding.billStatusTv.setTextColor(ContextCompat.getColor(this, R.color.text_grey));
            }
            // Clearing first keeps a repeated response from doubling the rows; a null FEES leaves
            // the list empty.
            fees.clear();
            if (data.getFEES() != null) {
                fees.addAll(data.getFEES());
            }
            adapter.notifyDataSetChanged();
        } else if (entity.getCode() == 104 || entity.getCode() == 102) {
            ToastUtil.setShortToast(this, "登录超时,请重新登录");
            // commit writes the cleared preferences before the login screen starts.
            SharePreferenceUtil.getPreference(this).edit().clear().commit();
            IntentUtil.startActivity(this, LoginActivity.class);
            // Finishing keeps Back on the login screen from returning to this bill.
            finish();
        } else {
            ToastUtil.setShortToast(this, entity.getDesc());
        }
    }
}
