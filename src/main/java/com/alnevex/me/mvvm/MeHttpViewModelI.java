/*
 * Same lazily created request-state LiveData as MeHttpViewModel, without getModel or successNull.
 */
package com.alnevex.me.mvvm;

import android.arch.lifecycle.MutableLiveData;

public class MeHttpViewModelI<T> extends MeViewModelI<MeHttpLiveDataType<T>> {
    private MutableLiveData<MeHttpLiveDataType<T>> liveData;

    @Override
    public MutableLiveData<MeHttpLiveDataType<T>> getLiveData() {
        if (liveData == null) {
            liveData = new MutableLiveData<>();
        }
        return liveData;
    }
}
