/*
 * Binds each Device in a room list to a row that shows its icon and name, plus an on/off button
 * that only sockets get; clicks are reported through the base adapter's listeners, tagged with a
 * click id.
 */
package com.daldevia.minikey.smart;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.alnevex.me.adapter.BaseRecycleAdapter;
import com.alnevex.me.adapter.RecycleHolder;
import com.alnevex.me.util.UtilString;
import com.alnevex.me.util.UtilView;
import com.daldevia.minikey.R;
import com.daldevia.minikey.databinding.ItemRoomDeviceBinding;
import com.daldevia.minikey.model.smart.Device;

public class RoomDeviceAdapter extends BaseRecycleAdapter<Device> {
    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_room_device;
    }
    
    public static final int CLICK_toggle = 0;
    
    @Override
    protected void setItemView(RecycleHolder holder,
                               Device model,
                               int position,
                               int viewType) {
        ItemRoomDeviceBinding b = (ItemRoomDeviceBinding) DataBindingUtil.bind(holder.itemView);
        b.roomDeviceItemImg.setImageResource(model.getIconResId());
        // Only the socket subtype gets the toggle button. Its selected state follows onOffStatus
        // being exactly "ON", so any other value, including null, shows as off.
        if ("插座".equals(model.subType)) {
            b.roomDeviceItemOpenBtn.setVisibility(View.VISIBLE);
            b.roomDeviceItemOpenBtn.setSelected("ON".equals(model.onOffStatus));
        } else
            b.roomDeviceItemOpenBtn.setVisibility(View.GONE);
        UtilView.setTvText(b.roomDeviceItemName, UtilString.isEmpty(model.name) ? model.subType : model.name);
        
        // Id -1 marks a tap on the whole row and CLICK_toggle a tap on the button, so a single
        // listener can tell the two apart.
        setClick(b.getRoot(), -1, position);
        setClick(b.roomDeviceItemOpenBtn, CLICK_toggle, position);
        setLongClick(b.getRoot(), -1, position);
    }
}
