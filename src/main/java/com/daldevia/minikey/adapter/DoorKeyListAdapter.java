/*
 * Lists door devices with a name, an online state and two action buttons, optionally with a column
 * for choosing the default device. setList copies a new list in and redraws. getView styles each
 * row by ONLINE_STATUS and, when isHaveBlooth is false, by IS_DEF_USED, recording the default row
 * in pos_def as rows are drawn. Every button click goes to the Context, which must implement
 * View.OnClickListener, and the button tags hold the row position.
 */
package com.daldevia.minikey.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevia.minikey.R;
import com.daldevia.minikey.entity.DeviceListEntity;

import java.util.ArrayList;

public class DoorKeyListAdapter extends BaseAdapter {
    /**
     * Owned by the adapter. setList copies entries in, so the caller's list can change without
     * affecting the rows until setList is called again.
     */
    private ArrayList<DeviceListEntity.DataBean> keyList = new ArrayList<>();
    Context context;
    LayoutInflater inflater;
    /**
     * Fixed at construction. When true, the default-choice column is hidden and names use text
     * size 16.
     */
    private boolean  isHaveBlooth;
    /**
     * -1 means no default row has been drawn yet. getView sets it to a row whose IS_DEF_USED is
     * "1", so it reflects only rows drawn so far and is never reset when that row stops being the
     * default.
     */
    private int pos_def=-1;//默认的选择

    public DoorKeyListAdapter(Context context,boolean  isHaveBlooth) {
       this.context=context;
       this.isHaveBlooth=isHaveBlooth;
    }

    @Override
    public int getCount() {
        return keyList == null ? 0 : keyList.size();
    }

    @Override
    public DeviceListEntity.DataBean getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return keyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Clears before adding, so repeated calls replace the rows rather than append to them. For
     * example, a list of 3 after a list of 5 leaves 3 rows.
     */
    public void setList(ArrayList<DeviceListEntity.DataBean> keyList){
        this.keyList.clear();
        this.keyList.addAll(keyList);
        notifyDataSetChanged();
    }

    public void clear(){
        notifyDataSetChanged();
    }

    public int getPos_def() {
        return pos_def;
    }

    public void setPos_def(int pos_def) {
        this.pos_def = pos_def;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_door_list_item_copy, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //绑定控制层的数据并处理
        //门铃名称
        holder.door_name_tv.setText(getItem(position).getDEV_NAME());
        // Any status other than 1 counts as offline. INVISIBLE keeps the buttons' space in the
        // layout, unlike GONE.
        if(getItem(position).getONLINE_STATUS()==1){//门铃在线
            holder.status.setVisibility(View.VISIBLE);
            holder.iv_jk.setVisibility(View.VISIBLE);
            holder.door_offon_tv.setText("在线");
            holder.door_offon_tv.setBackgroundResource(R.drawable.bg_line_light_green);
        }else {
            holder.status.setVisibility(View.INVISIBLE);
            holder.iv_jk.setVisibility(View.INVISIBLE);
            holder.door_offon_tv.setText("离线");
            holder.door_offon_tv.setBackgroundResource(R.drawable.bg_line_light_red);
        }
        // Each key's word stands beside it in the key's RelativeLayout, which shows and hides with the key.
        ((View) holder.status.getParent()).setVisibility(holder.status.getVisibility());
        ((View) holder.iv_jk.getParent()).setVisibility(holder.iv_jk.getVisibility());
        if(!isHaveBlooth){
            //设置当前选择的门铃
            String is_DEF_USED = getItem(position).getIS_DEF_USED();
            holder.door_bind_tv.setVisibility(View.VISIBLE);
            // "1".equals returns false for a null IS_DEF_USED, so a missing value counts as not
            // default instead of throwing.
            if("1".equals(is_DEF_USED)){
                holder.door_bind_tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.research_check, 0, 0, 0);
                // Rendering has a side effect here: drawing the default row overwrites pos_def
                // with its position.
                setPos_def(position);
            }else {
                holder.door_bind_tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.research_uncheck, 0, 0, 0);
            }
            holder.door_bind_tv.setOnClickListener((View.OnClickListener) context);
        }else{
            // Only this branch sets the text size. Since isHaveBlooth never changes, every row
            // takes the same branch, so a recycled row never carries the other branch's size.
            holder.door_name_tv.setTextSize(16);
            holder.door_bind_tv.setVisibility(View.GONE);
        }
        // The position tags let the click handler find the row's entry with getItem(tag).
        holder.status.setTag(position);
        holder.iv_jk.setTag(position);
        holder.door_bind_tv.setTag(position);
        // The cast throws ClassCastException if the context does not implement
        // View.OnClickListener, and nothing in getView catches it.
        holder.status.setOnClickListener((View.OnClickListener) context);
        holder.iv_jk.setOnClickListener((View.OnClickListener) context);
        return convertView;
    }



    class ViewHolder {
        @BindView(R.id.door_name_tv)
        TextView door_name_tv;
        @BindView(R.id.door_offon_tv)
        TextView door_offon_tv;
        @BindView(R.id.door_bind_tv)
        TextView door_bind_tv;
        @BindView(R.id.status)
        ImageButton status;
        @BindView(R.id.iv_jk)
        ImageButton iv_jk;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
