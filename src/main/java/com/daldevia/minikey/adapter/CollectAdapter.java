/*
 * Shows saved houses as list rows, each with a photo loaded through ImageToolUtil.setErrViews, the
 * title, monthly rent, house type with area, and time. Rows are inflated once and then reused
 * through the ViewHolder stored in the tag. clearData and addData change the caller's list in
 * place and do not notify the list view.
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
import com.daldevia.minikey.entity.CZHouses;
import com.daldevia.minikey.util.ImageToolUtil;

import java.util.List;

public class CollectAdapter extends BaseAdapter {
    LayoutInflater inflater;
    List<CZHouses> houses;
    Context context;

    public CollectAdapter(Context context, List<CZHouses> houses) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.houses = houses;
    }

    public void clearData () {
        houses.clear();
    }

    /**
     * Appends each item in order after the existing ones; an empty list leaves the data unchanged.
     */
    public void addData (List<CZHouses> list) {
        for (CZHouses l:list) {
            houses.add(l);
        }
    }

    @Override
    public int getCount() {
        if (houses == null) {
            return 0;
        } else {
            return houses.size();
        }
    }

    @Override
    public CZHouses getItem(int position) {
        return houses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        // Only a fresh row is inflated and bound; recycled rows give back their holder from the
        // tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_collect_item,parent,false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ImageToolUtil.setErrViews(context, viewHolder.item_collect_net_imv, houses.get(position).getPhoto());
        viewHolder.item_collect_title_tv.setText(houses.get(position).getTitle());


        // Formats the rent with the per-month unit, so a money value of 1500 becomes 1500元/月; a
        // null value prints as null.
        String money = String.format("%s元/月", houses.get(position).getMoney());
        viewHolder.item_collect_money_tv.setText(money);

        // Type and area are joined with a space and the square-metre sign, so type 2室 and square
        // 80 give 2室 80㎡.
        String square = String.format("%s %s㎡", houses.get(position).getHouseType(), houses.get(position).getSquare());
        viewHolder.item_collect_square_tv.setText(square);

        viewHolder.item_collect_time_tv.setText(houses.get(position).getTime());

        return convertView;
    }

    /**
     * Fields filled by ButterKnife through CollectAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder {

        @BindView(R.id.item_collect_net_imv)
        NetworkImageView item_collect_net_imv;
        @BindView(R.id.item_collect_title_tv)
        TextView item_collect_title_tv;
        @BindView(R.id.item_collect_money_tv)
        TextView item_collect_money_tv;
        @BindView(R.id.item_collect_square_tv)
        TextView item_collect_square_tv;
        @BindView(R.id.item_collect_time_tv)
        TextView item_collect_time_tv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
