package ttjk.yxy.com.ttjk;

import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.MallServer;
import standin.MinikeyServer;
import standin.StartScreen;

/**
 * The service mall start (README, not a test): the stand-in servers, then its launcher
 * MainActivity, whose home tab loads banners, categories, quick services and newest orders from
 * the mall stand-in (no login needed). The screen's text is printed and its picture saved to
 * target/mall-home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MallStart {

    @Test
    public void start() throws Exception {
        // Both servers run before the activity starts, so the home tab's first requests reach
        // them.
        MinikeyServer.start();
        MallServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager categories = main.findViewById(R.id.viewpager);
        // The category pager gets its adapter only once the reply arrives. The wait is up to 10 s.
        assertTrue("no categories", StartScreen.waitFor(() -> categories.getAdapter() != null, 10));
        // Images load asynchronously, so the picture is taken only after waiting for them.
        StartScreen.waitForImages(main, 5);
        StartScreen.show(main, "mall-home");
    }
}
