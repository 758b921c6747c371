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
 * Base binding for layout activity_add_address, the form that adds a service address.
 */
public abstract class ActivityAddAddressBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCommit;
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final View layoutTitle;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnCommit, EditText etAddress, EditText etName, EditText etPhone,
            View layoutTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.etAddress = etAddress;
        this.etName = etName;
        this.etPhone = etPhone;
        this.layoutTitle = layoutTitle;
    }

    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, null, false, component);
    }

    public static ActivityAddAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a activity_add_address layout.
        return (ActivityAddAddressBinding)bind(component, view, R.layout.activity_add_address);
    }
}
