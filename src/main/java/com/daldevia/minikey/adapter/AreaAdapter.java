/*
 * Shows area names one per row and shades the row whose position equals the selected index. The
 * index starts at 0 and changes only through setSelect. getView compares it with each position as
 * it draws, and rows are reused through a ViewHolder kept as the view's tag.
 */
package com.daldevia.minikey.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevia.minikey.R;
import com.daldevia.minikey.entity.AreaAreas;

import java.util.List;

public class AreaAdapter extends BaseAdapter {
    LayoutInflater inflater;
    Context context;
    List<AreaAreas> areas;
    /**
     * Defaults to 0, so the first row is shaded until setSelect is called; a value outside 0 to
     * count minus 1 shades no row.
     */
    private int isSelect = 0;

    public AreaAdapter(Context context, List<AreaAreas> areas) {
        this.context = context;
        this.areas = areas;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Stores the index only; rows show the new shading the next time the list redraws them.
     */
    public void setSelect(int isSelect) {
        this.isSelect = isSelect;
    }


    @Override
    public int getCount() {
        if (areas == null) return 0;
        return areas.size();
    }

    @Override
    public AreaAreas getItem(int position) {
        return areas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.pop_text_view, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.text_view.setText(getItem(position).getName());
        // Both colours are set on every call because a recycled row may still carry the other one.
        if (isSelect == position) {
            holder.linear.setBackgroundColor(context.getResources().getColor(R.color.color_F5F5F5));
        } else {
            holder.linear.setBackgroundColor(context.getResources().getColor(R.color.color_FFFFFF));
        }
        return convertView;
    }


    class ViewHolder {
        @BindView(R.id.linear)
        LinearLayout linear;
        @BindView(R.id.text_view)
        TextView text_view;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
