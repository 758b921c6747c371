/*
 * Renders each scene row with its name, schedule, weekdays and an on/off toggle, and reports row
 * taps, long presses and toggle taps. openToggle rewrites the on flags so that at most one scene
 * shows as on.
 */
package com.daldevia.minikey.smart;

import android.content.Context;
import android.databinding.DataBindingUtil;

import com.alnevex.me.adapter.BaseRecycleAdapter;
import com.alnevex.me.adapter.RecycleHolder;
import com.alnevex.me.util.UtilView;
import com.daldevia.minikey.R;
import com.daldevia.minikey.databinding.ItemScreenBinding;
import com.daldevia.minikey.model.smart.Screen;

public class ScreenAdapter extends BaseRecycleAdapter<Screen> {
    public static final int CLICK_toggle = 0;
    
    public ScreenAdapter(Context context) {
    }
    
    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_screen;
    }
    
    @Override
    protected void setItemView(RecycleHolder holder,
                               Screen model,
                               int position,
                               int viewType) {
        ItemScreenBinding b = (ItemScreenBinding) DataBindingUtil.bind(holder.itemView);
        UtilView.setTvText(b.tvName, model.SNAME);
        UtilView.setTvText(b.tvTime, model.SSCHEDULE);
        UtilView.setTvText(b.tvDate, model.SWEEKS);
        // The toggle shows as on only when ON_OFF is exactly 1.
        b.toggle.setSelected(model.ON_OFF == 1);
        
        setClick(holder.itemView, -1, position);
        setLongClick(holder.itemView, -1, position);
        setClick(b.toggle, CLICK_toggle, position);
    }
    
    /**
     * Sets ON_OFF to 1 for the row at position and to 0 for every other row, then redraws the
     * whole list. A position outside the list, such as -1, turns all rows off.
     */
    public void openToggle(int position) {
        for (int i = 0; i < list.size(); i++) {
            Screen screen = list.get(i);
            if (i == position)
                screen.ON_OFF = 1;
            else
                screen.ON_OFF = 0;
        }
        notifyDataSetChanged();
    }
}
