/*
 * Holds typed references to three views of the item_bank_card layout: a CheckBox, an ImageView and
 * a TextView. It also provides the static inflate and bind methods for that layout. Every path
 * uses R.layout.item_bank_card, and overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass locates the views and passes them to the
 * protected constructor, which only stores them.
 */
package ttjk.yxy.com.ttjk.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import ttjk.yxy.com.ttjk.R;

public abstract class ItemBankCardBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox btnDefault;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvNumberEnd;
    /**
     * Views must arrive in this parameter order, which is alphabetical by field name.
     * _localFieldCount goes on to ViewDataBinding unchanged.
     */
    protected ItemBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox btnDefault, ImageView ivIcon, TextView tvNumberEnd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDefault = btnDefault;
        this.ivIcon = ivIcon;
        this.tvNumberEnd = tvNumberEnd;
    }

    //bindings
    @NonNull
    public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component. The inflated item is returned without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Deprecated overload. The component is passed untyped to inflateInternal.
        return ViewDataBinding.<ItemBankCardBinding>inflateInternal(inflater, R.layout.item_bank_card, null, false, component);
    }

    @NonNull
    public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides the layout parameters, and the caller adds
        // the item view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBankCardBinding>inflateInternal(inflater, R.layout.item_bank_card, root, attachToRoot, component);
    }

    //binds
    public static ItemBankCardBinding bind(@NonNull View view) {
        // view must be the root of a tree inflated from item_bank_card.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBankCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the binding looked up for R.layout.item_bank_card to this class.
        return (ItemBankCardBinding)bind(component, view, R.layout.item_bank_card);
    }
}
