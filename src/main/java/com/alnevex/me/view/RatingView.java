/*
 * A row of count star bitmaps, each chosen by comparing the score with the star's 1-based index.
 * The stars are full, partial (index 1) or empty (index 0). setStyle picks the resource set, the
 * star size and the margin. The match style additionally lets onMeasure size the stars to an exact
 * height. A tap while clickable sets the score to the tapped star, and tapping the star equal to
 * the current score lowers it by one.
 */
package com.alnevex.me.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.alnevex.me.R;

/**
* function：简单的评星控件
*/

public class RatingView extends View{
    /**
     * setStyle compares against these four values; no other value loads any bitmaps.
     */
    public static int STYLE_small       = 0;
    public static int STYLE_normal      = 1;
    public static int STYLE_large       = 2;
    public static int STYLE_match       = -1;
    /**图片数组*/
    private Bitmap[] bitmap;
    /**分数*/
    private float score = 0;
    private Paint paint = new Paint();
    /**边距*/
    private int margin = 8;
    /**大小*/
    private int size = 60;
    /**
     * Gates touch scoring and sets the enabled state at construction; setClick changes only this
     * flag.
     */
    private boolean isClick;
    private int style;
    /**
     * Number of stars drawn and measured; 5 when the max attribute is absent.
     */
    private int count;

    public RatingView(Context context) {
        this(context, null);
    }

    public RatingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //点击相关变量
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatingView, defStyleAttr, 0);
        isClick = typedArray.getBoolean(R.styleable.RatingView_isClick, false);
        style = typedArray.getInt(R.styleable.RatingView_style_rating, STYLE_normal);
        count = typedArray.getInt(R.styleable.RatingView_max, 5);
        typedArray.recycle();
        setStyle(style);
        setEnabled(isClick);
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = 0;
        int width = 0;
        boolean isSelfMeasured = false;
        // The height is self-measured only for wrap_content or unspecified, and an exact width
        // below cancels self-measuring.
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            height = size + getPaddingTop() + getPaddingBottom();//设置自身高度==图片大小
            isSelfMeasured = true;
        } else {
            height = MeasureSpec.getSize(heightMeasureSpec);
            // Only the match style scales the star to the exact height. The bitmaps are
            // rescaled to that size when it changes.
            if (style == STYLE_match) {
                int matchSize = height - getPaddingTop() - getPaddingBottom();//设置图片大小
                if (matchSize != size) setSize(matchSize);
            }
        }
        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
            // For example, a size of 32, a count of 5 and a margin of 9 give 160 + 36 = 196, plus
            // padding.
            width = size * count + margin * (count - 1) + getPaddingLeft() + getPaddingRight();
        } else {
            width = MeasureSpec.getSize(widthMeasureSpec);
            isSelfMeasured = false;
        }
        if (isSelfMeasured)
            setMeasuredDimension(width, height);
        else
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, widthMode), MeasureSpec.makeMeasureSpec(height, heightMode));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float l = getPaddingLeft();
        // Centers the star row vertically in the padded area.
        float t = (getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - size) / 2 + getPaddingTop();
        for (int i = 1; i <= count; i++) {
            int j = getBitmapIndex(i);
            // Drawing stops early if the partial index is beyond a one-bitmap set; in a two-bitmap
            // set index 1 is also the last, so partial stars draw as full.
            if (j >= bitmap.length)
                return;
            canvas.drawBitmap(bitmap[j], l, t, paint);
            // Each star advances by its size plus the margin.
            l += size + margin;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && isClick) {
            // The score is always set to a whole number here.
            score = getScoreByX(event.getX());
            invalidate();
        }
        return super.onTouchEvent(event);
    }

    public void setScore(float score) {
        this.score = score;
        invalidate();
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public void setSize(int size) {
        // Sizes of 0 or less, or a call before any bitmaps are loaded, change nothing. Each call
        // resamples the bitmaps already scaled.
        if (bitmap != null && size > 0) {
            for (int i = 0; i < bitmap.length; i++) {
                bitmap[i] = resizeBitmap(bitmap[i], size, size);
            }
            this.size = size;
        }
    }

    /**
     * 设置间距
     * @param margin
     */
    public void setMargin(int margin) {
        this.margin = margin;
    }

    /**
     * 默认大小
     * @param drawable
     */
    public void setRes(int... drawable) {
        setRes(0, drawable);
    }
    /**
     * 设置图片
     * @param size 大小，小于等于0则不设置
     * @param drawable 第一个作为最小星
     */
    public void setRes(int size, int... drawable) {
        // Array order defines meaning: index 0 is empty, 1 is partial, and the last is full.
        bitmap = new Bitmap[drawable.length];
        for (int i = 0; i < drawable.length;i++) {
            bitmap[i] = BitmapFactory.decodeResource(getResources(), drawable[i]);
        }
        // A size of 0 keeps the decoded bitmap dimensions and leaves the size field unchanged.
        setSize(size);
    }

    public float getScore() {
        return score;
    }

    public void setStyle(int style) {
        if (style == STYLE_small) {
            // Small is 22 px stars with a margin of 5, normal is 32 with 9, large is 52 with 12,
            // and match starts at 32 until onMeasure resizes it.
            setRes(22, getDefaultId());
            setMargin(5);
        } else if (style == STYLE_normal){
            setRes(32, getDefaultId());
            setMargin(9);
        } else if (style == STYLE_large){
            setRes(52, getLargeId());
            setMargin(12);
        } else if (style == STYLE_match) {
            setRes(32, getLargeId());
            setMargin(12);
        }
    }

    public static int[] getDefaultId() {
        return new int[]{R.mipmap.star_stroke_lib, R.mipmap.star_half_lib, R.mipmap.star_lib};
    }
    public static int[] getLargeId() {
        return new int[]{R.mipmap.star_stroke_large_lib, R.mipmap.star_large_lib};
    }
    private int getBitmapIndex(int index) {
        // A negative score is clamped to 0 in the field itself.
        if (score < 0) score = 0;
        float v = score - index;
        // With a score of 3.5: star 3 gives v = 0.5, so full; star 4 gives -0.5, so partial; star
        // 5 gives -1.5, so empty. With a score of exactly 3, star 4 gives -1, which is empty.
        if (v >= 0) {
            return bitmap.length - 1;
        }
        else
            return v > -1 ? 1 : 0;
    }

    private int getScoreByX(float x) {
        if (x - getPaddingLeft() <= 0)
            return 0;
        // Touches left of the padding score 0. With no padding, a size of 32 and a margin of 9, x
        // = 80 gives 80 / 41 → 1, so the score is 2.
        int score = (int) ((x - getPaddingLeft()) / (size + margin)) + 1;
        // Tapping star 2 while the score is 2 gives 1, so the same tap toggles the last star off.
        if (this.score == score && score >= 1) score = score - 1;
        return score;
    }

    private Bitmap resizeBitmap(Bitmap bmpOriginal, float destWidth, float destHeight) {
        if (bmpOriginal == null) return null;
        Matrix matrix = new Matrix();
        // Width and height are scaled separately, so a non-square source is stretched to a square.
        matrix.postScale(destWidth/bmpOriginal.getWidth(), destHeight/bmpOriginal.getHeight());
        return Bitmap.createBitmap(bmpOriginal, 0, 0, bmpOriginal.getWidth(), bmpOriginal.getHeight(), matrix, true);
    }
}
