/*
 * Keeps a single-line text inside the view's width. It measures the text with a copy of the view's
 * paint and steps the size down one pixel at a time from the size read at construction. Both
 * layout and text changes rerun the fit, and each fit starts again from that size, so shorter text
 * grows back.
 */
package com.alnevex.me.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A one-line TextView whose text size shrinks, down to a third of the size set, until the text
 * fits its width.
 */
@SuppressLint("AppCompatCustomView")
public class AutoScaleTextView extends TextView {

    private float maxTextSize;
    private Paint measurePaint = new Paint();

    public AutoScaleTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The size from the XML attributes becomes the ceiling. Until this line it is 0, which
        // fitText treats as not ready.
        maxTextSize = getTextSize();
        setSingleLine();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        fitText(getText() == null ? "" : getText().toString(), right - left);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fitText(text.toString(), getWidth());
    }

    private void fitText(String text, int width) {
        int available = width - getPaddingLeft() - getPaddingRight();
        if (available <= 0 || maxTextSize == 0) return;
        float size = maxTextSize;
        measurePaint.set(getPaint());
        measurePaint.setTextSize(size);
        // Stops at the first size not above a third: from 42 px it goes no lower than 14 px, even
        // if the text is still wider than the space.
        while (size > maxTextSize / 3 && measurePaint.measureText(text) > available) {
            size -= 1;
            measurePaint.setTextSize(size);
        }
        // Skipping an unchanged size keeps setTextSize from asking for another layout that would
        // run this fit again.
        if (size != getTextSize()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
