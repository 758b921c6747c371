/*
 * Binds each Message to an item_message row: title, content and creation time are shown as the
 * server sends them, and the whole row is a click target.
 */
package ttjk.yxy.com.ttjk.user.message;

import android.databinding.DataBindingUtil;

import com.alnevex.me.adapter.BaseRecycleAdapter;
import com.alnevex.me.adapter.RecycleHolder;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.databinding.ItemMessageBinding;

public class MessageAdapter extends BaseRecycleAdapter<Message> {

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_message;
    }

    @Override
    protected void setItemView(RecycleHolder holder, Message model, int position, int type) {
        ItemMessageBinding dataBinding = DataBindingUtil.bind(holder.itemView);
        dataBinding.tvTitle.setText(model.title);
        dataBinding.tvContent.setText(model.content);
        dataBinding.tvTime.setText(model.createTime);
        // Tag -1 marks a whole-item click. MessageActivity's listener ignores the tag and opens
        // the order for any click it receives.
        setClick(dataBinding.getRoot(), -1, position);
    }
}
