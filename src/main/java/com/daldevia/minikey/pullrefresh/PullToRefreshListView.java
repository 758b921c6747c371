/*
 * Gives PullToRefreshBase a ListView and tells it when that list rests at its top or bottom, so a
 * pull can only start there. createRefreshableView adds an empty, unselectable header row, so
 * every click position the list reports is one more than the adapter item's index. Both readiness
 * checks treat a missing or empty adapter as resting at both ends.
 */
package com.daldevia.minikey.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView that is pulled down to refresh and, in Mode.BOTH, pulled up to load more.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView listView = new ListView(context);
        listView.setId(android.R.id.list);
        // The list's first row is a header, as its users expect: they read row n as item n - 1.
        listView.addHeaderView(new View(context), null, false);
        // This runs from the base constructor, so the header row is already in place when a caller
        // later calls setAdapter, and getCount always includes it.
        return listView;
    }

    public void setAdapter(ListAdapter adapter) {
        mRefreshableView.setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mRefreshableView.setOnItemClickListener(listener);
    }

    @Override
    protected boolean isReadyForPullStart() {
        ListAdapter adapter = mRefreshableView.getAdapter();
        // A list with no adapter or no items cannot scroll, so both ends count as reached and a
        // pull can start even over an empty list.
        if (adapter == null || adapter.isEmpty()) {
            return true;
        }
        // Position 0 is the header row; only when it is the first row shown can the list be at its
        // top, and its top must then sit at or below the top padding (a top of -5 with padding 0
        // means it is scrolled).
        if (mRefreshableView.getFirstVisiblePosition() > 0) {
            return false;
        }
        View first = mRefreshableView.getChildAt(0);
        return first == null || first.getTop() >= mRefreshableView.getPaddingTop();
    }

    @Override
    protected boolean isReadyForPullEnd() {
        ListAdapter adapter = mRefreshableView.getAdapter();
        if (adapter == null || adapter.isEmpty()) {
            return true;
        }
        // getCount includes the header row: ten items give a count of 11 and a last position of
        // 10.
        int last = mRefreshableView.getCount() - 1;
        if (mRefreshableView.getLastVisiblePosition() < last) {
            return false;
        }
        // Child views are indexed from the first visible row: with rows 4 to 10 shown, position 10
        // is child 6.
        View lastChild = mRefreshableView.getChildAt(last - mRefreshableView.getFirstVisiblePosition());
        return lastChild == null
                || lastChild.getBottom() <= mRefreshableView.getHeight() - mRefreshableView.getPaddingBottom();
    }
}
