package com.daldevia.minikey.wheel.views;

/**
 * Told when the wheel starts moving under a finger and when it has settled on an item.
 */
public interface OnWheelScrollListener {

    void onScrollingStarted(WheelView wheel);

    /**
     * Called only after onScrollingStarted, once the rows rest on an item again.
     */
    void onScrollingFinished(WheelView wheel);
}
