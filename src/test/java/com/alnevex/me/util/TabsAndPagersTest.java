/*
 * Exercises two view helpers. UnitRadioView keeps at most one of its views selected. Clicks and
 * select() ask the listener, which refuses a change by returning true, while selectView moves the
 * selection without asking and setView gives a recycled view the state of its position.
 * UnitLoopViewPager advances a ViewPager on a timer, mirrors the page on an Indicator and stops
 * once its activity is destroyed.
 */
package com.alnevex.me.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alnevex.me.R;
import com.alnevex.me.adapter.ImagePagerAdapter;
import com.alnevex.me.view.Indicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** UnitRadioView's single selection and its listener; UnitLoopViewPager turning pages with an Indicator. */
@RunWith(RobolectricTestRunner.class)
public class TabsAndPagersTest {

    @Test
    public void radioViewSelectsOneAndTheListenerMayStopIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        View[] tabs = {new View(activity), new View(activity), new View(activity)};
        UnitRadioView radioView = new UnitRadioView();
        radioView.addViews(tabs);
        // -1 means nothing is selected yet.
        assertEquals(-1, radioView.getPosition());
        final List<String> calls = new ArrayList<>();
        // Gets the previous view and position and the new view and position; returning true keeps
        // the old selection.
        radioView.setOnSelectListener((prevView, prev, view, position) -> {
            calls.add(prev + ">" + position);
            return position == 2; // tab 2 needs a login first
        });

        tabs[1].performClick();
        radioView.select(0);
        tabs[2].performClick();
        // The listener was asked for every attempt, including the refused one; the first previous
        // position is -1.
        assertEquals("[-1>1, 1>0, 0>2]", calls.toString());
        // The move to 2 was refused, so 0 stays selected.
        assertEquals(0, radioView.getPosition());
        assertTrue(tabs[0].isSelected());
        assertFalse(tabs[1].isSelected() || tabs[2].isSelected());

        // selectView moves the selection without asking, e.g. after the request it waited for.
        radioView.selectView(2);
        assertEquals(2, radioView.getPosition());
        assertTrue(tabs[2].isSelected() && !tabs[0].isSelected());
        // selectView did not call the listener; the count is still 3.
        assertEquals(3, calls.size());

        // A recycled row set at a position takes that position's state.
        View row = new View(activity);
        // Position 2 is the selected one, so the row comes out selected.
        radioView.setView(row, 2);
        assertTrue(row.isSelected());
        radioView.clear();
        assertEquals(-1, radioView.getPosition());
    }

    @Test
    public void loopViewPagerTurnsPagesAndTheIndicatorFollowsUntilDestroyed() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        ViewPager banner = new ViewPager(activity);
        ImagePagerAdapter adapter = new ImagePagerAdapter(banner);
        adapter.setImageResId(R.mipmap.star_lib, R.mipmap.star_half_lib);
        Indicator indicator = new Indicator(activity);
        indicator.setMax(2);

        UnitLoopViewPager loop = new UnitLoopViewPager(activity, banner);
        loop.addProgress(indicator);
        // Turns one page every 5000 ms.
        loop.startLoop(5000);
        // At 4999 ms nothing has turned; one more millisecond reaches the first tick at exactly
        // 5000.
        ShadowLooper.idleMainLooper(4999, TimeUnit.MILLISECONDS);
        assertEquals(0, banner.getCurrentItem());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(1, banner.getCurrentItem());
        assertEquals(1, indicator.getPosition());
        // The second tick moves the pager on to item 2 rather than back to 0, while the two-dot
        // indicator wraps to 0.
        ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS);
        assertEquals(2, banner.getCurrentItem());
        assertEquals(0, indicator.getPosition());

        // After destroy, 20 seconds (four periods) pass without a page change, so the loop stops
        // with the activity.
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(20000, TimeUnit.MILLISECONDS);
        assertEquals(2, banner.getCurrentItem());
    }
}
