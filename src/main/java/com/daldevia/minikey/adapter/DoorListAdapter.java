/*
 * Feeds a list of door devices to an AdapterView, one row per DeviceBean, showing its name.
 * getView inflates a row only when no recycled view is offered. It stores a ViewHolder in the new
 * view's tag and takes that holder back from the tag on later calls, so view lookups happen once
 * per row view.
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

public class DoorListAdapter extends BaseAdapter {

    ArrayList<String>names;
    ArrayList<DeviceBean>doors;
    LayoutInflater inflater;
    Context context;
    public DoorListAdapter(Context context, ArrayList<DeviceBean> doors) {
        this.context=context;
        this.doors=doors;
        inflater=LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return doors==null?0:doors.size();
    }

    @Override
    public DeviceBean getItem(int i) {
        return doors.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so an item's id changes whenever items before it are
        // added or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        DoorListAdapter.ViewHolder holder;
        if (view==null){
            view=inflater.inflate(R.layout.activity_door_list_item,viewGroup,false);
            holder=new DoorListAdapter.ViewHolder(view);
            view.setTag(holder);
        }else{
            holder=(DoorListAdapter.ViewHolder)view.getTag();
        }
        holder.door_name_tv.setText(getItem(i).getName());
        return view;
    }

    class ViewHolder{

        @BindView(R.id.door_name_tv)
        TextView door_name_tv;

        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
