/*
 * Backs a ListView of bills, one row per bill showing its billing time and its receivable amount
 * prefixed by the ￥ sign. The bill list is held by reference and can be swapped later. setData
 * replaces it silently, BillNotifyDataSetChanged replaces it and redraws, and clearData empties
 * the current list in place without redrawing. getView reuses row views through a tag-stored
 * ViewHolder bound by Butter Knife.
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
import com.daldevia.minikey.entity.PayEntity;

import java.util.List;

/**
 * 缴费明细列表
 */

public class BillListViewAdapter extends BaseAdapter {
    //上下文对象
    Context context;
    //数据源
    List<PayEntity.DataBean.HOUSESBean.BILLSBean> bills;
    //打气筒
    LayoutInflater inflater;
    public BillListViewAdapter(Context context, List<PayEntity.DataBean.HOUSESBean.BILLSBean>list){
        this.context=context;
        this.bills=list;
        inflater=LayoutInflater.from(context);
    }

    /**
     * 清空数据源
     */
    public void clearData(){
        // Empties the list object itself, so every holder of that reference sees it empty. It
        // needs a non-null list, and the view is not redrawn until notifyDataSetChanged is called.
        bills.clear();
    }

    /**
     * 替换数据源并刷新
     */
    public void BillNotifyDataSetChanged(List<PayEntity.DataBean.HOUSESBean.BILLSBean>data){
        // The old list object is emptied before the reference moves to data, so other code still
        // holding the old list sees it cleared. Null data leaves the adapter with zero rows.
        if (bills != null) {
            bills.clear();
        }
        this.bills=data;
        notifyDataSetChanged();
    }
    /**
     * 设置数据源
     */
    public void setData(List<PayEntity.DataBean.HOUSESBean.BILLSBean> data){
        // Unlike BillNotifyDataSetChanged, this neither clears the old list nor redraws; the
        // caller has to notify the adapter.
        this.bills=data;
    }

    @Override
    public int getCount() {
        if(bills == null) {
            return 0;
        } else {
            return bills.size();
        }
    }

    @Override
    public PayEntity.DataBean.HOUSESBean.BILLSBean getItem(int position) {
        return bills.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if(convertView != null){
            holder = (ViewHolder) convertView.getTag();
        }else {
            convertView = inflater.inflate(R.layout.bill_list_layout_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        // String concatenation prefixes the amount with the currency sign, so an amount of 120.5
        // shows as "￥120.5".
        holder.item_money.setText("￥"+getItem(position).getRECEIVABLE_MONEY());
        holder.item_month.setText(getItem(position).getBILL_TIME());

        return convertView;
    }
    class ViewHolder {
        @BindView(R.id.item_month)
        TextView item_month;
        @BindView(R.id.item_money)
        TextView item_money;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
