package com.daldevia.voip.compatibility;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Detects pinch gestures on the touch events it is given and reports each scale step to its
 * listener.
 */
public class CompatibilityScaleGestureDetector extends ScaleGestureDetector.SimpleOnScaleGestureListener {
	private final ScaleGestureDetector detector;
	private CompatibilityScaleGestureListener listener;

	public CompatibilityScaleGestureDetector(Context context) {
		detector = new ScaleGestureDetector(context, this);
	}

	public void setOnScaleListener(CompatibilityScaleGestureListener listener) {
		this.listener = listener;
	}

	public boolean onTouchEvent(MotionEvent event) {
		return detector.onTouchEvent(event);
	}

	public float getScaleFactor() {
		return detector.getScaleFactor();
	}

	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		return listener != null && listener.onScale(this);
	}
}
