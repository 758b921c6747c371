/*
 * Shows the caller's list of faults as checkboxes and records the ticked rows in mapFault, keyed
 * by position. Rows write to the map as the user ticks, setCheck fills or empties it at once, and
 * getMapfault hands out that same map to read. Because positions are the keys, the map describes
 * the list as it stood when each row was ticked.
 */
package com.daldevia.minikey.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.daldevia.minikey.R;
import com.daldevia.minikey.entity.PersonFault;

import java.util.HashMap;
import java.util.List;

/**
 * The faults of a repair subtype, each ticked on and off; the ticked ones are kept by position.
 */
public class PersonFaultAdapter extends BaseAdapter {

    private final Context context;
    private final List<PersonFault> faults;
    /** Ticked faults: position to fault name. */
    private final HashMap<Integer, String> mapFault = new HashMap<>();

    public PersonFaultAdapter(Context context, List<PersonFault> faults) {
        this.context = context;
        this.faults = faults;
    }

    public HashMap<Integer, String> getMapfault() {
        return mapFault;
    }

    public void removeMapFault() {
        mapFault.clear();
    }

    /**
     * Both methods change the caller's list in place, and neither notifies the list view.
     */
    public void setNullData() {
        faults.clear();
    }

    public void addData(List<PersonFault> list) {
        faults.addAll(list);
    }

    /**
     * Ticks every fault (true) or none (false).
     */
    public void setCheck(boolean checked) {
        // Clearing first makes setCheck(false) untick everything. The rows show the change only
        // when they are redrawn.
        mapFault.clear();
        if (checked) {
            for (int i = 0; i < faults.size(); i++) {
                mapFault.put(i, faults.get(i).getFaultName());
            }
        }
    }

    @Override
    public int getCount() {
        return faults.size();
    }

    @Override
    public PersonFault getItem(int position) {
        return faults.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.person_fault_item, parent, false);
        }
        CheckBox box = (CheckBox) convertView.findViewById(R.id.fault_cb);
        // The old listener is removed first. A recycled box still carries the listener of its
        // previous position, and setChecked would otherwise write this row's state under that
        // position.
        box.setOnCheckedChangeListener(null);
        box.setText(getItem(position).getFaultName());
        // The tick comes from the map, not from the recycled box, so scrolling does not carry
        // ticks between rows.
        box.setChecked(mapFault.containsKey(position));
        box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // position is the final parameter captured for this row, and getItem looks up
                    // the name at the moment of the tick.
                    mapFault.put(position, getItem(position).getFaultName());
                } else {
                    mapFault.remove(position);
                }
            }
        });
        return convertView;
    }
}
