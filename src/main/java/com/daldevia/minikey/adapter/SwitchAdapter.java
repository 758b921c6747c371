/*
 * Lists switches from a list of SwitchEntity.SwitchData, each row showing a name and an open or
 * closed image. The constructor, changeData and setChangeNameData replace the list reference, and
 * the last two also request a redraw. getCount, getItem and getView read the current list. The
 * context must also be a View.OnClickListener, because it receives taps on each row's image, whose
 * tag holds that row's SwitchData.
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
import com.daldevia.minikey.entity.SwitchEntity;

import java.util.ArrayList;
import java.util.List;

public class SwitchAdapter extends BaseAdapter {
    Context mContext;
    LayoutInflater mInflater;
    /**
     * The constructor replaces these initial empty lists with its arguments. A null switch list
     * makes getCount return 0.
     */
    List<SwitchEntity.SwitchData> mSwitchList = new ArrayList<>();
    List<String> mStatusList = new ArrayList<>();

    public SwitchAdapter(Context context, List<SwitchEntity.SwitchData> switchList, List<String> statusList) {
        mContext = context;
        mSwitchList = switchList;
        mStatusList = statusList;

        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Returns the live list rather than a copy, so the caller's edits change what the adapter
     * shows.
     */
    public List<SwitchEntity.SwitchData> getmSwitchList() {
        return mSwitchList;
    }

    @Override
    public int getCount() {
        if (mSwitchList != null)
            return mSwitchList.size();
        return 0;
    }

    @Override
    public SwitchEntity.SwitchData getItem(int i) {
        return mSwitchList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public void changeData(List<SwitchEntity.SwitchData> switchList, List<String> statusList) {
        mSwitchList = switchList;
        mStatusList = statusList;
        notifyDataSetChanged();
    }

    /**
     * Replaces only the switch list and leaves the status list as it was.
     */
    public void setChangeNameData(List<SwitchEntity.SwitchData> switchList) {
        mSwitchList = switchList;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = mInflater.inflate(R.layout.activity_switch_item, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // TextUtils.isEmpty is true for both null and "", so an unnamed switch shows its sub type
        // instead.
        holder.switch_name_tv.setText(TextUtils.isEmpty(getItem(i).getName()) ? getItem(i).getSubType() : getItem(i).getName());

        holder.switch_openclose_btn.setTag(getItem(i));
        // Status "OFF" or null shows kg_close, and any other value, such as "ON", shows kg_open.
        if (getItem(i).getOnOffStatus() != null) {
            if (getItem(i).getOnOffStatus().equals("OFF")) {
                holder.switch_openclose_btn.setImageResource(R.drawable.kg_close);
            } else {
                holder.switch_openclose_btn.setImageResource(R.drawable.kg_open);
            }
        } else {
            holder.switch_openclose_btn.setImageResource(R.drawable.kg_close);

        }

        // Throws ClassCastException if the context does not implement View.OnClickListener.
        holder.switch_openclose_btn.setOnClickListener((View.OnClickListener) mContext);
        return view;
    }

    class ViewHolder {
        @BindView(R.id.switch_name_tv)
        TextView switch_name_tv;
        @BindView(R.id.switch_openclose_btn)
        ImageView switch_openclose_btn;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
