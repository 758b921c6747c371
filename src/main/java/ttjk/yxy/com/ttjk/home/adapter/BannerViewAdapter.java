/*
 * Feeds a list of orders to an AdapterView as an endlessly repeating sequence. getCount reports
 * Integer.MAX_VALUE and every position is folded onto the real list with position % arr.size();
 * with three orders, position 7 maps to order 1. Each row shows the contact name, the first order
 * item's parent category and category, and the first token of the creation time. Views are
 * recycled through a ViewHolder kept in the view tag.
 */
package ttjk.yxy.com.ttjk.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.user.order.Order;

public class BannerViewAdapter extends  BaseAdapter{
    List<Order> arr;
    private Context context;
    LayoutInflater inflater = null;
    public BannerViewAdapter(Context c,List<Order> list){
        this.context = c;
        this.arr = list;
        inflater = LayoutInflater.from(c);
    }
    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public Object getItem(int position) {
        // Same modulo folding as getView, so positions past the end wrap back to the start.
        return arr.get(position%(arr.size()));
    }

    @Override
    public long getItemId(int position) {
        return  position%(arr.size());
    }



    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            ViewHolder holder = new ViewHolder();
            // Inflated without a parent; the holder is stored in the tag so recycled views skip
            // the findViewById lookups.
            view = inflater.inflate(R.layout.item_text, null);
            holder.tv_category = (TextView) view.findViewById(R.id.tv_category);
            holder.tv_service = (TextView) view.findViewById(R.id.tv_service);
            holder.tv_time = (TextView) view.findViewById(R.id.tv_time);
            holder.rl_cli=(RelativeLayout) view.findViewById(R.id.rl_cli);
            view.setTag(holder);
        }
        ViewHolder holder = (ViewHolder) view.getTag();
        // Only orders with a contact address set the name text.
        if(arr.get(position%(arr.size())).userContactAddress!=null){
            holder.tv_category.setText("姓名："+(arr.get(position%(arr.size())).userContactAddress.contactUserName));}

        // Only the first order item is shown, as "parent category:category".
        holder.tv_service.setText(arr.get(position%(arr.size())).orderItemInfos.get(0).parentCategoryName+":"+(arr.get(position%(arr.size())).orderItemInfos.get(0).categoryName));
        // Splits on runs of whitespace and shows the first token: a createTime of "A B" displays
        // "A"; a value with no whitespace is shown whole.
        String[] split = arr.get(position%(arr.size())).createTime.split("\\s+");

        holder.tv_time.setText(split[0]);
        return view;
    }
    class ViewHolder{
        public RelativeLayout rl_cli;
        public TextView tv_category;
        public TextView tv_service;
        public TextView tv_time;
    }
}
