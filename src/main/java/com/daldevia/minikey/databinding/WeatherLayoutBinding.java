/*
 * Exposes the five TextViews of the weather_layout view tree as public final fields: co2Tv,
 * pmNumTv, weatherDesc1Tv, weatherDescTv and weatherNumTv. Instances are made either by inflating
 * the layout through the static inflate overloads or by wrapping an existing tree with bind. Each
 * resolves against R.layout.weather_layout. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate, so the two-argument inflate and the
 * two-argument bind do the actual work.
 */
package com.daldevia.minikey.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daldevia.minikey.R;

public abstract class WeatherLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView co2Tv;
    @NonNull
    public final TextView pmNumTv;
    @NonNull
    public final TextView weatherDesc1Tv;
    @NonNull
    public final TextView weatherDescTv;
    @NonNull
    public final TextView weatherNumTv;

    /**
     * All five parameters are TextViews, so the parameter order is the only thing that keeps them
     * apart. It is alphabetical by field name, and a mismatched subclass would still compile.
     */
    protected WeatherLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView co2Tv
        , TextView pmNumTv
        , TextView weatherDesc1Tv
        , TextView weatherDescTv
        , TextView weatherNumTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.co2Tv = co2Tv;
        this.pmNumTv = pmNumTv;
        this.weatherDesc1Tv = weatherDesc1Tv;
        this.weatherDescTv = weatherDescTv;
        this.weatherNumTv = weatherNumTv;
    }

    @NonNull
    public static WeatherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WeatherLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable Object bindingComponent) {
        // The null parent with attachToRoot false returns a detached tree, and without a parent
        // LayoutInflater does not apply the root's XML layout parameters.
        return (WeatherLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.weather_layout, null, false, bindingComponent);
    }

    @NonNull
    public static WeatherLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root lends the inflated view its layout parameters, and attachToRoot controls
        // whether the view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WeatherLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (WeatherLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.weather_layout, root, attachToRoot, bindingComponent);
    }

    public static WeatherLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WeatherLayoutBinding bind(@NonNull View view,
                                   @Nullable Object bindingComponent) {
        // The layout id picks the binding that the library creates, so the cast holds only when
        // view was inflated from weather_layout.
        return (WeatherLayoutBinding)bind(bindingComponent, view, R.layout.weather_layout);
    }
}
