/*
 * Lists houses, each with a name and a switch for its DISTURBING setting, and passes switch taps
 * back to the owning SettingDisturbActivity. getCount, getItem and getView read the list given to
 * the constructor directly. Each bind sets the switch from the house's DISTURBING value. It also
 * installs a new click listener that calls the activity's swich method with a status string, the
 * house id and the row position.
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
import com.daldevia.minikey.entity.RepairTypeEntity;
import com.daldevia.minikey.ui.SettingDisturbActivity;
import com.daldevia.minikey.widget.ShSwitchView;

import java.util.ArrayList;

public class SettingDisturbAdapter extends BaseAdapter {
    ArrayList<RepairTypeEntity.DataBean.HousesBean> arrayList;
    SettingDisturbActivity context;

    public SettingDisturbAdapter(Context context, ArrayList<RepairTypeEntity.DataBean.HousesBean> socket) {
        // The context must be a SettingDisturbActivity; any other Context makes this cast throw
        // ClassCastException.
        this.context = (SettingDisturbActivity) context;
        arrayList = socket;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public RepairTypeEntity.DataBean.HousesBean getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_siaturb_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.house_name.setText(getItem(position).getHOUSE_NAME());
        // DISTURBING "0" shows the switch on; any other value shows it off.
        if (getItem(position).getDISTURBING().equals("0")){
            holder.switch_auto_open_door. setOn( true );
        }else {
            holder.switch_auto_open_door. setOn( false );
        }
        // A new listener is set on every bind, so a recycled row's switch reports the house now at
        // this position rather than the one it showed before.
        holder.switch_auto_open_door.setOnClickListener(new View.OnClickListener() {
           final  ViewHolder finalHolder = holder;
            @Override
            public void onClick(View v) {
                // Reads the switch state at click time: on sends "1" and off sends "0", together
                // with the house id and the position.
                if (finalHolder.switch_auto_open_door.isOn()){
                    context.swich("1",getItem(position).getHOUSE_ID(),position);
                }else {
                    context.swich("0",getItem(position).getHOUSE_ID(),position);
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.house_name)
        TextView house_name;
        @BindView(R.id.switch_auto_open_door)
        ShSwitchView switch_auto_open_door;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
