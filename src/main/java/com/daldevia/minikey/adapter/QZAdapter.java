/*
 * Shows each rent request as four text fields from the caller's list. addData and clearData change
 * that list in place and neither notifies the list view, so callers refresh it themselves after
 * adding or clearing.
 */
package com.daldevia.minikey.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.daldevia.minikey.R;
import com.daldevia.minikey.entity.QZRequests;

import java.util.List;

/**
 * The user's requests for a house to rent (我的求租), backed by the caller's list.
 */
public class QZAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final List<QZRequests> requests;

    public QZAdapter(Context context, List<QZRequests> requests) {
        this.inflater = LayoutInflater.from(context);
        this.requests = requests;
    }

    public void addData(List<QZRequests> list) {
        requests.addAll(list);
    }

    public void clearData() {
        requests.clear();
    }

    @Override
    public int getCount() {
        return requests.size();
    }

    @Override
    public QZRequests getItem(int position) {
        return requests.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.qz_list_item, parent, false);
        }
        // The fields are looked up again on every bind. Area and street are joined without a gap,
        // with the house type after a space. A money of 1500 shows as "1500元/月", and the time gets
        // 发布 appended.
        QZRequests item = getItem(position);
        ((TextView) convertView.findViewById(R.id.item_qz_title_tv)).setText(item.getTitle());
        ((TextView) convertView.findViewById(R.id.item_qz_area_tv)).setText(String.format("%s%s %s", item.getArea(), item.getStreet(), item.getHouseType()));
        ((TextView) convertView.findViewById(R.id.item_qz_money_tv)).setText(String.format("%s元/月", item.getMoney()));
        ((TextView) convertView.findViewById(R.id.item_qz_time_tv)).setText(item.getTime() + "发布");
        return convertView;
    }
}
