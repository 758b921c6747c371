/*
 * Paging view model: collects items of type T across pages in a list, while the latest request
 * state with payload P lives in its own LiveData; also stores an item position.
 */
package com.alnevex.me.mvvm;

import android.arch.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

public class MePageViewModel<T, P> extends MeHttpViewModel<P> {
    private List<T> data = new ArrayList<>();

    public void setData(List<T> data) {
        this.data = data;
    }

    public List<T> getData() {
        return data;
    }

    /**
     * Appends in place, so the list passed to setData is the one modified.
     */
    public void addData(List<T> list) {
        data.addAll(list);
    }

    /**
     * Overrides the superclass LiveData, so getModel and successNull use this instance.
     */
    private MutableLiveData<MeHttpLiveDataType<P>> liveData = new MutableLiveData<>();

    @Override
    public MutableLiveData<MeHttpLiveDataType<P>> getLiveData() {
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
