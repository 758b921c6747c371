/*
 * A ViewModel holding a single int position, which starts at 0; anyone sharing the instance reads
 * and writes the field directly.
 */
package com.alnevex.me.mvvm;

import android.arch.lifecycle.ViewModel;

public class TabPositionViewModel extends ViewModel {
    public int position;
}
