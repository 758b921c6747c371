/*
 * Shows a list of address strings, one per row, and hides the divider under the last row. Rows
 * recycle their holder through the view tag. getView sets only address_name_tv and line_view, so
 * the other bound views keep whatever the layout or an earlier bind gave them.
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

import java.util.ArrayList;

public class RepairSelectAdapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater;
    String houseName;
    ArrayList<String> addresses;

    public RepairSelectAdapter(Context context, String houseName, ArrayList<String> addresses) {
        this.context = context;
        this.houseName = houseName;
        this.addresses = addresses;
        this.inflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        // A null address list shows zero rows rather than failing.
        if (addresses == null) {
            return 0;
        }
        return addresses.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the raw address string at that index.
        return addresses.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.pop_repair_item,parent,false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // With three addresses, position 2 hides the divider and positions 0 and 1 show it. Both
        // branches set visibility because a recycled row may still carry GONE.
        if (position == addresses.size()-1) {
            holder.line_view.setVisibility(View.GONE);
        } else {
            holder.line_view.setVisibility(View.VISIBLE);
        }

        holder.address_name_tv.setText(addresses.get(position));
        return view;
    }

    class ViewHolder {
        @BindView(R.id.current_address_tv)
        TextView current_address_tv;

        @BindView(R.id.address_name_tv)
        TextView address_name_tv;

        @BindView(R.id.current_address_tv_empty)
        TextView current_address_tv_empty;

        @BindView(R.id.line_view)
        View line_view;
        @BindView(R.id.current_address_img_red)
        ImageView current_address_img_red;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
