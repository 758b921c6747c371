package com.daldevia.minikey.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch: a rounded track, green when on and grey when off, with a white knob at the
 * matching end. A click does not flip it; the owner reads isOn() in its click listener and sets the
 * new state with setOn once the change is made.
 */
public class ShSwitchView extends View {

    private static final int COLOR_ON = Color.parseColor("#4CD964");
    private static final int COLOR_OFF = Color.parseColor("#E5E5E5");
    private static final int COLOR_KNOB_EDGE = Color.parseColor("#BDBDBD");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private boolean mOn;

    public ShSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clickable so the click listener gets taps; the state itself changes only through setOn.
        setClickable(true);
    }

    public boolean isOn() {
        return mOn;
    }

    public void setOn(boolean on) {
        if (mOn != on) {
            mOn = on;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The default is 51×31 dp, or 102×62 px at density 2. An exact size from the layout, or a
        // smaller limit, wins.
        setMeasuredDimension(resolveSize(Math.round(51 * density), widthMeasureSpec),
                resolveSize(Math.round(31 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float radius = h / 2;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mOn ? COLOR_ON : COLOR_OFF);
        mRect.set(0, 0, w, h);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);

        // The knob sits h/15 inside the track: h 62 gives a track radius of 31 and a knob radius
        // of about 26.9.
        float knobRadius = radius - h / 15;
        // Centred one radius from the end, the knob follows the rounded end of the track.
        float cx = mOn ? w - radius : radius;
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, radius, knobRadius, mPaint);
        // The grey outline is drawn after the white fill, over the same circle, so that it stays
        // visible.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(1);
        mPaint.setColor(COLOR_KNOB_EDGE);
        canvas.drawCircle(cx, radius, knobRadius, mPaint);
    }
}
