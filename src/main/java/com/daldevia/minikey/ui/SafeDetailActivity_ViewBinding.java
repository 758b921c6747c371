/*
 * Fills the five view fields of SafeDetailActivity from views found by id under a root view, and
 * nulls them again on unbind. findRequiredViewAsType throws if an id is missing from the layout or
 * the view has a different class, and the quoted field name labels that error. The one-argument
 * constructor uses the activity window as the root.
 */
package com.daldevia.minikey.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class SafeDetailActivity_ViewBinding implements Unbinder {
    private SafeDetailActivity target;

    @UiThread
    public SafeDetailActivity_ViewBinding(SafeDetailActivity target) {
        // Uses the decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SafeDetailActivity_ViewBinding(SafeDetailActivity target, View source) {
        this.target = target;

        target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
        target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
        target.safe_detail_title = Utils.findRequiredViewAsType(source, R.id.safe_detail_title, "field 'safe_detail_title'", TextView.class);
        target.safe_detail_time = Utils.findRequiredViewAsType(source, R.id.safe_detail_time, "field 'safe_detail_time'", TextView.class);
        target.safe_detail_content = Utils.findRequiredViewAsType(source, R.id.safe_detail_content, "field 'safe_detail_content'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SafeDetailActivity target = this.target;
        // A second unbind throws, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are reset to null so the activity no longer holds its views.
        target.back_btn = null;
        target.top_title_tv = null;
        target.safe_detail_title = null;
        target.safe_detail_time = null;
        target.safe_detail_content = null;
    }
}
