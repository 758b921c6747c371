/*
 * Lists card authorizations, each row showing a card number, an expiry time and an is_car text.
 * setDate replaces the list reference and requests a redraw, and getCount and getItem treat a null
 * list as empty. Rows are recycled through a holder kept in the view's tag, and each bind
 * overwrites every text field of the holder.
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
import com.daldevia.minikey.entity.CardAuthorizationEntity;

import java.util.ArrayList;

public class UserAuthorizationAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<CardAuthorizationEntity.DataBean> mActivities;

    public UserAuthorizationAdapter(Context context, ArrayList<CardAuthorizationEntity.DataBean> parentArrays) {
        mActivities = parentArrays;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mActivities == null ? 0 : mActivities.size();
    }

    /**
     * Returns Object rather than the bean type, so callers must cast the result to
     * CardAuthorizationEntity.DataBean.
     */
    @Override
    public Object getItem(int position) {
        return mActivities == null ? null : mActivities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Stores the reference without copying; a null list is reported by getCount as zero rows.
     */
    public void setDate(ArrayList<CardAuthorizationEntity.DataBean> mRackVOList) {
        this.mActivities = mRackVOList;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_user_aurhorization, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Reads the list directly rather than through getItem. This relies on the list being
        // non-null whenever a row is requested, which holds because getCount reports zero rows for
        // a null list.
        CardAuthorizationEntity.DataBean dataBean = mActivities.get(position);
        holder.card_no.setText(dataBean.getCARD_NO());

        holder.time.setText(dataBean.getEXPIRY_TIME());

        // When is_car is null the text is cleared, so a recycled row does not keep the
        // previous row's value.
        if (dataBean.getIs_car() != null) {
            holder.is_car.setText(dataBean.getIs_car());
        } else {
            holder.is_car.setText("");
        }

        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.card_no)
        public TextView card_no;
        @BindView(R.id.time)
        public TextView time;
        @BindView(R.id.is_car)
        public TextView is_car;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
