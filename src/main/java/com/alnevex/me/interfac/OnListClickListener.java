/*
 * Row click callback passing the position, item, clicked view and a resource value.
 */
package com.alnevex.me.interfac;

import android.view.View;

public interface OnListClickListener<T> {
    void onListClick(int position, T t, View view, int Resource);

}
