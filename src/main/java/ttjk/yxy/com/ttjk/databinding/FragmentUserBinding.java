/*
 * Declares one typed public field for each of the twenty views with an id on the user screen:
 * sixteen TextViews, two LinearLayouts, one ImageView and one RelativeLayout. The concrete
 * subclass walks the layout and passes every view to the constructor, which only stores them.
 * Callers then set listeners and content on these fields directly.
 */
package ttjk.yxy.com.ttjk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Base binding for layout fragment_user: one final field per view with an id.
 */
public abstract class FragmentUserBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnAbout;
    @NonNull
    public final TextView btnAddress;
    @NonNull
    public final TextView btnBack;
    /**
     * Typed as a LinearLayout rather than a TextView, so only View and ViewGroup methods are
     * available on it; the same holds for btnMessage.
     */
    @NonNull
    public final LinearLayout btnCollection;
    @NonNull
    public final TextView btnComplaint;
    @NonNull
    public final TextView btnDetail;
    @NonNull
    public final TextView btnGoods;
    @NonNull
    public final LinearLayout btnMessage;
    @NonNull
    public final TextView btnOrderAll;
    @NonNull
    public final TextView btnOrderComment;
    @NonNull
    public final TextView btnOrderHire;
    @NonNull
    public final TextView btnOrderOffer;
    @NonNull
    public final TextView btnOrderSure;
    @NonNull
    public final TextView btnPhone;
    @NonNull
    public final TextView btnRefund;
    @NonNull
    public final TextView btnWallet;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final RelativeLayout layoutTop;
    @NonNull
    public final TextView tvMessageCount;
    @NonNull
    public final TextView yinsiCelie;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnAbout, TextView btnAddress, TextView btnBack, LinearLayout btnCollection,
            TextView btnComplaint, TextView btnDetail, TextView btnGoods, LinearLayout btnMessage,
            TextView btnOrderAll, TextView btnOrderComment, TextView btnOrderHire,
            TextView btnOrderOffer, TextView btnOrderSure, TextView btnPhone, TextView btnRefund,
            TextView btnWallet, ImageView ivIcon, RelativeLayout layoutTop, TextView tvMessageCount,
            TextView yinsiCelie) {
        // Java requires the base to be built first; the local field count sizes its table of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored as given; the @NonNull marks are not checked here, so a null
        // argument would be kept as is and would only fail when the field is used.
        this.btnAbout = btnAbout;
        this.btnAddress = btnAddress;
        this.btnBack = btnBack;
        this.btnCollection = btnCollection;
        this.btnComplaint = btnComplaint;
        this.btnDetail = btnDetail;
        this.btnGoods = btnGoods;
        this.btnMessage = btnMessage;
        this.btnOrderAll = btnOrderAll;
        this.btnOrderComment = btnOrderComment;
        this.btnOrderHire = btnOrderHire;
        this.btnOrderOffer = btnOrderOffer;
        this.btnOrderSure = btnOrderSure;
        this.btnPhone = btnPhone;
        this.btnRefund = btnRefund;
        this.btnWallet = btnWallet;
        this.ivIcon = ivIcon;
        this.layoutTop = layoutTop;
        this.tvMessageCount = tvMessageCount;
        this.yinsiCelie = yinsiCelie;
    }
}
