/*
 * Drives the app through Robolectric against a MinikeyServer started before each test. Setup
 * clears the UserGlobalMinikey singleton by reflection and launches FirstActivity, whose home tab
 * then shows a login prompt. The login helper clicks that prompt's first button, builds
 * LoginActivity from the intent FirstActivity started, fills phone and password, ticks cb_eat and
 * submits. Replies arrive asynchronously, so tests poll with StartScreen.waitFor for the outcome:
 * a finished login screen with the account stored, a toast for a wrong password, or an
 * OpenDoorDialog plus an opening the server recorded. Teardown destroys FirstActivity and calls
 * FromStart.end().
 */
package com.daldevia.minikey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alnevex.me.activity.MeHtmlActivity;
import com.alnevex.me.adapter.MePagerAdapter;
import com.alnevex.me.common.MeWebViewParam;
import com.alnevex.me.fragment.MeWebViewFragment;
import com.daldevia.minikey.dialog.OpenDoorDialog;
import com.daldevia.minikey.entity.LoginData;
import com.daldevia.minikey.golbal.UserGlobalMinikey;
import com.daldevia.minikey.ui.LoginActivity;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.FromStart;
import standin.MinikeyServer;
import standin.StartScreen;

/**
 * The app as a user starts it, against the stand-in community server: FirstActivity on a first
 * start asks for a login, LoginActivity logs in, the home tab shows the community's data and the
 * door button opens the default door.
 */
@RunWith(RobolectricTestRunner.class)
public class StandInStartTest {

    /**
     * Kept so the door test can read back the openings the server recorded.
     */
    private MinikeyServer server;
    /**
     * Built in start(); login() reads the intent it started and the tests read its home-tab views.
     */
    private ActivityController<FirstActivity> first;

    @Before
    public void start() throws Exception {
        // Started before FirstActivity is built, so a request the activity sends during setup
        // finds the server running.
        server = MinikeyServer.start();
        // a first start: no user state left by another test's login
        Field user = UserGlobalMinikey.class.getDeclaredField("userGloble");
        // set(null, ...) works because the field is static; setAccessible lets the test write it
        // whatever its declared access.
        user.setAccessible(true);
        user.set(null, null);
        // setup() runs create, start, resume and visible, so the home tab and its prompt exist
        // when a test body begins.
        first = Robolectric.buildActivity(FirstActivity.class).setup();
    }

    @After
    public void stop() throws Exception {
        // Taken through pause, stop and destroy in lifecycle order before the next test builds its
        // own FirstActivity.
        first.pause().stop().destroy();
        FromStart.end();
    }

    /** Logs in from the home tab's prompt, as a user does; the login screen. */
    private LoginActivity login(String phone, String password) {
        ((ViewGroup) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.layout_btn)).getChildAt(0).performClick();
        // getNextStartedActivity removes the intent from Robolectric's queue, so a later call
        // returns a newer one.
        Intent next = shadowOf(first.get()).getNextStartedActivity();
        // Built from that intent so LoginActivity receives whatever extras FirstActivity put in
        // it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        ((EditText) login.findViewById(R.id.login_tele_et)).setText(phone);
        ((EditText) login.findViewById(R.id.login_pwd_et)).setText(password);
        login.findViewById(R.id.cb_eat).performClick();
        // The click only starts the login; callers wait on isFinishing or a toast because the
        // server's reply comes later.
        login.findViewById(R.id.login_login_btn).performClick();
        return login;
    }

    /** Clicks a banner image; the screen it opened. */
    private Intent open(View banner) throws InterruptedException {
        while (shadowOf(first.get()).getNextStartedActivity() != null) ; // e.g. the SIP service's permission request
        // The queue was drained just before, so the intent read below is the one this click
        // started; if nothing starts within the wait, the method returns null.
        banner.performClick();
        // peekNextStartedActivity leaves the intent queued for the get call that follows.
        StartScreen.waitFor(() -> shadowOf(first.get()).peekNextStartedActivity() != null, 10);
        return shadowOf(first.get()).getNextStartedActivity();
    }

    @Test
    public void loginStoresTheAccountAndTheHomeTabShowsTheCommunitysData() throws Exception {
        // the default banners, before the login's replies may replace them
        MePagerAdapter banners = (MePagerAdapter) ((ViewPager) first.get().findViewById(R.id.banner)).getAdapter();
        // Kept by reference: the later != check detects that the adapter's view array was
        // replaced, not changed in place.
        View[] defaults = banners.getViews();
        LoginActivity login = login("13800138000", "abc12345");
        assertTrue(StartScreen.waitFor(login::isFinishing, 10));
        LoginData stored = UserGlobalMinikey.getInstance().getLogin();
        SharedPreferences prefs = SharePreferenceUtil.getPreference(login);
        // The SIP number the server returns is the phone number followed by 777777.
        assertEquals("13800138000777777", stored.getSIP_NO());
        assertEquals("13800138000", prefs.getString("phone", null));
        assertEquals(stored.getTOKEN(), prefs.getString("token", null));

        // The home tab asks with the stored account: community, newest notice, the community's banners.
        TextView notice = first.get().findViewById(R.id.tv_notice);
        // Both the headline and the banners arrive after the login finishes, so the test polls
        // until the notice text changes and the view array is a new one.
        assertTrue(StartScreen.waitFor(() -> notice.getText().toString().equals("本周六上午停水检修")
                && banners.getViews() != defaults, 10));
        assertEquals("阳光花园", ((TextView) first.get().findViewById(R.id.tv_community)).getText().toString());
        assertEquals(4, banners.getViews().length); // two banners, each twice for the loop
        // Each banner leads to its advert.
        Intent html = open(banners.getViews()[0]);
        // The first banner opens MeHtmlActivity with its title as an extra; the second carries a
        // MeWebViewParam with title and page address.
        assertEquals(MeHtmlActivity.class.getName(), html.getComponent().getClassName());
        assertEquals("社区便民服务上线", html.getStringExtra(MeHtmlActivity.EXTRA_title));
        Intent web = open(banners.getViews()[1]);
        MeWebViewParam page = (MeWebViewParam) web.getSerializableExtra(MeWebViewFragment.EXTRA_param);
        assertEquals("物业缴费九折 http://server.example:6062/SMART-OSS/introduce.html", page.title + " " + page.url);
    }

    @Test
    public void aWrongPasswordShowsTheServersWordAndStoresNothing() throws Exception {
        LoginActivity login = login("13800138000", "abc99999");
        // Waits for any toast first, then checks that its text is the server's message.
        assertTrue(StartScreen.waitFor(() -> ShadowToast.getLatestToast() != null, 10));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // Nothing changed: the login screen stays open, no user is set, no token is stored and the
        // home tab keeps its default community name.
        assertFalse(login.isFinishing());
        assertFalse(UserGlobalMinikey.getInstance().isLogin());
        assertNull(SharePreferenceUtil.getPreference(login).getString("token", null));
        assertEquals("体验小区", ((TextView) first.get().findViewById(R.id.tv_community)).getText().toString());
    }

    @Test
    public void theDoorButtonOpensTheDefaultDoorAndTheServerRecordsIt() throws Exception {
        // The door button is pressed only after the login screen has finished.
        assertTrue(StartScreen.waitFor(login("13800138000", "abc12345")::isFinishing, 10));
        first.get().findViewById(R.id.btn_open_door).performClick();
        assertTrue(StartScreen.waitFor(() -> ShadowDialog.getLatestDialog() instanceof OpenDoorDialog, 10));
        Dialog opened = ShadowDialog.getLatestDialog();
        // The dialog text joins the door's name and the server's message on two lines.
        assertEquals("阳光花园东门\n开门有礼", ((TextView) opened.findViewById(R.id.content)).getText().toString());
        List<JsonObject> openings = server.openings();
        assertEquals(1, openings.size());
        // DEV_ID is printed as raw JSON, so a numeric value reads 11 without quotes, while PHONE
        // is read as a string: the joined text is 11 13800138000.
        assertEquals("11 13800138000", openings.get(0).get("DEV_ID") + " " + openings.get(0).get("PHONE").getAsString());
    }
}
