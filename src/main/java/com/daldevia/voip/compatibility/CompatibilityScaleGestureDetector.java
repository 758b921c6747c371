package com.daldevia.voip.compatibility;

/**
 * The source that CompatibilityScaleGestureListener names for its pinch-scale updates.
 */
public class CompatibilityScaleGestureDetector {
}
