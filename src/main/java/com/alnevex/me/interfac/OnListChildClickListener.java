/*
 * Child-row click callback for grouped lists, passing both positions, the view, a resource and the
 * data.
 */
package com.alnevex.me.interfac;

import android.view.View;

public interface OnListChildClickListener<F> {
    void onListChildClick(int groupPosition, View view, int childPosition, int Resource, F data);

}
