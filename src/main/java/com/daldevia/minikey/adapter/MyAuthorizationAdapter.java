/*
 * Lists authorization entries with edit and delete actions. The caller supplies the data through
 * the constructor or SetData. Before the first row is drawn, the caller must also set the
 * dotted-line flag with setLinearLayout, and should register a click listener with
 * setonClickListener. Each getView call fills the row from its DataBean and toggles the dotted
 * line from the flag. It also installs button handlers that report the row position plus 1 for
 * edit or 2 for delete.
 */
package com.daldevia.minikey.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevia.minikey.R;
import com.daldevia.minikey.entity.ApplicationAuthorizationEntity;

import java.util.ArrayList;

public class MyAuthorizationAdapter extends BaseAdapter {

	private Context mContext;
	private ArrayList<ApplicationAuthorizationEntity.DataBean> mActivities;
	//"0" 时显示点线
	private String setLinearIdx;

	public MyAuthorizationAdapter(Context context, ArrayList<ApplicationAuthorizationEntity.DataBean> activities) {
		mActivities = activities;
		mContext = context;
	}

	@Override
	public int getCount() {
		return mActivities == null ? 0 : mActivities.size();
	}

	@Override
	public Object getItem(int position) {
		return mActivities == null ? null : mActivities.get(position);
	}

	@Override
	public long getItemId(int id) {
		return id;
	}

	/**
	 * Replaces the whole list and calls notifyDataSetChanged so the visible rows are rebuilt from
	 * the new data.
	 */
	public void SetData(ArrayList<ApplicationAuthorizationEntity.DataBean> activities){
		mActivities = activities;
		this.notifyDataSetChanged();
	}

	/**
	 * Stores the flag without refreshing; it takes effect the next time rows are drawn. It must be
	 * set before the first getView because getView calls equals on it.
	 */
	public void setLinearLayout(String idx){
		this.setLinearIdx = idx;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_aurhorization, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		ApplicationAuthorizationEntity.DataBean item = mActivities.get(position);
//		动态设置点线
		if(setLinearIdx.equals("0")){
			holder.LinearLayout2.setVisibility(View.VISIBLE);
		}else{
			holder.LinearLayout2.setVisibility(View.GONE);
		}

		// A null nickname falls back to the phone number. An empty nickname is not null, so it is
		// still shown.
		if(item.getNICKNAME() == null) {
			holder.name.setText(item.getPHONE());
		} else {
			holder.name.setText(item.getNICKNAME());
		}

		holder.address.setText(item.getHOUSE_NAME());

		//授权的状态：0 申请中、1 已授权、2 业主取消授权、3 用户取消、4 业主拒绝
		final int status = item.getSTATUS();

		final int user_type = item.getAUTH_TYPE();
		// AUTH_TYPE 0 gives the owner tag and 1 the relative tag; every other value, for example
		// 2, gives the tenant tag.
		if(user_type == 0){
			holder.identity.setText("(业主)");
		} else {
			final String user_type_name = user_type == 1 ? "(亲属)" : "(租客)";
			holder.identity.setText(user_type_name);
		}

		// New handlers are attached on every call, replacing those of the recycled row, so a
		// reused view reports its current position rather than an old one.
		holder.button_edit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.OnListener(position,1);
			}
		});

		holder.button_del.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.OnListener(position,2);
			}
		});

		return convertView;
	}

	/**
	 * The single callback shared by all rows; it is read when a button is clicked, not when the
	 * row is built.
	 */
	private OnClickListener listener;

	public void setonClickListener(OnClickListener listener) {
		this.listener = listener;
	}

	/**
	 * idx says which button was clicked: 1 for edit and 2 for delete.
	 */
	public interface OnClickListener {
		void OnListener(int position, int idx);
	}

	public class ViewHolder {

		@BindView(R.id.head_circle_img)
		public ImageView head_img;

		@BindView(R.id.name)
		public TextView name;

		@BindView(R.id.Identity)
		public TextView identity;

		@BindView(R.id.address)
		public TextView address;

		@BindView(R.id.button_edit)
		public TextView button_edit;

		@BindView(R.id.linearLayout2)
		public LinearLayout LinearLayout2;

		@BindView(R.id.button_del)
		public TextView button_del;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}

	}


}
