package ttjk.yxy.com.ttjk;

import static standin.StartScreen.waitFor;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.FromStart;

/**
 * Base of the mall tests that run from the start (standin.FromStart.mall) against the stand-in
 * servers; each test ends with the servers stopped and no mall login left in memory. Helpers:
 * typing, waiting for a toast, reading and tapping list rows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class MallTestBase {

    @After
    public void leave() throws Exception {
        // Runs after every test, so the next one starts with the servers down and no login held.
        FromStart.end();
    }

    /** Whether the latest toast shows the text, waiting up to 10 s for it. */
    public static boolean toasted(String text) throws InterruptedException {
        // The whole text is compared. A later toast replaces the latest one, so waiting for an
        // earlier toast then fails.
        return waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10);
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The texts the list's rows show in their views with this id, top to bottom, once laid out. */
    public static List<String> texts(RecyclerView rv, int id) {
        // A RecyclerView creates row views only once measured and laid out. 480×4000 px holds
        // short lists whole; rows below 4000 px are not counted.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView tv = rv.getChildAt(i).findViewById(id);
            // Rows without a view of this id, such as headers, are skipped.
            if (tv != null) texts.add(tv.getText().toString());
        }
        return texts;
    }

    /** Waits (up to 10 s) until the list shows this many rows with a view of this id; its texts. */
    public static List<String> waitForRows(RecyclerView rv, int id, int count) throws InterruptedException {
        // The wait's result is ignored, and the caller asserts on the texts returned.
        waitFor(() -> texts(rv, id).size() == count, 10);
        return texts(rv, id);
    }

    /** The row of the list whose view with this id shows this text. */
    public static View row(RecyclerView rv, int id, String text) {
        List<String> texts = texts(rv, id);
        // n advances only on rows that have the view, which keeps it aligned with texts, since
        // texts skipped the same rows.
        for (int i = 0, n = 0; i < rv.getChildCount(); i++) {
            TextView tv = rv.getChildAt(i).findViewById(id);
            if (tv != null && texts.get(n++).equals(text)) return rv.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text + " in " + texts);
    }
}
