/*
 * Shows one row per device in a room. A JSONArray of device objects supplies each row's icon, name
 * and on/off button image. A parallel DeviceStatus list, which setStatus replaces, can override
 * the button image for the row at the same position. getView picks the icon from the item's
 * "subType" and wires the button to the listener given to setOnItemStatusListener. The status list
 * is read by position, so it needs an entry for each row, in the same order as the device array.
 */
package com.daldevia.minikey.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevia.minikey.R;
import com.daldevia.minikey.entity.DeviceStatus;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RoomDeviceAdapter extends BaseAdapter {
    Context mContext;
    LayoutInflater mInflater;
    /**
     * Device objects: each needs "subType" and "name" strings, and socket entries also need
     * "onOffStatus". A null array gives zero rows.
     */
    JSONArray mList;
    /**
     * Read by row index, not looked up by id, so entry n affects only device n and only when their
     * ids match.
     */
    List<DeviceStatus> mStatusList;
    String deviceStatus = "";
    private onItemStatusListener mOnItemStatusListener;

    public RoomDeviceAdapter(Context context, JSONArray list,List<DeviceStatus> statuses) {
        mContext = context;
        mList = list;
        mStatusList = statuses;
        mInflater = LayoutInflater.from(mContext);
    }
    /**
     * Swaps in the new statuses and redraws every row, so button images follow the latest statuses
     * without rebuilding the adapter.
     */
    public void setStatus(List<DeviceStatus> statuses){
        mStatusList = statuses;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return mList == null ? 0 : mList.length();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public JSONObject getItem(int i) {
        // Returns null rather than throwing when index i holds no JSON object; the exception is
        // only printed.
        try {
            return mList.getJSONObject(i);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Inflates only when no recycled view is given; the holder kept in the tag spares the view
        // lookups on later binds.
        if (view == null) {
            view = mInflater.inflate(R.layout.item_room_device, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        try {
            // Exact string match on "subType"; each known type sets its own icon. A missing
            // "subType" key throws JSONException, and the row is returned without being filled.
            if (getItem(position).getString("subType").equals("门磁")) {
                holder.room_device_item_img.setImageResource(R.drawable.mc_item);
                holder.room_device_item_open_btn.setVisibility(View.GONE);
            } else if (getItem(position).getString("subType").equals("红外控制")) {
                holder.room_device_item_img.setImageResource(R.drawable.sfq_item);
                holder.room_device_item_open_btn.setVisibility(View.GONE);
            } else if (getItem(position).getString("subType").equals("窗帘")) {
                holder.room_device_item_img.setImageResource(R.drawable.cl_item);
                holder.room_device_item_open_btn.setVisibility(View.GONE);
                holder.room_device_item_open_btn.setImageResource(R.drawable.close_open_press);
            } else if (getItem(position).getString("subType").equals("开关")) {
                holder.room_device_item_img.setImageResource(R.drawable.kg_item);
                holder.room_device_item_open_btn.setVisibility(View.GONE);
                holder.room_device_item_open_btn.setImageResource(R.drawable.close_open_press);
            } else if (getItem(position).getString("subType").equals("烟雾传感器")) {
                holder.room_device_item_img.setImageResource(R.drawable.yg_item);
                holder.room_device_item_open_btn.setVisibility(View.GONE);
            } else if (getItem(position).getString("subType").equals("人体移动")) {
                holder.room_device_item_img.setImageResource(R.drawable.rtyd_item);
                holder.room_device_item_open_btn.setVisibility(View.GONE);
            } else if (getItem(position).getString("subType").equals("空调")) {
                holder.room_device_item_img.setImageResource(R.drawable.kt_item);
                holder.room_device_item_open_btn.setVisibility(View.GONE);
                holder.room_device_item_open_btn.setImageResource(R.drawable.close_open_press);
            } else if (getItem(position).getString("subType").equals("煤气")) {
                holder.room_device_item_img.setImageResource(R.drawable.mq_item);
                holder.room_device_item_open_btn.setVisibility(View.GONE);
            } else if (getItem(position).getString("subType").equals("插座")) {
                holder.room_device_item_img.setImageResource(R.drawable.cz_item);
                holder.room_device_item_open_btn.setVisibility(View.VISIBLE);
                // The socket branch is the only one that shows the button. Its image starts from
                // the item's "onOffStatus": exactly "ON" gives the pressed image, and any other
                // value gives the normal one.
                if (getItem(position).getString("onOffStatus").equals("ON")) {
                    holder.room_device_item_open_btn.setImageResource(R.drawable.close_open_press);
                } else {
                    holder.room_device_item_open_btn.setImageResource(R.drawable.close_open_normal);
                }
            } else if (getItem(position).getString("subType").equals("情景面板")) {
                holder.room_device_item_img.setImageResource(R.drawable.qj_item);
                holder.room_device_item_open_btn.setVisibility(View.GONE);
            } else if (getItem(position).getString("subType").equals("紧急按钮")) {
                holder.room_device_item_img.setImageResource(R.drawable.jj_item);
                holder.room_device_item_open_btn.setVisibility(View.GONE);
            } else if (getItem(position).getString("subType").equals("气体传感器")) {
                holder.room_device_item_img.setImageResource(R.drawable.qt_item);
                holder.room_device_item_open_btn.setVisibility(View.GONE);
            } else if (getItem(position).getString("subType").equals("水浸")) {
                holder.room_device_item_img.setImageResource(R.drawable.sj_item);
                holder.room_device_item_open_btn.setVisibility(View.GONE);
            } else if (getItem(position).getString("subType").equals("温湿度传感器")) {
                holder.room_device_item_img.setImageResource(R.drawable.wsd_item);
                holder.room_device_item_open_btn.setVisibility(View.GONE);
            } else if (getItem(position).getString("subType").equals("红外控制II代")) {
                holder.room_device_item_img.setImageResource(R.drawable.sfq_item);
                holder.room_device_item_open_btn.setVisibility(View.GONE);
            } else if (getItem(position).getString("subType").equals("安防遥控")) {
                holder.room_device_item_img.setImageResource(R.drawable.afyk_item);
                holder.room_device_item_open_btn.setVisibility(View.GONE);
            } else {
                // Resource id 0 clears the icon, so a recycled row does not keep the previous
                // device's picture for an unknown type.
                holder.room_device_item_img.setImageResource(0);
                holder.room_device_item_open_btn.setVisibility(View.GONE);
            }

            // Falls back to the subType label when "name" is empty; for example, name "" shows the
            // subType text instead.
            holder.room_device_item_name.setText(TextUtils.isEmpty(getItem(position).getString("name")) ? getItem(position).getString("subType") : getItem(position).getString("name"));
            // The status wins only when its id equals the item's "id", and optString gives "" when
            // that key is absent. Exactly "OFF" gives the normal image; any other status,
            // including "ON", gives the pressed one. This runs for every type, including rows
            // whose button is hidden.
            if(mStatusList.get(position).getId().equals(getItem(position).optString("id"))){
                if(mStatusList.get(position).getMstatus().equals("OFF")){
                    holder.room_device_item_open_btn.setImageResource(R.drawable.close_open_normal);
                }else{
                    holder.room_device_item_open_btn.setImageResource(R.drawable.close_open_press);
                }
            }
            // The tag and the click callback both carry the row position, which is an index usable
            // with getItem on the device array.
            holder.room_device_item_open_btn.setTag(position);
            holder.room_device_item_open_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // setOnItemStatusListener has to be called before any button is tapped, since
                    // the stored listener is used directly.
                    mOnItemStatusListener.onStatusClick(position);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return view;

    }

    public void setOnItemStatusListener(onItemStatusListener onItemStatusListener) {
        mOnItemStatusListener = onItemStatusListener;
    }

    public interface onItemStatusListener {
        void onStatusClick(int position);
    }

    /**
     * Holds one row's views; ButterKnife.bind fills the annotated fields through the matching view
     * binding when the holder is built.
     */
    class ViewHolder {
        @BindView(R.id.room_device_item_img)
        ImageView room_device_item_img;
        @BindView(R.id.room_device_item_name)
        TextView room_device_item_name;
        @BindView(R.id.room_device_item_open_btn)
        ImageView room_device_item_open_btn;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
