/*
 * Connects the nine view fields of ShareRecordActivity to views found by id in a root view and
 * clears them again in unbind. The one-argument constructor passes the activity window's decor
 * view as that root. Each lookup throws with the field's name in the message if its id is missing
 * or the view has another type, and unbind throws if called a second time.
 */
package com.daldevia.minikey.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class ShareRecordActivity_ViewBinding implements Unbinder {
    private ShareRecordActivity target;


    @UiThread
    public ShareRecordActivity_ViewBinding(ShareRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareRecordActivity_ViewBinding(ShareRecordActivity target, View source) {
        this.target = target;


        target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
        target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
        target.textview_Right = Utils.findRequiredViewAsType(source, R.id.textview_Right, "field 'textview_Right'", TextView.class);
        target.linear_list = Utils.findRequiredViewAsType(source, R.id.linear_list, "field 'linear_list'", RelativeLayout.class);
        target.bg_view = Utils.findRequiredViewAsType(source, R.id.bg_view, "field 'bg_view'", LinearLayout.class);
        // top is declared as a plain View, so it is found without a type cast check.
        target.top = Utils.findRequiredView(source, R.id.top, "field 'top'");
        target.popup_linear = Utils.findRequiredViewAsType(source, R.id.popup_linear, "field 'popup_linear'", RelativeLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
        target.viewpage = Utils.findRequiredViewAsType(source, R.id.vp_record, "field 'viewpage'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as spent before the fields are nulled.
        this.target = null;

        // After this point the activity's view fields are null, so any later code touching them
        // would fail.
        target.back_btn = null;
        target.top_title_tv = null;
        target.textview_Right = null;
        target.linear_list = null;
        target.bg_view = null;
        target.top = null;
        target.popup_linear = null;
        target.tabLayout = null;
        target.viewpage = null;
    }
}
