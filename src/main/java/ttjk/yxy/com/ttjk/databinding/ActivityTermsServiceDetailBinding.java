package ttjk.yxy.com.ttjk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base binding for layout activity_terms_service_detail, the detail of a ticket service and the choice of its sub-service.
 */
public abstract class ActivityTermsServiceDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCommit;
    @NonNull
    public final LinearLayout btnService;
    @NonNull
    public final ImageView ivService;
    @NonNull
    public final LinearLayout layoutImage;
    @NonNull
    public final View layoutTitle;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvService;
    @NonNull
    public final TextView tvTitle;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ActivityTermsServiceDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView btnCommit, LinearLayout btnService, ImageView ivService,
            LinearLayout layoutImage, View layoutTitle, TextView tvDesc, TextView tvPrice,
            TextView tvService, TextView tvTitle) {
        // The field count passed up is 0 from the Impl, since no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        // btnService and layoutImage are LinearLayouts, not TextViews, so text setters are not
        // available on them.
        this.btnService = btnService;
        this.ivService = ivService;
        this.layoutImage = layoutImage;
        // layoutTitle is typed as View, so views inside the title layout need a cast.
        this.layoutTitle = layoutTitle;
        this.tvDesc = tvDesc;
        this.tvPrice = tvPrice;
        this.tvService = tvService;
        this.tvTitle = tvTitle;
    }
}
