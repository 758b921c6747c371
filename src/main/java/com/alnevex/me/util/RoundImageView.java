/*
 * Draws the view's bitmap through a BitmapShader so that a square taken from the bitmap's top-left
 * corner is scaled, centred in the view and painted as a rounded rectangle. onDraw rebuilds the
 * shader and matrix on every draw, and only the Paint made in each constructor is reused.
 */
package com.alnevex.me.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class RoundImageView extends ImageView {

    // 圆角大小
    private float xRadius = 10.0f,yRadius=10f;
    private Paint paint;

    public RoundImageView(Context context) {
        super(context);
        paint = new Paint();
    }

    public void setxRadius(float xRadius) {
        this.xRadius = xRadius;
    }

    public void setyRadius(float yRadius) {
        this.yRadius = yRadius;
    }

    public float getyRadius() {
        return yRadius;
    }

    public float getxRadius() {
        return xRadius;
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        // For a null or non-bitmap drawable the view draws nothing at all, because super.onDraw is
        // never called.
        if (!(getDrawable() instanceof BitmapDrawable)) {
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) getDrawable()).getBitmap();

        Shader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP);
        RectF rect = new RectF(0, 0, getWidth(), getHeight());
        RectF src;
        // For a 200x100 bitmap, r is 2, so src becomes the 100x100 square at the left; for 100x200
        // it is the top 100x100.
        float r = (float) bitmap.getWidth() / (float) bitmap.getHeight();
        // 取位图左上角的正方形区域
        if (r > 1.0f) {
            src = new RectF(0, 0, bitmap.getHeight(), bitmap.getHeight());
        } else {
            src = new RectF(0, 0, bitmap.getWidth(), bitmap.getWidth());
        }

        // setRectToRect overwrites every entry of this matrix, so the shader gets only the
        // square-to-view mapping.
        Matrix m = canvas.getMatrix();
        // CENTER keeps the square's aspect ratio, so it fills the largest centred square of the
        // view, and the CLAMP tile mode stretches edge pixels over the rest.
        m.setRectToRect(src, rect, Matrix.ScaleToFit.CENTER);
        shader.setLocalMatrix(m);
        paint.setShader(shader);
        // The corner radii passed here are the view's full width and height.
        canvas.drawRoundRect(rect, getWidth()/1, getHeight()/1, paint);
    }
}
