/*
 * Binds each provider search result to a list row: the avatar (the app logo is used for the
 * placeholder and error images), name, provider type label, deposit badge, category and
 * service-type summaries, and region.
 */
package ttjk.yxy.com.ttjk.home.provider;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.alnevex.me.adapter.BaseRecycleAdapter;
import com.alnevex.me.adapter.RecycleHolder;
import com.alnevex.me.util.UtilImage;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.databinding.ItemProviderSearchBinding;

public class ProviderSearchAdapter extends BaseRecycleAdapter<ProviderSearch> {

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_provider_search;
    }

    @Override
    protected void setItemView(RecycleHolder holder, ProviderSearch item, int position, int type) {
        ItemProviderSearchBinding dataBinding = DataBindingUtil.bind(holder.itemView);

        UtilImage.setImageUrl(dataBinding.serchProviderHead, item.avatarUrl, R.mipmap.logo_ttjk, R.mipmap.logo_ttjk);
        dataBinding.providerName.setText(item.realName);
        // Only userType 2 is labelled 个人服务商; any other value shows 企业服务商.
        dataBinding.providerType.setText(item.userType == 2 ? "个人服务商" : "企业服务商");
        // The deposit badge is shown only when isAuthed is exactly "1".
        dataBinding.isAuthed.setVisibility(item.isAuthed.equals("1") ? View.VISIBLE : View.GONE);
        dataBinding.goodsCategoryServices.setText(item.getServiceProjects());
        // With no region, the row still shows the "位置：" prefix, which replaces text left by a
        // recycled row.
        if(item.region != null){
            dataBinding.tvPraise.setText("位置：" + item.region);
        }else{
            dataBinding.tvPraise.setText("位置：");
        }
        dataBinding.serviceTypes.setText(item.getServiceTypeList());

        // Registers the row with type -1 for the adapter's list click listener, which the activity
        // sets to open the detail screen.
        setClick(holder.itemView, -1, position);
    }
}
