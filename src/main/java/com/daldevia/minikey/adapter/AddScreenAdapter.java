/*
 * Shows a list of devices held as JSON objects, one row per array element. Each row gets an icon
 * chosen by its "subType", a name, and a description built from its group and status. setJsonArray
 * swaps in a new array and removeIndexJson drops one entry; both tell the list to redraw, and
 * getView then reads each field back through getItem. Row views are recycled through a ViewHolder
 * kept as the row's tag. Every row's delete control sends its clicks to the hosting Context, so
 * that Context has to implement View.OnClickListener.
 */
package com.daldevia.minikey.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevia.minikey.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddScreenAdapter extends BaseAdapter {
    LayoutInflater mInflater;
    Context mContext;
    /**
     * Starts as an empty array, so getCount returns 0 before any data arrives; setJsonArray may
     * also store null, which getCount reads as 0.
     */
    JSONArray mJsonArray = new JSONArray();

    public AddScreenAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the caller's array itself, not a copy, so later changes the caller makes to it appear
     * on the next redraw.
     */
    public void setJsonArray(JSONArray jsonArray) {
        mJsonArray = jsonArray;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (mJsonArray == null) return 0;
        return mJsonArray.length();
    }

    @Override
    public JSONObject getItem(int position) {
        // getJSONObject throws when the index is out of range or the element is not an object; the
        // trace is printed and null is returned instead.
        try {
            return mJsonArray.getJSONObject(position);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Removes the entry at position and shifts later entries down by one, so the rows below move
     * up; the redraw re-tags each delete control with its new index.
     */
    public void removeIndexJson(int position) {
        if (mJsonArray != null) {
            mJsonArray.remove(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so after a removal the same id names a different device.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated without being attached to parent, since the list adds it itself,
        // and its holder is kept as the tag; a recycled row returns that holder, so view lookups
        // happen once per row view.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.add_screen_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The row index is stored on the delete button so the shared click handler can tell
        // which row was tapped. It is set first, so a row whose entry lacks "subType" (getString
        // throws then) still deletes its own device, not the one of a recycled row.
        holder.add_screen_delete.setTag(position);
        // The Context is cast to a click listener here, so a Context that is not a
        // View.OnClickListener fails with ClassCastException when the first row is drawn.
        holder.add_screen_delete.setOnClickListener((View.OnClickListener) mContext);
        try {
            // The icon is chosen by exact match on subType, testing each value in turn. If the key
            // is missing, getString throws at this first test and the whole block is skipped,
            // leaving icon, name and description unset for this pass.
            if (getItem(position).getString("subType").equals("门磁")) {
                //门磁
                holder.add_screen_img.setImageResource(R.drawable.device_mc);
            } else if (getItem(position).getString("subType").equals("红外控制")) {
                //红外
                holder.add_screen_img.setImageResource(R.drawable.device_sfq);
            } else if (getItem(position).getString("subType").equals("窗帘")) {
                //窗帘
                holder.add_screen_img.setImageResource(R.drawable.device_cl);
            } else if (getItem(position).getString("subType").equals("开关")) {
                //开关
                holder.add_screen_img.setImageResource(R.drawable.device_kg);
            } else if (getItem(position).getString("subType").equals("烟雾传感器")) {
                //烟雾传感器
                holder.add_screen_img.setImageResource(R.drawable.device_yg);
            } else if (getItem(position).getString("subType").equals("人体移动")) {
                //人体移动
                holder.add_screen_img.setImageResource(R.drawable.device_rtyd);
            } else if (getItem(position).getString("subType").equals("空调")) {
                //空调
                holder.add_screen_img.setImageResource(R.drawable.device_kt);
            } else if (getItem(position).getString("subType").equals("煤气")) {
                //煤气
                holder.add_screen_img.setImageResource(R.drawable.device_mq);
            } else if (getItem(position).getString("subType").equals("插座")) {
                //插座
                holder.add_screen_img.setImageResource(R.drawable.device_cz);
            } else if (getItem(position).getString("subType").equals("智能门锁")) {
                //智能门锁
                holder.add_screen_img.setImageResource(R.drawable.device_znms);
            } else if (getItem(position).getString("subType").equals("可视门铃")) {
                //可视门铃
                holder.add_screen_img.setImageResource(R.drawable.device_dell);
            } else if (getItem(position).getString("subType").equals("IPCAMERA")) {
                //摄像头
                holder.add_screen_img.setImageResource(R.drawable.device_ipcamera);
            } else if (getItem(position).getString("subType").equals("水浸")) {
                //水浸
                holder.add_screen_img.setImageResource(R.drawable.device_sj);
            } else if (getItem(position).getString("subType").equals("温湿度传感器")) {
                //温湿度
                holder.add_screen_img.setImageResource(R.drawable.device_wsd);
            } else if (getItem(position).getString("subType").equals("紧急按钮")) {
                //紧急按钮
                holder.add_screen_img.setImageResource(R.drawable.device_jj);
            } else if (getItem(position).getString("subType").equals("气体传感器")) {
                //气体
                holder.add_screen_img.setImageResource(R.drawable.device_qt);
            } else if (getItem(position).getString("subType").equals("安防遥控")) {
                //安防遥控
                holder.add_screen_img.setImageResource(R.drawable.device_afyk);
            } else if (getItem(position).getString("subType").equals("红外控制II代")) {
                //红外控制II代
                holder.add_screen_img.setImageResource(R.drawable.device_sfq);
            } else if (getItem(position).getString("subType").equals("情景面板")) {
                //情景面板
                holder.add_screen_img.setImageResource(R.drawable.device_qj);
            } else {
                // Any other subType, including an empty string, clears the icon with resource 0,
                // so a recycled row does not keep the previous device's image.
                holder.add_screen_img.setImageResource(0);
            }
            // The name falls back to subType when "name" is missing or empty, because optString
            // returns an empty string for a missing key; for example, {"subType":"插座"} shows 插座.
            holder.add_screen_name.setText(TextUtils.isEmpty(getItem(position).optString("name")) ? getItem(position).optString("subType") : getItem(position).optString("name"));
            // An entry with no GG_ID, or an empty one, gets the fixed "(未分配)" prefix; otherwise
            // the prefix is its GNAME in parentheses.
            if ((TextUtils.isEmpty(getItem(position).optString("GG_ID")))) {
                // For subType "空调" no status suffix is added; every other type gets 关 when status
                // is exactly "OFF" and 开 for any other value, including a missing status.
                if (!getItem(position).getString("subType").equals("空调")) {
                    // The comparison is case sensitive, so a status of "off" is shown as 开.
                    if (getItem(position).optString("status").equals("OFF")) {
                        holder.add_screen_desc.setText("(未分配)(状态：关)");
                    } else {
                        holder.add_screen_desc.setText("(未分配)(状态：开)");
                    }
                } else {
                    if (getItem(position).optString("status").equals("OFF")) {
                        holder.add_screen_desc.setText("(未分配)");
                    } else {
                        holder.add_screen_desc.setText("(未分配)");
                    }
                }
            } else {
                // Same status rule as the branch above, with GNAME in place of the fixed prefix;
                // for example, GNAME "A" with status "OFF" gives "(A)(状态：关)", and a missing GNAME
                // gives "()" before the suffix.
                if (!getItem(position).getString("subType").equals("空调")) {
                    if (getItem(position).optString("status").equals("OFF")) {
                        holder.add_screen_desc.setText("(" + getItem(position).optString("GNAME") + ")(状态：关)");
                    } else {
                        holder.add_screen_desc.setText("(" + getItem(position).optString("GNAME") + ")(状态：开)");
                    }
                } else {
                    if (getItem(position).optString("status").equals("OFF")) {
                        holder.add_screen_desc.setText("(" + getItem(position).optString("GNAME") + ")");
                    } else {
                        holder.add_screen_desc.setText("(" + getItem(position).optString("GNAME") + ")");
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * Holds one row's views; ButterKnife fills the annotated fields once per inflated row through
     * the matching ViewBinding class.
     */
    class ViewHolder {
        @BindView(R.id.add_screen_img)
        ImageView add_screen_img;
        @BindView(R.id.add_screen_name)
        TextView add_screen_name;
        @BindView(R.id.add_screen_desc)
        TextView add_screen_desc;
        @BindView(R.id.add_screen_delete)
        LinearLayout add_screen_delete;
        @BindView(R.id.add_screen_item_layout)
        RelativeLayout add_screen_item_layout;

        public ViewHolder(View view) {
            // The returned Unbinder is not kept, so these fields stay set for as long as the row
            // view lives.
            ButterKnife.bind(this, view);
        }
    }
}
