/*
 * ViewModel pairing database LiveData, which the subclass creates while the instance is
 * constructed, with a lazily created HTTP status LiveData. observer subscribes the UI observer to
 * the database data and routes HTTP states to the OnResponseI callbacks, using an empty onSuccess.
 */
package com.alnevex.me.mvvm;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;

import com.alnevex.me.okhttp.OnResponseI;

public abstract class MeDataViewModel<T> extends MeViewModelI<T> {
    private MediatorLiveData<MeHttpLiveDataType<T>> httpLiveData;
    /**
     * This initializer runs before any subclass field is initialized, so initDataBaseLiveData must
     * not rely on subclass fields.
     */
    private LiveData<T> dataBaseLiveData = initDataBaseLiveData();

    public MediatorLiveData<MeHttpLiveDataType<T>> getHttpLiveData() {
        if (httpLiveData == null) {
            httpLiveData = new MediatorLiveData<>();
        }
        return httpLiveData;
    }

    public void observer(LifecycleOwner lifecycleOwner, Observer<T> observer, OnResponseI... onResponseI) {
        getLiveData().observe(lifecycleOwner, observer);
        getHttpLiveData().observe(lifecycleOwner, new MeVmObserver<T>(onResponseI) {
            @Override
            public void onSuccess(T t, String message, int sucCode, String desc, Object p) {}
        });
    }

    protected abstract LiveData<T> initDataBaseLiveData();

    @Override
    public LiveData<T> getLiveData() {
        return dataBaseLiveData;
    }
}
