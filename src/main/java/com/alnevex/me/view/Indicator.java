/*
 * Draws max circles in a horizontally centred row sized from the view's height. setMax and
 * setPosition store the value and redraw, and a position outside 0 to max-1 leaves every dot
 * unhighlighted.
 */
package com.alnevex.me.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of max dots with the one at position highlighted, under a banner or pager.
 */
public class Indicator extends View {

    private int max;
    private int position;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = 0x80FFFFFF;
    private int selectedColor = 0xFF2196F3;

    public Indicator(Context context) {
        this(context, null);
    }

    public Indicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setPosition(int position) {
        this.position = position;
        invalidate();
    }

    public int getPosition() {
        return position;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (max <= 0) return;
        // Each dot's diameter is the content height, and the centres sit three radii apart,
        // leaving one radius of space between dots.
        float radius = (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float gap = radius * 3;
        float width = max * radius * 2 + (max - 1) * (gap - radius * 2);
        // Example: a content height of 12 gives radius 6 and gap 18; with max 3 the row is 48
        // wide, so in a view 100 wide the centres are at 32, 50 and 68.
        float x = (getWidth() - width) / 2 + radius;
        float y = getPaddingTop() + radius;
        for (int i = 0; i < max; i++) {
            paint.setColor(i == position ? selectedColor : color);
            canvas.drawCircle(x + i * gap, y, radius, paint);
        }
    }
}
