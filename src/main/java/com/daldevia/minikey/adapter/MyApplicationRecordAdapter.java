/*
 * Shows a user's authorization application records as list rows. Each row gets the house name, a
 * relative-or-tenant tag taken from AUTH_TYPE, and a coloured status label taken from STATUS.
 * getView reuses recycled rows through a ViewHolder kept in the view tag, so every visible field
 * is set again on each call.
 */
package com.daldevia.minikey.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevia.minikey.R;
import com.daldevia.minikey.entity.MyApplicationRecordEntity;

import java.util.List;

public class MyApplicationRecordAdapter extends BaseAdapter {

	private Context mContext;
	private List<MyApplicationRecordEntity.DataBean.ListBean> records;

	public MyApplicationRecordAdapter(Context context, List<MyApplicationRecordEntity.DataBean.ListBean> records) {
		this.records = records;
		mContext = context;
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows, so getView is never asked for a position in that case.
		return records == null ? 0 : records.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns null for a null list. getView does not go through this method and reads records
		// directly.
		return records == null ? null : records.get(position);
	}

	@Override
	public long getItemId(int id) {
		return id;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// The row layout is inflated only when the widget has no view to recycle; otherwise the
		// cached holder is reused.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_application, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		MyApplicationRecordEntity.DataBean.ListBean item = records.get(position);
		holder.name.setText(item.getHOUSE_NAME());

		//用户显示：1 亲属、其他 租客
		final int user_type = item.getAUTH_TYPE() ;
		// Only 1 gives the relative tag; any other value, such as 0 or 2, falls through to the
		// tenant tag.
		final String user_type_name = user_type == 1 ? "(亲属)" : "(租客)";
		holder.identity.setText(user_type_name);

		//授权的状态：0 申请中、1 已授权、2 业主取消授权、3 用户取消、4 业主拒绝
		final int status = item.getSTATUS();
		// Status 0 is black and status 1 uses color_2f; statuses 2, 3 and 4 all use text_red. Any
		// other value skips both setters, so the label keeps whatever text and colour the view
		// already had.
		switch (status){
			case 0:
				holder.button_agreen.setText("申请中");
				holder.button_agreen.setTextColor(ContextCompat.getColor(mContext,R.color.black));
				break;
			case 1:
				holder.button_agreen.setText("已授权");
				holder.button_agreen.setTextColor(ContextCompat.getColor(mContext,R.color.color_2f));
				break;
			case 2:
				holder.button_agreen.setText("业主取消授权");
				holder.button_agreen.setTextColor(ContextCompat.getColor(mContext,R.color.text_red));
				break;
			case 3:
				holder.button_agreen.setText("用户取消");
				holder.button_agreen.setTextColor(ContextCompat.getColor(mContext,R.color.text_red));
				break;
			case 4:
				holder.button_agreen.setText("业主拒绝");
				holder.button_agreen.setTextColor(ContextCompat.getColor(mContext,R.color.text_red));
				break;
			default:
				break;
		}
		return convertView;
	}

	public class ViewHolder {

		@BindView(R.id.name)
		public TextView name;

		@BindView(R.id.Identity)
		public TextView identity;

		@BindView(R.id.button_agreen)
		public TextView button_agreen;


		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}

	}


}
