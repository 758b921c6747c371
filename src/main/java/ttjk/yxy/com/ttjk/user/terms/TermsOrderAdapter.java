/*
 * Binds each goods-order row and decides from the order's status code which action buttons it
 * shows. Every button and the row itself are routed through setClick with one of the CLICK_ codes,
 * which TermsOrderActivity dispatches on.
 */
package ttjk.yxy.com.ttjk.user.terms;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.alnevex.me.adapter.BaseRecycleAdapter;
import com.alnevex.me.adapter.RecycleHolder;
import com.alnevex.me.util.UtilImage;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.databinding.ItemTermsOrderBinding;
import ttjk.yxy.com.ttjk.global.OrderUtil;

/**
 * The buttons of a row follow the status rules of OrderUtil.
 */
public class TermsOrderAdapter extends BaseRecycleAdapter<TermsOrder> {
    /**
     * Action codes passed to the list listener. They must stay distinct, because the activity
     * compares against these exact values.
     */
    public static final int CLICK_pay_again = 1;
    public static final int CLICK_sure = 2;
    public static final int CLICK_comment = 3;
    public static final int CLICK_refund = 4;
    public static final int CLICK_delete = 5;
    public static final int CLICK_detail = 6;

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_terms_order;
    }

    @Override
    protected void setItemView(RecycleHolder holder, TermsOrder model, int position, int type) {
        ItemTermsOrderBinding dataBinding = DataBindingUtil.bind(holder.itemView);
        dataBinding.tvTime.setText(model.createTime);
        dataBinding.tvStatus.setText(model.orderStatusName);
        UtilImage.setImageUrl(dataBinding.ivIcon, model.goodsImage);
        dataBinding.tvGoodsName.setText(model.goodsName);
        dataBinding.tvAddress.setText(model.address);
        dataBinding.tvRemark.setText(model.remark);
        dataBinding.tvRefundStatus.setText(model.refundStatusName);

        // Each button's visibility is set on every bind because recycled views keep the previous
        // row's state. GONE rather than INVISIBLE lets hidden buttons take no space.
        dataBinding.btnPayAgain.setVisibility(OrderUtil.ispay(model.orderStatus) ? View.VISIBLE : View.GONE);
        dataBinding.btnSure.setVisibility(OrderUtil.isSure(model.orderStatus) ? View.VISIBLE : View.GONE);
        dataBinding.btnComment.setVisibility(OrderUtil.isComment(model.orderStatus) ? View.VISIBLE : View.GONE);
        dataBinding.btnRefund.setVisibility(OrderUtil.isShowRefund(model.orderStatus) ? View.VISIBLE : View.GONE);
        // A finished order (已完成) can be taken off the list.
        dataBinding.btnDelete.setVisibility(model.orderStatus == 600 ? View.VISIBLE : View.GONE);

        // The root view gets CLICK_detail, which covers taps outside the buttons. position is
        // passed so the listener receives this row's model.
        setClick(dataBinding.btnPayAgain, CLICK_pay_again, position);
        setClick(dataBinding.btnSure, CLICK_sure, position);
        setClick(dataBinding.btnComment, CLICK_comment, position);
        setClick(dataBinding.btnRefund, CLICK_refund, position);
        setClick(dataBinding.btnDelete, CLICK_delete, position);
        setClick(dataBinding.getRoot(), CLICK_detail, position);
    }
}
