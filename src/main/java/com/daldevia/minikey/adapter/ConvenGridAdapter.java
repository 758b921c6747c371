/*
 * Fills a grid with sub-type cells, each showing an image loaded through
 * ImageToolUtil.setTypeViews and the sub-type name. A cell is inflated and bound once, and its
 * ViewHolder is kept in the tag so recycled cells skip the view lookups. The list belongs to the
 * caller and is only read here.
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

import com.android.volley.toolbox.NetworkImageView;
import com.daldevia.minikey.R;
import com.daldevia.minikey.entity.TypeEntity;
import com.daldevia.minikey.util.ImageToolUtil;

import java.util.List;

public class ConvenGridAdapter extends BaseAdapter {

    Context context;
    List<TypeEntity.DataBean.TypesBean.SubTypesBean> subTypes;
    LayoutInflater inflater;

    public ConvenGridAdapter(Context context, List<TypeEntity.DataBean.TypesBean.SubTypesBean> subTypes) {
        this.context = context;
        this.subTypes = subTypes;

        inflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {


        // A null list gives an empty grid.
        if (subTypes == null) {
            return 0;
        } else {
            return subTypes.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return subTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {

            // Inflated against the parent but not attached; the grid attaches it after getView
            // returns.
            convertView = inflater.inflate(R.layout.activity_conven_grid_item, parent, false);

            viewHolder = new ViewHolder(convertView);

            ButterKnife.bind(convertView);

            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Each call sets both the image and the title, so a recycled cell never keeps the previous
        // sub-type's content.
        ImageToolUtil.setTypeViews(context, viewHolder.item_grid_img, subTypes.get(position).getSubPhoto());
        viewHolder.item_grid_title_tv.setText(subTypes.get(position).getSubName());

        return convertView;
    }

    /**
     * ButterKnife fills these fields through ConvenGridAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder {
        @BindView(R.id.item_grid_img)
        NetworkImageView item_grid_img;
        @BindView(R.id.item_grid_title_tv)
        TextView item_grid_title_tv;


        public ViewHolder (View view) {
        ButterKnife.bind(this, view);
    }

    }

}
