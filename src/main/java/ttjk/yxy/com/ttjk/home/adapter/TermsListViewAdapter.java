/*
 * Shows the terms categories as cells with a name and an icon, all sized to a share of the screen
 * width like the home category cells. One category is highlighted: the row whose categoryId equals
 * mSelect gets red text and its checkedImage, and every other row gets black text and its normal
 * image. changeSelected stores a new value and redraws the list only when the value differs. The
 * comparison is made against categoryId, not the row's list position.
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
import ttjk.yxy.com.ttjk.home.Terms.TermsBusiness;

public class TermsListViewAdapter extends BaseAdapter {
	private Context context;
	private int screenWidth;
	List<TermsBusiness.data> data;
	public TermsListViewAdapter(Context applicationContext, int screenWidth, List<TermsBusiness.data> data) {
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
	 * Matched against categoryId, so at its start value of 0 only a category with id 0 is
	 * highlighted.
	 */
	private int mSelect = 0;   //选中项
	private ViewGroup.LayoutParams layoutParams = null;
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolders holder;
		if (convertView == null) {
			convertView = View.inflate(context,R.layout.terms_list_view,null);
			holder=new ViewHolders();
			holder.tvSrc= (ImageView) convertView.findViewById(R.id.tv_src);
			holder.tvText=(TextView) convertView.findViewById(R.id.tv_text);
			holder.rlv =(RelativeLayout) convertView.findViewById(R.id.rlv);
			convertView.setTag(holder);//保存Holder
		} else {
			holder =(ViewHolders) convertView.getTag();
		}
		// One params object is made on the first call and reused for every row.
		if (layoutParams == null) {
			layoutParams = holder.rlv.getLayoutParams();
			layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
		}
		// Integer math: screenWidth 720 gives 72*2 = 144 pixels.
		layoutParams.width = (screenWidth / 10*2);
		holder.rlv.setLayoutParams(layoutParams);
		// Both branches set the text and color, so a recycled row never keeps the previous row's
		// highlight.
		if (data.get(position).categoryId == mSelect) {
			holder.tvText.setText(data.get(position).categoryName);
			holder.tvText.setTextColor(context.getResources().getColor(R.color.red));
			UtilImage.setImageUrl(holder.tvSrc,data.get(position).checkedImage);
		} else {
			holder.tvText.setText(data.get(position).categoryName);
			holder.tvText.setTextColor(context.getResources().getColor(R.color.black_text));
			UtilImage.setImageUrl(holder.tvSrc,data.get(position).image);
		}

		return convertView;
	}
	/**
	 * The argument is compared with each row's categoryId, not its position; passing the current
	 * value again does nothing and skips the redraw.
	 */
	public void changeSelected(int positon) { //刷新方法
		if (positon != mSelect) {
			mSelect = positon;
			notifyDataSetChanged();
		}
	}

}
