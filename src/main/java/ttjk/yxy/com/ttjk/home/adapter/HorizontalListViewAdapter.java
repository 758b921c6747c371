/*
 * Shows category items from Homejkd as cells with a name and an image loaded from a URL. Every
 * cell's container is resized to a fixed share of the screen width passed to the constructor. Rows
 * are recycled through a ViewHolder stored in the view tag. A single layout params object is
 * created on the first getView call and reused for every row after it.
 */
package ttjk.yxy.com.ttjk.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnevex.me.util.UtilImage;

import java.util.List;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.home.Homejkd;

public class HorizontalListViewAdapter extends BaseAdapter {
	private Context context;
	private int screenWidth;
	/**
	 * Public so callers can read the list; getCount and getView always read it live.
	 */
	public List<Homejkd.data> data;
	public HorizontalListViewAdapter(Context applicationContext, int screenWidth, List<Homejkd.data> data) {
		this.context=applicationContext;
		this.data=data;
		this.screenWidth=screenWidth;
	}


	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Created on the first getView call and then shared by all rows.
	 */
	private ViewGroup.LayoutParams layoutParams = null;
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(context,R.layout.item_horizontallistview,null);
			holder=new ViewHolder();
			holder.ivUrlic= (ImageView) convertView.findViewById(R.id.iv_url_oic);
			holder.tvLi=(TextView) convertView.findViewById(R.id.tv_li);
			holder.RlWin =(RelativeLayout) convertView.findViewById(R.id.rl_win);
			convertView.setTag(holder);//保存Holder
		} else {
			holder =(ViewHolder) convertView.getTag();
		}
		if (layoutParams == null) {
			layoutParams = holder. RlWin.getLayoutParams();
			// The params start as MATCH_PARENT in both directions; only the width is changed
			// below, so the height stays MATCH_PARENT.
			layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
		}
		// Integer division happens first: with screenWidth 1080 this gives 108*2 = 216 pixels, and
		// 1085 also gives 216.
		layoutParams.width = (screenWidth / 10*2);
		holder.RlWin.setLayoutParams(layoutParams);

		holder.tvLi.setText(data.get(position).categoryName);
		// The image is loaded from the item's URL each time the row is bound, including on
		// recycled views.
		UtilImage.setImageUrl(holder.ivUrlic,data.get(position).image);
		return convertView;
	}
	class ViewHolder
	{
		public ImageView ivUrlic;
		public TextView tvLi;
		public RelativeLayout RlWin;
	}
}
