/*
 * Shows a list of strings, one per row, in a single text view inflated from pop_text_view. The
 * adapter reads the list passed to the constructor directly and shows a null list as empty. Rows
 * are reused through a holder kept in the view's tag.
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

public class StreetAdapter extends BaseAdapter {
    Context context;
    /**
     * Held by reference and never copied, so edits to the caller's list appear after a redraw is
     * requested.
     */
    ArrayList<String> arrayList;
    LayoutInflater inflater;

    public StreetAdapter(Context context, ArrayList<String> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        if (arrayList == null) {
            return 0;
        } else {
            return arrayList.size();
        }
    }

    @Override
    public String getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so these ids do not tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView==null){
            convertView = inflater.inflate(R.layout.pop_text_view, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.text_view.setText(getItem(position));
        return convertView;
    }


    class ViewHolder {
        @BindView(R.id.text_view)
        TextView text_view;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
