package ttjk.yxy.com.ttjk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import ttjk.yxy.com.ttjk.http.ShadowHttpRequest;

/**
 * Base of the screen tests: requests are kept by ShadowHttpRequest and answered by the test.
 * Helpers: rows of a list, the confirm dialog, the screen an activity opened.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowHttpRequest.class, instrumentedPackages = "com.alnevex.me.okhttp")
public abstract class TestScreens {

    @Before
    public void clearRequests() {
        ShadowHttpRequest.sent.clear();
    }

    /** The row of the list whose view with this id shows this text. */
    public static View row(RecyclerView rv, int id, String text) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView tv = rv.getChildAt(i).findViewById(id);
            if (tv != null && tv.getText().toString().equals(text)) {
                return rv.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Checks the text of the latest confirm dialog and presses 确定. */
    public static void confirm(String text) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(text, ((TextView) dialog.findViewById(com.alnevex.me.R.id.tv_content)).getText().toString());
        ((ViewGroup) dialog.findViewById(com.alnevex.me.R.id.layout_btn)).getChildAt(0).performClick();
    }

    /** The next screen the activity started, which must be of this class. */
    public static Intent started(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
