/*
 * Covers the mall account from the 我的 tab. Each test starts through FromStart, either already
 * logged in with the seeded phone and password or with no login through loginScreen. Outcomes are
 * checked in three places: toasts, UserGlobal's login state, and the users rows MallUser reads.
 * Registration and password reset read the SMS code the server issued through MallUser.smsCode.
 * The last test logs the same phone in again over HTTP, then opens the wallet to make the app's
 * next request with its old token.
 */
package ttjk.yxy.com.ttjk.user.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static standin.StartScreen.waitFor;

import android.view.View;
import android.widget.TextView;

import com.alnevex.me.okhttp.UtilHttpRequest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.FromStart;
import standin.MallUser;
import ttjk.yxy.com.ttjk.MainActivity;
import ttjk.yxy.com.ttjk.MallTestBase;
import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.user.detail.UserDetailActivity;
import ttjk.yxy.com.ttjk.user.wallet.WalletActivity;

/**
 * The mall account from the 我的 tab: login, its refusals, register, forgotten password, logout,
 * a login that the server ended.
 */
public class LoginTest extends MallTestBase {

    /** The login screen from the 我的 tab of a fresh start. */
    private static LoginActivity loginScreen() throws Exception {
        // A fresh start with no login, where btn_phone leads to the login screen.
        MainActivity main = FromStart.mall().get();
        return FromStart.next(FromStart.userTab(main, R.id.btn_phone), LoginActivity.class);
    }

    @Test
    public void loginShowsTheUserOnTheUserTab() throws Exception {
        MainActivity main = FromStart.mall("13800138000", "tt123456");
        // The login helper is expected to leave a success toast behind.
        assertTrue(toasted("登录成功"));
        assertEquals("13800138000", ((TextView) main.findViewById(R.id.btn_phone)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_detail).getVisibility());
        String token = UserGlobal.getInstance().getLogin().getToken();
        // The app's token must equal the one the server stored for the seeded user.
        assertEquals(token, MallUser.rows("users").get(0).get("token").getAsString());
    }

    @Test
    public void anEmptyPasswordAndAWrongOneShowTheirMessages() throws Exception {
        LoginActivity login = loginScreen();
        type(login, R.id.et_phone, "13800138000");
        // Only the phone is typed, so the empty-password message is checked before any request.
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_password, "tt654321");
        login.findViewById(R.id.btn_login).performClick();
        // The wrong password is refused by the server, so this toast is awaited rather than read
        // at once.
        assertTrue(toasted("密码错误"));
        assertFalse(login.isFinishing());
        assertFalse(UserGlobal.getInstance().isLogin());
    }

    @Test
    public void aNewUserRegistersWithTheSmsCodeAndLogsIn() throws Exception {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.btn_register).performClick();
        RegisterActivity register = FromStart.next(login, RegisterActivity.class);
        type(register, R.id.et_phone, "13700137000");
        register.findViewById(R.id.btn_code).performClick();
        assertTrue(toasted("验证码已发送"));
        // Types the code the server issued for this phone, as read from MallUser.
        type(register, R.id.et_code, MallUser.smsCode("13700137000"));
        type(register, R.id.et_password, "new123");
        register.findViewById(R.id.btn_commit).performClick();
        assertTrue(toasted("注册成功"));
        // Registering finishes its screen, back to the same login screen used below.
        assertTrue(register.isFinishing());

        type(login, R.id.et_phone, "13700137000");
        type(login, R.id.et_password, "new123");
        login.findViewById(R.id.btn_login).performClick();
        // Login is asynchronous, so the test polls for the screen to finish before reading the new
        // user's phone.
        assertTrue(waitFor(login::isFinishing, 10));
        assertEquals("13700137000", UserGlobal.getInstance().getLogin().phone);
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCode() throws Exception {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.btn_forget).performClick();
        ForgetPasswordActivity forget = FromStart.next(login, ForgetPasswordActivity.class);
        type(forget, R.id.et_phone, "13800138000");
        forget.findViewById(R.id.btn_code).performClick();
        assertTrue(toasted("验证码已发送"));
        String sent = MallUser.smsCode("13800138000");
        // Picks a code certain to differ from the one sent: a sent "000000" gives "111111",
        // anything else gives "000000".
        type(forget, R.id.et_code, sent.equals("000000") ? "111111" : "000000");
        type(forget, R.id.et_password, "tt888888a");
        forget.findViewById(R.id.btn_commit).performClick();
        assertTrue(toasted("验证码错误"));
        // Only the code is retyped; the new password typed before is kept.
        type(forget, R.id.et_code, sent);
        forget.findViewById(R.id.btn_commit).performClick();
        assertTrue(toasted("密码已重置"));

        // The new password must work on the same login screen the reset started from.
        type(login, R.id.et_phone, "13800138000");
        type(login, R.id.et_password, "tt888888a");
        login.findViewById(R.id.btn_login).performClick();
        assertTrue(waitFor(login::isFinishing, 10));
    }

    @Test
    public void logoutEndsTheToken() throws Exception {
        MainActivity main = FromStart.mall("13800138000", "tt123456");
        UserDetailActivity detail = FromStart.next(FromStart.userTab(main, R.id.btn_detail), UserDetailActivity.class);
        detail.findViewById(R.id.btn_logout).performClick();
        // Logging out needs a confirmation before anything is sent.
        FromStart.confirm("确定退出登录?");
        assertTrue(waitFor(detail::isFinishing, 10));
        assertFalse(UserGlobal.getInstance().isLogin());
        // The stored token is removed, so the logout reached the server.
        assertFalse(MallUser.rows("users").get(0).has("token"));
        // The screen after the profile must be the login screen.
        FromStart.next(detail, LoginActivity.class);
    }

    /** The server's USR_020 (another login took the token) logs the app out and leads to a login. */
    @Test
    public void aLoginElsewhereEndsThisOneAtItsNextRequest() throws Exception {
        MainActivity main = FromStart.mall("13800138000", "tt123456");
        // A second login for the same phone, sent directly over HTTP and not through any screen.
        // The response is closed at once because only its effect on the server's token matters.
        LoginSend elsewhere = new LoginSend();
        elsewhere.phone = "13800138000";
        elsewhere.password = "tt123456";
        UtilHttpRequest.call(UtilHttpRequest.postRequest(Login.URL, elsewhere, null)).close();

        FromStart.userTab(main, R.id.btn_wallet);
        // Opening the wallet makes the app's next request with the token the second login
        // replaced.
        WalletActivity wallet = FromStart.next(main, WalletActivity.class);
        // The logout happens when that request's answer arrives, so the test polls for it.
        assertTrue(waitFor(() -> !UserGlobal.getInstance().isLogin(), 10));
        FromStart.confirm("登录已超时，请重新登录");
        // Confirming the timeout message leads from the wallet to the login screen.
        FromStart.next(wallet, LoginActivity.class);
    }
}
