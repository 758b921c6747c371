/*
 * Binds each smart Device to a switch row and hands selection tracking to a shared UnitCheckView,
 * which callers query for checked positions or an all-checked state. Each row's check view is
 * registered with UnitCheckView under its adapter position and gets click code CLICK_switch.
 */
package com.daldevia.minikey.smart;

import android.databinding.DataBindingUtil;

import com.alnevex.me.adapter.BaseRecycleAdapter;
import com.alnevex.me.adapter.RecycleHolder;
import com.alnevex.me.util.UnitCheckView;
import com.alnevex.me.util.UtilString;
import com.alnevex.me.util.UtilView;
import com.daldevia.minikey.R;
import com.daldevia.minikey.databinding.ItemSwitchBinding;
import com.daldevia.minikey.model.smart.Device;

import java.util.LinkedList;

public class SwitchAdapter extends BaseRecycleAdapter<Device> {
    public UnitCheckView unitCheckView = new UnitCheckView();
    /**
     * Click code that setItemView attaches to every row's check view through setClick.
     */
    public static final int CLICK_switch = 0;

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_switch;
    }

    @Override
    protected void setItemView(RecycleHolder holder, Device device, int position, int viewType) {
        ItemSwitchBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.ivIcon.setImageResource(device.getIconResId());
        // A device with an empty name shows its subtype instead.
        UtilView.setTvText(binding.tvName, UtilString.isEmpty(device.name) ? device.subType : device.name);
        // The selected state mirrors the device's on state before the view is registered with
        // UnitCheckView.
        binding.check.setSelected(device.isOn());
        unitCheckView.setView(binding.check, position);
        setClick(binding.check, CLICK_switch, position);
    }

    public void checkView(int position, boolean checked) {
        unitCheckView.setChecked(position, checked, false);
    }

    public LinkedList<Integer> getCheckPositions(boolean onlyFirstCheck) {
        return unitCheckView.getCheckPositions(onlyFirstCheck);
    }

    public boolean isAllCheck() {
        return unitCheckView.isAllCheck();
    }

}
