package ttjk.yxy.com.ttjk.user.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alnevex.me.activity.MeActivity;
import com.alnevex.me.util.UnitSharedPre;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.TestScreens;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.ShadowHttpRequest;
import ttjk.yxy.com.ttjk.user.UserFragment;
import ttjk.yxy.com.ttjk.user.detail.UserDetailActivity;
import ttjk.yxy.com.ttjk.user.password.UpdatePasswordActivity;

/** Login from the user page, and the three ways a login ends: timeout, logout, new password. */
public class LoginTest extends TestScreens {

    private MeActivity host;

    @Before
    public void setUp() {
        UnitSharedPre.getInstance().setLocal(UserGlobal.KEY_LOGIN, null);
        host = Robolectric.buildActivity(MeActivity.class).setup().get();
    }

    private void login(String token) {
        Login login = new Login();
        login.token = token;
        UserGlobal.getInstance().setLogin(host, login);
    }

    @Test
    public void loginKeepsTheTokenAndAnswersTheUserPage() throws Exception {
        UserFragment fragment = new UserFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TextView phone = fragment.getView().findViewById(R.id.btn_phone);
        assertEquals("请先登录", phone.getText().toString());
        phone.performClick();
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), started.intent.getComponent().getClassName());

        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, started.intent).setup().get();
        ((EditText) screen.findViewById(R.id.et_phone)).setText("13800000000");
        ((EditText) screen.findViewById(R.id.et_password)).setText("abc123");
        screen.findViewById(R.id.btn_login).performClick();
        ShadowHttpRequest.Sent sent = ShadowHttpRequest.take("/login");
        assertEquals("POST https://api.example/app/public/login", sent.url());
        assertTrue(sent.body(), sent.body().contains("\"phone\":\"13800000000\",\"password\":\"abc123\",\"deviceId\":"));
        sent.reply("{\"token\":\"t-1\",\"phone\":\"13800000000\"}");

        assertTrue(screen.isFinishing());
        assertEquals(UserFragment.RESULT_login, shadowOf(screen).getResultCode());
        assertTrue(UnitSharedPre.getInstance().getShare(host, UserGlobal.KEY_LOGIN).contains("\"token\":\"t-1\""));
        assertEquals("t-1", UserGlobal.getHead().get("token"));
        shadowOf(host).receiveResult(started.intent, shadowOf(screen).getResultCode(), null);
        assertEquals("13800000000", phone.getText().toString());
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.btn_detail).getVisibility());
    }

    /** S4: the token must not survive a timeout or a logout. */
    @Test
    public void timeoutAndLogoutClearTheToken() {
        login("t-2");
        UserDetailActivity detail = Robolectric.buildActivity(UserDetailActivity.class).setup().get();
        ShadowHttpRequest.Sent user = ShadowHttpRequest.take("/getUserInfo");
        assertEquals("t-2", user.request.header("token"));
        user.reply(0, "USR_020", "null");
        assertLoggedOut();
        confirm("登录已超时，请重新登录");
        started(detail, LoginActivity.class);

        login("t-3");
        detail.findViewById(R.id.btn_logout).performClick();
        confirm("确定退出登录?");
        ShadowHttpRequest.take("/app/user/logout").reply("null");
        assertLoggedOut();
        started(detail, LoginActivity.class);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void newLoginPasswordEndsTheLogin() {
        login("t-4");
        UpdatePasswordActivity screen = Robolectric.buildActivity(UpdatePasswordActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_old_password)).setText("abc123");
        ((EditText) screen.findViewById(R.id.et_new_password)).setText("abc456");
        ((EditText) screen.findViewById(R.id.et_sure_password)).setText("abc457");
        screen.findViewById(R.id.btn_commit).performClick();
        assertTrue(ShadowHttpRequest.sent.isEmpty());
        ((EditText) screen.findViewById(R.id.et_sure_password)).setText("abc456");
        screen.findViewById(R.id.btn_commit).performClick();
        ShadowHttpRequest.take("/app/user/updatePassword").reply("null");
        assertLoggedOut();
        assertEquals(UserDetailActivity.RESULT_update_password, shadowOf(screen).getResultCode());
    }

    private void assertLoggedOut() {
        assertFalse(UserGlobal.getInstance().isLogin());
        assertEquals("", UserGlobal.getHead().get("token"));
        assertNull(UnitSharedPre.getInstance().getShare(host, UserGlobal.KEY_LOGIN));
    }
}
