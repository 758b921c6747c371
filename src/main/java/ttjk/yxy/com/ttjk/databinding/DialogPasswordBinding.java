/*
 * Holds the two views of the dialog_password layout, a sure TextView and a password EditText, and
 * gives two static inflate methods for creating the binding. Both inflate methods go through
 * ViewDataBinding.inflateInternal with R.layout.dialog_password. The shorter one supplies
 * DataBindingUtil's default component, and the subclass supplies the views through the protected
 * constructor.
 */
package ttjk.yxy.com.ttjk.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import ttjk.yxy.com.ttjk.R;

/**
 * Base binding for layout dialog_password, the wallet password prompt.
 */
public abstract class DialogPasswordBinding extends ViewDataBinding {

    /**
     * TextView like the other buttons; click handling is set by the code that shows the dialog.
     */
    @NonNull
    public final TextView btnSure;
    @NonNull
    public final EditText etPassword;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected DialogPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnSure, EditText etPassword) {
        // _localFieldCount is the number of observable fields the runtime tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.etPassword = etPassword;
    }

    /**
     * Uses the app-wide default DataBindingComponent, so callers need not pass one.
     */
    @NonNull
    public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates dialog_password into root when attachToRoot is true. When
        // attachToRoot is false, root only supplies layout parameters, as with LayoutInflater. The
        // returned binding is cast to this type.
        return ViewDataBinding.<DialogPasswordBinding>inflateInternal(inflater, R.layout.dialog_password, root, attachToRoot, component);
    }
}
