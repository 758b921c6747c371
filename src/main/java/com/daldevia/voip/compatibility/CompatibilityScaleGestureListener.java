/*
 * Callback that receives the scale gesture detector on each scale event.
 */
package com.daldevia.voip.compatibility;

public interface CompatibilityScaleGestureListener {

	public abstract boolean onScale(CompatibilityScaleGestureDetector detector);
	
}
