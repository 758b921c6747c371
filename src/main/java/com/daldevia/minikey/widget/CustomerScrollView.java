/*
 * Decides, per touch stream, whether the scroll view takes the touch from its children: the down
 * point is stored, and each later move is checked against it before ScrollView's own interception
 * logic runs.
 */
package com.daldevia.minikey.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A scroll view that leaves mostly sideways drags to its children (the device grids inside it).
 */
public class CustomerScrollView extends ScrollView {

    private float downX;
    private float downY;

    public CustomerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A drag that has gone further across than up or down is left to the child; for
                // example, down at (10,10) and a move to (40,20) give 30 across against 10 down. A
                // tie goes to ScrollView.
                if (Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY)) {
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
