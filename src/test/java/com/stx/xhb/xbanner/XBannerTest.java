/*
 * Builds an XBanner inside a live Robolectric activity with two string items. It then checks that
 * the ViewPager holds both items, that the image loader ran once per item with its position, that
 * tapping a page reports that item, and that auto play moves on to the next page.
 */
package com.stx.xhb.xbanner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** XBanner as HomeFragment fills it: items, their images, clicks and auto play. */
@RunWith(RobolectricTestRunner.class)
public class XBannerTest {

    @Test
    public void showsTheItemsReportsClicksAndPlaysOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        XBanner banner = new XBanner(activity);
        activity.setContentView(banner);
        final List<String> loaded = new ArrayList<>();
        final List<String> clicked = new ArrayList<>();
        banner.setAutoPlayAble(true);
        banner.setBannerData(Arrays.asList("first", "second"));
        banner.loadImage((b, model, view, position) -> loaded.add(position + " " + model));
        banner.setOnItemClickListener((b, model, view, position) -> clicked.add(position + " " + model));
        // Draining the main looper lets the layout and the posted page setup run before the
        // pager's children are inspected.
        shadowOf(Looper.getMainLooper()).idle();

        // The ViewPager is the banner's first child; its adapter count must equal the item count
        // of 2, with no extra pages added.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(Arrays.asList("0 first", "1 second"), loaded);
        pager.getChildAt(0).performClick();
        assertEquals(Arrays.asList("0 first"), clicked);

        // After 3 s of fake time, auto play must have moved the pager from item 0 to item 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, pager.getCurrentItem());
    }
}
