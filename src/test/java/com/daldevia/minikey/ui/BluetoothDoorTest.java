/*
 * Opens the Bluetooth door screen straight from a logged-in session and checks what it names and
 * opens, given which locks LibDevModel reports in reach. scan() must come before each check. It
 * waits until the screen has stored three doors in its door preferences, then runs the main looper
 * two seconds ahead so the timed scan ends without real waiting. After a lock is added, the test
 * pauses and resumes the screen before scanning again.
 */
package com.daldevia.minikey.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.daldevia.minikey.FirstActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.dialog.OpenDoorDialog;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.intelligoo.sdk.LibDevModel;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.FromStart;
import standin.StartScreen;

/**
 * The Bluetooth door screen (OpenDoorActivity, which the manifest lets start): the user's doors
 * from the server, the scan of the locks in reach (the lock SDK's stand-in) and the opening; its
 * 申请授权.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothDoorTest {

    @After
    public void stop() throws Exception {
        FromStart.end();
    }

    @Test
    public void theLockInReachIsNamedAndOpens() throws Exception {
        FirstActivity first = FromStart.minikey("13800138000", "abc12345");
        ActivityController<OpenDoorActivity> screen = Robolectric.buildActivity(OpenDoorActivity.class,
                new Intent(first, OpenDoorActivity.class)).setup();
        OpenDoorActivity door = screen.get();
        TextView name = door.findViewById(R.id.device_name_tv);
        scan(door);
        // With no lock in reach the name stays empty, and opening ends in a toast holding only
        // 失败:.
        assertEquals("", name.getText().toString());
        door.findViewById(R.id.open_door_btn).performClick();
        assertTrue(StartScreen.waitFor(() -> ShadowToast.getLatestToast() != null, 10));
        assertEquals("失败:", ShadowToast.getTextOfLatestToast());

        LibDevModel.addNearbyDevice("SN0012", -55); // the user walks up to 1栋单元门
        // The pause and resume come before the second scan; only then is the lock added above
        // expected to be named.
        screen.pause().resume();
        scan(door);
        assertEquals("1栋单元门", name.getText().toString());
        door.findViewById(R.id.open_door_btn).performClick();
        assertTrue(StartScreen.waitFor(() -> ShadowDialog.getLatestDialog() instanceof OpenDoorDialog, 10));
        assertEquals("1栋单元门", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString());
        // opened() lists the serials the screen asked the lock SDK to open, so exactly one SN0012
        // means one opening.
        assertEquals("[SN0012]", LibDevModel.opened().toString());

        door.findViewById(R.id.open_door_more_btn).performClick(); // 申请授权
        CertifyActivity certify = FromStart.next(door, CertifyActivity.class);
        assertEquals("申请授权", ((TextView) certify.findViewById(R.id.top_title_tv)).getText().toString());
    }

    @Test
    public void aUserWithoutDoorsOpensNothing() throws Exception {
        // This account has no doors, so scan() is not used; its count of 3 would never be reached.
        FirstActivity first = FromStart.minikey("13900139000", "abc12345");
        OpenDoorActivity door = Robolectric.buildActivity(OpenDoorActivity.class, new Intent(first, OpenDoorActivity.class)).setup().get();
        door.findViewById(R.id.open_door_btn).performClick();
        // Nothing was asked to open.
        assertEquals("[]", LibDevModel.opened().toString());
    }

    /** Lets the door list arrive (the screen keeps it) and the two-second scan end. */
    private static void scan(OpenDoorActivity door) throws InterruptedException {
        // doors_size reaching 3 means the list from the server has been stored. The idle then runs
        // the two-second delayed work at once.
        assertTrue(StartScreen.waitFor(() -> SharePreferenceUtil.getDoorPreference(door).getInt("doors_size", 0) == 3, 10));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
