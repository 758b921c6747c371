package ttjk.yxy.com.ttjk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base binding for layout activity_image_delogad, the full screen advertising image with its close button.
 */
public abstract class ActivityImageDelogadBinding extends ViewDataBinding {

    /**
     * The Impl casts slot 2 to TextView, so the view with id btn_close must be a TextView or a
     * subclass.
     */
    @NonNull
    public final TextView btnClose;
    @NonNull
    public final ImageView ivImage;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ActivityImageDelogadBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView btnClose, ImageView ivImage) {
        // The Impl always passes 0 here: no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.ivImage = ivImage;
    }
}
