package com.daldevia.minikey.wheel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.daldevia.minikey.wheel.adapter.AbstractWheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker: a column of rows with the current item in the middle. Dragging or flinging
 * moves the selection one row per row height; when the wheel stops it settles on the nearest row.
 */
public class WheelView extends LinearLayout {

    private static final int DEFAULT_ROW_HEIGHT_DP = 40;

    private AbstractWheelTextAdapter adapter;
    private int visibleItems = 5;
    private int currentItem;
    /** How far the rows are dragged from their resting place, in pixels (positive = down). */
    private int offset;
    private int rowHeight;
    private boolean scrolling;
    private float lastY;
    private int lastScrollerY;

    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    private final List<View> recycled = new ArrayList<>();
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastScrollerY = 0;
                // The fling starts at 0, and computeScroll passes on the change from
                // lastScrollerY, so that value is reset first. Bounds of ±MAX/2 leave the fling
                // free without overflowing when positions are subtracted.
                scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                invalidate();
                return true;
            }
        });
        // At density 2.0 a row is 80 px.
        rowHeight = (int) (DEFAULT_ROW_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        rebuild();
    }

    /**
     * Shows the adapter's rows (rows of a previous adapter are not reused); the current item is
     * kept when the new list is long enough.
     */
    public void setViewAdapter(AbstractWheelTextAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        recycled.clear();
        offset = 0;
        // An empty adapter gives min(currentItem, -1), which the max lifts back to 0.
        currentItem = Math.max(0, Math.min(currentItem, adapter.getItemsCount() - 1));
        rebuild();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Selects the item (clamped to the list) and tells the changing listeners if it moved.
     */
    public void setCurrentItem(int index) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        index = Math.max(0, Math.min(index, adapter.getItemsCount() - 1));
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            offset = 0;
            rebuild();
            for (OnWheelChangedListener l : changingListeners) {
                l.onChanged(this, old, currentItem);
            }
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    /**
     * Lays out the visible rows around the current item; blank rows stand beyond the ends.
     */
    private void rebuild() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Only adapter rows are reused; blank fillers tagged "empty" are dropped.
            if (child.getTag() == null) {
                recycled.add(child);
            }
        }
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int half = visibleItems / 2;
        // One extra row each side, shown while the rows are dragged.
        for (int i = currentItem - half - 1; i <= currentItem + half + 1; i++) {
            View row = adapter.getItem(i, recycled.isEmpty() ? null : recycled.remove(0), this);
            if (row == null) {
                row = new View(getContext());
                row.setTag("empty");
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, rowHeight));
        }
        // Scrolling down one row hides the extra top row and puts the current item in the middle.
        // A positive offset lowers the scroll, which moves the rows down.
        scrollTo(0, rowHeight - offset);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are laid out over visibleItems+2 rows, but the view itself is only visibleItems
        // rows tall; the extra rows fall outside and are clipped. With 5 items of 80 px that is
        // 560 px of rows in a 400 px view.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(rowHeight * (visibleItems + 2), MeasureSpec.EXACTLY));
        setMeasuredDimension(getMeasuredWidth(), rowHeight * visibleItems);
    }

    /**
     * Moves the rows by dy pixels, stepping the current item each time they pass half a row.
     */
    private void scrollBy(int dy) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        offset += dy;
        int old = currentItem;
        int count = adapter.getItemsCount();
        // Passing half a row steps one item. With 80 px rows, an offset of 41 moves to the
        // previous item and leaves -39. The loops take several steps when one call is a long fling
        // step.
        while (offset > rowHeight / 2 && currentItem > 0) {
            currentItem--;
            offset -= rowHeight;
        }
        while (offset < -rowHeight / 2 && currentItem < count - 1) {
            currentItem++;
            offset += rowHeight;
        }
        // The first and last items stop the wheel.
        if (currentItem == 0 && offset > 0 || currentItem == count - 1 && offset < 0) {
            offset = 0;
        }
        if (old != currentItem) {
            // rebuild reapplies the scroll for the new offset. Listeners hear once per call, with
            // the first and last item even if several rows were passed.
            rebuild();
            for (OnWheelChangedListener l : changingListeners) {
                l.onChanged(this, old, currentItem);
            }
        } else {
            scrollTo(0, rowHeight - offset);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null) {
            return false;
        }
        // When the detector takes the event (a fling on lift), the switch is skipped; the scroller
        // then moves the rows and settle runs when it ends.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops a running fling or settle, which leaves the scroller finished
                // so the lift can settle.
                scroller.forceFinished(true);
                lastY = event.getY();
                // Keeps enclosing scroll views from taking the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scrolling) {
                    scrolling = true;
                    for (OnWheelScrollListener l : scrollingListeners) {
                        l.onScrollingStarted(this);
                    }
                }
                scrollBy((int) (event.getY() - lastY));
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // While a fling or settle is running, settle is left to computeScroll once the
                // scroller ends.
                if (scroller.isFinished()) {
                    settle();
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Moves the rows back to rest on the current item, then tells the scrolling listeners.
     */
    private void settle() {
        if (offset != 0) {
            lastScrollerY = 0;
            // The rows are brought back through scrollBy; an offset of 30 becomes a scroll of -30.
            scroller.startScroll(0, 0, 0, -offset);
            invalidate();
        } else {
            // Listeners hear only at rest, and only if a drag started; a plain tap tells no one.
            finishScrolling();
        }
    }

    private void finishScrolling() {
        if (scrolling) {
            scrolling = false;
            for (OnWheelScrollListener l : scrollingListeners) {
                l.onScrollingFinished(this);
            }
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            scrollBy(y - lastScrollerY);
            lastScrollerY = y;
            if (scroller.isFinished()) {
                // After a fling ends, settle starts a second short scroll to snap to a row; when
                // that ends the offset is 0 and the listeners are told.
                settle();
            } else {
                postInvalidate();
            }
        }
    }
}
