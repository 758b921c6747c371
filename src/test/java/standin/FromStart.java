package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alnevex.me.common.LiveDataBus;
import com.alnevex.me.common.MeActivityManager;
import com.alnevex.me.util.UnitLocation;
import com.daldevia.minikey.FirstActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.golbal.UserGlobalMinikey;
import com.daldevia.minikey.ui.LoginActivity;
import com.daldevia.voip.VoipManager;
import com.daldevia.voip.a.LinphoneManager;

import java.lang.reflect.Field;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import ttjk.yxy.com.ttjk.MainActivity;
import ttjk.yxy.com.ttjk.global.UserGlobal;

/**
 * The steps a user takes from a program's start, for the tests of the jobs: the Minikey start with
 * the stand-in servers, its login through the home tab's prompt, the mall's start and its login
 * through the 我的 tab, and the screen a tap opened.
 */
public final class FromStart {

    private FromStart() {
    }

    /**
     * What ends with the app's process, for a test's end: the stand-ins' state, the screens and their
     * bus observers, the SIP calls, both programs' users in memory, the place found last and the file
     * roots FileProvider cached.
     */
    public static void end() throws Exception {
        MinikeyServer.stop();
        MallServer.stop();
        MeActivityManager.getInstance().finishAllActivity();
        Field channels = LiveDataBus.class.getDeclaredField("channels"); // the screens' bus observers
        channels.setAccessible(true);
        ((Map<?, ?>) channels.get(LiveDataBus.get())).clear();
        // Nulling the default instance makes the next EventBus.getDefault() build a new bus, which
        // drops the subscribers left by the previous test's screens.
        Field events = EventBus.class.getDeclaredField("defaultInstance");
        events.setAccessible(true);
        events.set(null, null);
        // Each SIP stack is touched only if it was started, so end() never starts one itself.
        if (LinphoneManager.isStartLinphone()) LinphoneManager.getInstance().getLinphoneCore().terminateAllCalls();
        if (VoipManager.isInstanced()) VoipManager.getLc().terminateAllCalls();
        // Both programs keep the logged-in user in a static field named userGloble. Nulling it
        // leaves no user in memory for the next start.
        for (Class<?> global : new Class<?>[]{UserGlobalMinikey.class, UserGlobal.class}) {
            Field user = global.getDeclaredField("userGloble");
            user.setAccessible(true);
            user.set(null, null);
        }
        Field location = UnitLocation.class.getDeclaredField("instance"); // the last place found
        location.setAccessible(true);
        location.set(null, null);
        // FileProvider keeps its path roots in a static cache. Those roots point at the folders of
        // the test that first used it, not at the current test's folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** A first start: nothing left by another test (see end), on fresh stand-ins. */
    private static void fresh() throws Exception {
        // The state is cleared before starting too, so a start is fresh even when an earlier
        // test's teardown did not run.
        end();
        MinikeyServer.start();
        MallServer.start();
    }

    /** FirstActivity as on a first start, on fresh stand-ins. */
    public static ActivityController<FirstActivity> minikey() throws Exception {
        fresh();
        return Robolectric.buildActivity(FirstActivity.class).setup();
    }

    /** FirstActivity with the user logged in through the home tab's 请先登录 prompt. */
    public static FirstActivity minikey(String phone, String password) throws Exception {
        ActivityController<FirstActivity> first = minikey();
        ((ViewGroup) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.layout_btn)).getChildAt(0).performClick();
        LoginActivity login = next(first.get(), LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_tele_et)).setText(phone);
        ((EditText) login.findViewById(R.id.login_pwd_et)).setText(password);
        // On a fresh login screen cb_eat is unticked, so a single click ticks it.
        login.findViewById(R.id.cb_eat).performClick();
        login.findViewById(R.id.login_login_btn).performClick();
        // The login screen finishing is the only sign of success. The server gets up to 10 seconds
        // to reply.
        assertTrue("no login", StartScreen.waitFor(login::isFinishing, 10));
        // an owner's home tab has its community (the buttons that need a house check it)
        StartScreen.waitFor(() -> !UserGlobalMinikey.getInstance().isOwner() || UserGlobalMinikey.getInstance().hasHouse(), 10);
        return first.get();
    }

    /**
     * The screen the activity started last (waiting a little for it), which must be of this class,
     * built from the intent the tap started and set up; screens of other classes started before it
     * (e.g. a permission request) are passed over.
     */
    public static <T extends Activity> T next(Activity from, Class<T> screen) throws Exception {
        Intent[] found = new Intent[1];
        // Every queued intent is drained and the last one of the wanted class is kept. Intents for
        // other screens, and older ones for the same screen, are thrown away.
        StartScreen.waitFor(() -> {
            for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
                // Intents without a component are skipped.
                if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        }, 5);
        assertNotNull("no " + screen.getSimpleName() + " started", found[0]);
        assertEquals(screen.getName(), found[0].getComponent().getClassName());
        // The screen is built from the captured intent so that its extras reach onCreate.
        return Robolectric.buildActivity(screen, found[0]).setup().get();
    }

    /**
     * The mall's MainActivity on fresh stand-ins, as on a first start: no stored login, no screens
     * left open and no file roots cached by another test.
     */
    public static ActivityController<MainActivity> mall() throws Exception {
        fresh();
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Closes the mall's screens and forgets its user in memory, as when the process ends. */
    public static void leaveMall() throws Exception {
        MeActivityManager.getInstance().finishAllActivity();
        Field user = UserGlobal.class.getDeclaredField("userGloble");
        user.setAccessible(true);
        user.set(null, null);
    }

    /** MainActivity on its 我的 tab, the user logged in through the tab's 请先登录 as a user does. */
    public static MainActivity mall(String phone, String password) throws Exception {
        MainActivity main = mall().get();
        ttjk.yxy.com.ttjk.user.login.LoginActivity login = next(userTab(main, ttjk.yxy.com.ttjk.R.id.btn_phone),
                ttjk.yxy.com.ttjk.user.login.LoginActivity.class);
        ((EditText) login.findViewById(ttjk.yxy.com.ttjk.R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(ttjk.yxy.com.ttjk.R.id.et_password)).setText(password);
        login.findViewById(ttjk.yxy.com.ttjk.R.id.btn_login).performClick();
        assertTrue("no login", StartScreen.waitFor(login::isFinishing, 10));
        // The login activity was built separately from main, so its result is handed to main's
        // onActivityResult by hand.
        shadowOf(main).receiveResult(login.getIntent(), shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        return main;
    }

    /** Opens the mall's 我的 tab and taps its view with this id (e.g. btn_wallet); the activity. */
    public static FragmentActivity userTab(MainActivity main, int id) throws Exception {
        main.findViewById(ttjk.yxy.com.ttjk.R.id.btn_user).performClick();
        // The 我的 fragment appears under the tag "tab3" only after the tap, so its view is looked
        // up once it is found.
        StartScreen.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("tab3") != null, 5);
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("tab3");
        tab.getView().findViewById(id).performClick();
        return main;
    }

    /** Checks the text of the app's latest confirm dialog (UtilDialog) and taps its 确定. */
    public static void confirm(String text) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(text, ((TextView) dialog.findViewById(com.alnevex.me.R.id.tv_content)).getText().toString());
        ((ViewGroup) dialog.findViewById(com.alnevex.me.R.id.layout_btn)).getChildAt(0).performClick();
    }
}
