/*
 * Declares operations for a list of T items framed by removable header and footer views, with
 * separate counts for items, headers and footers.
 */
package com.alnevex.me.recycler;

import android.view.View;

import java.util.List;

public interface RecyclerHeadFootI<T> {
    void addHeadViewI(View view);

    void addFootViewI(View view);

    void removeHeadViewI(View view);

    void removeFootViewI(View view);

    void addList(List<T> list);

    void setList(List<T> list);

    int getCountI();

    int getHeadCountI();

    int getFootCountI();
}
