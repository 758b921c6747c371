/*
 * Binds each TermsService to an item_terms_service row, showing its cover image, description,
 * title and a price prefixed with ￥. The whole row is registered for clicks with tag -1 and its
 * position.
 */
package ttjk.yxy.com.ttjk.home.Terms;

import android.content.Context;
import android.databinding.DataBindingUtil;

import com.alnevex.me.adapter.BaseRecycleAdapter;
import com.alnevex.me.adapter.RecycleHolder;
import com.alnevex.me.util.UtilImage;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.databinding.ItemTermsServiceBinding;

public class TermsServiceAdapter extends BaseRecycleAdapter<TermsService> {

    public TermsServiceAdapter(Context context) {
    }

    @Override
    protected int getItemLayoutId(int i) {
        return R.layout.item_terms_service;
    }

    @Override
    protected void setItemView(RecycleHolder holder, TermsService info, int currentPosition, int position) {
        // The binding is taken from the recycled row view each time the row is bound.
        ItemTermsServiceBinding dataBinding = DataBindingUtil.bind(holder.itemView);
        UtilImage.setImageUrl(dataBinding.ivImage, info.cover);
        dataBinding.tvDesc.setText(info.serviceDesc);
        dataBinding.tvServiceTitle.setText(info.title);
        dataBinding.tvPrice.setText("￥"+info.servicePrice);
        setClick(holder.itemView, -1, currentPosition);
    }
}
