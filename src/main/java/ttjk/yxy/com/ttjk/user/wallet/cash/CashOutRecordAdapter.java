/*
 * Fills each item_cash_out_record row from a CashOutRecord through data binding. The Context given
 * to the constructor is kept only to resolve the status text colour.
 */
package ttjk.yxy.com.ttjk.user.wallet.cash;

import android.content.Context;
import android.databinding.DataBindingUtil;

import com.alnevex.me.adapter.BaseRecycleAdapter;
import com.alnevex.me.adapter.RecycleHolder;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.databinding.ItemCashOutRecordBinding;

public class CashOutRecordAdapter extends BaseRecycleAdapter<CashOutRecord>
{

    private Context context;

    public CashOutRecordAdapter(Context context)
    {
        this.context = context;
    }

    @Override
    protected int getItemLayoutId(int viewType)
    {
        return R.layout.item_cash_out_record;
    }

    @Override
    protected void setItemView(RecycleHolder holder, CashOutRecord object, int position, int viewType)
    {
        // The binding is taken from the recycled itemView on each bind rather than being cached.
        ItemCashOutRecordBinding item = DataBindingUtil.bind(holder.itemView);
        item.tvTime.setText(object.applyTime);
        item.tvBank.setText(object.bankName);
        item.tvNumber.setText(object.cardNo);
        // withdrawMoney is a float joined to the text as is, so 100.5 shows as ¥100.5 and 100 as
        // ¥100.0.
        item.tvAmount.setText("¥" + object.withdrawMoney);
        item.tvStatus.setText(object.approveStatusName);
        // Text and colour both come from approveStatusName.
        item.tvStatus.setTextColor(object.getStatusColor(context));
    }
}
