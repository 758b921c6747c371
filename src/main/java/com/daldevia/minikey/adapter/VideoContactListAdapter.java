/*
 * Shows a list of OpenEvent entries; each row gives the event time, the name and the event type
 * name. getView inflates a row only when no recycled one is passed, and keeps the ViewHolder in
 * the row's tag. addEvent appends to the same list the caller handed in.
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

import com.daldevia.minikey.R;
import com.daldevia.minikey.entity.OpenEvent;

import java.util.ArrayList;

public class VideoContactListAdapter extends BaseAdapter {


    LayoutInflater inflater;
    ArrayList<OpenEvent> events;

    public VideoContactListAdapter(Context context, ArrayList<OpenEvent> events) {
        this.events = events;
        inflater = LayoutInflater.from(context);
    }


    /**
     * Appends each event in order. The list must not be null, and the caller must call
     * notifyDataSetChanged to show the new rows.
     */
    public void addEvent(ArrayList<OpenEvent> event) {
        for (OpenEvent item : event
                ) {
            this.events.add(item);
        }

    }

    @Override
    public int getCount() {
        // A null list reports zero rows instead of throwing here.
        if (this.events == null) {
            return 0;
        }
        return this.events.size();
    }

    @Override
    public OpenEvent getItem(int position) {
        return this.events.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids do not tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_open_list_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.open_time_tv.setText(getItem(position).getEventTime());
        viewHolder.open_name_tv.setText(getItem(position).getName());
        viewHolder.open_status_tv.setText(getItem(position).getEventTypeName());
        return convertView;
    }

    class ViewHolder {

        @BindView(R.id.open_time_tv)
        TextView open_time_tv;
        @BindView(R.id.open_name_tv)
        TextView open_name_tv;
        @BindView(R.id.open_status_tv)
        TextView open_status_tv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
