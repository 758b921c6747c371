/*
 * Lists address strings one per row, marks the row whose text equals houseName as current, and
 * hides the divider under the last row. The list and houseName come in through the constructor and
 * are read directly on each getView call. Rows are reused through a ViewHolder kept as the view's
 * tag.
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

public class AddressAdapter extends BaseAdapter {
    LayoutInflater inflater;
    Context context;
    ArrayList<String> addresses;
    /**
     * Compared with equals against each address to decide which row is marked current; a null
     * houseName marks no row.
     */
    String houseName;

    public AddressAdapter(Context context, String houseName, ArrayList<String> addresses) {
        this.context = context;
        this.houseName = houseName;
        this.addresses = addresses;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        if (addresses == null) return 0;
        return addresses.size();
    }

    @Override
    public Object getItem(int position) {
        return addresses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.pop_address_item_no_red, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Exactly one of the two labels is visible per row: the current marker when the address
        // matches houseName, the blank placeholder otherwise. Both visibilities are set every
        // time, because a recycled row may carry either state.
        if (addresses.get(position).equals(houseName)) {
            holder.current_address_tv.setVisibility(View.VISIBLE);
            holder.current_address_tv_empty.setVisibility(View.GONE);
        } else {
            holder.current_address_tv.setVisibility(View.GONE);
            holder.current_address_tv_empty.setVisibility(View.VISIBLE);
        }
        // Only the last row hides its divider; with 3 addresses, position 2 hides it and positions
        // 0 and 1 show it.
        if (position == addresses.size() - 1) {
            holder.line_view.setVisibility(View.GONE);
        } else {
            holder.line_view.setVisibility(View.VISIBLE);
        }
        holder.address_name_tv.setText(addresses.get(position));
        return convertView;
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

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
