/*
 * ViewModel exposing one lazily created MutableLiveData of request states, with getModel reading
 * the data of the latest value.
 */
package com.alnevex.me.mvvm;

import android.arch.lifecycle.MutableLiveData;

public class MeHttpViewModel<T> extends MeViewModelI<MeHttpLiveDataType<T>> {
    private MutableLiveData<MeHttpLiveDataType<T>> liveData;

    @Override
    public MutableLiveData<MeHttpLiveDataType<T>> getLiveData() {
        if (liveData == null) {
            liveData = new MutableLiveData<>();
        }
        return liveData;
    }

    public T getModel() {
        // Returns the data of whatever state is current, so after a start or an error it is null.
        return getLiveData().getValue() != null ? getLiveData().getValue().responseModel : null;
    }

    /**
     * Uses setValue, so main thread only; observers get a success with null data and no tag.
     */
    public void successNull() {
        getLiveData().setValue(MeHttpLiveDataType.successNull(null));
    }
}
