/*
 * ViewModel holding one int position, so it survives configuration changes with its owner.
 */
package com.alnevex.me.mvvm;

import android.arch.lifecycle.ViewModel;

public class FragmentPositionViewModel extends ViewModel {
    public int position;
}
