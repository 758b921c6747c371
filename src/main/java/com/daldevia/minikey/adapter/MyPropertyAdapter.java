/*
 * Feeds a list of houses into an AdapterView, one row per HousesBean, inflating item_myproper only
 * when no recycled row is offered and caching its views in a ViewHolder stored as the row's tag.
 * getView fills the texts, shows the count badge only when REQ_COUNT is nonzero, and styles the
 * row by AUTH_TYPE. It then attaches click listeners that open UserAuthorizationActivity or
 * ApplicationAuthorizationActivity with the row's HOUSE_ID and VIL_ID as extras. addList swaps in
 * a whole new list and asks the view to redraw; the list is held by reference, not copied.
 */
package com.daldevia.minikey.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevia.minikey.R;
import com.daldevia.minikey.entity.MyProperty;
import com.daldevia.minikey.ui.ApplicationAuthorizationActivity;
import com.daldevia.minikey.ui.UserAuthorizationActivity;

import java.util.ArrayList;
import java.util.List;

public class MyPropertyAdapter extends BaseAdapter {

    /**
     * Backing rows, which may be null; getCount then reports zero rows. Because the caller's list
     * is stored by reference, outside changes to it change what this adapter reports.
     */
    private List<MyProperty.DataBean.HousesBean> mActivities;
    private Context mContext;

    public MyPropertyAdapter(Context context, ArrayList<MyProperty.DataBean.HousesBean> activities) {
        this.mActivities = activities;
        this.mContext = context;
    }

    /**
     * Replaces rather than appends: the old list is dropped, and notifyDataSetChanged makes the
     * list view query getCount and getView again.
     */
    public void addList(List<MyProperty.DataBean.HousesBean> activities){
        this.mActivities = activities;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the view asks for no row views at all.
        return mActivities == null? 0:mActivities.size();
    }

    @Override
    public Object getItem(int position) {
        return mActivities == null? null:mActivities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so ids do not follow an item when the list changes.
        return position;
    }



    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // attachToRoot is false because the parent AdapterView adds the returned row itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_myproper, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // Rows inflated above carry the holder set as their tag, so this cast holds for rows
            // recycled from this adapter.
            viewHolder = (ViewHolder) convertView.getTag();
        }


        MyProperty.DataBean.HousesBean data = this.mActivities.get(position);
        viewHolder.house_name_tv.setText(data.getVIL_NAME());
        // Example: HOUSE_NAME "A" and CITY_NAME "B" give "A B".
        viewHolder.house_address_tv.setText(data.getHOUSE_NAME()+" "+data.getCITY_NAME());
        // Visibility is set in both branches because a recycled row may carry the previous house's
        // state. A count of 5 shows "5", and a count of 0 hides the badge.
        if(data.getREQ_COUNT() == 0){
            viewHolder.zhuhu_num_tv.setVisibility(View.GONE);
        }else {
            viewHolder.zhuhu_num_tv.setVisibility(View.VISIBLE);
            viewHolder.zhuhu_num_tv.setText(""+data.getREQ_COUNT());
        }

        // Cleared on every bind, so the city field never keeps text from a recycled row.
        viewHolder.house_city_tv.setText("");

        // Type 0 turns view_line and linear_status back on, so a row recycled from type 1 or 2
        // shows them again. Any other type leaves every control as the recycled
        // row had it.
        if(data.getAUTH_TYPE() == 0){
            viewHolder.house_type_tv.setText("业主");
            viewHolder.house_type_tv.setBackgroundResource(R.drawable.blue_white_corner);
            viewHolder.card_btn.setVisibility(View.VISIBLE);
            viewHolder.zhuhu_layout.setVisibility(View.VISIBLE);
            viewHolder.view_line.setVisibility(View.VISIBLE);
            viewHolder.linear_status.setVisibility(View.VISIBLE);
            viewHolder.card_btn.setEnabled(true);
            viewHolder.zhuhu_btn.setEnabled(true);

        }else if(data.getAUTH_TYPE() == 1){
            viewHolder.house_type_tv.setText("亲人");
            viewHolder.house_type_tv.setBackgroundResource(R.drawable.red_white_corner);
            // INVISIBLE, unlike GONE, keeps the space of the button and layout in the row, while
            // view_line and linear_status collapse.
            viewHolder.card_btn.setVisibility(View.INVISIBLE);
            viewHolder.zhuhu_layout.setVisibility(View.INVISIBLE);
            viewHolder.view_line.setVisibility(View.GONE);
            viewHolder.linear_status.setVisibility(View.GONE);
            // Disabling as well as hiding means the click listeners attached below do not fire for
            // this row.
            viewHolder.card_btn.setEnabled(false);
            viewHolder.zhuhu_btn.setEnabled(false);
        }else if(data.getAUTH_TYPE() == 2){
            viewHolder.house_type_tv.setText("租客");
            viewHolder.house_type_tv.setBackgroundResource(R.drawable.red_white_corner);
            viewHolder.card_btn.setVisibility(View.INVISIBLE);
            viewHolder.zhuhu_layout.setVisibility(View.INVISIBLE);
            viewHolder.view_line.setVisibility(View.GONE);
            viewHolder.linear_status.setVisibility(View.GONE);
            viewHolder.card_btn.setEnabled(false);
            viewHolder.zhuhu_btn.setEnabled(false);
        }




        // A new listener replaces the one from the row's previous use. The captured position is
        // looked up only at click time, so HOUSE_ID is read from whatever list the adapter holds
        // then.
        viewHolder.card_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, UserAuthorizationActivity.class);
                // Concatenating with "" sends the id as a String extra.
                intent.putExtra("HOUSE_ID",""+mActivities.get(position).getHOUSE_ID());
                mContext.startActivity(intent);
            }
        });


        // Unlike card_btn, this opens the same activity with only the fixed "ka_bao" extra and no
        // house id. AUTH_TYPE never disables it.
        viewHolder.ka_bao_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, UserAuthorizationActivity.class);
                intent.putExtra("ka_bao","ka_bao");
                mContext.startActivity(intent);
            }
        });





        viewHolder.zhuhu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(mContext, ApplicationAuthorizationActivity.class);
                intent.putExtra("HOUSE_ID",""+mActivities.get(position).getHOUSE_ID());
                // VIL_ID is passed with its own type, while HOUSE_ID above is sent as a String.
                intent.putExtra("VIL_ID",mActivities.get(position).getVIL_ID());
                mContext.startActivity(intent);
            }
        });


        return convertView;
    }


    /**
     * Caches the row's views so getView does not search the row on each bind; ButterKnife.bind
     * fills the public fields.
     */
    public class ViewHolder {
        @BindView(R.id.house_name_tv)
        public TextView house_name_tv;
        @BindView(R.id.house_city_tv)
        public TextView house_city_tv;
        @BindView(R.id.house_type_tv)
        public TextView house_type_tv;
        @BindView(R.id.house_address_tv)
        public TextView house_address_tv;

        @BindView(R.id.card_btn)
        public TextView card_btn;

        @BindView(R.id.zhuhu_layout)
        public RelativeLayout zhuhu_layout;

        @BindView(R.id.zhuhu_btn)
        public TextView zhuhu_btn;


        @BindView(R.id.zhuhu_num_tv)
        public TextView zhuhu_num_tv;

        @BindView(R.id.applying_btn)
        public TextView applying_btn;
        @BindView(R.id.view_line)
        public View view_line;

        @BindView(R.id.linear_status)
        public LinearLayout linear_status;

        @BindView(R.id.ka_bao_layout)
        public RelativeLayout ka_bao_layout;


        public ViewHolder(View itemView) {
            // Fills every annotated field from itemView and throws if a required view is missing.
            ButterKnife.bind(this, itemView);
        }
    }
}
