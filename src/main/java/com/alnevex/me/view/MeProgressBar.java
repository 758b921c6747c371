/*
 * A horizontal progress bar that fills a fraction of its padded width. The fill is drawn over an
 * optional background drawable, either as a solid color through a paint or as a drawable. The
 * fraction is always clamped to 0..1 and can be set directly or animated with a ValueAnimator.
 * onProgress turns a progress/total pair into that fraction and animates toward it, with a
 * duration that grows with the size of the change. When both the complete flag and the
 * complete-gone flag are set, the view hides itself once the target value is reached.
 */
package com.alnevex.me.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.alnevex.me.R;
import com.alnevex.me.interfac.ProgressI;

public class MeProgressBar extends View implements ProgressI{
	/**
	 * Both rectangles are reused on every draw: mSrcRect is the filled part, mDestRect is the
	 * whole track.
	 */
	private Rect         mSrcRect                = new Rect();
	private RectF        mDestRect               = new RectF();
	private Paint        mSrcPaint;
	/**
	 * Fraction of the track that is filled, kept within 0..1 by setProgressPercent.
	 */
	private float        progress;
	private ValueAnimator mValueAnimator;
	private Drawable     mSrcDrawable;
	private Drawable     mBackgroundDrawable;
	private int          progressWidth;
	private int          srcHeight;
	private int          srcColor;
	/**
	 * Set by each onProgress call; the view hides only when this and isCompleteGone are both true.
	 */
	private boolean      isComplete;
	private boolean      isCompleteGone;

	public MeProgressBar(Context context) {
		this(context, null);
	}

	public MeProgressBar(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MeProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MeProgressBar, defStyleAttr, 0);
		// Zero when the attribute is absent; onDraw then falls back to the content height or 16
		// px.
		srcHeight = (int) typedArray.getDimension(R.styleable.MeProgressBar_progress_height, 0);
		mSrcDrawable = typedArray.getDrawable(R.styleable.MeProgressBar_progress_drawable);
		if (mSrcDrawable == null) {
			mSrcDrawable = new ColorDrawable(Color.GREEN);
		}
		mBackgroundDrawable = typedArray.getDrawable(R.styleable.MeProgressBar_progress_dest);

		srcColor = typedArray.getColor(R.styleable.MeProgressBar_progress_color, 0);
		// A color of 0 means no paint, and the fill is drawn with mSrcDrawable instead.
		if (srcColor != 0) {
			mSrcPaint = new Paint();
			if (mBackgroundDrawable != null || getBackground() != null) {
				// SRC_ATOP is set only when a background exists, so the color appears only where
				// background pixels are already drawn.
				mSrcPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
			}
			mSrcPaint.setColor(srcColor);
		}
		typedArray.recycle();
	}

	@Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int mode = MeasureSpec.getMode(heightMeasureSpec);
		// For wrap_content or unspecified height, the height is fixed to the bar plus padding; for
		// example, 12 + 4 + 4 gives exactly 20.
		if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.UNSPECIFIED) {
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(srcHeight + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int l = getPaddingLeft();//left
		// Centers the bar vertically in the padded area; for example, a height of 40 with no
		// padding and a bar of 10 gives t = 15.
		int t = (getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - srcHeight) / 2 + getPaddingTop();//top

		progressWidth = getWidth() - getPaddingLeft() - getPaddingRight();
		// These fallbacks write to srcHeight, so every later draw keeps the first value resolved.
		if (srcHeight == 0) srcHeight = getHeight() - getPaddingTop() - getPaddingBottom();
		if (srcHeight == 0) srcHeight = 16;
		// For example, a track 200 wide with progress 0.25 ends the fill at l + 50.
		final float right = l + progressWidth * progress;
		mDestRect.set(l, t, getWidth() - getPaddingRight(), t + srcHeight);
		mSrcRect.set(l, t, (int) right, t + srcHeight);
		//背景
		int layer = canvas.saveLayer(mDestRect, mSrcPaint, Canvas.ALL_SAVE_FLAG);
		if (mBackgroundDrawable != null) {
			mBackgroundDrawable.setBounds(l, t, getWidth() - getPaddingRight(), t + srcHeight);
			mBackgroundDrawable.draw(canvas);
		}
		//前景
		if (mSrcPaint != null) {
			// When a color paint exists it always wins over the drawable.
			canvas.drawRect(mSrcRect, mSrcPaint);
		} else if (mSrcDrawable != null) {
			mSrcDrawable.setBounds(mSrcRect);
			mSrcDrawable.draw(canvas);
		}
		canvas.restoreToCount(layer);
	}

	public void setProgressPercent(float percent) {
		// For example, 1.3 becomes 1 and -0.2 becomes 0.
		if (percent < 0) percent = 0;
		else if (percent > 1) percent = 1;
		this.progress = percent;
		invalidate();
	}

	public void setProgressPercentAnimal(final float progress, long time) {
		// A request equal to the current value starts no animation; the complete-gone check is
		// made here then, as the listener never runs.
		if (this.progress == progress) {//progress不变，不需要播放动画
			if (isComplete && isCompleteGone) setVisibility(GONE);
			return;
		}

		// Cancels a running animation so that only one animator drives progress; the new one
		// starts from wherever the old one left off.
		if (null != mValueAnimator && mValueAnimator.isRunning()) mValueAnimator.cancel();

		mValueAnimator = ValueAnimator.ofFloat(this.progress, progress).setDuration(time);
		mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				Float value = (Float) animation.getAnimatedValue();
				setProgressPercent(value);
				// Once the animated value equals the target, the animator reference is cleared and
				// the complete-gone rule is applied.
				if (value == progress) {
					mValueAnimator = null;
					if (isComplete && isCompleteGone) setVisibility(GONE);
				}
			}
		});
		mValueAnimator.start();
	}

	public float getProgress() {
		return progress;
	}

	public Paint getSrcPaint() {
		return mSrcPaint;
	}

	public void setColor(int srcColor) {
		this.srcColor = srcColor;
	}

	public void setCompleteGone(boolean completeGone) {
		isCompleteGone = completeGone;
	}

	@Override
	public void onProgress(float progress, float totalProgress, boolean isComplete) {
		// For example, 30 of 120 gives 0.25; the result is not clamped here, but every animation
		// frame is clamped by setProgressPercent.
		float percent = progress / totalProgress;
		this.isComplete = isComplete;
		// Moving from 0 to 0.25 gives 0.25 × 300 + 200 = 275 ms.
		setProgressPercentAnimal(percent, (long) (Math.abs(percent - this.progress)*300) + 200);//200 到500ms
	}
}
