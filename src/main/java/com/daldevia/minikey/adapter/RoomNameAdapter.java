/*
 * Shows room names from a JSONArray as a list with one selected entry. mIndex marks the selected
 * row, selected changes it and redraws, and getView colours that row's "GNAME" text differently
 * from the rest.
 */
package com.daldevia.minikey.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevia.minikey.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RoomNameAdapter extends BaseAdapter {
    Context mContext;
    LayoutInflater mInflater;
    JSONArray mNames;
    /**
     * Starts at 0, so the first row is highlighted until selected is called; an index outside the
     * rows highlights none.
     */
    int mIndex = 0;

    public RoomNameAdapter(Context context, JSONArray names) {
        mContext = context;
        mNames = names;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mNames == null ? 0 : mNames.length();
    }

    @Override
    public JSONObject getItem(int i) {
        try {
            // Returns null on a bad index, with the exception printed.
            return mNames.getJSONObject(i);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * notifyDataSetChanged makes every visible row run getView again, which moves the highlight to
     * the new index.
     */
    public void selected(int index) {
        mIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = mInflater.inflate(R.layout.item_room_group, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        try {
            holder.room_name_tv.setText(getItem(i).getString("GNAME"));
            // Both branches set a colour on every bind, so a recycled view never keeps another
            // row's highlight.
            if (mIndex == i) {
                holder.room_name_tv.setTextColor(Color.parseColor("#2fa7ff"));
            } else {
                holder.room_name_tv.setTextColor(Color.parseColor("#000000"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return view;
    }

    class ViewHolder {
        @BindView(R.id.room_name_tv)
        TextView room_name_tv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
