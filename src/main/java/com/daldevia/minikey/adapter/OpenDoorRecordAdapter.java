/*
 * Shows door access records, one row per ListBean: a photo passed to ImageToolUtil.setErrViews,
 * the device name, the access time, who opened the door and how. The record list is held by
 * reference and grown or emptied in place by addDate and clearDate. Neither requests a redraw, so
 * the caller decides when to call notifyDataSetChanged.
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

import com.android.volley.toolbox.NetworkImageView;
import com.daldevia.minikey.R;
import com.daldevia.minikey.entity.OpenDoorRecordEntity;
import com.daldevia.minikey.util.ImageToolUtil;

import java.util.List;

public class OpenDoorRecordAdapter extends BaseAdapter {

    Context context;
    /**
     * getCount treats null as empty, but getItem, addDate and clearDate use the list without a
     * check.
     */
    List<OpenDoorRecordEntity.DataBean.ListBean> notices;

    public OpenDoorRecordAdapter(Context context, List<OpenDoorRecordEntity.DataBean.ListBean> notices) {
        this.context = context;
        this.notices = notices;
    }


    /**
     * Appends after the existing records, keeping the order of list.
     */
    public void addDate(List<OpenDoorRecordEntity.DataBean.ListBean> list){
        for(OpenDoorRecordEntity.DataBean.ListBean bean:list){
            notices.add(bean);
        }
    }

    public void clearDate(){
        notices.clear();
    }


    @Override
    public int getCount() {
        return notices == null? 0:notices.size();
    }

    @Override
    public OpenDoorRecordEntity.DataBean.ListBean getItem(int position) {
        // Called several times per bind; each call is a plain list lookup, so every field of one
        // row comes from the same record.
        return notices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.open_record_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        // The photo is set again on every bind, using this record's PHOTO value.
        ImageToolUtil.setErrViews(context,viewHolder.img_photo,getItem(position).getPHOTO());
        viewHolder.text_name.setText(getItem(position).getDEV_NAME());
        viewHolder.time_tv.setText("时间："+getItem(position).getACCESS_TIME());
        // A null REAL_NAME shows only the label, instead of the text "null" that concatenation
        // would add.
        if(getItem(position).getREAL_NAME() == null){
            viewHolder.text_who.setText("开门人：");
        }else {
            viewHolder.text_who.setText("开门人："+getItem(position).getREAL_NAME());
        }
        // Each TYPE from 0 to 3 sets its own fixed label. Any other value leaves text_type as the
        // recycled row had it, or as the layout set it for a new row.
        switch (getItem(position).getTYPE()){
            case 0:
                viewHolder.text_type.setText("类型：刷卡");
                break;
            case 1:
                viewHolder.text_type.setText("类型：远程");
                break;
            case 2:
                viewHolder.text_type.setText("类型：蓝牙");
                break;
            case 3:
                viewHolder.text_type.setText("类型：密码");
                break;
        }


        return convertView;
    }

    /**
     * Holds the row views found by ButterKnife.bind so getView reuses them instead of searching
     * the row each time.
     */
    class ViewHolder {
        @BindView(R.id.img_photo)
        NetworkImageView img_photo;

        @BindView(R.id.text_name)
        TextView text_name;

        @BindView(R.id.time_tv)
        TextView time_tv;

        @BindView(R.id.text_type)
        TextView text_type;

        @BindView(R.id.text_who)
        TextView text_who;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
