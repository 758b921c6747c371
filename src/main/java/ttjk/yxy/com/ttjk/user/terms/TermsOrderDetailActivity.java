/*
 * Shows one goods order read-only. onCreate inflates the bound layout and sets up the title bar,
 * then copies each field of the TermsOrder from the intent into its view. The confirm button only
 * closes the screen.
 */
package ttjk.yxy.com.ttjk.user.terms;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnevex.me.activity.MeActivity;
import com.alnevex.me.layout.TitleLayout;
import com.alnevex.me.util.UtilImage;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.databinding.ActivityTermsOrderDetailBinding;

/**
 * 订单详情 of a goods order, the row of the list ("terms_order"); 确定 closes it.
 */
public class TermsOrderDetailActivity extends MeActivity {
    /**
     * Intent key under which callers put the Serializable TermsOrder. TermsRefundActivity reads
     * the order under the same key.
     */
    public static final String EXTRA_terms_order = "terms_order";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTermsOrderDetailBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_terms_order_detail);
        setStatusTransparent();
        new TitleLayout(dataBinding.layoutTitle).title("订单详情").back(this).fits();

        // The extra must be present: if it is missing, order is null and the next line throws.
        TermsOrder order = (TermsOrder) getIntent().getSerializableExtra(EXTRA_terms_order);
        UtilImage.setImageUrl(dataBinding.ivIcon, order.goodsImage);
        dataBinding.tvGoodsName.setText(order.goodsName);
        // Quantity and amount get a prefix, so a num of 2 shows as x2 and an actualMoney of 99.00
        // shows as ￥99.00. The other fields show as they were sent.
        dataBinding.tvCount.setText("x" + order.num);
        dataBinding.tvRemark.setText(order.remark);
        dataBinding.tvAddress.setText(order.address);
        dataBinding.tvUsername.setText(order.contactUserName);
        dataBinding.tvUserPhone.setText(order.contactPhone);
        dataBinding.tvAmount.setText("￥" + order.actualMoney);
        dataBinding.tvOrderNo.setText(order.orderCode);
        dataBinding.tvOrderTime.setText(order.createTime);
        dataBinding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
