/*
 * Shows devices as rows with icon, name, room and on/off state, in one of two modes chosen at
 * construction. In selection mode a UnitCheckView tracks checked rows and hides room and state. In
 * list mode each row has a delete button and a row click. getSelectDevice maps the checked
 * positions back to devices.
 */
package com.daldevia.minikey.smart;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.alnevex.me.adapter.BaseRecycleAdapter;
import com.alnevex.me.adapter.RecycleHolder;
import com.alnevex.me.util.UnitCheckView;
import com.alnevex.me.util.UtilString;
import com.alnevex.me.util.UtilView;
import com.daldevia.minikey.R;
import com.daldevia.minikey.databinding.ItemScreenDeviceBinding;
import com.daldevia.minikey.model.smart.Device;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ScreenDeviceAdapter extends BaseRecycleAdapter<Device> {
    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_screen_device;
    }
    
    /**
     * Exists only in selection mode; a null value is what switches every row into list mode.
     */
    private UnitCheckView unitCheckView;
    
    public ScreenDeviceAdapter(boolean canSelect) {
        if (canSelect)
            unitCheckView = new UnitCheckView();
    }
    
    @Override
    protected void setItemView(RecycleHolder holder,
                               Device model,
                               int position,
                               int viewType) {
        ItemScreenDeviceBinding b = (ItemScreenDeviceBinding) DataBindingUtil.bind(holder.itemView);
        b.ivIcon.setImageResource(model.getIconResId());
        
        // INVISIBLE rather than GONE keeps the space of the hidden labels, so rows keep the same
        // layout in both modes.
        b.tvHouse.setVisibility(unitCheckView == null ? View.VISIBLE : View.INVISIBLE);
        b.tvToggle.setVisibility(unitCheckView == null ? View.VISIBLE : View.INVISIBLE);
        
        if (unitCheckView != null)
            unitCheckView.setView(holder.itemView, position);
        else {
            b.check.setImageResource(R.drawable.device_delete);
            setClick(b.check, CLICK_delete, position);
            setClick(b.getRoot(), -1, position);
        }
        
        UtilView.setTvText(b.tvName, UtilString.isEmpty(model.name) ? model.subType : model.name);
        // A device without a GG_ID shows the unassigned label instead of GNAME.
        UtilView.setTvText(b.tvHouse, UtilString.isEmpty(model.GG_ID) ? "未分配" : model.GNAME);
        UtilView.setTvText(b.tvToggle, model.isScreenOn() ? "开" : "关");
    }
    
    public static final int CLICK_delete = 0;
    public static final int CLICK_air = 1;
    
    /**
     * 获取当前已选设备的列表{@link #list}
     */
    public List<Device> getSelectDevice() {
        // Valid only in selection mode. Each checked position indexes the current list, so the
        // positions must still match the data they were checked against.
        LinkedList<Integer> checkedPositions = unitCheckView.getCheckedPositions();
        List<Device> data = getList();
        List<Device> checked = new ArrayList<>();
        for (Integer position : checkedPositions)
            checked.add(data.get(position));
        return checked;
    }
    
    /**
     * Matches by the id field alone, not by object equality.
     */
    public boolean contains(Device device) {
        for (Device d : getList())
            if (d.id == device.id)
                return true;
        return false;
    }
}
