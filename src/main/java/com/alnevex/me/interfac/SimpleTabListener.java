package com.alnevex.me.interfac;

import android.support.design.widget.TabLayout;

/**
 * Leaves only onTabSelected for subclasses to implement.
 */
public abstract class SimpleTabListener implements TabLayout.OnTabSelectedListener {
    /**
     * Unselect and reselect do nothing here.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
