/*
 * Holds references to the 25 views of the activity_order_detail layout that carry ids, so code
 * holding the binding reaches them as public final fields. The subclass collects the views and
 * calls the protected constructor once. The constructor passes the binding component, root and
 * local field count to ViewDataBinding and then assigns each field, after which none can change.
 */
package ttjk.yxy.com.ttjk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base binding for layout activity_order_detail: one final field per view with an id.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnPay;
    @NonNull
    public final TextView btnRefund;
    /**
     * Typed as plain View, so code using layoutLoading has to cast before calling anything
     * narrower.
     */
    @NonNull
    public final View layoutLoading;
    @NonNull
    public final LinearLayout layoutPay;
    @NonNull
    public final LinearLayout layoutProvider;
    @NonNull
    public final View layoutTitle;
    @NonNull
    public final LinearLayout llDetail;
    @NonNull
    public final LinearLayout llIsShowRefund;
    /**
     * riImage is handed over as an ImageView; the subclass casts slot 8 to that type.
     */
    @NonNull
    public final ImageView riImage;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAddressName;
    @NonNull
    public final TextView tvAddressPhone;
    @NonNull
    public final TextView tvMver;
    @NonNull
    public final TextView tvMyer;
    @NonNull
    public final TextView tvOrderNo;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvQuoteOverTime;
    @NonNull
    public final TextView tvServiceCount;
    @NonNull
    public final TextView tvServicePro;
    @NonNull
    public final TextView tvServiceTitle;
    @NonNull
    public final TextView tvStatusProgress;
    @NonNull
    public final TextView tvTimeCreate;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvUsername;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnPay, TextView btnRefund, View layoutLoading, LinearLayout layoutPay,
            LinearLayout layoutProvider, View layoutTitle, LinearLayout llDetail,
            LinearLayout llIsShowRefund, ImageView riImage, TextView tvAddress,
            TextView tvAddressName, TextView tvAddressPhone, TextView tvMver, TextView tvMyer,
            TextView tvOrderNo, TextView tvPrice, TextView tvQuoteOverTime, TextView tvServiceCount,
            TextView tvServicePro, TextView tvServiceTitle, TextView tvStatusProgress,
            TextView tvTimeCreate, TextView tvTitle, TextView tvTotal, TextView tvUsername) {
        // Java requires the super call first. The field assignments that follow store the
        // arguments as given, with no null check.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is assigned exactly once, here. The parameter order is the one the subclass
        // must follow when passing its slots, starting with btnPay from slot 25.
        this.btnPay = btnPay;
        this.btnRefund = btnRefund;
        this.layoutLoading = layoutLoading;
        this.layoutPay = layoutPay;
        this.layoutProvider = layoutProvider;
        this.layoutTitle = layoutTitle;
        this.llDetail = llDetail;
        this.llIsShowRefund = llIsShowRefund;
        this.riImage = riImage;
        this.tvAddress = tvAddress;
        this.tvAddressName = tvAddressName;
        this.tvAddressPhone = tvAddressPhone;
        // tvMver and tvMyer are distinct views, filled from slots 24 and 23.
        this.tvMver = tvMver;
        this.tvMyer = tvMyer;
        this.tvOrderNo = tvOrderNo;
        this.tvPrice = tvPrice;
        this.tvQuoteOverTime = tvQuoteOverTime;
        this.tvServiceCount = tvServiceCount;
        this.tvServicePro = tvServicePro;
        this.tvServiceTitle = tvServiceTitle;
        this.tvStatusProgress = tvStatusProgress;
        this.tvTimeCreate = tvTimeCreate;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
        this.tvUsername = tvUsername;
    }
}
