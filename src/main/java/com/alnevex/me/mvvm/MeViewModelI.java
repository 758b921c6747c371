/*
 * Base ViewModel whose subclasses expose their observable state through getLiveData.
 */
package com.alnevex.me.mvvm;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

public abstract class MeViewModelI<T> extends ViewModel {

    public abstract LiveData<T> getLiveData();
}
