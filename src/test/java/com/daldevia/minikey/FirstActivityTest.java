/*
 * Builds FirstActivity under the app's own MinikeyApplication and checks what it shows and where
 * it leads. setUp makes an activity current in MeActivityManager and sets a blank LoginData before
 * the launcher is built, then idles the main looper so posted work has run. The tests read the
 * visible tab labels, follow a tab that asks for login to LoginActivity, and check that a push
 * broadcast with the extra shown starts PushCallActivity with its tag.
 */
package com.daldevia.minikey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnevex.me.common.MeActivityManager;
import com.daldevia.minikey.app.MinikeyApplication;
import com.daldevia.minikey.entity.LoginData;
import com.daldevia.minikey.golbal.UserGlobalMinikey;
import com.daldevia.minikey.ui.LoginActivity;
import com.daldevia.minikey.ui.video.PushCallActivity;

import cn.jpush.android.api.JPushInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The launcher on the app's own application: its tabs, the login a tab asks for, a door call by push. */
@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

    private FirstActivity activity;

    @Before
    public void setUp() {
        // the user state is first read while an activity is current, as in the app
        MeActivityManager.getInstance().addActivity(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        UserGlobalMinikey.getInstance().setLogin(RuntimeEnvironment.getApplication(), new LoginData());
        activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Checks visibility before reading the text, so a hidden view fails the test rather than
     * passing on its text.
     */
    private String text(int id) {
        View view = activity.findViewById(id);
        assertEquals(View.VISIBLE, view.getVisibility());
        return ((TextView) view).getText().toString();
    }

    @Test
    public void startsWithItsFourTabsAndTheDoorButton() {
        // Robolectric builds the application class the manifest names.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MinikeyApplication);
        assertEquals("物业", text(R.id.tab_property));
        assertEquals("智能家居", text(R.id.tab_furnishing));
        assertEquals("社区", text(R.id.tab_community));
        assertEquals("我的", text(R.id.tab_user));
        assertEquals("开门", text(R.id.btn_open_door));
    }

    @Test
    public void aTabThatNeedsLoginAsksForItAndItsConfirmOpensLogin() {
        // With the blank login, this tab shows the "请先登录" confirm dialog.
        activity.findViewById(R.id.tab_community).performClick();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请先登录", ((TextView) prompt.findViewById(R.id.tv_content)).getText().toString());
        ((ViewGroup) prompt.findViewById(R.id.layout_btn)).getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aDoorCallByPushOpensTheCallScreen() {
        // The broadcast uses the push client's action and sets only the extra.
        activity.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .setPackage(activity.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"6\",\"tag\":\"1001,阳光小区,1号门,0\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PushCallActivity.class.getName(), next.getComponent().getClassName());
        // The tag from the extra reaches the call screen unchanged.
        assertEquals("1001,阳光小区,1号门,0", next.getStringExtra("tag"));
    }
}
