/*
 * Checks three utilities against Robolectric's shadows of Android services. UnitPermission asks
 * only for permissions that are missing and reports one boolean per permission, in the order
 * given. UnitLocation turns a fix from the shadow LocationManager into an AMapAddress and keeps it
 * as its current address. UtilPhoto chains a pick intent and a crop intent, and reports the crop
 * file's path and URI only after the crop returns.
 */
package com.alnevex.me.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;

import com.alnevex.me.model.AMapAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Permissions, location and photos, each through Android's own service or intents. */
@RunWith(RobolectricTestRunner.class)
public class DeviceServicesTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own activity.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @Test
    public void permissionsAreAskedForOnlyWhenMissingAndAnsweredInOrder() {
        final List<boolean[]> results = new ArrayList<>();
        new UnitPermission(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS)
                .checkAndRequestPermission(activity, results::add);
        // Lets any request the call posted reach the activity before the shadow's last request is
        // read.
        ShadowLooper.idleMainLooper();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS}, request.requestedPermissions);
        // Nothing is reported while the request is unanswered.
        assertEquals(0, results.size());
        // Answers as the user would, through the activity's result callback with the recorded
        // request code. Grants map to booleans in the same order: GRANTED then DENIED gives true
        // then false.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertArrayEquals(new boolean[]{true, false}, results.get(0));

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Camera is already granted, so the listener fires right away, with no idling and no new
        // request. The second entry can be read at once.
        new UnitPermission(Manifest.permission.CAMERA).checkAndRequestPermission(activity, results::add);
        assertArrayEquals(new boolean[]{true}, results.get(1));
    }

    @Test
    public void locationComesFromTheLocationService() throws InterruptedException {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Enables the provider the simulated fix comes from.
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        final List<AMapAddress> found = new ArrayList<>();
        // The observer is registered before startLocation, so the first fix already has a
        // listener.
        UnitLocation.getInstance().observerLocation(activity, found::add);
        UnitLocation.getInstance().startLocation(activity);

        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(30.57);
        fix.setLongitude(104.06);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);
        // Delivery may pass through another thread before reaching the main thread. The loop
        // sleeps and idles up to 500 times, about 5 seconds, and stops at the first address.
        for (int i = 0; i < 500 && found.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(30.57, found.get(0).lat, 1e-9);
        assertEquals(104.06, found.get(0).lon, 1e-9);
        // getAddress returns the same object the observer was given.
        assertSame(found.get(0), UnitLocation.getInstance().getAddress());
    }

    @Test
    public void photoIsPickedThenCroppedIntoAFileOfTheApp() {
        final List<Object> result = new ArrayList<>();
        // The path is stored first and the URI second, which the checks at the end rely on.
        UtilPhoto.getImageAndCrop(activity, (path, uri) -> {
            result.add(path);
            result.add(uri);
        });
        ShadowLooper.idleMainLooper();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Returns a gallery content URI as the picked image.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        ShadowLooper.idleMainLooper();

        // The pick result makes UtilPhoto start a crop of the picked URI.
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(picked, crop.getData());
        // The crop writes to this output URI, which comes from the app's FileProvider authority.
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.daldevia.minikey.fileprovider", output.getAuthority());
        // Nothing is reported before the crop returns.
        assertEquals(0, result.size());
        // The crop's result carries no data; the listener still gets the output URI that was set
        // in the request.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, null);
        assertTrue(((String) result.get(0)).startsWith(activity.getCacheDir().getAbsolutePath()));
        assertEquals(output, result.get(1));
    }
}
