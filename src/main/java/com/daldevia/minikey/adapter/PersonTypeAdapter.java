/*
 * Shows the caller's subtypes as text rows and draws the one at the selection index as checked,
 * with the others unchecked. The selection is a plain index that changes only through
 * setSeclection.
 */
package com.daldevia.minikey.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.daldevia.minikey.R;
import com.daldevia.minikey.entity.PersonSubtype;

import java.util.List;

/**
 * The subtypes of a personal repair; the selected one (the first at start) is highlighted.
 */
public class PersonTypeAdapter extends BaseAdapter {

    private final Context context;
    private final List<PersonSubtype> subtypes;
    /**
     * Starts at 0, so the first row shows as selected before any tap. An index outside the list
     * highlights nothing.
     */
    private int selection = 0;

    public PersonTypeAdapter(Context context, List<PersonSubtype> subtypes) {
        this.context = context;
        this.subtypes = subtypes;
    }

    /**
     * Only stores the index. The highlight moves when rows are next drawn, so the list view must
     * be refreshed to show it.
     */
    public void setSeclection(int position) {
        selection = position;
    }

    @Override
    public int getCount() {
        return subtypes.size();
    }

    @Override
    public PersonSubtype getItem(int position) {
        return subtypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.person_type_item, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.type_name_tv);
        name.setText(getItem(position).getSubtypeName());
        boolean selected = position == selection;
        // Background and text colour are both set on every bind, so a recycled row drops its
        // earlier highlight.
        name.setBackgroundResource(selected ? R.drawable.radio_button_check : R.drawable.radio_button_uncheck);
        name.setTextColor(context.getResources().getColor(selected ? R.color.color_2f : R.color.color_66656a));
        return convertView;
    }
}
