/*
 * Drives a ListView of CZHouses entries, each row showing a photo, a title, and the posting time
 * followed by 发布. The caller's list is kept by reference and changed in place by addData and
 * clearData, which leave redrawing to the caller. getView inflates a row only when no recycled
 * view is offered, and stores the Butter Knife-bound ViewHolder in the tag for later reuse.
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

public class CZAdapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater;
    /**
     * Caller-owned list; addData and clearData modify it directly.
     */
    List<CZHouses> houses;


    public CZAdapter(Context context, List<CZHouses> houses) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.houses = houses;
    }

    /**
     * Appends in order to the existing list; both the held list and the argument must be non-null.
     */
    public void addData(List<CZHouses> houses) {
        for (CZHouses house : houses) {
            this.houses.add(house);
        }
    }

    public void clearData() {
        this.houses.clear();
    }

    @Override
    public int getCount() {
        // A null list means zero rows.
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
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_rent_cz, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Reads the list directly rather than through getItem; both give the same element.
        ImageToolUtil.setErrViews(context, holder.item_cz_net_imv, houses.get(position).getPhoto());

        holder.item_cz_title_tv.setText(houses.get(position).getTitle());
        // getTime is concatenated as is, so a null time shows as "null发布".
        holder.item_cz_time_tv.setText(houses.get(position).getTime() + "发布");
        return convertView;
    }


    /**
     * Keeps one row's title, time and image views, bound from the row view in the constructor.
     */
    class ViewHolder {
        @BindView(R.id.item_cz_title_tv)
        TextView item_cz_title_tv;
        @BindView(R.id.item_cz_time_tv)
        TextView item_cz_time_tv;
        @BindView(R.id.item_cz_net_imv)
        NetworkImageView item_cz_net_imv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
