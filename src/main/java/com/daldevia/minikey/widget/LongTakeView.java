/*
 * Each frame moves a pan offset one step, turning round at 0 and at the scaled picture's overflow.
 * It then draws the matching slice of the bitmap stretched over the whole view. The offset and
 * direction persist between frames, so the pan carries on from where it was. New frames are
 * requested only while the picture is wider than the view; otherwise the picture is drawn once at
 * its left edge.
 */
package com.daldevia.minikey.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

/**
 * The login page's background: a wide picture, scaled to the view's height, that pans slowly
 * from one side to the other and back like a long camera take.
 */
public class LongTakeView extends View {

    /** Pixels moved per frame. */
    private static final float STEP = 1f;

    private final Bitmap bitmap;
    private final Rect src = new Rect();
    private final Rect dst = new Rect();
    private float offset;
    private float direction = 1;

    public LongTakeView(Context context, int drawableRes) {
        super(context);
        bitmap = BitmapFactory.decodeResource(context.getResources(), drawableRes);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = (float) getHeight() / bitmap.getHeight();
        float scaledWidth = bitmap.getWidth() * scale;
        // Range is how far the scaled picture overflows the view; for example, a 2000×500 bitmap
        // in a 400×1000 view scales by 2 to 4000 wide, giving a range of 3600.
        float range = Math.max(0, scaledWidth - getWidth());
        offset += direction * STEP;
        if (offset >= range || offset <= 0) {
            offset = Math.max(0, Math.min(offset, range));
            direction = -direction;
        }
        // The offset is in view pixels; dividing by scale maps it into bitmap pixels, and the
        // slice is the view's width in bitmap pixels, capped at the bitmap's edge.
        int left = (int) (offset / scale);
        int width = (int) Math.min(bitmap.getWidth(), getWidth() / scale);
        src.set(left, 0, Math.min(bitmap.getWidth(), left + width), bitmap.getHeight());
        dst.set(0, 0, getWidth(), getHeight());
        canvas.drawBitmap(bitmap, src, dst, null);
        if (range > 0) {
            postInvalidateOnAnimation();
        }
    }
}
