package ttjk.yxy.com.ttjk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Base binding for layout activity_add_address, the form that adds a service address.
 */
public abstract class ActivityAddAddressBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and never reassigned; callers read the form's views through
     * these fields.
     */
    @NonNull
    public final TextView btnCommit;
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPhone;
    /**
     * layoutTitle is kept as a plain View, since sIncludes is null and the title is no nested
     * binding.
     */
    @NonNull
    public final View layoutTitle;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnCommit, EditText etAddress, EditText etName, EditText etPhone,
            View layoutTitle) {
        // _localFieldCount counts the observables tracked; this layout has none, so the Impl
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.etAddress = etAddress;
        this.etName = etName;
        this.etPhone = etPhone;
        this.layoutTitle = layoutTitle;
    }
}
