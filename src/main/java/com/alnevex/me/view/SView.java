/*
 * A FrameLayout that acts as a nested-scrolling parent for vertical scrolls, with a header placed
 * above the content. Only the attribute-set constructor inflates and adds that header. onLayout
 * stacks header views upward from the top padding and shifts every child down by offset.
 * Unconsumed nested scroll distance changes offset by half its amount. On pre-fling, the runnable
 * steps offset toward targetOffset by 30 px every 10 ms, laying out again at each step.
 */
package com.alnevex.me.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.NestedScrollingParent;
import android.support.v4.view.NestedScrollingParentHelper;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.alnevex.me.R;
import com.alnevex.me.util.UtilLog;

import java.util.ArrayList;

public class SView extends FrameLayout implements NestedScrollingParent {
    /**
     * Children in this list are laid out above the top edge instead of at it.
     */
    private ArrayList<View> headViewList  = new ArrayList<>();
    private int             surplusOffset = 0;
    /**
     * Vertical shift applied to every child in onLayout; it starts at 0.
     */
    private int             offset        = surplusOffset;
    private  NestedScrollingParentHelper mParentHelper;
    /**
     * Nothing assigns this, so it stays 0 and the runnable settles offset back to 0.
     */
    private int targetOffset;

    public SView(@NonNull Context context) {
        super(context);
    }

    public SView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The header is inflated without attaching and is added here, so it is both a child and a
        // list entry.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_pull_lib,this,false);
        headViewList.add(view);
        addView(view);
    }

    /**
     * The helper is created lazily on first use.
     */
    private  NestedScrollingParentHelper getNestedScrollingHelper() {
        if (mParentHelper == null)  {
            mParentHelper = new  NestedScrollingParentHelper(this);
        }
        return mParentHelper;
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int l;int t = getPaddingTop();
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            if (headViewList.contains(view)) {
                // Each header is placed just above the previous one; for example, a 100 px header
                // with no top padding spans -100..0 before offset, and an offset of 100 brings it
                // fully into view.
                t -= (l =view.getMeasuredHeight());
                view.layout(getPaddingLeft(), offset + t, getPaddingLeft() + view.getMeasuredWidth(), offset + t + l);
            } else
                view.layout(getPaddingLeft(),getPaddingTop() + offset, getPaddingLeft() + view.getMeasuredWidth(), getPaddingTop() + offset + view.getMeasuredHeight());
        }
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        getNestedScrollingHelper().onNestedScrollAccepted(child, target, axes);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        // Only scrolls with a vertical axis are accepted.
        boolean b = (ViewCompat.SCROLL_AXIS_VERTICAL & nestedScrollAxes) !=0;
        UtilLog.method("onStartNestedScroll == ：" + b);
        return b;
    }

    @Override
    public void onStopNestedScroll(View target) {
        getNestedScrollingHelper().onStopNestedScroll(target);
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        if (dyUnconsumed != 0) {
            // Pulling past the child's top gives a negative dyUnconsumed: -40 raises offset by 20,
            // and integer division turns -1 into 0.
            offset -= dyUnconsumed/2;
            requestLayout();
        }
        UtilLog.method("onNestedScroll == ：" +dyConsumed+"======="+dyUnconsumed);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @Nullable int[] consumed) {
        UtilLog.method("onNestedPreScroll == ：" +dy+"==="+consumed[1]);
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {

        UtilLog.method("onNestedFling == ：" +velocityY +"=="+consumed);
        return false;
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {

        // Returning false lets the child still fling; the runnable starts settling offset.
        post(runnable);
        UtilLog.method("onNestedPreFling == ：" +velocityY );
        return false;
    }

    @Override
    public int getNestedScrollAxes() {
        return getNestedScrollingHelper().getNestedScrollAxes();
    }

    private void to() {
    }

    private void onComplete() {

    }
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The runnable reschedules itself before each step. For example, offset 75 with a
            // target of 0 moves to 45, 15, 0, and the next run removes the pending post.
            postDelayed(this, 10);
            requestLayout();
            if (offset> targetOffset) {
                offset -= 30;
                if (offset< targetOffset)
                    offset = targetOffset;
            } else if (offset< targetOffset) {
                offset += 30;
                if (offset> targetOffset)
                    offset = targetOffset;
            } else {
                // end
                onComplete();
                removeCallbacks(this);
            }
        }
    };
}
