/*
 * Fills the five view fields of SafeNotifyctivity, including the PullToRefreshListView, from views
 * found by id under a root view, and nulls them again on unbind. findRequiredViewAsType throws if
 * a view is missing or is not of the expected class, and the quoted field name labels that error.
 * The root is the window decor view unless one is passed in.
 */
package com.daldevia.minikey.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;
import com.daldevia.minikey.pullrefresh.PullToRefreshListView;

public class SafeNotifyctivity_ViewBinding implements Unbinder {
    private SafeNotifyctivity target;

    @UiThread
    public SafeNotifyctivity_ViewBinding(SafeNotifyctivity target) {
        // Delegates with the decor view, which holds the content set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SafeNotifyctivity_ViewBinding(SafeNotifyctivity target, View source) {
        this.target = target;

        target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
        target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
        target.textview_Right = Utils.findRequiredViewAsType(source, R.id.textview_Right, "field 'textview_Right'", TextView.class);
        target.safe_list_view = Utils.findRequiredViewAsType(source, R.id.safe_list_view, "field 'safe_list_view'", PullToRefreshListView.class);
        target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SafeNotifyctivity target = this.target;
        // Calling unbind a second time throws, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views held by the activity.
        target.back_btn = null;
        target.top_title_tv = null;
        target.textview_Right = null;
        target.safe_list_view = null;
        target.no_data_layout = null;
    }
}
