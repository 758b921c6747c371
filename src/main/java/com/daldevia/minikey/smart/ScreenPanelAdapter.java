/*
 * Renders each scene with its name and a check mark, selected when the scene's SCENE_SWITCH_ID
 * equals the panel's device id; taps on the check are reported with CLICK_toggle.
 */
package com.daldevia.minikey.smart;

import android.databinding.DataBindingUtil;

import com.alnevex.me.adapter.BaseRecycleAdapter;
import com.alnevex.me.adapter.RecycleHolder;
import com.alnevex.me.util.UtilView;
import com.daldevia.minikey.R;
import com.daldevia.minikey.databinding.ItemScreenPanelBinding;
import com.daldevia.minikey.model.smart.Screen;

public class ScreenPanelAdapter extends BaseRecycleAdapter<Screen> {
    public static final int CLICK_toggle = 0;
    /**
     * Set once in the constructor; every row is compared against it.
     */
    private String deviceId;
    
    public ScreenPanelAdapter(String deviceId) {
        this.deviceId = deviceId;
    }
    
    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_screen_panel;
    }
    
    @Override
    protected void setItemView(RecycleHolder holder,
                               Screen model,
                               int position,
                               int viewType) {
        ItemScreenPanelBinding b = (ItemScreenPanelBinding) DataBindingUtil.bind(holder.itemView);
        UtilView.setTvText(b.tvName, model.SNAME);
        // deviceId is the receiver of equals, so it must be non-null for every row that is bound.
        b.check.setSelected(deviceId.equals(model.SCENE_SWITCH_ID));
        setClick(b.check, CLICK_toggle, position);
    }
}
