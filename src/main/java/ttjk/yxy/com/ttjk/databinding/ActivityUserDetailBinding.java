package ttjk.yxy.com.ttjk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base binding for layout activity_user_detail, the profile: avatar, password settings and logout.
 */
public abstract class ActivityUserDetailBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout btnIconModify;
    @NonNull
    public final TextView btnLogout;
    @NonNull
    public final TextView btnPasswordLogin;
    @NonNull
    public final TextView btnPasswordPay;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final View layoutTitle;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ActivityUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout btnIconModify, TextView btnLogout, TextView btnPasswordLogin,
            TextView btnPasswordPay, ImageView ivIcon, View layoutTitle) {
        // _localFieldCount is the number of observable fields the binding watches.
        super(_bindingComponent, _root, _localFieldCount);
        // btnIconModify is a LinearLayout, unlike the other btn fields, which are TextViews, so
        // only View and LinearLayout methods apply to it.
        this.btnIconModify = btnIconModify;
        this.btnLogout = btnLogout;
        this.btnPasswordLogin = btnPasswordLogin;
        this.btnPasswordPay = btnPasswordPay;
        this.ivIcon = ivIcon;
        // layoutTitle is a plain View, so the title layout's own views need a cast to reach.
        this.layoutTitle = layoutTitle;
    }
}
