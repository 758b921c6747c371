/*
 * Shows notices as list rows with title, time, content and an unread marker. The backing list is
 * shared with the caller, who changes it through addData and clear. Neither method calls
 * notifyDataSetChanged, so the caller must do that after changing the data. getView reuses
 * recycled rows through a ViewHolder kept in the view tag.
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
import com.daldevia.minikey.entity.Notices;

import java.util.List;

public class MyMessageAdapter extends BaseAdapter {

    Context context;
    List<Notices> notices;

	public MyMessageAdapter(Context context, List<Notices> notices) {
        this.context = context;
        this.notices = notices;
    }

    /**
     * Appends the notices in their given order to the same list object, so that list must allow
     * adding.
     */
    public void addData(List<Notices> data) {
        for (Notices notices : data) {
            this.notices.add(notices);
        }
    }

    /**
     * Empties the shared list in place rather than replacing it, so anyone else holding the list
     * also sees it empty.
     */
    public void clear() {
        notices.clear();
    }

    @Override
    public int getCount() {
        // Unlike the other adapters there is no null check here, so the list passed to the
        // constructor must not be null.
        return notices.size();
    }

    @Override
    public Notices getItem(int position) {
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
            // attachToRoot is false because the list widget adds the row itself, while the parent
            // still supplies the layout params.
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_notice_item, parent,
                    false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else viewHolder = (ViewHolder) convertView.getTag();

        viewHolder.notices_title.setText(getItem(position).getTitle());
        viewHolder.notices_time.setText(getItem(position).getMsgTime());
        viewHolder.notices_content.setText(getItem(position).getMsgValue());
        // "0" shows the red marker and "1" hides it. Any other value leaves the marker as it was
        // on the recycled view. isRead must not be null, because equals is called on it.
        String isRead = getItem(position).getIsRead();
        if (isRead.equals("0")) {
            viewHolder.notices_type_hint_red.setVisibility(View.VISIBLE);
        } else if (isRead.equals("1")) {
            viewHolder.notices_type_hint_red.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.notices_title)
        TextView notices_title;
        @BindView(R.id.notices_time)
        TextView notices_time;
        @BindView(R.id.notices_content)
        TextView notices_content;
        @BindView(R.id.notices_type_hint_red)
        ImageView notices_type_hint_red;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
