/*
 * Shows a list of strings, one per row, with a separator line under every row except the last.
 * Rows are recycled through a holder kept in each view's tag.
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

import com.daldevia.minikey.R;

import java.util.ArrayList;

public class DateAdapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater;
    ArrayList<String> yearList;


    public DateAdapter(Context context, ArrayList<String> yearList) {
        this.context = context;
        this.yearList = yearList;
        this.inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        if (yearList == null) {
            return 0;
        }
        return yearList.size();
    }

    @Override
    public String getItem(int position) {
        return yearList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.history_date_item, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // For example, with three items, rows 0 and 1 show the line and row 2 hides it. Both
        // branches set visibility, because a recycled view may still be GONE from when it was last
        // shown as the final row.
        if (position == getCount() - 1) {
            holder.line_view.setVisibility(View.GONE);
        } else {
            holder.line_view.setVisibility(View.VISIBLE);
        }

        holder.history_date_tv.setText(getItem(position));

        return view;
    }

    class ViewHolder {
        @BindView(R.id.history_date_tv)
        TextView history_date_tv;
        @BindView(R.id.line_view)
        View line_view;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
