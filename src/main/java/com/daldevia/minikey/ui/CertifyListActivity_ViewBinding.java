/*
 * Fills the three view fields of CertifyListActivity from its layout and clears them again on
 * unbind. Each lookup uses Utils.findRequiredViewAsType, which needs the view to exist and have
 * the given type. A second unbind throws because target is already null.
 */
package com.daldevia.minikey.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class CertifyListActivity_ViewBinding implements Unbinder {
    private CertifyListActivity target;

    @UiThread
    public CertifyListActivity_ViewBinding(CertifyListActivity target) {
        // Uses the window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CertifyListActivity_ViewBinding(CertifyListActivity target, View source) {
        this.target = target;

        target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
        target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
        target.certify_list_view = Utils.findRequiredViewAsType(source, R.id.certify_list_view, "field 'certify_list_view'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CertifyListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so a repeated unbind fails at the check above.
        this.target = null;

        target.back_btn = null;
        target.top_title_tv = null;
        target.certify_list_view = null;
    }
}
