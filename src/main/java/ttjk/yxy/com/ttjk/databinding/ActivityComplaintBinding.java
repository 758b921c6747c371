package ttjk.yxy.com.ttjk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Base binding for layout activity_complaint, the complaint form.
 */
public abstract class ActivityComplaintBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCommit;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final View layoutTitle;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ActivityComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnCommit, EditText etContent, View layoutTitle) {
        // _localFieldCount comes in as 0 from the Impl. Each view is required non-null and is
        // fixed once set here, for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.etContent = etContent;
        this.layoutTitle = layoutTitle;
    }
}
