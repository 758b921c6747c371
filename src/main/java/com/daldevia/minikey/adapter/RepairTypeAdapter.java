/*
 * Lists repair categories; each row has an image, a name and a nested grid of that category's
 * repair types, and tapping a type opens a request screen. For each row, getView builds a fresh
 * RepairCateAdapter over the category's types and a click listener that captures the row's
 * position. A categoryId of "1" opens PersonRepairActivity and "2" opens PublicRepairActivity with
 * typeName added; any other id does nothing. The intent that was built is kept in the intent
 * field.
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

import com.android.volley.toolbox.NetworkImageView;
import com.daldevia.minikey.R;
import com.daldevia.minikey.entity.RepairType;
import com.daldevia.minikey.ui.PersonRepairActivity;
import com.daldevia.minikey.ui.PublicRepairActivity;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.widget.MyGridView;

import java.util.List;

public class RepairTypeAdapter extends BaseAdapter {
    Context context;
    List<RepairType> categorys;
    LayoutInflater inflater;
    protected Intent intent;

    public RepairTypeAdapter(Context context, List<RepairType> categorys) {
        this.context = context;
        this.categorys = categorys;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null category list shows zero rows.
        if (categorys == null) {
            return 0;
        }
        return categorys.size();
    }

    @Override
    public RepairType getItem(int i) {
        return categorys.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Rows are recycled through the view tag, so everything below must reset all shown state
        // for the current position.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_repair_item,parent,false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder)convertView.getTag();
        }
        //1个人维修，2是公共维修
        ImageToolUtil.setTypeViews(context, viewHolder.category_img, getItem(position).getCategoryPhoto());
        viewHolder.category_name_tv.setText(getItem(position).getCategoryName());

        // A new nested adapter is created on each bind, so a recycled row always shows its current
        // category's types rather than an earlier one's.
        RepairCateAdapter adapter = new RepairCateAdapter(context,getItem(position).getTypes());
        viewHolder.repair_types_gridview.setAdapter(adapter);
        // position picks the outer category and i is the tapped cell in the nested grid, which
        // indexes into that category's getTypes().
        viewHolder.repair_types_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // 1个人维修，实体跳到PersonRepairActivity，2公共维修PublicRepairActivity
                if (getItem(position).getCategoryId().equals("1")) {
                    //个人
                    intent = new Intent(context, PersonRepairActivity.class);
                    intent.putExtra("categoryName", getItem(position).getCategoryName());
                    intent.putExtra("categoryId", getItem(position).getCategoryId());
                    // typeId comes from the tapped cell; tapping the third cell passes
                    // getTypes().get(2).getTypeId().
                    intent.putExtra("typeId", getItem(position).getTypes().get(i).getTypeId());
                    context.startActivity(intent);
                } else if (getItem(position).getCategoryId().equals("2")) {
                    //公共
                    intent = new Intent(context, PublicRepairActivity.class);
                    intent.putExtra("categoryName", getItem(position).getCategoryName());
                    intent.putExtra("categoryId", getItem(position).getCategoryId());
                    intent.putExtra("typeId", getItem(position).getTypes().get(i).getTypeId());
                    // Only the public route passes typeName; the personal route sends
                    // categoryName, categoryId and typeId alone.
                    intent.putExtra("typeName", getItem(position).getTypes().get(i).getTypeName());
                    context.startActivity(intent);
                }
            }
        });
        return convertView;
    }


    class ViewHolder {
        @BindView(R.id.category_img)
        NetworkImageView category_img;
        @BindView(R.id.category_name_tv)
        TextView category_name_tv;

        @BindView(R.id.repair_types_gridview)
        MyGridView repair_types_gridview;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
