/*
 * Checks LiveDataBus channels: the same name always returns the same channel object. An observer
 * joining late does not get the value set before it joined. Later values, null included, are
 * delivered in order, and other channels' values never arrive.
 */
package com.alnevex.me.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.support.v4.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Named channels between screens: one channel per name, and no replay of events sent before joining. */
@RunWith(RobolectricTestRunner.class)
public class LiveDataBusTest {

    @Test
    public void channelDeliversOnlyEventsSentAfterJoining() {
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveDataBus.BusMutableLiveData<Object> refresh = LiveDataBus.get().with("BUS_refresh_device");
        // The same name yields the same object.
        assertSame(refresh, LiveDataBus.get().with("BUS_refresh_device"));
        refresh.setValue("before");

        List<Object> events = new ArrayList<>();
        // Plain LiveData would hand a new observer on a started owner the current value "before";
        // this channel must not.
        refresh.observe(screen, events::add);
        LiveDataBus.get().with("other").setValue("elsewhere");
        assertEquals(0, events.size());

        // Setting through a fresh with() call reaches the same observer, and null is delivered as
        // an event.
        LiveDataBus.get().with("BUS_refresh_device").setValue(null);
        refresh.setValue("again");
        assertEquals("[null, again]", events.toString());
    }
}
