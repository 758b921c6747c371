/*
 * Binds each row of the refund list from an OrderDetail.OrderRefund, showing its code, status
 * name, amount and time, and uses the single item_refund layout for every view type.
 */
package ttjk.yxy.com.ttjk.user.refund;

import android.databinding.DataBindingUtil;

import com.alnevex.me.adapter.BaseRecycleAdapter;
import com.alnevex.me.adapter.RecycleHolder;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.databinding.ItemRefundBinding;
import ttjk.yxy.com.ttjk.user.order.detail.OrderDetail;

public class RefundAdapter extends BaseRecycleAdapter<OrderDetail.OrderRefund> {

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_refund;
    }

    @Override
    protected void setItemView(RecycleHolder holder, OrderDetail.OrderRefund model, int position, int type) {
        // The binding is taken again from the holder's view on every call rather than kept in the
        // holder.
        ItemRefundBinding dataBinding = DataBindingUtil.bind(holder.itemView);
        dataBinding.tvOrderNo.setText("退款编号：" + model.refundCode);
        dataBinding.tvStatus.setText(model.refundStatusName);
        dataBinding.tvAmount.setText("￥" + model.refundMoney);
        dataBinding.tvTime.setText(model.refundTime);
    }
}
