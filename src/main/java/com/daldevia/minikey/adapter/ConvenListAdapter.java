/*
 * Supplies rows for a list of TypeListInfo entries, where position 0 uses a header layout that
 * also shows a result count and every later row uses a second layout. getView inflates a row or
 * reuses one, keeps the matching holder in the view's tag, and fills the photo and text from the
 * entry at that position. It also attaches click handlers that dial the entry's contact number or
 * open ConvenDetailActivity with its infoId. clearData and addData change the shared list in place
 * and do not call notifyDataSetChanged themselves.
 */
package com.daldevia.minikey.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class ConvenListAdapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater;
    /**
     * Held by reference, so the caller's list and this adapter see the same changes. A null list
     * makes getCount return 0, but clearData and addData expect it to be non-null.
     */
    List<TypeListInfo> infos;

    /**
     * Inserted as-is into the header sentence, and replaced by each addData call.
     */
    String total;

    public ConvenListAdapter(Context context, String total, List<TypeListInfo> infos) {
        this.context = context;
        this.total = total;
        this.infos = infos;
        this.inflater = LayoutInflater.from(context);
    }

    public void clearData() {
        infos.clear();
    }

    /**
     * Replaces the count and appends cards after the existing entries in order, keeping any
     * duplicates. A null cards list throws in the loop.
     */
    public void addData(String total, List<TypeListInfo> cards) {
        this.total = total;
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
        // The id is just the position, so ids shift after clearData or addData.
        return i;
    }

    // The first row uses its own layout, so recycled views must not be mixed between the two kinds
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 maps to type 0 (header) and every other position to type 1. With two view
        // types declared, the ListView only passes back a recycled view of the same type, which
        // keeps the tag casts below correct.
        return position == 0 ? 0 : 1;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // Only one of these holders gets set, chosen by whether the row is the header.
        ViewHolder holder = null;
        ViewHolder1 holder1 = null;
        if (view == null) {
            if (position != 0) {

                view = inflater.inflate(R.layout.activity_conven_list_item2, viewGroup, false);
                holder1 = new ViewHolder1(view);
                view.setTag(holder1);
            } else {
                view = inflater.inflate(R.layout.activity_conven_list_item1, viewGroup, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            }
        } else {
            if (position != 0) {
                holder1 = (ViewHolder1) view.getTag();
            } else {
                holder = (ViewHolder) view.getTag();
            }
        }
        if (position == 0) {
            // For example, a total of "12" puts 12 into the sentence. A null total prints as
            // "null".
            String str = String.format("您附近共找到%s条结果供你选择", total);
            holder.item1_total_tv.setText(str);
            ImageToolUtil.setErrViews(context, holder.item1_net_img, infos.get(position).getPhoto());

            holder.item1_title_tv.setText(infos.get(position).getProvider());
            // The sub-name is joined directly to the order count, then the fixed suffix follows.
            // For example, a sub-name of "Clean" with a count of 5 gives "Clean5" plus the suffix.
            str = String.format("%s%s人预约", infos.get(position).getSubName(), infos.get(position).getOrderCount());
            holder.item1_people_num_tv.setText(str);
            // The street and the address are joined with no separator between them.
            str = String.format("%s%s", infos.get(position).getStreet(), infos.get(position).getAddress());
            holder.item1_address_tv.setText(str);

            // A new listener is set on every getView call and replaces the one from the view's
            // earlier position, so a recycled row dials the entry it now shows.
            holder.item1_take_phone_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // ACTION_CALL dials at once. If the call permission is missing,
                        // startActivity throws a SecurityException, which is caught here and only
                        // printed.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + infos.get(position).getContactNum()));
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } else {
            // Non-header rows show the same fields, and only these rows have the detail button.
            ImageToolUtil.setErrViews(context, holder1.item2_net_img, infos.get(position).getPhoto());

            holder1.item2_title_tv.setText(infos.get(position).getProvider());
            String str = String.format("%s%s人预约", infos.get(position).getSubName(), infos.get(position).getOrderCount());
            holder1.item2_people_num_tv.setText(str);
            str = String.format("%s%s", infos.get(position).getStreet(), infos.get(position).getAddress());
            holder1.item2_address_tv.setText(str);
            holder1.take_tele_phone_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + infos.get(position).getContactNum()));
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // A tap on the row's detail area opens ConvenDetailActivity for the entry at this
            // position.
            holder1.relative_detail_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, ConvenDetailActivity.class);
                    // The detail screen receives the entry through the "infoId" extra.
                    intent.putExtra("infoId", infos.get(position).getInfoId());
                    context.startActivity(intent);
                }
            });
        }

        return view;
    }

    /**
     * Holds the header layout's views, which ButterKnife fills in the constructor.
     */
    class ViewHolder {
        @BindView(R.id.item1_total_tv)
        TextView item1_total_tv;
        @BindView(R.id.item1_net_img)
        NetworkImageView item1_net_img;
        @BindView(R.id.item1_title_tv)
        TextView item1_title_tv;
        @BindView(R.id.item1_people_num_tv)
        TextView item1_people_num_tv;
        @BindView(R.id.item1_address_tv)
        TextView item1_address_tv;
        @BindView(R.id.item1_take_phone_btn)
        LinearLayout item1_take_phone_btn;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Holds the regular row layout's views, and adds the detail-area RelativeLayout that the
     * header lacks.
     */
    class ViewHolder1 {
        @BindView(R.id.relative_detail_btn)
        RelativeLayout relative_detail_btn;

        @BindView(R.id.item2_net_img)
        NetworkImageView item2_net_img;
        @BindView(R.id.item2_title_tv)
        TextView item2_title_tv;
        @BindView(R.id.item2_people_num_tv)
        TextView item2_people_num_tv;
        @BindView(R.id.item2_address_tv)
        TextView item2_address_tv;
        @BindView(R.id.take_tele_phone_btn)
        ImageView take_tele_phone_btn;

        public ViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
