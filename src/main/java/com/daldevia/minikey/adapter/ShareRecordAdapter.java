/*
 * Lists share records from a list of SharePWDRecordEntity.DataList, each row showing the visitor,
 * the creation time and an icon chosen by type. The adapter uses the list given to the constructor
 * directly. addData appends to that list and then asks the view to redraw, so successive batches
 * of records pile up in one list. Rows are recycled through a holder kept in the view's tag.
 */
package com.daldevia.minikey.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevia.minikey.R;
import com.daldevia.minikey.entity.SharePWDRecordEntity;

import java.util.List;

/**
 * Display share record item
 */

public class ShareRecordAdapter extends BaseAdapter {
    /**
     * Must be non-null, because getCount calls size() on it without a check.
     */
    List<SharePWDRecordEntity.DataList> data;
    Context context;

    public ShareRecordAdapter(Context context, List<SharePWDRecordEntity.DataList> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public SharePWDRecordEntity.DataList getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Appends into the same list object passed to the constructor, so the caller's list grows too.
     * An empty argument still triggers a redraw.
     */
    public void addData(List<SharePWDRecordEntity.DataList> data) {
        for (SharePWDRecordEntity.DataList dataList : data) {
            this.data.add(dataList);
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.fragment_share_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.text_name.setText(getItem(position).getVISITOR());
        holder.time_tv.setText(getItem(position).getCREATE_TIME());
        // TYPE "0" selects the weixin_share icon and any other value selects message_share. The
        // image is set in both branches, so a recycled row never keeps an old icon.
        if (getItem(position).getTYPE().equals("0")){
            holder.image_view.setImageResource(R.drawable.weixin_share);
        } else {
            holder.image_view.setImageResource(R.drawable.message_share);
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.image_view)
        ImageView image_view;
        @BindView(R.id.time_tv)
        TextView time_tv;
        @BindView(R.id.text_name)
        TextView text_name;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
