package com.daldevia.minikey.pullrefresh.intenal;

import android.view.View;

/**
 * 获取根布局添加的view代码
 */

public interface EmptyViewMethodAccessor {

    /**
     * Calls PullToRefreshBase's setEmptyView() method
     *
     * @param emptyView       - View to set as Empty View
     */
    public void setEmptyViewInternal(View emptyView);

    /**
     * Set's the View to use when the Adapter View is empty and the header/footer
     * aren't displaying.
     *
     * @param newEmptyView - New Empty View to add
     */
    public void setEmptyView(View newEmptyView);

}
