/*
 * Binds each Order to an item_order row: the order number with its label, status name, service
 * type, creation time, and the amount with a yuan sign. The whole row is the click target.
 */
package ttjk.yxy.com.ttjk.user.order;

import android.databinding.DataBindingUtil;

import com.alnevex.me.adapter.BaseRecycleAdapter;
import com.alnevex.me.adapter.RecycleHolder;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.databinding.ItemOrderBinding;

public class OrderAdapter extends BaseRecycleAdapter<Order> {

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_order;
    }

    @Override
    protected void setItemView(RecycleHolder holder, Order model, int position, int type) {
        ItemOrderBinding dataBinding = DataBindingUtil.bind(holder.itemView);
        // String concatenation turns a null orderCode into the text "null", whereas the fields
        // passed directly hand null to setText.
        dataBinding.tvOrderNo.setText("订单编号：" + model.orderCode);
        dataBinding.tvStatus.setText(model.orderStatusName);
        dataBinding.tvServiceType.setText(model.serviceTypeName);
        dataBinding.tvTime.setText(model.createTime);
        // actualMoney is a String and is shown unformatted; for example "12.5" becomes ￥12.5.
        dataBinding.tvAmount.setText("￥" + model.actualMoney);
        // Tag -1 is the whole-item click that OrderActivity's listener turns into opening the
        // detail or comment screen.
        setClick(dataBinding.getRoot(), -1, position);
    }
}
