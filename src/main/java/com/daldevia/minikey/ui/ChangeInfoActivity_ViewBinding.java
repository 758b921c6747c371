/*
 * Fills the four view fields of ChangeInfoActivity (back button, title, confirm button and input)
 * from its layout and nulls them on unbind. All four lookups use Utils.findRequiredViewAsType,
 * which needs each id to exist with the given type. The second constructor lets any root view
 * serve as the source. A second unbind throws IllegalStateException because target is already
 * null.
 */
package com.daldevia.minikey.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class ChangeInfoActivity_ViewBinding implements Unbinder {
    private ChangeInfoActivity target;

    @UiThread
    public ChangeInfoActivity_ViewBinding(ChangeInfoActivity target) {
        // Looks the views up in the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeInfoActivity_ViewBinding(ChangeInfoActivity target, View source) {
        this.target = target;

        target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
        target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
        target.info_confirm_btn = Utils.findRequiredViewAsType(source, R.id.info_confirm_btn, "field 'info_confirm_btn'", Button.class);
        target.change_content_et = Utils.findRequiredViewAsType(source, R.id.change_content_et, "field 'change_content_et'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first so a repeated unbind fails at the check above.
        this.target = null;

        target.back_btn = null;
        target.top_title_tv = null;
        target.info_confirm_btn = null;
        target.change_content_et = null;
    }
}
