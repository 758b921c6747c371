/*
 * Fills the five view fields of RoomListActivity with the views that have their ids under a root
 * view, and nulls those fields again on unbind. Utils.findRequiredViewAsType throws if a view with
 * that id is missing or is not of the given class, and the quoted field name appears in that
 * error. The lookup has to run after setContentView, which is the order used in
 * RoomListActivity.onCreate.
 */
package com.daldevia.minikey.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class RoomListActivity_ViewBinding implements Unbinder {
    private RoomListActivity target;

    @UiThread
    public RoomListActivity_ViewBinding(RoomListActivity target) {
        // Searches from the window's decor view, which contains the layout set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RoomListActivity_ViewBinding(RoomListActivity target, View source) {
        this.target = target;

        target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
        target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
        target.textview_Right = Utils.findRequiredViewAsType(source, R.id.textview_Right, "field 'textview_Right'", TextView.class);
        target.room_list_view = Utils.findRequiredViewAsType(source, R.id.room_list_view, "field 'room_list_view'", ListView.class);
        target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RoomListActivity target = this.target;
        // Unbinding works only once: the second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views.
        target.back_btn = null;
        target.top_title_tv = null;
        target.textview_Right = null;
        target.room_list_view = null;
        target.no_data_layout = null;
    }
}
