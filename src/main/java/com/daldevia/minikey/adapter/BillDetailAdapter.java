/*
 * Feeds a ListView with one row per fee entry of a bill, showing its name, total money, unit price
 * and amount. The fee list is held by reference from the constructor, and getCount treats a null
 * list as empty. getView recycles row views through a ViewHolder kept in each view's tag, whose
 * fields Butter Knife fills from the row layout. A unit price or amount of zero is shown as a dash
 * placeholder instead of a number.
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
import com.daldevia.minikey.entity.BillDetailEntity;

import java.util.List;

public class BillDetailAdapter extends BaseAdapter {
    Context context;
    /**
     * Held as passed in, not copied, so changes the caller makes show up once the list is redrawn.
     */
    List<BillDetailEntity.DataBean.FEESBean> fees;
    LayoutInflater inflater;

    public BillDetailAdapter(Context context, List<BillDetailEntity.DataBean.FEESBean> fees) {
        this.context = context;
        this.fees = fees;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView is never asked for a row from it.
        if (fees == null) {
            return 0;
        } else {
            return fees.size();
        }
    }

    @Override
    public BillDetailEntity.DataBean.FEESBean getItem(int position) {
        return fees.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // First use of a row: inflate it without attaching (the ListView adds it itself), bind a
        // new holder, and keep the holder in the tag so recycled rows skip the view lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_bill_detail_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.item_feeName_tv.setText(getItem(position).getFEE_NAME());
        holder.item_money_tv.setText(String.valueOf(getItem(position).getFEE_MONEY()));
        // Zero is shown as "--" rather than "0", and any other value goes through String.valueOf;
        // for example, a fee with unit price 0 and amount 4 shows "--" and "4".
        if (getItem(position).getUNIT_PRICE() == 0) {
            holder.item_price_tv.setText("--");
        } else {
            holder.item_price_tv.setText(String.valueOf(getItem(position).getUNIT_PRICE()));
        }
        if (getItem(position).getAMOUNT() == 0) {
            holder.item_dosage_tv.setText("--");
        } else {
            holder.item_dosage_tv.setText(String.valueOf(getItem(position).getAMOUNT()));
        }
        return convertView;
    }


    /**
     * Caches the four text views of one row; the constructor fills the annotated fields from the
     * given view through the matching binding class.
     */
    class ViewHolder {
        @BindView(R.id.item_feeName_tv)
        TextView item_feeName_tv;
        @BindView(R.id.item_dosage_tv)
        TextView item_dosage_tv;
        @BindView(R.id.item_price_tv)
        TextView item_price_tv;
        @BindView(R.id.item_money_tv)
        TextView item_money_tv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
