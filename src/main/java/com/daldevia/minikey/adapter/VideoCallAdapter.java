/*
 * Feeds a ListView with video-call records, one row per entry of the list passed in. getView
 * reuses a recycled row when one is given, keeping its ViewHolder in the view's tag. It then fills
 * the dial time, start time, an icon and the other party's name from the record at that position.
 * The list is held by reference, so clear and addDate also change the caller's list, and neither
 * of them refreshes the view.
 */
package com.daldevia.minikey.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevia.minikey.R;
import com.daldevia.minikey.entity.VideoCallRecordEntity;

import java.util.List;

public class VideoCallAdapter extends BaseAdapter {
    Context context;
    List<VideoCallRecordEntity.DataBean.ListBean> data;


    public VideoCallAdapter(Context context, List<VideoCallRecordEntity.DataBean.ListBean> data) {
        this.context = context;
        this.data = data;
    }


    @Override
    public int getCount() {
        // data must not be null; an empty list simply shows no rows.
        return data.size();
    }

    @Override
    public VideoCallRecordEntity.DataBean.ListBean getItem(int position) {
        return this.data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Only empties the list; the caller must call notifyDataSetChanged for the rows to disappear.
     */
    public void clear(){
        this.data.clear();
    }

    /**
     * Appends the items in order and, like clear, leaves the redraw to the caller.
     */
    public void addDate(List<VideoCallRecordEntity.DataBean.ListBean> list){
        for (VideoCallRecordEntity.DataBean.ListBean item : list
                ) {
            this.data.add(item);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        // With no recycled row, one is inflated and its views are bound once. The holder is stored
        // in the tag so that later reuse skips the lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.fragment_video_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        viewHolder.tv_connect_time.setText( getItem(position).getDIAL_TIME_STR());
        viewHolder.time_tv.setText(getItem(position).getSTART_TIME());
        // When the type is null, icon and name are cleared so a recycled view shows nothing stale.
        if (getItem(position).getDIAG_TYPE() != null) {
            // Type "0" shows the called party's name, and any other non-null type shows the
            // caller's name. In both cases a CALL_RESULT of 0 picks the red icon over the plain
            // one.
            if (getItem(position).getDIAG_TYPE().equals("0")) {
                if (getItem(position).getCALL_RESULT() == 0) {
                    viewHolder.video_tv.setImageResource(R.drawable.video_out_red);
                    //设置名字颜色
                    viewHolder.tv_connect_name.setTextColor(ContextCompat.getColor(context, R.color.black));

                } else {
                    viewHolder.video_tv.setImageResource(R.drawable.video_out);

                    viewHolder.tv_connect_name.setTextColor(ContextCompat.getColor(context, R.color.black));

                }
                viewHolder.tv_connect_name.setText(getItem(position).getCALLED_NAME());
            } else {
                if (getItem(position).getCALL_RESULT() == 0) {
                    viewHolder.video_tv.setImageResource(R.drawable.video_out_red);
                    //设置名字颜色
                    viewHolder.tv_connect_name.setTextColor(ContextCompat.getColor(context, R.color.black));

                } else {
                    viewHolder.video_tv.setImageResource(R.drawable.video_hujin);

                    viewHolder.tv_connect_name.setTextColor(ContextCompat.getColor(context, R.color.black));

                }
                viewHolder.tv_connect_name.setText(getItem(position).getCALLER_NAME());
            }

        } else {
            viewHolder.video_tv.setImageDrawable(null);
            viewHolder.tv_connect_name.setText("");
        }

        return convertView;
    }

    /**
     * Holds the row's views; ButterKnife.bind fills the annotated fields through the generated
     * binding class.
     */
    class ViewHolder {

        @BindView(R.id.video_tv)
        ImageView video_tv;
        @BindView(R.id.tv_connect_name)
        TextView tv_connect_name;
        @BindView(R.id.tv_connect_time)
        TextView tv_connect_time;
        @BindView(R.id.time_tv)
        TextView time_tv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
