/*
 * A draggable horizontal slider made of a track background, a filled part and a thumb centered on
 * the end of the fill. The track is inset by half a thumb on each side so the thumb stays inside
 * the padding. Touch down and move events map x to a fraction of the track. When barrierCount is
 * positive, that fraction snaps to one of barrierCount + 1 positions through setPosition;
 * otherwise progress is continuous. Every accepted change goes through setProgressPercent, which
 * clamps the value, notifies the listener and redraws.
 */
package com.alnevex.me.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.alnevex.me.R;

/**
 * 用途：一般用于滑动控件
 */

public class MeSeekBar extends View {
	private Rect      mSrcRect       = new Rect();
	private RectF     mDestRect      = new RectF();
	/**
	 * This is non-null only when a seek_color is given, and it then replaces mSrcDrawable for the
	 * fill.
	 */
	private Paint     mSrcPaint;
	private float     progress;
	private Drawable  mSrcDrawable;
	private Drawable  mBackgroundDrawable;
	private int       progressWidth;
	private int       srcHeight;
	private int       srcColor;
	private int       mThumbSize;
	private Drawable  mThumb;
	/**
	 * Number of steps; 0 means continuous sliding with no snapping.
	 */
	private int       barrierCount   = 0;
	/**
	 * When false, onTouchEvent returns false and ignores all touches.
	 */
	private boolean   adjustToggle   = true;
	private OnProgressListener onProgressListener;

	public MeSeekBar(Context context) {
		this(context, null);
	}

	public MeSeekBar(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MeSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MeSeekBar, defStyleAttr, 0);
		mThumb = typedArray.getDrawable(R.styleable.MeSeekBar_seek_thumb);
		// The default thumb size is 50 px, replaced by the thumb drawable's current bounds height
		// only when that height is non-zero; seek_thumb_size overrides both.
		int thumbSize = 50;
		if (mThumb != null) {
			int height = mThumb.getBounds().height();
			if (height != 0) {
				thumbSize = height;
			}
		} else {
			// The fallback thumb keeps the 50 px default unless seek_thumb_size is set.
			mThumb = ContextCompat.getDrawable(context, R.mipmap.seekbar_thumb);
		}
		mThumbSize = (int) typedArray.getDimension(R.styleable.MeSeekBar_seek_thumb_size, thumbSize);
		srcHeight = (int) typedArray.getDimension(R.styleable.MeSeekBar_seek_height, 10);
		mSrcDrawable = typedArray.getDrawable(R.styleable.MeSeekBar_seek_drawable);
		barrierCount = typedArray.getInt(R.styleable.MeSeekBar_seek_count, 0);
		if (mSrcDrawable == null) {
			mSrcDrawable = ContextCompat.getDrawable(context, R.mipmap.seekbar_progress);
		}
		mBackgroundDrawable = typedArray.getDrawable(R.styleable.MeSeekBar_seek_dest_drawable);
		if (mBackgroundDrawable == null) {
			mBackgroundDrawable = ContextCompat.getDrawable(context, R.mipmap.seekbar_bg);
		}
		srcColor = typedArray.getColor(R.styleable.MeSeekBar_seek_color, 0);
		if (srcColor != 0) {
			mSrcPaint = new Paint();
			// As in the progress bar, SRC_ATOP limits the color to pixels the background has
			// already drawn.
			if (mBackgroundDrawable != null || getBackground() != null) {
				mSrcPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
			}
			mSrcPaint.setColor(srcColor);
		}
		typedArray.recycle();
	}




	@Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int mode = MeasureSpec.getMode(heightMeasureSpec);
		if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.UNSPECIFIED) {
			// For wrap_content, the height follows the thumb when it has a positive size, and
			// otherwise follows the track.
			if (hasThumbSize()) {
				heightMeasureSpec = MeasureSpec.makeMeasureSpec(mThumbSize + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
			} else
				heightMeasureSpec = MeasureSpec.makeMeasureSpec(srcHeight + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
		} else if (mode == MeasureSpec.EXACTLY) {
			if (hasThumbSize()) {
				// For an exact height, the thumb takes the whole spec size, padding included; for
				// example, an exact 60 makes the thumb 60.
				mThumbSize = MeasureSpec.getSize(heightMeasureSpec);
			}
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// For example, with no padding, a 50 px thumb and a width of 300: l = 25, progressWidth =
		// 250, and progress 0.4 puts right at 125.
		int l = getPaddingLeft() + mThumbSize / 2;//left
		int t = (getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - srcHeight) / 2 + getPaddingTop();//top

		// onTouchEvent divides by this value, so touch mapping uses the width from the last draw.
		progressWidth = getWidth() - getPaddingLeft() - getPaddingRight() - mThumbSize;
		final float right = l + progressWidth * progress;
		mDestRect.set(l, t, getWidth() - getPaddingRight() - mThumbSize / 2, t + srcHeight);//背景，dest
		// Background bounds match mDestRect, so the background stretches across the inset track.
		mBackgroundDrawable.setBounds(l, t, getWidth() - getPaddingRight() - mThumbSize / 2, t + srcHeight);//bitmap 用
		mSrcRect.set(l, t, (int) right, t + srcHeight);//前景，src
		//背景
		int layer = canvas.saveLayer(mDestRect, mSrcPaint, Canvas.ALL_SAVE_FLAG);
		mBackgroundDrawable.draw(canvas);
		//前景
		if (mSrcPaint != null) {
			canvas.drawRect(mSrcRect, mSrcPaint);
		} else if (mSrcDrawable != null) {
			mSrcDrawable.setBounds(mSrcRect);
			mSrcDrawable.draw(canvas);
		}
		// The thumb is drawn after the layer is restored, so the layer's paint never affects it.
		canvas.restoreToCount(layer);
		//滑块
		t = (getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - mThumbSize) / 2 + getPaddingTop();
		// Centers the thumb horizontally on the end of the fill.
		l = (int) (right - mThumbSize / 2);
		if (hasThumbSize() && mThumb != null) {
			mThumb.setBounds(l, t, l + mThumbSize, t + mThumbSize);
			mThumb.draw(canvas);
		}

	}

	public void setBarrierCount(int barrierCount) {
		this.barrierCount = barrierCount;
	}

	public void setPosition(int position) {
		// Positions have meaning only with a positive barrierCount.
		if (barrierCount == 0) return;//错误不做处理
		if (position < 0) position = 0;
		else if (position > barrierCount) position = barrierCount;
		// For example, position 3 with a count of 4 gives 0.75.
		float percent = (position + 0f) / (barrierCount);// 当前位置近似的进度
		// A repeated position returns early, so the listener is not called again for the same
		// step.
		if (position == getPosition()) return;
		setProgressPercent(percent, position);
	}

	public void setProgressPercent(float percent, int position) {
		if (percent < 0) percent = 0;
		else if (percent > 1) percent = 1;
		this.progress = percent;
		if (onProgressListener != null)
			onProgressListener.onProgress(MeSeekBar.this, percent, position);
		invalidate();
	}

	public float getProgressPercent() {
		return progress;
	}

	public int getPosition() {
		// The product is truncated, so a continuous progress of 0.6 with a count of 4 reports 2.
		return (int) (progress * barrierCount);
	}

	public void setAdjustToggle(boolean adjustToggle) {
		this.adjustToggle = adjustToggle;
	}

	@Override public boolean onTouchEvent(MotionEvent event) {
		if (!adjustToggle) return false;
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_MOVE: {
				// Continuing the example above, x = 125 gives (125 - 25) / 250 = 0.4.
				float percent = (event.getX() - getPaddingLeft() - mThumbSize / 2) / progressWidth;
				int p = barrierCount;
				// With a count of 4, 0.4 rounds to position 2, which is 0.5. Positions out of
				// range are clamped in setPosition, and continuous values are clamped in
				// setProgressPercent.
				if (p > 0)
					setPosition(Math.round(p * percent));
				else setProgressPercent(percent, 0);
			}
		}
		// Returning true for every action while adjustment is enabled keeps the move events of the
		// gesture coming to this view.
		return true;
	}

	private boolean hasThumbSize() {
		return mThumbSize > 0;
	}


	public void setOnProgressListener(OnProgressListener onProgressListener) {
		this.onProgressListener = onProgressListener;
	}
	public interface OnProgressListener {
		/**
		 * position is 0 for every continuous change.
		 */
		void onProgress(MeSeekBar seekBar, float percent, int position);
	}
}
