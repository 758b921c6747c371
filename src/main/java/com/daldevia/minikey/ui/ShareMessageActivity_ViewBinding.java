/*
 * Fills and clears the four view fields of ShareMessageActivity, finding each by id in a root
 * view. The one-argument constructor uses the window's decor view as that root, and unbind sets
 * the fields back to null and refuses to run twice.
 */
package com.daldevia.minikey.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class ShareMessageActivity_ViewBinding implements Unbinder {
    private ShareMessageActivity target;


    @UiThread
    public ShareMessageActivity_ViewBinding(ShareMessageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareMessageActivity_ViewBinding(ShareMessageActivity target, View source) {
        this.target = target;


        // findRequiredViewAsType throws if the id is absent from the layout or the view has
        // another type, so a layout mismatch shows up at bind time.
        target.back_btn = Utils.findRequiredViewAsType(source, R.id.image, "field 'back_btn'", ImageView.class);
        target.edit_text = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'edit_text'", EditText.class);
        target.tv_contact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tv_contact'", TextView.class);
        target.confirm_btn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'confirm_btn'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        ShareMessageActivity target = this.target;
        // A second unbind call fails here because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back_btn = null;
        target.edit_text = null;
        target.tv_contact = null;
        target.confirm_btn = null;
    }
}
