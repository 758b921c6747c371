/*
 * Drives CountdownButton on Robolectric's paused main looper. Fake time is advanced to check the
 * label and the enabled state partway through the countdown and after it ends.
 */
package com.daldevia.minikey.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The resend button of the registration code: locked while it counts down, free again after. */
@RunWith(RobolectricTestRunner.class)
public class CountdownButtonTest {

    @Test
    public void countsDownThenShowsItsTextAgain() {
        CountdownButton button = new CountdownButton(RuntimeEnvironment.getApplication());
        button.setText("发送验证码");

        button.startCountdown(60000, 1000);
        // 10.5 s into a 60 s countdown with 1 s ticks leaves 50 whole seconds, so the label reads
        // 重新发送(50); the half second keeps the check off a tick boundary.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10500));
        assertFalse(button.isEnabled());
        assertEquals("重新发送(50)", button.getText().toString());

        // The total is now 60.5 s, past the end, so the original text is back and the button is
        // enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50));
        assertTrue(button.isEnabled());
        assertEquals("发送验证码", button.getText().toString());
    }
}
