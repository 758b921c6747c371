/*
 * Renders card list entries as parking rows showing card number and expiry, with a dashed
 * placeholder when either is absent. Each row also shows car number, space type and address, plus
 * a status that controls whether the payment area is shown. A row is inflated once from one of two
 * layouts and then reused through the ViewHolder in its tag. The order of steps in getView matters
 * because both the status check and the address check set the visibility of car_item_tv_3.
 */
package com.daldevia.minikey.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevia.minikey.R;
import com.daldevia.minikey.entity.CardList;

import java.util.List;

public class CarAdapter extends BaseAdapter {

    /**
     * The caller's list, held by reference; this adapter only reads it.
     */
    private List<CardList> list;
    private LayoutInflater inflater;

    public CarAdapter(Context context, List<CardList> list) {
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        if (list == null ) {
            return 0;
        } else {
            return list.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null) {
            // The layout is chosen by position only when a row is first inflated. For example,
            // position 0 gets activity_parking_item1 and position 1 gets activity_parking_item2. A
            // recycled row keeps the layout it was built with.
            if (position%2==0) {
                convertView =inflater.inflate(R.layout.activity_parking_item1, parent, false);
            } else {
                convertView =inflater.inflate(R.layout.activity_parking_item2, parent, false);
            }
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {

            viewHolder = (ViewHolder) convertView.getTag();

        }

        // A null card number shows the fixed dash placeholder after the label instead of the text
        // null.
        if (list.get(position).getCardNo() == null) {
            viewHolder.car_item_number_tv.setText(String.format("卡号：%s","---------------"));
        } else {
            viewHolder.car_item_number_tv.setText(String.format("卡号：%s", list.get(position).getCardNo()));
        }


        if (list.get(position).getExpireTime() == null) {
            viewHolder.car_item_time_tv.setText(String.format("有效期至%s", "---------------"));
        } else {
            viewHolder.car_item_time_tv.setText(String.format("有效期至%s", list.get(position).getExpireTime()));
        }

        viewHolder.car_item_tv_1.setText(list.get(position).getCarNo());

        // For the applying status, the payment area and address line are hidden; for the approved
        // status, both are shown. Any other status leaves the recycled row's earlier visibility
        // and status text.
        if (list.get(position).getStatusName().equals("申请中")) {
            viewHolder.linear_car_item_payment_btn.setVisibility(View.GONE);

            viewHolder.car_item_tv_3.setVisibility(View.GONE);
            viewHolder.car_item_tv_4.setText("申请中");
        } else if (list.get(position).getStatusName().equals("审批通过")){
            viewHolder.linear_car_item_payment_btn.setVisibility(View.VISIBLE);

            viewHolder.car_item_tv_3.setVisibility(View.VISIBLE);
            viewHolder.car_item_tv_4.setText("审批通过");
        }

        // Only the four known space type names are written; any other name leaves the previous
        // text on a recycled row.
        if (list.get(position).getSpaceTypeName().equals("露天公用")) {
            viewHolder.car_item_tv_2.setText("露天公用");
        } else if (list.get(position).getSpaceTypeName().equals("露天专用")){
            viewHolder.car_item_tv_2.setText("露天专用");
        } else if (list.get(position).getSpaceTypeName().equals("车库公用")){
            viewHolder.car_item_tv_2.setText("车库公用");
        } else if (list.get(position).getSpaceTypeName().equals("车库专用")){
            viewHolder.car_item_tv_2.setText("车库专用");
        }
        // This runs after the status check, so a null address hides car_item_tv_3 even for an
        // approved card. Likewise, a present address shows it even while the card is still
        // applying.
        if (list.get(position).getAddress() == null) {
            viewHolder.car_item_tv_3.setVisibility(View.GONE);
        } else {
            viewHolder.car_item_tv_3.setVisibility(View.VISIBLE);
            viewHolder.car_item_tv_3.setText(list.get(position).getAddress());
        }

        return convertView;
    }

    /**
     * ButterKnife fills these seven fields from the row through CarAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder {

        @BindView(R.id.car_item_number_tv)
        TextView car_item_number_tv;
        @BindView(R.id.car_item_time_tv)
        TextView car_item_time_tv;
        @BindView(R.id.linear_car_item_payment_btn)
        LinearLayout linear_car_item_payment_btn;
        @BindView(R.id.car_item_tv_1)
        TextView car_item_tv_1;
        @BindView(R.id.car_item_tv_2)
        TextView car_item_tv_2;
        @BindView(R.id.car_item_tv_3)
        TextView car_item_tv_3;
        @BindView(R.id.car_item_tv_4)
        TextView car_item_tv_4;


        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }


    }

}
