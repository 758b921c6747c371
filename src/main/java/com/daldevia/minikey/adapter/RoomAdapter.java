/*
 * Shows rooms from two parallel arrays, an image resource id and a name for each index, and sends
 * image taps to the context. The row count comes from the image array. Each image is tagged with
 * its position so that the shared listener can tell which room was tapped.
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

public class RoomAdapter extends BaseAdapter {
    private int[] mImg;
    private Context mContext;
    String[] mName;
    private LayoutInflater mInflater;

    public RoomAdapter(Context mContext, int[] imgs, String[] mName) {
        this.mContext = mContext;
        this.mImg = imgs;
        this.mName = mName;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // The count comes from mImg alone, so if mName is shorter, getView throws
        // ArrayIndexOutOfBoundsException.
        return mImg.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position itself, not room data.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.room_item_layout,parent,false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder)convertView.getTag();
        }
        viewHolder.room_item_img.setImageResource(mImg[position]);
        viewHolder.room_item_name.setText(mName[position]);

        // The position is stored as an Integer tag on the image; it is the only thing that
        // identifies the room when the shared listener runs.
        viewHolder.room_item_img.setTag(position);
        // The context must implement View.OnClickListener, otherwise this cast throws
        // ClassCastException.
        viewHolder.room_item_img.setOnClickListener((View.OnClickListener) mContext);
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.room_item_name)
        TextView room_item_name;
        @BindView(R.id.room_item_img)
        ImageView room_item_img;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
