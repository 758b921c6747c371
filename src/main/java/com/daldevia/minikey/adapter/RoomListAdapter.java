/*
 * Lists rooms from a JSONArray of room objects, one row each with an icon, the room name and a
 * device count. getView picks the icon by exact match on "APP_REMARK", shows "GNAME" as the name,
 * and counts the entries in the room's "list" array. Rows reuse recycled views through a holder
 * kept in the view tag.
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RoomListAdapter extends BaseAdapter {
    Context mContext;
    LayoutInflater mInflater;
    /**
     * Room objects; a null array gives zero rows.
     */
    JSONArray mData;

    public RoomListAdapter(Context context, JSONArray data) {
        mContext = context;
        mData = data;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.length();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public JSONObject getItem(int i) {
        try {
            // Returns null instead of throwing when index i holds no JSON object; the error is
            // only printed.
            return mData.getJSONObject(i);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Inflates only when nothing is recycled; the tagged holder avoids repeating view lookups
        // on later binds.
        if (view == null) {
            view = mInflater.inflate(R.layout.activity_room_list_item, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        try {
            // Each known icon tag sets one drawable. A missing "APP_REMARK" key throws
            // JSONException, and the row is returned without its name or count set.
            if (getItem(i).getString("APP_REMARK").equals("ICON-房间管理-客厅")) {
                holder.room_list_item_img.setImageResource(R.drawable.room_kt);
            } else if (getItem(i).getString("APP_REMARK").equals("ICON-房间管理-厨房")) {
                holder.room_list_item_img.setImageResource(R.drawable.room_cf);
            } else if (getItem(i).getString("APP_REMARK").equals("ICON-房间管理-书房")) {
                holder.room_list_item_img.setImageResource(R.drawable.room_sf);
            } else if (getItem(i).getString("APP_REMARK").equals("ICON-房间管理-卫生间")) {
                holder.room_list_item_img.setImageResource(R.drawable.room_wsj);
            } else if (getItem(i).getString("APP_REMARK").equals("ICON-房间管理-卧室")) {
                holder.room_list_item_img.setImageResource(R.drawable.room_ws);
            } else if (getItem(i).getString("APP_REMARK").equals("ICON-房间管理-休闲")) {
                holder.room_list_item_img.setImageResource(R.drawable.room_xx);
            } else if (getItem(i).getString("APP_REMARK").equals("ICON-房间管理-婴儿房")) {
                holder.room_list_item_img.setImageResource(R.drawable.room_yef);
            } else if (getItem(i).getString("APP_REMARK").equals("ICON-房间管理-浴室")) {
                holder.room_list_item_img.setImageResource(R.drawable.room_ys);
            } else if (getItem(i).getString("APP_REMARK").equals("ICON-房间管理-娱乐")) {
                holder.room_list_item_img.setImageResource(R.drawable.room_yl);
            } else if (getItem(i).getString("APP_REMARK").equals("ICON-房间管理-游戏")) {
                holder.room_list_item_img.setImageResource(R.drawable.room_yx);
            }
            holder.room_list_item_name.setText(getItem(i).getString("GNAME"));


            // optJSONArray returns null when "list" is absent or is not an array, which shows a
            // count of zero. Otherwise the count is the array length; for example, three devices
            // give "共3个设备".
            if (getItem(i).optJSONArray("list") == null) {
                holder.room_list_item_device_num.setText("共0个设备");
            } else {
                if (getItem(i).getJSONArray("list") == null) {
                    holder.room_list_item_device_num.setText("共0个设备");
                } else {
                    holder.room_list_item_device_num.setText("共" + getItem(i).getJSONArray("list").length() + "个设备");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * One row's views, filled by ButterKnife.bind when the holder is built.
     */
    class ViewHolder {
        @BindView(R.id.room_list_item_img)
        ImageView room_list_item_img;
        @BindView(R.id.room_list_item_name)
        TextView room_list_item_name;
        @BindView(R.id.room_list_item_device_num)
        TextView room_list_item_device_num;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
