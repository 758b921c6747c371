package ttjk.yxy.com.ttjk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Base binding for layout activity_forget_password, the form that resets the login password by SMS code.
 */
public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCode;
    @NonNull
    public final TextView btnCommit;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final View layoutTitle;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView btnCode, TextView btnCommit, EditText etCode,
            EditText etPassword, EditText etPhone, View layoutTitle) {
        // _localFieldCount is 0 from the Impl. Fields follow alphabetical order, not the form's
        // order: the layout puts et_phone first, but btnCode is the first argument here.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCode = btnCode;
        this.btnCommit = btnCommit;
        this.etCode = etCode;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.layoutTitle = layoutTitle;
    }
}
