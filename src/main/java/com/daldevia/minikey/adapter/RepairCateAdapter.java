/*
 * Backs a grid with one cell per repair type, each cell's text being the type's name; a null list
 * shows as an empty grid.
 */
package com.daldevia.minikey.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.daldevia.minikey.R;
import com.daldevia.minikey.entity.RepairType;

import java.util.List;

/**
 * The repair types of one category, shown as a grid of names.
 */
public class RepairCateAdapter extends BaseAdapter {

    private final Context context;
    private final List<RepairType.TypesBean> types;

    public RepairCateAdapter(Context context, List<RepairType.TypesBean> types) {
        this.context = context;
        this.types = types;
    }

    @Override
    public int getCount() {
        return types == null ? 0 : types.size();
    }

    @Override
    public RepairType.TypesBean getItem(int position) {
        // Reads the list directly; the grid only asks for positions below getCount, which is 0 for
        // a null list.
        return types.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated against the parent for its layout params but not attached, since the grid
            // adds the returned view itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.repair_cate_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.repair_cate_tv)).setText(getItem(position).getTypeName());
        return convertView;
    }
}
