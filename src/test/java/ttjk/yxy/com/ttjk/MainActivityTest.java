/*
 * Drives MainActivity under Robolectric. start builds the activity and drains the main looper. tab
 * clicks a bottom button and checks that exactly one of the fragments tagged tab0 to tab3 is
 * visible, that it has the expected class and that it sits in fl_content. effect reports what a
 * door opening leaves behind. The tests cover switching tabs and going back, the user tab's login
 * button, and whether the door button has the same effect as calling UtilOpenDoor.openDoor
 * directly.
 */
package ttjk.yxy.com.ttjk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.webkit.WebView;

import com.daldevia.minikey.smart.SmartCommunityFragment;
import com.daldevia.minikey.util.UtilOpenDoor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ttjk.yxy.com.ttjk.home.HomeFragment;
import ttjk.yxy.com.ttjk.home.MallsFragment;
import ttjk.yxy.com.ttjk.user.UserFragment;

/** The mall's main screen: its tabs, the user tab's login button and the door button. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity start() {
        // setup runs create, start and resume. idle then runs the work those steps posted to the
        // main looper before the test looks at the screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tab(MainActivity main, int id, Class<?> shown) {
        main.findViewById(id).performClick();
        idle();
        // Fragments are looked up only by the tags tab0 to tab3. visible must end at exactly 1, so
        // the previous tab has to be hidden, not just covered by the new one.
        int visible = 0;
        for (int i = 0; i < 4; i++) {
            Fragment fragment = main.getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (fragment != null && fragment.isVisible()) {
                assertSame(shown, fragment.getClass());
                assertSame(main.findViewById(R.id.fl_content), fragment.getView().getParent());
                visible++;
            }
        }
        assertEquals(1, visible);
    }

    @Test
    public void startsOnHomeAndEachTabShowsItsFragment() {
        MainActivity main = start();
        tab(main, R.id.btn_home, HomeFragment.class);
        tab(main, R.id.btn_smart, SmartCommunityFragment.class);
        main.findViewById(R.id.btn_add).performClick(); // no house yet: nothing to add a device to
        assertEquals("未获取到房间", ShadowToast.getTextOfLatestToast());
        tab(main, R.id.btn_buy, MallsFragment.class);
        // MallsFragment found the mall WebView through the activity and set it up.
        assertTrue(((WebView) main.findViewById(R.id.mall_web)).getSettings().getJavaScriptEnabled());
        tab(main, R.id.btn_user, UserFragment.class);
        tab(main, R.id.btn_home, HomeFragment.class);
        // Back with the city drawer shut leaves the screen.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void userTabsLoginButtonOpensTheLoginScreen() {
        MainActivity main = start();
        tab(main, R.id.btn_user, UserFragment.class);
        main.findViewById(R.id.btn_phone).performClick();
        // getNextStartedActivity takes the oldest started intent not yet consumed, here the one
        // the login button fired.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals("ttjk.yxy.com.ttjk.user.login.LoginActivity", next.getComponent().getClassName());
    }

    /** What a door opening shows: the screen it starts, a new dialog, a new toast. */
    private static String effect(MainActivity main, Runnable open) {
        while (shadowOf(main).getNextStartedActivity() != null) ;
        // Started intents are drained first, and the latest dialog and the toast count are noted,
        // so only what the run itself adds gets reported.
        Dialog dialog = ShadowDialog.getLatestDialog();
        int toasts = ShadowToast.shownToastCount();
        open.run();
        idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        Dialog newDialog = ShadowDialog.getLatestDialog();
        // Three parts are joined with a bar. The first is the started class, or the intent's
        // action when it has no component. The second is the new dialog's class, if the latest
        // dialog changed. The third is the newest toast text, if the count grew. Each missing part
        // prints as null, so no effect at all reads null|null|null.
        return (next == null ? null : next.getComponent() == null ? next.getAction() : next.getComponent().getClassName())
                + "|" + (newDialog == dialog ? null : newDialog.getClass().getName())
                + "|" + (ShadowToast.shownToastCount() == toasts ? null : ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void doorButtonRunsTheDoorOpening() {
        final MainActivity main = start();
        String byButton = effect(main, () -> main.findViewById(R.id.btn_door).performClick());
        // The direct call runs on a second activity, so it sees none of the first activity's
        // leftover started intents.
        final MainActivity other = start();
        String direct = effect(other, () -> UtilOpenDoor.openDoor(other));
        // Demanding some effect stops two empty results from passing as equal.
        assertNotEquals("null|null|null", direct);
        assertEquals(direct, byButton);
    }
}
