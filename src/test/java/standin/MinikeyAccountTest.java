/*
 * Robolectric tests of the Minikey account and settings screens. Each test starts the app through
 * FromStart, moves between screens by clicks and typed text, and checks toasts, started activities
 * and the server's account record as read through MinikeyServer and MinikeyAccount. Server replies
 * arrive later, so the checks poll through StartScreen.waitFor or the toast helper. The private
 * helpers handle the common routes: to the login screen, logging in, the user tab, the settings
 * and logging out. FromStart.end runs after each test.
 */
package standin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alnevex.me.activity.MeWebViewActivity;
import com.alnevex.me.common.MeWebViewParam;
import com.alnevex.me.fragment.MeWebViewFragment;
import com.daldevia.minikey.FirstActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.golbal.UserGlobalMinikey;
import com.daldevia.minikey.model.user.UserInfoSend;
import com.daldevia.minikey.pullrefresh.PullToRefreshListView;
import com.daldevia.minikey.ui.AboutUsActivity;
import com.daldevia.minikey.ui.ChangeInfoActivity;
import com.daldevia.minikey.ui.ChangePwdActivity;
import com.daldevia.minikey.ui.FastRegistActivity;
import com.daldevia.minikey.ui.ForgotPWDActivity;
import com.daldevia.minikey.ui.InformationActivity;
import com.daldevia.minikey.ui.LoginActivity;
import com.daldevia.minikey.ui.MessageActivity;
import com.daldevia.minikey.ui.MsgDatailActivity;
import com.daldevia.minikey.ui.SettingActivity;
import com.daldevia.minikey.ui.SettingDisturbActivity;
import com.daldevia.minikey.ui.SpaylibActivity;
import com.daldevia.minikey.ui.YsClActivity;
import com.daldevia.minikey.user.UserInfoViewModel;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.widget.ShSwitchView;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The account and settings jobs from the Minikey start, against the stand-in community server. */
@RunWith(RobolectricTestRunner.class)
public class MinikeyAccountTest {

    /**
     * The account that FromStart.minikey(PHONE, PASSWORD) logs in with; the password tests expect
     * the server to hold it with this password.
     */
    private static final String PHONE = "13800138000";
    private static final String PASSWORD = "abc12345";
    /**
     * The address both privacy screens are expected to load; the tests also fetch it to check the
     * page's content.
     */
    private static final String PRIVACY = "https://policy.doorapp.example:8443/policy/PrivacyPolicy.html";

    @After
    public void stop() throws Exception {
        FromStart.end();
    }

    @Test
    public void aNewNumberRegistersWithTheCodeItWasSentAndLogsIn() throws Exception {
        LoginActivity login = loginScreen();
        // Registration passes through the privacy screen first; its save_btn agrees to the policy
        // and opens the registration form.
        login.findViewById(R.id.login_fase_regist_btn).performClick();
        SpaylibActivity policy = FromStart.next(login, SpaylibActivity.class);
        assertEquals(PRIVACY, shadowOf((WebView) policy.findViewById(R.id.url_web_view)).getLastLoadedUrl());
        assertEquals("隐私政策", ((TextView) ((ViewGroup) policy.findViewById(R.id.url_web_view).getParent()).getChildAt(0)).getText());
        policy.findViewById(R.id.save_btn).performClick();
        FastRegistActivity regist = FromStart.next(policy, FastRegistActivity.class);
        // With no number typed, the next button only shows the wrong-number toast.
        regist.findViewById(R.id.regist_next_btn).performClick();
        assertEquals("请输入正确的手机号码！", ShadowToast.getTextOfLatestToast());

        type(regist, R.id.regist_tele_et, "13700137000");
        regist.findViewById(R.id.regist_next_btn).performClick();
        regist.findViewById(R.id.send_authcode_btn).performClick();
        assertTrue(toast("验证码已发送至手机"));
        // The code is read from the server's record for this number; adding 1 makes a wrong one,
        // for example 123456 becomes 1234561.
        String code = MinikeyAccount.smsCode(MinikeyServer.start(), "13700137000");
        type(regist, R.id.regist_authcode_et, code + "1");
        type(regist, R.id.regist_pwd_et, "pass1234");
        regist.findViewById(R.id.regist_finish_btn).performClick();
        assertTrue(toast("验证码错误"));
        type(regist, R.id.regist_authcode_et, code);
        regist.findViewById(R.id.regist_finish_btn).performClick();
        assertTrue(toast("注册成功"));
        // A successful registration finishes the form and leaves the login screen underneath.
        assertTrue(regist.isFinishing());

        logIn(login, "13700137000", "pass1234");
        assertTrue(StartScreen.waitFor(login::isFinishing, 10));
        // The SIP number expected after login is the phone number with a fixed suffix appended.
        assertEquals("13700137000777777", UserGlobalMinikey.getInstance().getLogin().getSIP_NO());
    }

    @Test
    public void thePrivacyPageOpensFromTheUserTab() throws Exception {
        // No credentials are passed, so the app starts logged out; get returns the home activity.
        FirstActivity first = FromStart.minikey().get();
        userTab(first).findViewById(R.id.btn_zc).performClick();
        YsClActivity page = FromStart.next(first, YsClActivity.class);
        assertEquals("隐私政策", ((TextView) ((ViewGroup) page.findViewById(R.id.url_web_view).getParent()).getChildAt(0)).getText());
        assertEquals(PRIVACY, shadowOf((WebView) page.findViewById(R.id.url_web_view)).getLastLoadedUrl());
        // The URL is fetched directly, so this checks the page the address serves, not the
        // WebView's rendering.
        assertTrue(text(PRIVACY).contains("<h1>隐私政策</h1><p>我们仅为开门、对讲、物业与账户服务收集")); // what the page loads
    }

    @Test
    public void aForgottenPasswordIsResetWithTheCodeAndTheOldOneStopsWorking() throws Exception {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.login_forgot_pwd_btn).performClick();
        ForgotPWDActivity forgot = FromStart.next(login, ForgotPWDActivity.class);
        forgot.findViewById(R.id.complete_btn).performClick();
        // With the number empty, completing the form stops at the number check.
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        type(forgot, R.id.fogot_pwd_tele_et, PHONE);
        forgot.findViewById(R.id.click_send_authcode_btn).performClick();
        assertTrue(toast("验证码已发送至手机"));
        type(forgot, R.id.authcode_et, MinikeyAccount.smsCode(MinikeyServer.start(), PHONE));
        type(forgot, R.id.new_pwd_et, "new54321");
        type(forgot, R.id.confirm_pwd_et, "new54321");
        forgot.findViewById(R.id.complete_btn).performClick();
        assertTrue(toast("密码已重置，请用新密码登录"));
        assertTrue(forgot.isFinishing());

        // After the reset the old password is refused and the new one logs in.
        logIn(login, PHONE, PASSWORD);
        assertTrue(toast("密码错误"));
        logIn(login, PHONE, "new54321");
        assertTrue(StartScreen.waitFor(login::isFinishing, 10));
    }

    @Test
    public void thePasswordChangedInTheSettingsLogsIn() throws Exception {
        FirstActivity first = FromStart.minikey(PHONE, PASSWORD);
        SettingActivity settings = settings(first);
        settings.findViewById(R.id.change_pwd_btn).performClick();
        ChangePwdActivity change = FromStart.next(settings, ChangePwdActivity.class);
        // An empty form stops at the first check, the missing old password.
        change.findViewById(R.id.save_btn).performClick();
        assertEquals("请输入原密码", ShadowToast.getTextOfLatestToast());
        // The new passwords match and only the old one is wrong, so the toast comes from the
        // server's check.
        type(change, R.id.old_pwd_et, "abc00000");
        type(change, R.id.new_pwd_et, "xyz67890");
        type(change, R.id.confirm_pwd_et, "xyz67890");
        change.findViewById(R.id.save_btn).performClick();
        assertTrue(toast("原密码错误"));
        type(change, R.id.old_pwd_et, PASSWORD);
        change.findViewById(R.id.save_btn).performClick();
        assertTrue(toast("修改密码成功"));
        assertTrue(change.isFinishing());

        // logOut returns the login screen that logging out opened.
        LoginActivity login = logOut(settings);
        logIn(login, PHONE, PASSWORD);
        assertTrue(toast("密码错误"));
        logIn(login, PHONE, "xyz67890");
        assertTrue(StartScreen.waitFor(login::isFinishing, 10));
    }

    @Test
    public void theSettingsShowTheAboutPagesAndLogOut() throws Exception {
        FirstActivity first = FromStart.minikey(PHONE, PASSWORD);
        SettingActivity settings = settings(first);
        settings.findViewById(R.id.btn_version).performClick();
        AboutUsActivity about = FromStart.next(settings, AboutUsActivity.class);
        assertEquals("1.0", ((TextView) about.findViewById(R.id.about_version)).getText().toString());
        about.findViewById(R.id.about_type1_btn).performClick(); // 功能介绍
        // The intro row opens MeWebViewActivity; the URL it loaded is fetched to check its
        // heading.
        String intro = shadowOf((WebView) FromStart.next(about, MeWebViewActivity.class).findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(text(intro).contains("<h1>功能介绍</h1>"));
        // Each row starts a web screen whose MeWebViewParam travels in the intent; the fetched
        // page must name the row's own label in an h3. The page title is used as the failure
        // message.
        for (int button : new int[]{R.id.companyIntroduction, R.id.serviceIntroduction}) {
            settings.findViewById(button).performClick();
            Intent web = shadowOf(settings).getNextStartedActivity();
            MeWebViewParam page = (MeWebViewParam) web.getSerializableExtra(MeWebViewFragment.EXTRA_param);
            assertTrue(page.title, text(page.url).contains("<h3>" + ((TextView) settings.findViewById(button)).getText() + "</h3>")); // the row names its page
        }

        File cached = new File(settings.getCacheDir(), "page.html");
        // A file of 4096 zero bytes in the cache directory; clearing the cache and confirming must
        // delete it.
        Files.write(cached.toPath(), new byte[4096]);
        settings.findViewById(R.id.clear_cache_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_btn).performClick();
        assertTrue(toast("清除缓存成功"));
        assertFalse(cached.exists());

        logOut(settings);
        // Logging out clears both the in-memory login and the stored token.
        assertFalse(UserGlobalMinikey.getInstance().isLogin());
        assertNull(SharePreferenceUtil.getPreference(first).getString("token", null));
        // The condition never holds and the limit is 0, so the result is ignored; the home
        // screen's views are read only after this call.
        StartScreen.waitFor(() -> false, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.btn_login).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.tv_phone).getVisibility());
    }

    @Test
    public void theProfileChangesReachTheServerAndTheUserTab() throws Exception {
        FirstActivity first = FromStart.minikey(PHONE, PASSWORD);
        View tab = userTab(first);
        TextView shown = first.findViewById(R.id.tv_phone);
        // The user tab shows the nickname from the logged-in profile.
        assertEquals("阿三", shown.getText().toString());
        tab.findViewById(R.id.btn_info).performClick();
        InformationActivity info = FromStart.next(first, InformationActivity.class);
        TextView sex = info.findViewById(R.id.info_sex_tv);
        // The profile loads in the background; the sex field filling in marks that it has arrived.
        assertTrue(StartScreen.waitFor(() -> sex.getText().length() > 0, 10));
        assertEquals("男 阿三 张三", sex.getText() + " " + text(info, R.id.info_nickname_tv) + " " + text(info, R.id.info_name_tv));
        // The server's live JSON record, so later reads of it see every change the app sends.
        JsonObject user = MinikeyAccount.account(MinikeyServer.start().state, PHONE);

        info.findViewById(R.id.info_nickname_btn).performClick();
        ChangeInfoActivity change = FromStart.next(info, ChangeInfoActivity.class);
        type(change, R.id.change_content_et, "三哥");
        change.findViewById(R.id.info_confirm_btn).performClick();
        // Robolectric does not pass a finished activity's result back, so the edit screen's code
        // and data are handed to the profile screen by hand.
        shadowOf(info).receiveResult(change.getIntent(), shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
        assertTrue(StartScreen.waitFor(() -> shown.getText().toString().equals("三哥"), 10));
        assertEquals("三哥", user.get("nickname").getAsString());

        info.findViewById(R.id.info_sex_btn).performClick();
        // Picking the second sex choice and saving sends the whole profile; the server stores that
        // choice as 0, next to the new nickname.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_second_btn).performClick();
        info.findViewById(R.id.info_save_btn).performClick();
        assertTrue(toast("保存成功"));
        assertEquals("0 三哥", user.get("sex").getAsString() + " " + user.get("nickname").getAsString());
        UserInfoSend name = new UserInfoSend(); // the profile's view model changes the same record
        name.name = "张小三";
        // The name travels through a separate call, so the check polls the server record until it
        // changes.
        new UserInfoViewModel().requestUpdate(name);
        assertTrue(StartScreen.waitFor(() -> user.get("name").getAsString().equals("张小三"), 10));

        // The avatar: a picture picked and cropped by the system's apps, uploaded and served back.
        // (FileProvider keeps the folders of the first test that used it; this test's are others.)
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is a static map of provider roots; clearing it makes FileProvider build them
        // again from this test's app.
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        info.findViewById(R.id.change_pic_btn).performClick();
        // The pick request is answered with a media content URI, which leads the screen to ask for
        // a crop.
        Intent pick = startedForResult(info, Intent.ACTION_PICK);
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = startedForResult(info, "com.android.camera.action.CROP");
        // The crop's output URI names the file the app expects; the test writes the picture into
        // the cache's images folder under that name, acting as the crop app.
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        byte[] picture = bytes(StandIn.class.getResourceAsStream("/standin/img/head.png"));
        try (FileOutputStream out = new FileOutputStream(new File(info.getCacheDir(), "images/" + output.getLastPathSegment()))) {
            out.write(picture);
        }
        // The crop result carries no data; the app reads the file it named and uploads it.
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, null);
        assertTrue(toast("上传成功"));
        String headUrl = UserGlobalMinikey.getInstance().getLogin().getHeadUrl();
        assertEquals(user.get("headUrl").getAsString(), headUrl);
        // The address saved for the login must match the server record and serve back the same
        // bytes that were written.
        assertArrayEquals(picture, bytes(new URL(headUrl).openStream()));
    }

    @Test
    public void theShareChoicesGoToWeChat() throws Exception {
        FirstActivity first = FromStart.minikey(PHONE, PASSWORD);
        while (shadowOf(first).getNextStartedActivity() != null) ; // e.g. the SIP service's permission request
        userTab(first).findViewById(R.id.btn_share).performClick();
        // The share menu is a PopupWindow, found through the application's shadow rather than the
        // activity.
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView choices = share.getContentView().findViewById(R.id.lv);
        assertEquals("分享到好友", ((TextView) choices.getAdapter().getView(0, null, choices)).getText().toString());
        // A click on position 0 with no view, the first share choice.
        choices.performItemClick(null, 0, 0);
        // No WeChat app here: the SDK sends nothing and no screen opens.
        assertFalse(share.isShowing());
        assertNull(shadowOf(first).getNextStartedActivity());
    }

    @Test
    public void theMessagesListNewestFirstAndOneOpens() throws Exception {
        FirstActivity first = FromStart.minikey(PHONE, PASSWORD);
        userTab(first).findViewById(R.id.btn_message).performClick();
        MessageActivity messages = FromStart.next(first, MessageActivity.class);
        ListView rows = ((PullToRefreshListView) messages.findViewById(R.id.message_listview)).getRefreshableView();
        // Rows come from the server's message list after a load, hence the wait for the count.
        assertTrue(StartScreen.waitFor(() -> rows.getAdapter().getCount() == 4, 10)); // a header row and three messages
        // Position 0 is the header row, so position 1 holds the newest message.
        View newest = rows.getAdapter().getView(1, null, rows);
        assertEquals("访客已开门", text(newest, R.id.notices_title));
        // The red hint on the newest row marks it as unread.
        assertEquals(View.VISIBLE, newest.findViewById(R.id.notices_type_hint_red).getVisibility());
        assertEquals("物业费账单已生成", text(rows.getAdapter().getView(2, null, rows), R.id.notices_title));

        rows.performItemClick(newest, 1, 1);
        MsgDatailActivity detail = FromStart.next(messages, MsgDatailActivity.class);
        TextView title = detail.findViewById(R.id.detail_title_tv);
        assertTrue(StartScreen.waitFor(() -> title.getText().length() > 0, 10));
        assertEquals("访客已开门 2024-05-21 18:05:00 您分享的开门密码已在阳光花园东门使用。",
                title.getText() + " " + text(detail, R.id.detail_time_tv) + " " + text(detail, R.id.detail_content_tv));
        JsonObject user = MinikeyAccount.account(MinikeyServer.start().state, PHONE);
        // Opening the message makes the server mark it read, stored as the string 1 on the message
        // with pmId 3.
        assertEquals("1", StandIn.find(user.getAsJsonArray("messages"), "pmId", "3").get("isRead").getAsString());
    }

    @Test
    public void doNotDisturbIsKeptForAllHousesAndPerHouse() throws Exception {
        FirstActivity first = FromStart.minikey(PHONE, PASSWORD);
        View tab = userTab(first);
        tab.findViewById(R.id.btn_disturb).performClick();
        SettingDisturbActivity disturb = FromStart.next(first, SettingDisturbActivity.class);
        ListView houses = disturb.findViewById(R.id.disturb_list_view);
        ShSwitchView all = disturb.findViewById(R.id.switch_auto_open_door);
        // Two houses, both off, and the all switch off, as the account starts.
        assertTrue(StartScreen.waitFor(() -> houses.getAdapter().getCount() == 2, 10));
        assertEquals("1栋1单元101 false, A座1201 false, all false", switches(houses, all));

        // Turning on the all switch turns on every house row as well.
        all.performClick();
        assertTrue(StartScreen.waitFor(all::isOn, 10));
        assertEquals("1栋1单元101 true, A座1201 true, all true", switches(houses, all));
        // getView with a null convertView builds a fresh row from the adapter's data; clicking its
        // switch sends the change for the first house.
        houses.getAdapter().getView(0, null, houses).findViewById(R.id.switch_auto_open_door).performClick();
        assertTrue(toast("设置成功"));
        JsonObject user = MinikeyAccount.account(MinikeyServer.start().state, PHONE);
        // The three values are compared as the strings the server stores: the all flag, then the
        // flag of each house found by HOUSE_ID.
        assertEquals("0 1 0", user.get("ALL_DISTURBING").getAsString() + " "
                + StandIn.find(user.getAsJsonArray("houses"), "HOUSE_ID", "101").get("DISTURBING").getAsString() + " "
                + StandIn.find(user.getAsJsonArray("houses"), "HOUSE_ID", "301").get("DISTURBING").getAsString());

        // Opened again, the screen reads the settings back.
        tab.findViewById(R.id.btn_disturb).performClick();
        SettingDisturbActivity again = FromStart.next(first, SettingDisturbActivity.class);
        ListView read = again.findViewById(R.id.disturb_list_view);
        assertTrue(StartScreen.waitFor(() -> read.getAdapter().getCount() == 2, 10));
        assertEquals("1栋1单元101 false, A座1201 true, all true", switches(read, again.findViewById(R.id.switch_auto_open_door)));
    }

    /** The login screen that the home tab's 请先登录 prompt opens on a first start. */
    private static LoginActivity loginScreen() throws Exception {
        // On a first start the home screen shows a dialog asking the user to log in; the first
        // button in its layout_btn opens the login screen.
        FirstActivity first = FromStart.minikey().get();
        ((ViewGroup) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.layout_btn)).getChildAt(0).performClick();
        return FromStart.next(first, LoginActivity.class);
    }

    private static void logIn(LoginActivity login, String phone, String password) {
        // Toasts are cleared first, so a toast left over from an earlier attempt cannot satisfy
        // the next check.
        ShadowToast.reset();
        type(login, R.id.login_tele_et, phone);
        type(login, R.id.login_pwd_et, password);
        // A click toggles the box, so it is clicked only when unchecked; the login button is
        // pressed with it always checked.
        if (!((android.widget.CheckBox) login.findViewById(R.id.cb_eat)).isChecked()) login.findViewById(R.id.cb_eat).performClick();
        login.findViewById(R.id.login_login_btn).performClick();
    }

    /** The 我的 tab of FirstActivity, shown. */
    private static View userTab(FirstActivity first) throws InterruptedException {
        // The wait's result is not checked; the returned container is searched for the tab's
        // buttons.
        first.findViewById(R.id.tab_user).performClick();
        StartScreen.waitFor(() -> first.findViewById(R.id.btn_setting) != null && first.findViewById(R.id.btn_setting).isShown(), 5);
        return first.findViewById(R.id.layout_fragment);
    }

    private static SettingActivity settings(FirstActivity first) throws Exception {
        userTab(first).findViewById(R.id.btn_setting).performClick();
        return FromStart.next(first, SettingActivity.class);
    }

    /** 退出登录 and its confirmation; the login screen it opens. */
    private static LoginActivity logOut(SettingActivity settings) throws Exception {
        settings.findViewById(R.id.exit_account_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_btn).performClick();
        // Confirming the logout finishes the settings screen, and the login screen is the next one
        // started.
        assertTrue(settings.isFinishing());
        return FromStart.next(settings, LoginActivity.class);
    }

    /** The intent with this action that the screen started for a result (passing over others). */
    private static Intent startedForResult(Activity screen, String action) throws InterruptedException {
        // A one-element array lets the lambda store its find. Each poll takes the queued
        // start-for-result requests one by one, dropping those with another action, until one
        // matches. If none comes within the limit, null is returned.
        Intent[] found = new Intent[1];
        StartScreen.waitFor(() -> {
            for (ShadowActivity.IntentForResult next; found[0] == null
                    && (next = shadowOf(screen).getNextStartedActivityForResult()) != null; ) {
                if (action.equals(next.intent.getAction())) found[0] = next.intent;
            }
            return found[0] != null;
        }, 5);
        return found[0];
    }

    /**
     * Builds text such as "A true, B false, all true"; each row is built fresh from the adapter,
     * so the switches show its current data.
     */
    private static String switches(ListView houses, View all) {
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < houses.getAdapter().getCount(); i++) {
            View row = houses.getAdapter().getView(i, null, houses);
            shown.append(text(row, R.id.house_name)).append(' ')
                    .append(((ShSwitchView) row.findViewById(R.id.switch_auto_open_door)).isOn()).append(", ");
        }
        return shown + "all " + ((ShSwitchView) all).isOn();
    }

    private static boolean toast(String text) throws InterruptedException {
        // Only the latest toast is compared, so a matching toast that was replaced by another
        // before a poll does not count.
        return StartScreen.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String text(String url) throws Exception {
        // Reads the whole response at the URL and decodes it as UTF-8.
        return new String(bytes(new URL(url).openStream()), "UTF-8");
    }

    /**
     * Copies in blocks of 4096 bytes until read returns -1, then closes the stream.
     */
    private static byte[] bytes(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        in.close();
        return out.toByteArray();
    }
}
