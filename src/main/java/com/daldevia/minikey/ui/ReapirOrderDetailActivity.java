/*
 * Shows one repair order. onCreate requests it by the repairId extra once; requestSuccess fills
 * the number, state, kind, address, description and repairman, then rebuilds the photo row with
 * one NetworkImageView per address in PHOTO_URL. Codes 104 and 102 clear the saved preferences and
 * send the user to login; any other failing code shows the server's description.
 */
package com.daldevia.minikey.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.android.volley.Request;
import com.android.volley.toolbox.NetworkImageView;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.databinding.ActivityReapirOrderDetailBinding;
import com.daldevia.minikey.entity.OrderDetailEntity;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.IntentUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;

import org.json.JSONObject;

/**
 * One repair order: number, state, kind, address, description, repairman and photos. Opened after a
 * repair is filed and from the order list, with the extra "repairId".
 */
public class ReapirOrderDetailActivity extends BaseActivity implements View.OnClickListener {
    private ActivityReapirOrderDetailBinding dataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_reapir_order_detail);
        dataBinding.layoutTitle.backBtn.setOnClickListener(this);
        dataBinding.layoutTitle.topTitleTv.setText("报修详情");
        // String.format puts the repairId extra in place of %s; a missing extra puts the text null
        // there.
        String url = String.format(ImageToolUtil.getStringUrl("http://repair-api.example:6062/SMART-OSS/api", "/repair/order?REPAIR_ID=%s"),
                getIntent().getStringExtra("repairId"));
        // replace swaps the base address's host and port for the server address kept in
        // preferences; where the built URL lacks them it stays unchanged.
        getMethod(url.replace("repair-api.example:6062", SharePreferenceUtil.getdefaultServerIp(this)), Request.Method.GET, "ReapirOrderDetailActivity", "detail", true);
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
        OrderDetailEntity entity = GsonUtils.parseJson(response.toString(), OrderDetailEntity.class);
        if (entity.getCode() == 0 && entity.getData() != null) {
            OrderDetailEntity.DataBean data = entity.getData();
            dataBinding.orderNumTv.setText(data.getORDER_NUM());
            // As in the order list: 1 is waiting for service, 2 is done; category 1 is personal.
            if (data.getSTATUS() == 1) {
                dataBinding.orderStatusTv.setText("待服务");
            } else if (data.getSTATUS() == 2) {
                dataBinding.orderStatusTv.setText("已完成");
            }
            // Any category other than 1, including 0, shows the public-repair label.
            dataBinding.orderTypeTv.setText(data.getCATEGORY() == 1 ? "个人维修" : "公共维修");
            dataBinding.orderAddressTv.setText(data.getADDRESS());
            dataBinding.orderRemarkTv.setText(data.getREMARK());
            dataBinding.orderManTv.setText(data.getREPAIR_MAN());
            // PHOTO_URL holds the photos' addresses, separated by commas.
            LinearLayout photos = findViewById(R.id.order_photos);
            // Emptying the row first keeps a repeated response from doubling the photos.
            photos.removeAllViews();
            // 80 dp in pixels: a density of 2.0 gives 160 px squares.
            int size = (int) (80 * getResources().getDisplayMetrics().density);
            // A null or empty PHOTO_URL adds no photos; split drops trailing empty parts, so
            // "a,b," gives two photos, a and b.
            for (String url : TextUtils.isEmpty(data.getPHOTO_URL()) ? new String[0] : data.getPHOTO_URL().split(",")) {
                NetworkImageView photo = new NetworkImageView(this);
                photos.addView(photo, new LinearLayout.LayoutParams(size, size));
                ImageToolUtil.setErrViews(this, photo, url);
            }
        } else if (entity.getCode() == 104 || entity.getCode() == 102) {
            // The login-timeout path matches the other detail screens: preferences are cleared,
            // login opens and this screen closes.
            ToastUtil.setShortToast(this, "登录超时,请重新登录");
            SharePreferenceUtil.getPreference(this).edit().clear().commit();
            IntentUtil.startActivity(this, LoginActivity.class);
            finish();
        } else {
            ToastUtil.setShortToast(this, entity.getDesc());
        }
    }
}
