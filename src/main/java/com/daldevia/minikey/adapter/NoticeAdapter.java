/*
 * Shows a list of notices, one row per NoticesBean, reusing rows through a tagged ViewHolder and
 * filling in the title, release time and summary. The list passed in is kept and changed in place
 * by addData and clear, so the caller's list changes too. Neither method calls
 * notifyDataSetChanged, so the view shows the change only once that is called.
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
import com.daldevia.minikey.entity.NoticeEntity;

import java.util.List;

public class NoticeAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Used without a null check by getCount, addData and clear, so it must not be null.
     */
    private final List<NoticeEntity.DataBean.NoticesBean> notices;

    public NoticeAdapter(Context context, List<NoticeEntity.DataBean.NoticesBean> notices) {
        this.context = context;
        this.notices = notices;
    }

    public void addData(List<NoticeEntity.DataBean.NoticesBean> list){
        // Appends in order after the existing notices; a bean already present is added again.
        for(NoticeEntity.DataBean.NoticesBean bean:list){
            notices.add(bean);
        }
    }

    public void clear(){
        notices.clear();
    }

    @Override
    public int getCount() {
        return notices.size();
    }

    @Override
    public NoticeEntity.DataBean.NoticesBean getItem(int position) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_notice_item2, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        // getItem is a plain list lookup, so all three texts come from the same notice.
        viewHolder.notices_title.setText(getItem(position).getTITLE());
        viewHolder.notices_time.setText(getItem(position).getRELEASE_TIME());
        viewHolder.notices_content.setText(getItem(position).getSUMMARY());
        // The red hint icon is hidden for every row, including recycled ones.
        viewHolder.notices_type_hint_red.setVisibility(View.GONE);

        return convertView;
    }

    class ViewHolder {

        @BindView(R.id.notices_title)
        TextView notices_title;


        @BindView(R.id.notices_type_hint_red)
        ImageView notices_type_hint_red;
        @BindView(R.id.notices_content)
        TextView notices_content;

        @BindView(R.id.notices_time)
        TextView notices_time;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
