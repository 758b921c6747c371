/*
 * Tests of the door-key screen and the door button, from the home tab and from the mall. home()
 * logs in, waits for the community name and clicks a home button. row() lays a list out and
 * searches its rows for a text, using shows(). setDefault binds a door as the default and comes
 * back. Openings are checked in MinikeyServer.start().openings(), where entry 0 is the first
 * opening the server recorded.
 */
package com.daldevia.minikey.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.daldevia.minikey.FirstActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.dialog.OpenDoorDialog;
import com.daldevia.minikey.golbal.UserGlobalMinikey;
import com.daldevia.minikey.home.monitor.MonitorActivity;
import com.daldevia.voip.a.LinphoneManager;
import com.daldevia.minikey.pullrefresh.PullToRefreshListView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import standin.FromStart;
import standin.MinikeyServer;
import standin.StartScreen;
import ttjk.yxy.com.ttjk.MainActivity;

/** 门禁监控 on the home tab: the door keys of the current community, opened remotely. */
@RunWith(RobolectricTestRunner.class)
public class DoorKeysTest {

    /**
     * Runs after every test, a failing one included, so FromStart.end is always reached.
     */
    @After
    public void stop() throws Exception {
        FromStart.end();
    }

    /** The home tab's button, once the community has loaded. */
    static FirstActivity home(int button) throws Exception {
        FirstActivity first = FromStart.minikey("13800138000", "abc12345");
        TextView community = first.findViewById(R.id.tv_community);
        // tv_community is filled after login, so the button is clicked only once the community is
        // known and the screen it opens belongs to that community.
        assertTrue(StartScreen.waitFor(() -> "阳光花园".contentEquals(community.getText()), 10));
        first.findViewById(button).performClick();
        return first;
    }

    /** The first row of the list that shows the text, laid out as on screen. */
    public static View row(ListView list, String text) throws Exception {
        // A one-element array, because the lambda can only capture effectively final locals. It
        // keeps the match across polls.
        View[] found = new View[1];
        StartScreen.waitFor(() -> {
            // A ListView creates its child rows only in layout, so each poll measures and lays it
            // out at a fixed 720 by 1280 before looking. Rows below that height are never found.
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 1280);
            for (int i = 0; i < list.getChildCount(); i++) {
                // The null check keeps the first match in list order when several rows show the
                // text.
                if (found[0] == null && shows(list.getChildAt(i), text)) found[0] = list.getChildAt(i);
            }
            return found[0] != null;
        }, 10);
        // waitFor's result is not used; this assertion names the missing text in its failure
        // message.
        assertTrue("no row " + text, found[0] != null);
        return found[0];
    }

    /**
     * Depth-first search. contentEquals compares characters, so styled text still matches. A
     * TextView nested anywhere in the view counts.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void aDoorOfTheCommunityOpensRemotelyAndTheServerRecordsIt() throws Exception {
        // A concurrent list, so the wait at the end can read it while the create listener adds
        // players.
        List<ShadowMediaPlayer> players = new CopyOnWriteArrayList<>(); // the device plays what it is given
        // Every data source gets an empty MediaInfo, so the shadow player accepts any sound and
        // can reach STARTED.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        FirstActivity first = home(R.id.btn_monitor);
        MyKeyManagementActivity keys = FromStart.next(first, MyKeyManagementActivity.class);
        ListView list = ((PullToRefreshListView) keys.findViewById(R.id.door_list_view)).getRefreshableView();
        View door = row(list, "1栋单元门");
        assertEquals("在线", ((TextView) door.findViewById(R.id.door_offon_tv)).getText().toString());
        View offline = row(list, "地下车库门");
        assertEquals("离线", ((TextView) offline.findViewById(R.id.door_offon_tv)).getText().toString());
        // For each key of the offline row, every child of the key's parent, icon and words alike,
        // must be hidden.
        for (int id : new int[]{R.id.status, R.id.iv_jk}) { // an offline door's keys hide with their words
            ViewGroup key = (ViewGroup) offline.findViewById(id).getParent();
            for (int i = 0; i < key.getChildCount(); i++) assertFalse(key.getChildAt(i).isShown());
        }
        door.findViewById(R.id.status).performClick();
        assertTrue(StartScreen.waitFor(() -> ShadowToast.getLatestToast() != null, 10));
        assertEquals("开门成功", ShadowToast.getTextOfLatestToast());
        // DEV_ID is joined through JsonElement.toString, which would put quotes around a JSON
        // string, so this check also needs the id recorded as a number. PHONE uses getAsString and
        // matches either way.
        assertEquals("12 13800138000", MinikeyServer.start().openings().get(0).get("DEV_ID") + " "
                + MinikeyServer.start().openings().get(0).get("PHONE").getAsString());
        // its sound (7008.wav of the assets) plays
        assertTrue(StartScreen.waitFor(() -> !players.isEmpty() && players.get(0).getState() == ShadowMediaPlayer.State.STARTED, 10));
    }

    /** Sets the row's door as the default one and goes back to the home tab. */
    private static FirstActivity setDefault(String name) throws Exception {
        FirstActivity first = home(R.id.btn_monitor);
        MyKeyManagementActivity keys = FromStart.next(first, MyKeyManagementActivity.class);
        ListView list = ((PullToRefreshListView) keys.findViewById(R.id.door_list_view)).getRefreshableView();
        TextView bind = row(list, name).findViewById(R.id.door_bind_tv);
        bind.performClick();
        // Waits until no dialog is open before going back, so the bind is finished when the door
        // button is pressed.
        assertTrue(StartScreen.waitFor(() -> StartScreen.dialogs().isEmpty(), 10));
        keys.findViewById(R.id.back_btn).performClick();
        return first;
    }

    @Test
    public void theDefaultDoorSetHereIsTheOneTheDoorButtonOpens() throws Exception {
        FirstActivity first = setDefault("1栋单元门");
        first.findViewById(R.id.btn_open_door).performClick();
        assertTrue(StartScreen.waitFor(() -> ShadowDialog.getLatestDialog() instanceof OpenDoorDialog, 10));
        assertEquals("1栋单元门\n开门有礼",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString());
        // Door 12, the id the first test recorded for 1栋单元门, is the one that reached the server.
        assertEquals("12", MinikeyServer.start().openings().get(0).get("DEV_ID").getAsString());
    }

    @Test
    public void anOfflineDefaultDoorIsRefusedWithTheServersWord() throws Exception {
        FirstActivity first = setDefault("地下车库门");
        first.findViewById(R.id.btn_open_door).performClick();
        assertTrue(StartScreen.waitFor(() -> ShadowToast.getLatestToast() != null, 10));
        assertEquals("地下车库门不在线", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof OpenDoorDialog);
        // The refusal comes before any opening is recorded.
        assertTrue(MinikeyServer.start().openings().isEmpty());
    }

    @Test
    public void theCameraCallsTheDoorStationAndItsButtonOpensTheDoor() throws Exception {
        FirstActivity first = home(R.id.btn_monitor);
        MyKeyManagementActivity keys = FromStart.next(first, MyKeyManagementActivity.class);
        ListView list = ((PullToRefreshListView) keys.findViewById(R.id.door_list_view)).getRefreshableView();
        row(list, "阳光花园东门").findViewById(R.id.iv_jk).performClick();
        MonitorActivity monitor = FromStart.next(keys, MonitorActivity.class);
        assertEquals("阳光花园东门", ((TextView) monitor.findViewById(R.id.tv_title_second)).getText().toString());
        // The monitor screen places a call at once, and the remote user name is the door station's
        // account.
        assertEquals("10011", LinphoneManager.getInstance().getLinphoneCore().getCurrentCall().getRemoteAddress().getUserName());
        monitor.findViewById(R.id.btn_accept_open_door).performClick();
        assertTrue(StartScreen.waitFor(monitor::isFinishing, 10));
        // Accept-and-open closes the monitor and records door 11, the same id the mall test gets
        // for 阳光花园东门.
        assertEquals("11", MinikeyServer.start().openings().get(0).get("DEV_ID").getAsString());
    }

    @Test
    public void theMallsDoorButtonAsksForTheLoginThenOpensTheDefaultDoor() throws Exception {
        FromStart.minikey().get().finish(); // fresh stand-ins, nobody logged in
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity mall = start.get();
        mall.findViewById(ttjk.yxy.com.ttjk.R.id.btn_door).performClick();
        ((ViewGroup) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.layout_btn)).getChildAt(0).performClick();
        // The dialog's first button in layout_btn leads to the login screen.
        LoginActivity login = FromStart.next(mall, LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_tele_et)).setText("13800138000");
        ((EditText) login.findViewById(R.id.login_pwd_et)).setText("abc12345");
        login.findViewById(R.id.cb_eat).performClick();
        login.findViewById(R.id.login_login_btn).performClick();
        assertTrue(StartScreen.waitFor(() -> UserGlobalMinikey.getInstance().isLogin(), 10));
        // The second press, now logged in, opens a door without any default having been set in
        // this test: 阳光花园东门, id 11.
        mall.findViewById(ttjk.yxy.com.ttjk.R.id.btn_door).performClick();
        assertTrue(StartScreen.waitFor(() -> ShadowDialog.getLatestDialog() instanceof OpenDoorDialog, 10));
        assertEquals("阳光花园东门\n开门有礼",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString());
        assertEquals("11", MinikeyServer.start().openings().get(0).get("DEV_ID").getAsString());
        start.pause().stop().destroy(); // its home's newest orders keep scrolling while on screen
    }
}
