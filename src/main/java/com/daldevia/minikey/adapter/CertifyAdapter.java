/*
 * Lists houses from the caller's list, one TextView per row, reusing recycled row views. A null
 * list shows as empty.
 */
package com.daldevia.minikey.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.daldevia.minikey.R;
import com.daldevia.minikey.entity.Houses;

import java.util.List;

/**
 * The houses the user is certified for (我的认证).
 */
public class CertifyAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final List<Houses> houses;

    public CertifyAdapter(Context context, List<Houses> houses) {
        this.inflater = LayoutInflater.from(context);
        this.houses = houses;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem is never asked for a row of a null list.
        return houses == null ? 0 : houses.size();
    }

    @Override
    public Houses getItem(int position) {
        return houses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Only a new row is inflated; a recycled one is reused and just gets new text.
            convertView = inflater.inflate(R.layout.certify_list_item, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.certify_house_tv);
        // City and house name are joined with no separator.
        name.setText(String.format("%s%s", getItem(position).getCity(), getItem(position).getHouseName()));
        return convertView;
    }
}
