/*
 * Caches the icon, label and container views of one terms_list_view row.
 */
package ttjk.yxy.com.ttjk.home.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class ViewHolders {
	public ImageView tvSrc;
	public TextView tvText;
	public RelativeLayout rlv;
}
