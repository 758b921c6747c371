/*
 * Shows one row per service type, made of the type's name and a grid of its sub-types. Each
 * getView builds a fresh ConvenGridAdapter from that type's sub-type list and sets it on the row's
 * grid. Tapping a grid cell opens ConvenListActivity with the chosen sub-type's id as a string
 * extra.
 */
package com.daldevia.minikey.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevia.minikey.R;
import com.daldevia.minikey.entity.TypeEntity;
import com.daldevia.minikey.ui.ConvenListActivity;
import com.daldevia.minikey.widget.MyGridView;

import java.util.List;

public class ConvenienceAdapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater;
    List<TypeEntity.DataBean.TypesBean> types;

    /**
     * Holds only the grid adapter built by the most recent getView call, while each row's grid
     * keeps its own.
     */
    ConvenGridAdapter adapter;

    public ConvenienceAdapter(Context context, List<TypeEntity.DataBean.TypesBean> types){
        this.context = context;
        this.types = types;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        if (types == null){
            return 0;
        }
        return types.size();
    }

    @Override
    public Object getItem(int i) {
        return types.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null){
            view = inflater.inflate(R.layout.activity_convenience_item, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else {
            holder = (ViewHolder) view.getTag();
        }

        holder.item_title_tv.setText(types.get(position).getTypeName());

        // The grid adapter is rebuilt even for a recycled row, so the grid shows the sub-types of
        // the current position and not of the earlier one.
        adapter = new ConvenGridAdapter(context, types.get(position).getSubTypes());
        holder.item_grid_view.setAdapter(adapter);
        holder.item_grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(context, ConvenListActivity.class);
                // Concatenating with an empty string turns the id into a String, so the extra is
                // stored as text.
                intent.putExtra("subId",""+types.get(position).getSubTypes().get(i).getSubId());
                context.startActivity(intent);
            }
        });


        return view;
    }

    class ViewHolder{
        @BindView(R.id.item_title_tv)
        TextView item_title_tv;
        @BindView(R.id.item_grid_view)
        MyGridView item_grid_view;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
