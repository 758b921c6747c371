/*
 * List variant of MeHttpViewModel whose LiveData is created eagerly and can be replaced, plus a
 * stored item position.
 */
package com.alnevex.me.mvvm;

import android.arch.lifecycle.MutableLiveData;

import java.util.List;

public class MeListViewModel<T> extends MeHttpViewModel<List<T>> {
    /**
     * Hides the superclass field; because getLiveData is overridden to return this one, getModel
     * and successNull also use it.
     */
    private MutableLiveData<MeHttpLiveDataType<List<T>>> liveData = new MutableLiveData<>();

    /**
     * Replacing it does not move existing observers to the new instance.
     */
    public void setLiveData(MutableLiveData<MeHttpLiveDataType<List<T>>> liveData) {
        this.liveData = liveData;
    }

    @Override
    public MutableLiveData<MeHttpLiveDataType<List<T>>> getLiveData() {
        return liveData;
    }
    private int itemPosition;

    public int getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }
}
