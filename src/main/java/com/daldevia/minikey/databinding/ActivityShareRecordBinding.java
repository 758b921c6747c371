/*
 * Declares typed handles to the 14 views and bindings of the share-record layout. They include a
 * TabLayout and a ViewPager, a PullToRefreshListView, several containers and text views, and the
 * included title layout held as a BackTopLayoutBinding named top. The constructor stores each
 * argument in its same-named final field and links the title binding as contained. The static
 * inflate overloads build activity_share_record, and the static bind overloads attach to a tree
 * already built from it. Overloads without a component pass DataBindingUtil's default component.
 */
package com.daldevia.minikey.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldevia.minikey.pullrefresh.PullToRefreshListView;

public abstract class ActivityShareRecordBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backBtn1;
    @NonNull
    public final LinearLayout bgView;
    @NonNull
    public final RelativeLayout linearList;
    @NonNull
    public final LinearLayout linearPop;
    @NonNull
    public final LinearLayout linearTips;
    @NonNull
    public final TextView openDoorRecordBtn;
    @NonNull
    public final RelativeLayout popupLinear;
    /**
     * Typed as the app's PullToRefreshListView, so callers reach its own methods without a cast.
     */
    @NonNull
    public final PullToRefreshListView shareListview;
    @NonNull
    public final TextView speakRecordBtn;
    @NonNull
    public final TabLayout tablayout;
    @NonNull
    public final TextView textviewRight1;
    /**
     * The included title layout is a binding here, named top, unlike layoutTitle in the settings
     * bindings.
     */
    @NonNull
    public final BackTopLayoutBinding top;
    @NonNull
    public final TextView topTitleTv;
    @NonNull
    public final ViewPager vpRecord;

    /**
     * Arguments must come in this alphabetical order, since each one is stored in the field of the
     * same position; a subclass that swaps two views of the same type compiles but stores the
     * wrong view.
     */
    protected ActivityShareRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backBtn1
        , LinearLayout bgView
        , RelativeLayout linearList
        , LinearLayout linearPop
        , LinearLayout linearTips
        , TextView openDoorRecordBtn
        , RelativeLayout popupLinear
        , PullToRefreshListView shareListview
        , TextView speakRecordBtn
        , TabLayout tablayout
        , TextView textviewRight1
        , BackTopLayoutBinding top
        , TextView topTitleTv
        , ViewPager vpRecord
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn1 = backBtn1;
        this.bgView = bgView;
        this.linearList = linearList;
        this.linearPop = linearPop;
        this.linearTips = linearTips;
        this.openDoorRecordBtn = openDoorRecordBtn;
        this.popupLinear = popupLinear;
        this.shareListview = shareListview;
        this.speakRecordBtn = speakRecordBtn;
        this.tablayout = tablayout;
        this.textviewRight1 = textviewRight1;
        this.top = top;
        // Makes this binding the container of top, so top's rebind requests go through this
        // binding.
        setContainedBinding(this.top);
        this.topTitleTv = topTitleTv;
        this.vpRecord = vpRecord;
    }

    @NonNull
    public static ActivityShareRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. With attachToRoot false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShareRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityShareRecordBinding)ViewDataBinding.inflateInternal(inflater, com.daldevia.minikey.R.layout.activity_share_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShareRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShareRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the tree comes back unattached.
        return (ActivityShareRecordBinding)ViewDataBinding.inflateInternal(inflater, com.daldevia.minikey.R.layout.activity_share_record, null, false, bindingComponent);
    }
    public static ActivityShareRecordBinding bind(@NonNull View view) {
        // Fills in the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShareRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from activity_share_record.
        return (ActivityShareRecordBinding)bind(bindingComponent, view, com.daldevia.minikey.R.layout.activity_share_record);
    }
}
