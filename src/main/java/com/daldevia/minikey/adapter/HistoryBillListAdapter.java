/*
 * Shows past bills as rows with amount, bill time and payment status. getView fills each row from
 * a BILLSBean and chooses the status text and color from STATUS. Row views are reused through a
 * ViewHolder kept in the view's tag.
 */
package com.daldevia.minikey.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevia.minikey.R;
import com.daldevia.minikey.entity.HistoryPayEntity;

import java.util.ArrayList;

public class HistoryBillListAdapter extends BaseAdapter {

    Context context;
    ArrayList<HistoryPayEntity.DataBean.BILLSBean> arraylist;
    public HistoryBillListAdapter( Context context,  ArrayList<HistoryPayEntity.DataBean.BILLSBean> arraylist) {
        this.context=context;
        this.arraylist=arraylist;
    }
    @Override
    public int getCount() {
        // The list must be non-null, because its size is read without a check.
        return arraylist.size();
    }

    @Override
    public HistoryPayEntity.DataBean.BILLSBean getItem(int i) {
        return arraylist.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if(view==null){
             // The inflater is looked up from the context for every new row, since no inflater is
             // kept in a field.
             view = LayoutInflater.from(context).inflate(R.layout.history_bill_item,viewGroup,false);
             holder = new ViewHolder(view);
             view.setTag(holder);
        }else{
             holder=(ViewHolder)view.getTag();
        }
        // Concatenating with an empty string gives the amount's text form for setText.
        holder.money_tv.setText(getItem(i).getRECEIVABLE_MONEY()+"");
        holder.time_tv.setText(getItem(i).getBILL_TIME());
        // STATUS 2 shows the first status label in red. Any other value shows the second label in
        // grey. Both branches set text and color, so a recycled row never keeps a stale status.
        if(getItem(i).getSTATUS()==2){
            holder.status_tv.setText("未缴清");
            holder.status_tv.setTextColor(ContextCompat.getColor(context,R.color.text_red));
        }else{
            holder.status_tv.setText("缴费成功");
            holder.status_tv.setTextColor(ContextCompat.getColor(context,R.color.text_grey));
        }
        return view;
    }

    class ViewHolder{

        @BindView(R.id.time_tv)
        TextView time_tv;

        @BindView(R.id.money_tv)
        TextView money_tv;

        @BindView(R.id.status_tv)
        TextView status_tv;

        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
