/*
 * Exercises PullToRefreshListView with synthetic drags on a list laid out at 480 by 800 px,
 * recording in calls which refresh callback fires. A pull down starts a refresh that holds the
 * header open (negative scrollY) until onRefreshComplete; a pull up fires only after the mode is
 * set to BOTH; a short pull fires nothing. drag() idles the main looper after each gesture so the
 * view's posted scroll animations finish before the asserts read its state.
 */
package com.daldevia.minikey.pullrefresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The record and message lists: pulled down they refresh, pulled up (Mode.BOTH) they load more. */
@RunWith(RobolectricTestRunner.class)
public class PullToRefreshListViewTest {

    private PullToRefreshListView list;
    /**
     * Filled by both listener methods; after one pull its toString reads [down] or [up].
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new PullToRefreshListView(activity, null);
        activity.setContentView(list);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[] {"a", "b"}));
        list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                calls.add("down");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                calls.add("up");
            }
        });
        // Explicit measure and layout give the view its 480x800 size before any touch, since no
        // frame is drawn before the events are dispatched.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    private void drag(float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        // Ten evenly spaced moves 10 ms apart: drag(100, 500) advances 40 px per step.
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100,
                    fromY + (toY - fromY) * i / 10, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, toY, 0));
        // 500 ms of idle time lets the view's posted smooth-scroll steps run to the end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void pullDownRefreshesUntilComplete() {
        drag(100, 500);

        assertEquals("[down]", calls.toString());
        assertTrue(list.isRefreshing());
        assertTrue(list.getScrollY() < 0);
        // a second pull while refreshing starts nothing
        drag(100, 500);
        assertEquals(1, calls.size());

        list.onRefreshComplete();
        // Idling again lets the header scroll back to 0 after the refresh ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(list.isRefreshing());
        assertEquals(0, list.getScrollY());
    }

    @Test
    public void pullUpLoadsMoreOnlyInModeBoth() {
        // In the default mode the upward pull is ignored and the list does not scroll.
        drag(600, 200);
        assertTrue(calls.isEmpty());
        assertEquals(0, list.getScrollY());

        list.setMode(PullToRefreshBase.Mode.BOTH);
        drag(600, 200);
        assertEquals("[up]", calls.toString());
        assertTrue(list.getScrollY() > 0);
    }

    @Test
    public void shortPullSpringsBackWithoutRefreshing() {
        // A 40 px pull is too short to refresh, so the header springs back without a callback.
        drag(100, 140);

        assertTrue(calls.isEmpty());
        assertFalse(list.isRefreshing());
        assertEquals(0, list.getScrollY());
    }
}
