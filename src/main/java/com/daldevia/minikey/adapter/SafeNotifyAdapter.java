/*
 * Shows alarm notifications from an internal list of AlarmsBean objects, one row each with read
 * state, kind icon, time, and address plus content. setData replaces the rows, addData appends
 * more, and setStatusData swaps in a caller's list. Each of the three redraws the list.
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
import com.daldevia.minikey.entity.AlarmEntity;

import java.util.ArrayList;
import java.util.List;

public class SafeNotifyAdapter extends BaseAdapter {
    Context mContext;
    LayoutInflater mInflater;
    /**
     * Starts as an empty list owned by the adapter. getAlarts hands out this same list, so changes
     * made through it show after the next redraw.
     */
    List<AlarmEntity.DataBean.AlarmsBean> alarms;

    public SafeNotifyAdapter(Context context) {
        mContext = context;
        alarms = new ArrayList<>();
        mInflater = LayoutInflater.from(mContext);
    }

    public List<AlarmEntity.DataBean.AlarmsBean> getAlarts() {
        return alarms;
    }

    @Override
    public int getCount() {
        return alarms.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public AlarmEntity.DataBean.AlarmsBean getItem(int i) {
        return alarms.get(i);
    }

    /**
     * Clears the list and copies the given elements into it, so later changes to the passed list
     * do not alter the rows.
     */
    public void setData(List<AlarmEntity.DataBean.AlarmsBean> as) {
        alarms.clear();
        alarms.addAll(as);
        notifyDataSetChanged();
    }

    public void addData(List<AlarmEntity.DataBean.AlarmsBean> as) {
        alarms.addAll(as);
        notifyDataSetChanged();
    }

    /**
     * Unlike setData, keeps the caller's list itself, so the caller's later edits change the rows
     * once they are redrawn.
     */
    public void setStatusData(List<AlarmEntity.DataBean.AlarmsBean> as) {
        alarms = as;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        SafeNotifyAdapter.ViewHolder holder;
        if (view == null) {
            view = mInflater.inflate(R.layout.activity_safe_notify_item, viewGroup, false);
            holder = new SafeNotifyAdapter.ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (SafeNotifyAdapter.ViewHolder) view.getTag();
        }
        // STATUS 0 marks the alarm unread; any other value shows the read image.
        if (getItem(i).getSTATUS() == 0) {
            holder.read_status.setImageResource(R.drawable.unread);
        } else {
            holder.read_status.setImageResource(R.drawable.read);
        }
        if (getItem(i).getALARM_TYPE() == 2) {
            holder.safe_notify_status.setImageResource(R.drawable.in_security);
        } else {
            getItem(i).getALARM_TYPE();
        }
        holder.safe_notify_time.setText(getItem(i).getALARM_TIME());
        // Content reads as the address, a dot separator, then the alarm text; for example, address
        // A and content B give "A●B".
        holder.safe_notify_content.setText(getItem(i).getALARM_ADDR() + "●" + getItem(i).getALARM_CONTENT());
        return view;
    }

    class ViewHolder {
        @BindView(R.id.safe_notify_status)
        ImageView safe_notify_status;
        @BindView(R.id.read_status)
        ImageView read_status;
        @BindView(R.id.safe_notify_time)
        TextView safe_notify_time;
        @BindView(R.id.safe_notify_content)
        TextView safe_notify_content;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
