package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;

/**
 * What the starts show of a screen, as a user sees it: the visible texts of the activity's window
 * and of the dialogs over it, in order, and a picture (target/NAME.png; needs GraphicsMode NATIVE).
 */
public final class StartScreen {

    /**
     * Only static helpers; never instantiated.
     */
    private StartScreen() {
    }

    /** Runs the main looper until the condition holds, at most the seconds; whether it held. */
    public static boolean waitFor(BooleanSupplier done, int seconds) throws InterruptedException {
        // The seconds are multiplied as a long. With 0 seconds, the loop never runs and a single
        // idle and check remain.
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // The sleep gives other threads time between idles, so background work can post its
            // results.
            Thread.sleep(20);
        }
        // A last idle runs tasks posted during the final round, so a condition that just came true
        // still counts after the time has run out.
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }

    /** Waits (at most the seconds) until each visible image of the window shows a picture. */
    public static boolean waitForImages(Activity activity, int seconds) throws InterruptedException {
        return waitFor(() -> {
            for (View view : shown(activity.getWindow().getDecorView(), new ArrayList<>())) {
                // Any shown ImageView without a drawable keeps waiting. Hidden or clipped images
                // are never checked.
                if (view instanceof ImageView && ((ImageView) view).getDrawable() == null) return false;
            }
            return true;
        }, seconds);
    }

    /** The dialogs showing now, oldest first. */
    public static List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Dismissed dialogs stay in Robolectric's list, so only those still showing are kept.
            if (dialog.isShowing()) shown.add(dialog);
        }
        return shown;
    }

    /** Saves the picture of the screen to target/NAME.png and prints its visible texts. */
    public static void show(Activity activity, String name) throws IOException {
        List<View> windows = new ArrayList<>();
        windows.add(activity.getWindow().getDecorView());
        for (Dialog dialog : dialogs()) windows.add(dialog.getWindow().getDecorView());
        View decor = windows.get(0);
        // The bitmap is the activity window's size. createBitmap throws when that window has not
        // been laid out, because its width or height is 0.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View window : windows) { // a dialog dims what is behind it and stands in the middle
            // Alpha 0x99 is 153 of 255, so each dialog darkens what lies beneath it by about 60%.
            if (window != decor) canvas.drawColor(0x99000000);
            canvas.save();
            // Centred: a 900-wide dialog on a 1080-wide bitmap is shifted by 90.
            canvas.translate((bitmap.getWidth() - window.getWidth()) / 2f, (bitmap.getHeight() - window.getHeight()) / 2f);
            window.jumpDrawablesToCurrentState(); // state changes settled, not mid-animation
            window.draw(canvas);
            canvas.restore();
        }
        // The target directory must exist, or FileOutputStream throws.
        File file = new File("target", name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("==== " + activity.getClass().getName() + " (" + file.getPath() + ")");
        Rect rect = new Rect();
        for (View window : windows) {
            for (View view : shown(window, new ArrayList<>())) {
                // A text 40 high counts with 20 pixels visible and is skipped with 19.
                if (!(view instanceof TextView) || !view.getGlobalVisibleRect(rect) || rect.height() * 2 < view.getHeight()) {
                    continue; // a text counts when at least half its height shows
                }
                TextView tv = (TextView) view;
                // An empty field shows its hint. A transformation (such as a password's) is
                // applied so the text printed is what is drawn.
                CharSequence text = tv.getText().length() == 0 ? tv.getHint() : tv.getTransformationMethod() == null
                        ? tv.getText() : tv.getTransformationMethod().getTransformation(tv.getText(), tv); // a password as dots
                if (text != null && text.toString().trim().length() > 0) {
                    // Newlines become spaces, so each text prints on a single line.
                    System.out.println(text.toString().trim().replace('\n', ' '));
                }
            }
        }
        System.out.println("====");
    }

    /** Whether a text of the activity's window shows whole (e.g. the word on a key). */
    public static boolean showsWhole(Activity activity, String text) {
        Rect rect = new Rect();
        for (View view : shown(activity.getWindow().getDecorView(), new ArrayList<>())) {
            // Whole means the visible height equals the view's full height, so a text clipped by
            // any amount does not count.
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                    && view.getGlobalVisibleRect(rect) && rect.height() == view.getHeight()) return true;
        }
        return false;
    }

    /** The views of a window that show on screen, in drawing order. */
    private static List<View> shown(View view, List<View> found) {
        // A view that is hidden or fully clipped is skipped together with all its children.
        // Parents are added before their children, in child order.
        if (view.isShown() && view.getGlobalVisibleRect(new Rect())) {
            found.add(view);
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                shown(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }
}
