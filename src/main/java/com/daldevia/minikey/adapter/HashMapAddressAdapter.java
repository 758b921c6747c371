/*
 * Lists houses for an address picker. It marks the house whose name equals the current house name
 * and flags houses that have bills. Each row reads HOUSE_NAME and BILLS from a HOUSESBean. A row
 * whose name matches shows current_address_tv, every other row shows current_address_tv_empty, and
 * the last row hides its divider. Rows are recycled through a ViewHolder in the view's tag.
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
import com.daldevia.minikey.entity.PayEntity;

import java.util.ArrayList;

public class HashMapAddressAdapter extends BaseAdapter {

    ArrayList<PayEntity.DataBean.HOUSESBean> addresses;
    LayoutInflater inflater;
    Context context;
    /**
     * Name of the current house, compared with each row's HOUSE_NAME by equals, so every row
     * carrying that name is marked.
     */
    String houseName;
    public HashMapAddressAdapter(Context context, String houseName,ArrayList<PayEntity.DataBean.HOUSESBean> addresses) {
        this.context=context;
        this.houseName=houseName;
        this.addresses=addresses;
        inflater=LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return addresses==null?0:addresses.size();
    }

    @Override
    public Object getItem(int i) {
        return addresses.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if(view==null){
            view=inflater.inflate(R.layout.pop_address_item,viewGroup,false);
            holder=new ViewHolder(view);
            view.setTag(holder);
        }else{
            holder=(ViewHolder)view.getTag();
        }
        // Both branches set both views, which keeps a recycled row from carrying over the mark of
        // its previous item.
        if (addresses.get(i).getHOUSE_NAME().equals(houseName)){
            holder.current_address_tv.setVisibility(View.VISIBLE);
            holder.current_address_tv_empty.setVisibility(View.GONE);
        }else{
            holder.current_address_tv.setVisibility(View.GONE);
            holder.current_address_tv_empty.setVisibility(View.VISIBLE);
        }
        // Only the final position hides the divider: with three houses, rows 0 and 1 show it and
        // row 2 does not.
        if(i==addresses.size()-1){
            holder.line_view.setVisibility(View.GONE);
        }else{
            holder.line_view.setVisibility(View.VISIBLE);
        }
        holder.address_name_tv.setText(addresses.get(i).getHOUSE_NAME());
        // The red marker shows when BILLS is non-null and non-empty; a null list and an empty list
        // both hide it.
        if (addresses.get(i).getBILLS()!=null&&addresses.get(i).getBILLS().size()!=0){
            holder.current_address_img_red.setVisibility(View.VISIBLE);
        }else{
            holder.current_address_img_red.setVisibility(View.GONE);
        }
        return view;
    }

    class ViewHolder{

        @BindView(R.id.current_address_tv)
        TextView current_address_tv;

        @BindView(R.id.address_name_tv)
        TextView address_name_tv;

        @BindView(R.id.current_address_tv_empty)
        TextView current_address_tv_empty;

        @BindView(R.id.line_view)
        View line_view;

        @BindView(R.id.current_address_img_red)
        ImageView current_address_img_red;

        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
