/*
 * Long-click counterpart of OnListClickListener, with the same arguments.
 */
package com.alnevex.me.interfac;

import android.view.View;

public interface OnListLongClickListener<T> {
    void onListLongClick(int position, T t, View view, int resource);

}
