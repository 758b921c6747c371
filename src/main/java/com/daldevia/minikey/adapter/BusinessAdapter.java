/*
 * Supplies a ListView with business rows showing a photo, a name, a service category, the area
 * plus street, and a distance. The list passed to the constructor is kept by reference, and
 * addData and clearData grow or empty it in place. Callers must then call notifyDataSetChanged for
 * the list to redraw. getView recycles rows through a tag-stored ViewHolder, passes the photo to
 * ImageToolUtil.setErrViews, and turns the service-type code into a category label.
 */
package com.daldevia.minikey.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.toolbox.NetworkImageView;
import com.daldevia.minikey.R;
import com.daldevia.minikey.entity.Business;
import com.daldevia.minikey.util.ImageToolUtil;

import java.util.List;

public class BusinessAdapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater;
    /**
     * Shared with the caller, not copied; addData and clearData change this same object.
     */
    List<Business> businesses;

    public BusinessAdapter(Context context, List<Business> businesses) {
        this.context = context;
        this.businesses = businesses;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Needs a non-null list and does not redraw.
     */
    public void clearData() {
        businesses.clear();
    }

    /**
     * Appends each entry in order after the existing rows, so 10 rows plus a batch of 10 gives 20.
     * Both the held list and the argument must be non-null.
     */
    public void addData(List<Business> businesses) {
        for (Business business : businesses) {
            this.businesses.add(business);
        }
    }

    @Override
    public int getCount() {
        if(businesses == null) {
            return 0;
        } else {
            return businesses.size();
        }
    }

    @Override
    public Business getItem(int position) {
        return businesses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Recycled row: reuse the holder stored in the tag instead of searching the view tree
        // again.
        if(convertView != null){
            holder = (ViewHolder) convertView.getTag();
        }else {
            convertView = inflater.inflate(R.layout.activity_business_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        // Displaying the photo is left to ImageToolUtil.setErrViews, which receives this adapter's
        // context and the row's image view.
        ImageToolUtil.setErrViews(context, holder.item_business_net_imv, getItem(position).getPhoto());

        holder.item_business_title_tv.setText(getItem(position).getName());
        // The codes "0" to "8" each map to a fixed category label, with "0" shown as 其他. The code
        // is compared with equals, so for example "1" selects 餐饮美食.
        if(getItem(position).getServiceType().equals("0")) {
            holder.item_business_type_tv.setText("其他");
        } else if(getItem(position).getServiceType().equals("1")) {
            holder.item_business_type_tv.setText("餐饮美食");
        } else if(getItem(position).getServiceType().equals("2")) {
            holder.item_business_type_tv.setText("美容健身");
        } else if(getItem(position).getServiceType().equals("3")) {
            holder.item_business_type_tv.setText("娱乐休闲");
        } else if(getItem(position).getServiceType().equals("4")) {
            holder.item_business_type_tv.setText("旅游酒店");
        } else if(getItem(position).getServiceType().equals("5")) {
            holder.item_business_type_tv.setText("教育培训");
        } else if(getItem(position).getServiceType().equals("6")) {
            holder.item_business_type_tv.setText("数码电脑");
        } else if(getItem(position).getServiceType().equals("7")) {
            holder.item_business_type_tv.setText("购物服饰");
        } else if(getItem(position).getServiceType().equals("8")) {
            holder.item_business_type_tv.setText("超市卖场");
        }

        // Area and street are joined with no separator, and String.format prints a null part as
        // "null".
        String str = String.format("%s%s", getItem(position).getArea(), getItem(position).getStreet());
        holder.item_business_area_tv.setText(str);
        // The distance gets a km suffix, so 2.3 becomes "2.3km".
        holder.item_business_distance_tv.setText(getItem(position).getDistance() + "km");

        return convertView;
    }

    /**
     * Holds the five views of one row; Butter Knife fills them from the row view in the
     * constructor.
     */
    class ViewHolder {
        @BindView(R.id.item_business_net_imv)
        NetworkImageView item_business_net_imv;
        @BindView(R.id.item_business_title_tv)
        TextView item_business_title_tv;
        @BindView(R.id.item_business_type_tv)
        TextView item_business_type_tv;
        @BindView(R.id.item_business_area_tv)
        TextView item_business_area_tv;
        @BindView(R.id.item_business_distance_tv)
        TextView item_business_distance_tv;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
