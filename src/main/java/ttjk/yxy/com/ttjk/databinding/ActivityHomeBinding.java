package ttjk.yxy.com.ttjk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Base binding for layout activity_home, the frame that hosts the home fragment.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flContent;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flContent) {
        // _localFieldCount comes from the subclass. flContent is the one view kept, fixed here for
        // the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
    }
}
