/*
 * Holds typed references to the seven views of the item_address layout and provides inflate and
 * bind methods for it. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.item_address, and binding an existing view uses the same layout id. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). ItemAddressBindingImpl locates the views
 * and passes them to the protected constructor.
 */
package ttjk.yxy.com.ttjk.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ttjk.yxy.com.ttjk.R;

public abstract class ItemAddressBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llIdea;
    @NonNull
    public final LinearLayout llYout;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvDel;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    /**
     * viLin is typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viLin;
    /**
     * A subclass must pass the views in this parameter order, which is alphabetical by field name.
     * Each one is stored as is.
     */
    protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llIdea, LinearLayout llYout, TextView tvAddress, TextView tvDel,
        TextView tvName, TextView tvPhone, View viLin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llIdea = llIdea;
        this.llYout = llYout;
        this.tvAddress = tvAddress;
        this.tvDel = tvDel;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.viLin = viLin;
    }

    //bindings
    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // R.layout.item_address is fixed here, so the result always matches this class's fields.
        return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, null, false, component);
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false lets root supply the layout parameters without
        // adding the item to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload. The component is passed untyped to inflateInternal.
        return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, root, attachToRoot, component);
    }

    //binds
    public static ItemAddressBinding bind(@NonNull View view) {
        // view must be the root of a tree inflated from item_address.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the binding looked up for R.layout.item_address to this class.
        return (ItemAddressBinding)bind(component, view, R.layout.item_address);
    }
}
