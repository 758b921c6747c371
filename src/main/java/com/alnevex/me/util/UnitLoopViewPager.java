package com.alnevex.me.util;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.alnevex.me.view.Indicator;

/**
 * Turns a ViewPager to its next page at a fixed interval, for banners over a MePagerAdapter, and
 * keeps an Indicator on the shown page. The loop stops when the owner is destroyed.
 */
public class UnitLoopViewPager implements LifecycleObserver {

    private ViewPager viewPager;
    private Indicator indicator;
    private long intervalMs;
    private boolean isLooping;
    /**
     * The handler is on the main looper, so pages turn on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private Runnable next = new Runnable() {
        @Override
        public void run() {
            // With 0 or 1 pages nothing turns, but the loop keeps rescheduling, so pages added
            // later start turning.
            if (viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 1) {
                // The index never wraps to 0, and ViewPager stays on the last page when asked to
                // go past it; endless turning needs an adapter whose count is larger than the real
                // pages.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            }
            handler.postDelayed(this, intervalMs);
        }
    };

    public UnitLoopViewPager(LifecycleOwner owner, ViewPager viewPager) {
        this.viewPager = viewPager;
        owner.getLifecycle().addObserver(this);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null && indicator.getMax() > 0) {
                    // The dot is the position modulo the max: with 3 real pages, position 7 shows
                    // dot 1.
                    indicator.setPosition(position % indicator.getMax());
                }
                // A page shown by hand waits a full interval before the next turn.
                if (isLooping) {
                    handler.removeCallbacks(next);
                    handler.postDelayed(next, intervalMs);
                }
            }
        });
    }

    /**
     * The indicator shows the page number modulo its max, the count of real pages.
     */
    public void addProgress(Indicator indicator) {
        this.indicator = indicator;
    }

    /**
     * The interval is in milliseconds; it is also the wait after a manual swipe.
     */
    public void startLoop(long intervalMs) {
        this.intervalMs = intervalMs;
        isLooping = true;
        // Clearing any queued turn first keeps repeated calls from running two loops at once.
        handler.removeCallbacks(next);
        handler.postDelayed(next, intervalMs);
    }

    public void stopLoop() {
        isLooping = false;
        handler.removeCallbacks(next);
    }

    /**
     * The loop stops on destroy, so the handler no longer holds the pager; it keeps running
     * through pauses.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        stopLoop();
    }
}
