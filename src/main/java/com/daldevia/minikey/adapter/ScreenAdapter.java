/*
 * Shows a list of entries held in a JSONArray, one row per JSON object, with name, schedule and
 * weeks text plus an on/off image. setData swaps in a new array and asks the list to redraw, and
 * getCount, getItem and getView all read that same array. Rows are recycled through a ViewHolder
 * stored as the view's tag. The context passed in also acts as the click listener for each row's
 * on/off image, and that image carries its row's JSON object as its tag.
 */
package com.daldevia.minikey.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevia.minikey.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScreenAdapter extends BaseAdapter {

    Context mContext;
    LayoutInflater mInflater;
    /**
     * Null until setData is called; getCount treats null as an empty list.
     */
    JSONArray mJsonArray;

    /**
     * Background drawables for the row cards; getView picks one by a random index.
     */
    int[] colors = {R.drawable.corner_blue, R.drawable.corner_yellow, R.drawable.corner_red, R.drawable.corner_green};
    int select = 0;

    public ScreenAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Stores the reference without copying, so later changes to the caller's array show up on the
     * next redraw.
     */
    public void setData(JSONArray jsonArray) {
        mJsonArray = jsonArray;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (mJsonArray == null)
            return 0;
        return mJsonArray.length();
    }

    @Override
    public JSONObject getItem(int i) {
        // Returns null, after printing the exception, if the entry at i is not a JSONObject.
        try {
            return mJsonArray.getJSONObject(i);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means no recycled row is available, so a new row is inflated and its holder
        // is saved as the tag. Otherwise the saved holder is reused.
        if (view == null) {
            view = mInflater.inflate(R.layout.activity_screen_item, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        try {
            // pick a random background color for the item
            int colorIndex = (int) (Math.random() * (double) colors.length);
            holder.background_layout.setBackgroundResource(colors[colorIndex]);

            holder.screen_item_name.setText(getItem(i).optString("SNAME"));

            holder.screen_item_time.setText(getItem(i).optString("SSCHEDULE"));

            holder.screen_item_date.setText(getItem(i).optString("SWEEKS"));

            // optInt returns 0 when ON_OFF is missing or not numeric, so such entries show the
            // closed image.
            if (mJsonArray.getJSONObject(i).optInt("ON_OFF") == 0) {
                holder.screen_item_checkBox.setImageResource(R.drawable.screen_close);
            } else {
                holder.screen_item_checkBox.setImageResource(R.drawable.screen_open);
            }
            // The tag lets the shared click listener tell which entry's image was tapped.
            holder.screen_item_checkBox.setTag(getItem(i));
            // The context must implement View.OnClickListener, or this cast throws
            // ClassCastException.
            holder.screen_item_checkBox.setOnClickListener((View.OnClickListener) mContext);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return view;
    }

    class ViewHolder {
        @BindView(R.id.screen_item_date)
        TextView screen_item_date;
        @BindView(R.id.screen_item_time)
        TextView screen_item_time;
        @BindView(R.id.screen_item_checkBox)
        ImageView screen_item_checkBox;
        @BindView(R.id.screen_item_name)
        TextView screen_item_name;
        @BindView(R.id.background_layout)
        LinearLayout background_layout;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
