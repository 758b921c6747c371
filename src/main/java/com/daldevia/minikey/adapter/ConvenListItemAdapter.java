/*
 * Supplies rows for a list of TypeListInfo entries using one layout that shows each entry's photo,
 * provider and address. Tapping a row's detail area opens ConvenDetailActivity with that entry's
 * infoId. Views are recycled through a holder stored in each view's tag. clearData and addData
 * change the shared list directly and do not notify the list view.
 */
package com.daldevia.minikey.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.toolbox.NetworkImageView;
import com.daldevia.minikey.R;
import com.daldevia.minikey.entity.TypeListInfo;
import com.daldevia.minikey.ui.ConvenDetailActivity;
import com.daldevia.minikey.util.ImageToolUtil;

import java.util.List;

public class ConvenListItemAdapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater;
    /**
     * Shared with the caller by reference. A null list shows as zero rows.
     */
    List<TypeListInfo> infos;

    String total;

    public ConvenListItemAdapter(Context context, String total, List<TypeListInfo> infos) {
        this.context = context;
        this.total = total;
        this.infos = infos;
        this.inflater = LayoutInflater.from(context);
    }

    public void clearData() {
        infos.clear();
    }

    public void addData(String total, List<TypeListInfo> cards) {
        this.total = total;
        // Entries are appended in order after those already present, and duplicates are kept.
        for (TypeListInfo info : cards) {
            infos.add(info);
        }
    }

    @Override
    public int getCount() {
        if (infos == null) {
            return 0;
        }
        return infos.size();
    }

    @Override
    public Object getItem(int i) {
        return infos.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable across data changes.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder1 holder1 = null;

        // A single view type means any recycled view carries a ViewHolder1 tag, so the cast below
        // always matches.
        if (view == null) {
            view = inflater.inflate(R.layout.activity_conven_list_item_new, viewGroup, false);
            holder1 = new ViewHolder1(view);
            view.setTag(holder1);
        } else {
            holder1 = (ViewHolder1) view.getTag();
        }

        ImageToolUtil.setErrViews(context, holder1.item2_net_img, infos.get(position).getPhoto());

        holder1.item2_title_tv.setText(infos.get(position).getProvider());
        // The %s format only turns the address into text, so a null address shows as "null".
        String str = String.format("%s", infos.get(position).getAddress());
        holder1.item2_address_tv.setText(str);

        // The listener is replaced on each call, so a reused row opens the entry at its current
        // position.
        holder1.relative_detail_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ConvenDetailActivity.class);
                intent.putExtra("infoId", infos.get(position).getInfoId());
                context.startActivity(intent);
            }
        });


        return view;
    }


    class ViewHolder1 {
        @BindView(R.id.relative_detail_btn)
        RelativeLayout relative_detail_btn;

        @BindView(R.id.item2_net_img)
        NetworkImageView item2_net_img;
        @BindView(R.id.item2_title_tv)
        TextView item2_title_tv;
        @BindView(R.id.item2_address_tv)
        TextView item2_address_tv;

        public ViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
