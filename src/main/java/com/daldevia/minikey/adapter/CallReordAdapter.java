/*
 * Feeds a list view with message rows, each showing the time, title and body of one Msgs entry.
 * The title and body are drawn dark when the read flag is "0" and light grey when it is "1". Rows
 * are recycled through the view tag, which carries a ViewHolder whose text views ButterKnife binds
 * once per inflated row. clearData and setData change the shared list in place, and neither
 * notifies the list view.
 */
package com.daldevia.minikey.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevia.minikey.R;
import com.daldevia.minikey.entity.Msgs;

import java.util.List;

public class CallReordAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;
    /**
     * The same list object the caller passed in, so clearData and setData change the caller's list
     * too.
     */
    List<Msgs> msgs;

    public CallReordAdapter(Context context, List<Msgs> msgs) {
        this.context = context;
        this.msgs = msgs;
        inflater = LayoutInflater.from(context);
    }

    public void clearData () {
        msgs.clear();
    }

    /**
     * Appends to the current items rather than replacing them, so clearData must run first to show
     * only the new list.
     */
    public void setData (List<Msgs> list) {
        for (Msgs l: list) {
            msgs.add(l);
        }
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        if (msgs == null) {
            return 0;
        } else {
            return msgs.size();
        }
    }

    @Override
    public Msgs getItem(int position) {
        return msgs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself is the id, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;

        // Inflate and bind only when there is no recycled row; otherwise reuse the holder stored
        // in the tag.
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.msg_layout_item,parent,false);

            viewHolder = new ViewHolder(convertView);

            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder)convertView.getTag();
        }

        viewHolder.msg_item_time_tv.setText(getItem(position).getMsgTime());
        viewHolder.msg_item_title_tv.setText(getItem(position).getTitle());
        viewHolder.msg_item_content_tv.setText(getItem(position).getMsgValue());

        // Any flag other than "0" or "1" leaves whatever colors the recycled row last had.
        if (getItem(position).getIsRead().equals("0")) {
            viewHolder.msg_item_title_tv.setTextColor(context.getResources().getColor(R.color.color_333333));
            viewHolder.msg_item_content_tv.setTextColor(context.getResources().getColor(R.color.color_333333));
        } else if (getItem(position).getIsRead().equals("1")) {
            viewHolder.msg_item_title_tv.setTextColor(context.getResources().getColor(R.color.color_acacac));
            viewHolder.msg_item_content_tv.setTextColor(context.getResources().getColor(R.color.color_acacac));
        }

        return convertView;
    }

    /**
     * Holds the row's text views; ButterKnife.bind fills the annotated fields through the
     * generated binding class.
     */
    class ViewHolder {

        @BindView(R.id.msg_item_time_tv)
        TextView msg_item_time_tv;
        @BindView(R.id.msg_item_title_tv)
        TextView msg_item_title_tv;
        @BindView(R.id.msg_item_content_tv)
        TextView msg_item_content_tv;

        public ViewHolder (View view) {
            ButterKnife.bind(this,view);
        }
    }

}
