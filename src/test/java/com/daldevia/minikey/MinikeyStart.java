package com.daldevia.minikey;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alnevex.me.adapter.MePagerAdapter;
import com.daldevia.minikey.ui.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.MallServer;
import standin.MinikeyServer;
import standin.StartScreen;

/**
 * The Minikey start (README, not a test): the stand-in servers, then the launcher FirstActivity on
 * MinikeyApplication as on a first start. Its home tab asks for a login; the user confirms, logs
 * in on LoginActivity with the seed account and comes back to the home tab, which loads the
 * community's data. Each screen's text is printed and its picture saved: target/minikey-start.png,
 * target/minikey-login.png, target/minikey-home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MinikeyStart {

    @Test
    public void start() throws Exception {
        // Both servers start before FirstActivity is built, so its first requests already have
        // something to reach.
        MinikeyServer.start();
        MallServer.start();
        ActivityController<FirstActivity> first = Robolectric.buildActivity(FirstActivity.class).setup();
        // Waits up to 5 for the images to load before the screen is printed and saved.
        StartScreen.waitForImages(first.get(), 5);
        StartScreen.show(first.get(), "minikey-start");

        // 请先登录: 确定 opens the login screen.
        ((ViewGroup) StartScreen.dialogs().get(0).findViewById(R.id.layout_btn)).getChildAt(0).performClick();
        Intent next = shadowOf(first.get()).getNextStartedActivity();
        // The default banner views are kept so that the check below can tell by identity when the
        // server's banners have replaced them.
        MePagerAdapter banners = (MePagerAdapter) ((ViewPager) first.get().findViewById(R.id.banner)).getAdapter();
        View[] defaults = banners.getViews();
        // FirstActivity is paused and stopped while LoginActivity covers it. restart().resume()
        // below brings it back as a return from login would.
        first.pause().stop();
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, next).setup();
        LoginActivity screen = login.get();
        ((EditText) screen.findViewById(R.id.login_tele_et)).setText("13800138000");
        ((EditText) screen.findViewById(R.id.login_pwd_et)).setText("abc12345");
        screen.findViewById(R.id.cb_eat).performClick();
        StartScreen.show(screen, "minikey-login");
        screen.findViewById(R.id.login_login_btn).performClick();
        // The login screen finishing is taken as the sign that the login succeeded.
        assertTrue("no login", StartScreen.waitFor(screen::isFinishing, 10));
        login.pause().stop().destroy();

        // Back on the home tab: community, notice headline and banners come from the server.
        first.restart().resume();
        TextView notice = first.get().findViewById(R.id.tv_notice);
        // The home tab counts as loaded once the notice no longer reads 社区公告 and the adapter holds
        // a new views array. Both conditions must hold.
        assertTrue("no home data", StartScreen.waitFor(() -> !notice.getText().toString().equals("社区公告")
                && banners.getViews() != defaults, 10));
        // The server's banners load their own images, so this waits again before the last picture.
        StartScreen.waitForImages(first.get(), 5);
        StartScreen.show(first.get(), "minikey-home");
    }
}
