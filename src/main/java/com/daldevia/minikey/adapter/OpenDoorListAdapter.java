/*
 * Lists device serial numbers and shows, for each, the name of the DeviceBean whose devSn is
 * equal, found by a linear search of doors. Rows come only from devSns; doors serves only as a
 * lookup table. A null doors is replaced by an empty list so the search needs no check.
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
import com.daldevia.minikey.entity.DeviceBean;

import java.util.ArrayList;

public class OpenDoorListAdapter extends BaseAdapter {
    /**
     * Row source; null means zero rows.
     */
    ArrayList<String> devSns;
    ArrayList<DeviceBean> doors;
    LayoutInflater inflater;

    public OpenDoorListAdapter(Context context,ArrayList<DeviceBean> _doors,ArrayList<String> _devSns) {
        // Built once from the context and reused for every row.
        inflater = LayoutInflater.from(context);
        if(_doors == null){
            doors = new ArrayList<>();
        }else {
            doors = _doors;
        }
        devSns = _devSns;
    }

    @Override
    public int getCount() {
        if(devSns == null){
            return 0;
        }
        return devSns.size();
    }

    @Override
    public String getItem(int position) {
        return devSns.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_door_list_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Show the name of the door whose serial matches this row
        viewHolder.door_name_tv.setText("");
        // Each bind compares the row's serial with every door, with no early exit, so binding cost
        // grows with the size of doors.
        for(int i=0;i<doors.size();i++){
            // If no device matches, the text stays empty; with duplicate serials the last match wins.
            if(getItem(position).equals(doors.get(i).getDevSn())){
                viewHolder.door_name_tv.setText(doors.get(i).getName());
            }
        }


        return convertView;
    }



    class ViewHolder {

        @BindView(R.id.door_name_tv)
        TextView door_name_tv;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
