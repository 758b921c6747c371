/*
 * Shows facility codes as rows with a label and an icon. The list holds code strings from "0" to
 * "10". getView maps each code through an if-else chain to a fixed label text and a drawable from
 * detail_type_1 to detail_type_11. Rows are recycled through a ViewHolder kept in the view's tag.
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

import java.util.List;

public class FacilityAdapter extends BaseAdapter {
    /**
     * Facility codes as decimal strings; getView compares each entry with equals against "0" to
     * "10".
     */
    List<String> facility;
    LayoutInflater inflater;
    Context context;
    public FacilityAdapter(Context context, List<String> facility) {
        this.context=context;
        this.facility=facility;
        inflater=LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        // A null list yields zero rows.
        return facility==null?0:facility.size();
    }

    @Override
    public String getItem(int i) {
        return facility.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // A new row gets its holder stored as the tag, and a recycled row already carries one, so
        // its child views are looked up only once.
        ViewHolder holder=null;
        if (view==null){
            view=inflater.inflate(R.layout.activity_rent_detail_item,viewGroup,false);
            holder=new ViewHolder(view);
            view.setTag(holder);
        }else{
            holder=(ViewHolder)view.getTag();
        }
        // Code N selects label N+1 of the chain and drawable detail_type_(N+1). For example, "4"
        // gives the fifth label and detail_type_5, and "10" gives the last label and
        // detail_type_11.
        if(getItem(i).equals("0")){
            holder.item_facility_name_tv.setText("床");
            holder.item_facility_img.setBackgroundResource(R.drawable.detail_type_1);
        }else if(getItem(i).equals("1")){
            holder.item_facility_name_tv.setText("家具");
            holder.item_facility_img.setBackgroundResource(R.drawable.detail_type_2);
        }else if(getItem(i).equals("2")){
            holder.item_facility_name_tv.setText("暖气");
            holder.item_facility_img.setBackgroundResource(R.drawable.detail_type_3);
        }else if(getItem(i).equals("3")){
            holder.item_facility_name_tv.setText("煤气");
            holder.item_facility_img.setBackgroundResource(R.drawable.detail_type_4);
        }else if(getItem(i).equals("4")){
            holder.item_facility_name_tv.setText("宽带网");
            holder.item_facility_img.setBackgroundResource(R.drawable.detail_type_5);
        }else if(getItem(i).equals("5")){
            holder.item_facility_name_tv.setText("电视");
            holder.item_facility_img.setBackgroundResource(R.drawable.detail_type_6);
        }else if(getItem(i).equals("6")){
            holder.item_facility_name_tv.setText("冰箱");
            holder.item_facility_img.setBackgroundResource(R.drawable.detail_type_7);
        }else if(getItem(i).equals("7")){
            holder.item_facility_name_tv.setText("空调");
            holder.item_facility_img.setBackgroundResource(R.drawable.detail_type_8);
        }else if(getItem(i).equals("8")){
            holder.item_facility_name_tv.setText("热水器");
            holder.item_facility_img.setBackgroundResource(R.drawable.detail_type_9);
        }else if(getItem(i).equals("9")){
            holder.item_facility_name_tv.setText("洗衣机");
            holder.item_facility_img.setBackgroundResource(R.drawable.detail_type_10);
        }else if(getItem(i).equals("10")){
            holder.item_facility_name_tv.setText("微波炉");
            holder.item_facility_img.setBackgroundResource(R.drawable.detail_type_11);
        }
        // A code outside "0" to "10" matches no branch, so a recycled row keeps the label and icon
        // it showed for its previous item.
        return view;
    }

    class ViewHolder{
        @BindView(R.id.item_facility_img)
        ImageView item_facility_img;

        @BindView(R.id.item_facility_name_tv)
        TextView item_facility_name_tv;

        public ViewHolder(View view) {
            // bind fills both annotated fields through the matching ViewHolder_ViewBinding class,
            // which throws if either view id is missing.
            ButterKnife.bind(this,view);
        }
    }
}
