/*
 * Binds each Collection to an item_collection row and tags three click targets with the ids that
 * CollectionActivity switches on: -1 for the whole row, and CLICK_hire and CLICK_cancel for the
 * two buttons. A row shows the avatar, a provider-kind label, the nickname, category names and
 * service types.
 */
package ttjk.yxy.com.ttjk.user.collection;

import android.content.Context;
import android.databinding.DataBindingUtil;

import com.alnevex.me.adapter.BaseRecycleAdapter;
import com.alnevex.me.adapter.RecycleHolder;
import com.alnevex.me.util.UtilImage;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.databinding.ItemCollectionBinding;

public class CollectionAdapter extends BaseRecycleAdapter<Collection> {
	public static final int CLICK_hire = 1;
	public static final int CLICK_cancel = 2;

	public CollectionAdapter(Context context) {

	}

	@Override
	protected int getItemLayoutId(int viewType) {
		return R.layout.item_collection;
	}

	@Override
	protected void setItemView(RecycleHolder holder, Collection model, int position, int type) {
		ItemCollectionBinding dataBinding = DataBindingUtil.bind(holder.itemView);
		UtilImage.setImageUrl(dataBinding.ivProImg, model.avatarUrl);
		// A userType of "2" shows the personal label; any other value, including "3", shows the
		// company label.
		dataBinding.tvGtsf.setText(model.userType.equals("2")?"个人师傅":"企业师傅");
		dataBinding.tvProName.setText(model.getNickName());
		StringBuilder sb = new StringBuilder("服务项目：");
		//判空处理
		if (model.providerCategory != null && model.providerCategory.size() > 0){
			for (int i1 = 0;i1 < model.providerCategory.size();i1++){
				String goodsCategoryName = model.providerCategory.get(i1).categoryName;
				if (i1 != 0) {
					sb.append(",");
				}
				sb.append(goodsCategoryName);
			}
			dataBinding.tvProLeimu.setText(sb.toString());
			dataBinding.tvProLeixing.setText(model.getServiceProjects());
		} else {
			dataBinding.tvProLeimu.setText("");
			dataBinding.tvProLeixing.setText("");
		}

		// 点击位置
		setClick(dataBinding.getRoot(), -1, position);
		// 雇佣
		setClick(dataBinding.btnHire, CLICK_hire, position);
		// 取消收藏
		setClick(dataBinding.btnCancel, CLICK_cancel, position);
	}

}
