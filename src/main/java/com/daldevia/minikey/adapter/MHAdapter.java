/*
 * Shows a list of strings in a list widget, one text row per entry. getView inflates the
 * pop_text_one layout only when no recycled view is offered. It keeps a ViewHolder in the view's
 * tag, so a reused row only needs its text rewritten.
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

import java.util.ArrayList;

public class MHAdapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater;
    ArrayList<String> moneys;
    public MHAdapter(Context context,ArrayList<String> moneys) {
        this.context = context;
        this.moneys=moneys;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        // A null list reports zero rows, so the widget draws nothing and never calls getItem.
        return moneys==null?0:moneys.size();
    }

    @Override
    public String getItem(int position) {
        return moneys.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        ViewHolder viewHolder;
        if (convertView==null) {
          // attachToRoot is false because the list widget adds the row itself; the parent is
          // passed so its layout params apply.
          convertView  = inflater.inflate(R.layout.pop_text_one, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else{viewHolder = (ViewHolder)convertView.getTag();}


        // Runs for fresh and recycled rows alike, so a reused row always shows the current entry.
        viewHolder.text_view_pop.setText(getItem(position));
        return convertView;
    }

    class ViewHolder{
        @BindView(R.id.text_view_pop)
        TextView text_view_pop;

        public ViewHolder(View convertView) {
            ButterKnife.bind(this,convertView);
        }
    }
}
