package ttjk.yxy.com.ttjk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Base binding for layout activity_about_ttjk, the about page: the app's version.
 */
public abstract class ActivityAboutTtjkBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and never reassigned; callers reach the views through these
     * fields, not findViewById.
     */
    @NonNull
    public final View layoutTitle;
    @NonNull
    public final TextView tvVersion;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ActivityAboutTtjkBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View layoutTitle, TextView tvVersion) {
        // _localFieldCount is the number of observables tracked; this layout has none, so the Impl
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        this.tvVersion = tvVersion;
    }
}
