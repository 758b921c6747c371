package ttjk.yxy.com.ttjk.user.address;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.alnevex.me.adapter.BaseRecycleAdapter;
import com.alnevex.me.adapter.RecycleHolder;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.databinding.ItemAddressBinding;

/**
 * Rows of the address list. Both the whole row and the 删除 button report through the same listener,
 * and the tag tells them apart.
 */
public class AddressAdapter extends BaseRecycleAdapter<Address> {
    /**
     * Click tag of 删除. -1 is a click on the whole item.
     */
    public static final int CLICK_delete = 1;

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_address;
    }

    @Override
    protected void setItemView(RecycleHolder holder, Address model, int position, int type) {
        // Every field is set on each call because a row view is reused for other addresses.
        ItemAddressBinding dataBinding = DataBindingUtil.bind(holder.itemView);
        dataBinding.tvName.setText(model.contactUserName);
        dataBinding.tvPhone.setText(model.contactPhone);
        dataBinding.tvAddress.setText(model.detailAddress);
        // No request sets a default address or edits one, so those two actions stay hidden.
        dataBinding.llIdea.setVisibility(View.GONE);
        dataBinding.llYout.setVisibility(View.GONE);

        // Both clicks carry the row position, so the listener gets the Address from the adapter's
        // list.
        setClick(dataBinding.getRoot(), -1, position);
        setClick(dataBinding.tvDel, CLICK_delete, position);
    }
}
