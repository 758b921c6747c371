package ttjk.yxy.com.ttjk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Base binding for layout activity_yin_si, the privacy statement text.
 */
public abstract class ActivityYinSiBinding extends ViewDataBinding {

    @NonNull
    public final View layoutTitle;
    /**
     * tvContent gets no text from this binding, because executeBindings applies nothing. Whoever
     * shows the page must fill it.
     */
    @NonNull
    public final TextView tvContent;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ActivityYinSiBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View layoutTitle, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        this.tvContent = tvContent;
    }
}
