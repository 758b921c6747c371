/*
 * Checks UnitSharedPre, a singleton that keeps values both in memory and in shared preferences.
 * setLocalAndShare stores the object itself for getLocal and its Gson JSON for getShare. setShare
 * stores a string as it is, and a key set to null or never written reads back as null.
 */
package com.alnevex.me.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings kept in memory and in the preferences file, as UserGlobal keeps login and city. */
@RunWith(RobolectricTestRunner.class)
public class UnitSharedPreTest {

    /**
     * Gson writes fields in declaration order, which the exact JSON string checked below relies
     * on.
     */
    static class City {
        String regionFullName;
        String isHot;
    }

    @Test
    public void storesObjectsAsJsonAndStringsAsTheyAre() {
        Context context = RuntimeEnvironment.getApplication();
        UnitSharedPre pre = UnitSharedPre.getInstance();
        City city = new City();
        city.regionFullName = "成都市";
        city.isHot = "true";
        pre.setLocalAndShare(context, "city", city);
        pre.setShare(context, "device_id", "abc123");

        // getLocal hands back the very instance stored, not one rebuilt from JSON.
        assertSame(city, pre.getLocal("city"));
        assertEquals("{\"regionFullName\":\"成都市\",\"isHot\":\"true\"}", pre.getShare(context, "city"));
        assertEquals("abc123", pre.getShare(context, "device_id"));
        assertEquals("成都市", GsonUtil.GsonToBean(pre.getShare(context, "city"), City.class).regionFullName);

        // Writing null makes the key read back as null, like a key never written.
        pre.setShare(context, "device_id", null);
        assertNull(pre.getShare(context, "device_id"));
        assertNull(pre.getShare(context, "login"));
    }
}
