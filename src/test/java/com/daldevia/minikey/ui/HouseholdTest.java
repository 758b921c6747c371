/*
 * Drives the household and property screens from the logged-in home screen, checking what each one
 * shows against the server's seed data. Each test logs in with FromStart.minikey, moves from
 * screen to screen by clicking views, and takes each started activity with FromStart.next. Loads
 * happen asynchronously, so every check on loaded data goes through StartScreen.waitFor, which
 * polls a condition up to a bound of 10. A result from a child screen reaches its caller only
 * through answered. The helpers row, text and texts read only what is on screen, so a check fails
 * if the user could not see the value.
 */
package com.daldevia.minikey.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.daldevia.minikey.FirstActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.a.PropertyActivity;
import com.daldevia.minikey.golbal.UserGlobalMinikey;
import com.daldevia.minikey.pullrefresh.PullToRefreshListView;
import com.daldevia.voip.a.LinphoneManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.core.LinphoneCore;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.FromStart;
import standin.StartScreen;

/**
 * Property and household from the Minikey start, on the stand-in server: my houses and my
 * applications, the members of a house, applying to be bound to a house and the owner's answer,
 * the current house and community, and the call to the property office.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseholdTest {

    /**
     * Runs after every test, whether it passed or failed, so the next test starts again from
     * FromStart.minikey.
     */
    @After
    public void stop() throws Exception {
        FromStart.end();
    }

    @Test
    public void myPropertyListsMyHousesAndMyApplications() throws Exception {
        // 13800138000 is the seed account that owns 阳光花园 1栋1单元101 and rents 翠湖苑 A座1201.
        FirstActivity first = FromStart.minikey("13800138000", "abc12345");
        // texts gathers every visible text in the window, so containsAll checks only that each
        // value is shown somewhere, not its order or its row.
        MyPropertyActivity property = myProperty(first);
        // the owner's house with one open application, and the rented one
        assertTrue(texts(property).containsAll(list("阳光花园", "1栋1单元101 深圳市", "业主", "1", "翠湖苑", "A座1201 深圳市", "租客")));

        // textview_Right is the title bar's right button; here it opens the application records.
        property.findViewById(R.id.textview_Right).performClick(); // 申请记录
        MyAuthActivity records = FromStart.next(property, MyAuthActivity.class);
        // The records load after the screen opens, so the check is polled rather than made once.
        assertTrue(StartScreen.waitFor(() -> texts(records).containsAll(list("记录", "2栋1单元201", "(亲属)", "业主拒绝", "A座1201", "(租客)", "已授权")), 10));
    }

    @Test
    public void theOwnerAddsChangesAndRemovesMembersAndRefusesAnApplication() throws Exception {
        FirstActivity first = FromStart.minikey("13800138000", "abc12345");
        // members opens the resident list of the first house in 我的物业, which is 阳光花园 for this
        // account.
        ApplicationAuthorizationActivity members = members(myProperty(first));
        assertEquals("(业主)", text(row(members, "张三"), R.id.Identity));
        assertEquals("(租客)", text(row(members, "王五"), R.id.Identity));
        assertEquals("(亲属)", text(row(members, "孙七"), R.id.Identity)); // applying
        assertTrue(members.findViewById(R.id.textview_Right).isShown()); // 添加

        // add: the name is asked for first
        members.findViewById(R.id.textview_Right).performClick();
        CertifyActivity add = FromStart.next(members, CertifyActivity.class);
        // With every field empty, the first complaint is about the name, which shows that the name
        // is validated first.
        add.findViewById(R.id.certify_next_btn).performClick();
        assertEquals("请输入您的姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.certify_name_et)).setText("周八");
        ((EditText) add.findViewById(R.id.certify_telephone_et)).setText("13300133000");
        add.findViewById(R.id.linearLayout_three).performClick(); // 租客
        add.findViewById(R.id.certify_next_btn).performClick();
        // Without handing back the result, the member list would not reload, and 周八 would never
        // appear.
        answered(members, add);
        // Until the reloaded row exists, row returns null and text returns null, so the equals
        // check stays false instead of throwing.
        assertTrue(StartScreen.waitFor(() -> "(租客)".equals(text(row(members, "周八"), R.id.Identity)), 10));

        // rename 周八 without tapping the role: still a tenant
        row(members, "周八").findViewById(R.id.button_edit).performClick();
        CertifyActivity rename = FromStart.next(members, CertifyActivity.class);
        ((EditText) rename.findViewById(R.id.certify_name_et)).setText("周九");
        // The role is not touched, so saving must keep the role the form loaded with (租客).
        rename.findViewById(R.id.certify_next_btn).performClick();
        answered(members, rename);
        assertTrue(StartScreen.waitFor(() -> "(租客)".equals(text(row(members, "周九"), R.id.Identity)), 10));

        // change 王五 from tenant to family
        row(members, "王五").findViewById(R.id.button_edit).performClick();
        CertifyActivity edit = FromStart.next(members, CertifyActivity.class);
        // The edit form opens prefilled with the member's current name.
        assertEquals("王五", ((EditText) edit.findViewById(R.id.certify_name_et)).getText().toString());
        edit.findViewById(R.id.linearLayout_two).performClick(); // 家属
        edit.findViewById(R.id.certify_next_btn).performClick();
        answered(members, edit);
        assertTrue(StartScreen.waitFor(() -> "(亲属)".equals(text(row(members, "王五"), R.id.Identity)), 10));

        // refuse 孙七's application, then remove 周九
        row(members, "孙七").findViewById(R.id.button_del).performClick();
        // Requiring 周九 to still be present keeps an empty or half-reloaded list from passing as
        // "孙七 removed".
        assertTrue(StartScreen.waitFor(() -> row(members, "孙七") == null && row(members, "周九") != null, 10));
        row(members, "周九").findViewById(R.id.button_del).performClick();
        // In the same way, requiring 王五 to be present stops an emptied list from counting as 周九's
        // removal.
        assertTrue(StartScreen.waitFor(() -> row(members, "周九") == null && row(members, "王五") != null, 10));
    }

    @Test
    public void aUserWithNoHouseAppliesAndOnceTheOwnerApprovesTheHouseIsTheirs() throws Exception {
        // 13900139000 has no house, so 我的物业 shows a prompt dialog instead of opening the property
        // list.
        FirstActivity first = FromStart.minikey("13900139000", "abc12345");
        first.findViewById(R.id.btn_me_property).performClick();
        ((ViewGroup) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.layout_btn)).getChildAt(0).performClick(); // 没有房产信息，是否去添加？ 是
        CertifyActivity certify = FromStart.next(first, CertifyActivity.class);

        // the city's communities, then the community's buildings and houses; a house picked in
        // another community goes with it
        pickCommunity(certify, "翠湖苑");
        pickHouse(certify);
        // text takes the decor view because it looks the id up from a root view; the house field
        // shows building and house joined.
        assertEquals("A座1201", text(certify.getWindow().getDecorView(), R.id.house_building_name_tv));
        pickCommunity(certify, "阳光花园");
        assertEquals("阳光花园", text(certify.getWindow().getDecorView(), R.id.community_name_tv));
        // After a different community is picked, the house field is empty, so a house from the
        // earlier community never stays on the form.
        assertEquals("", text(certify.getWindow().getDecorView(), R.id.house_building_name_tv));
        pickHouse(certify); // 1栋, 1单元101
        assertEquals("1栋1单元101", text(certify.getWindow().getDecorView(), R.id.house_building_name_tv));
        ((EditText) certify.findViewById(R.id.certify_name_et)).setText("李四");
        ((EditText) certify.findViewById(R.id.certify_telephone_et)).setText("13900139000");
        certify.findViewById(R.id.certify_next_btn).performClick();
        // Submitting finishes the form; the toast confirms that the application went to the owner
        // instead of binding the house at once.
        assertTrue(StartScreen.waitFor(certify::isFinishing, 10));
        assertEquals("申请已提交，请等待业主审核", ShadowToast.getTextOfLatestToast());

        // the owner sees the application and approves it
        ApplicationAuthorizationActivity members = members(myProperty(again(first, "13800138000")));
        row(members, "李四").findViewById(R.id.button_edit).performClick();
        CertifyActivity approve = FromStart.next(members, CertifyActivity.class);
        approve.findViewById(R.id.certify_next_btn).performClick(); // 保存
        // The result goes back to the member list, as for any other edit.
        answered(members, approve);

        // the applicant now has the house, and the application shows approved
        MyPropertyActivity property = myProperty(again(first, "13900139000"));
        assertTrue(texts(property).containsAll(list("阳光花园", "1栋1单元101 深圳市", "亲人")));
        property.findViewById(R.id.textview_Right).performClick();
        MyAuthActivity records = FromStart.next(property, MyAuthActivity.class);
        // The record for the application now reads 已授权 rather than waiting for review.
        assertTrue(StartScreen.waitFor(() -> texts(records).containsAll(list("1栋1单元101", "(亲属)", "已授权")), 10));
    }

    @Test
    public void thePickedHouseAndCommunityAreWhatTheTabsShow() throws Exception {
        FirstActivity first = FromStart.minikey("13800138000", "abc12345");
        // The furnishing tab's address shows community and house joined, here for the owner's
        // default house.
        first.findViewById(R.id.tab_furnishing).performClick();
        assertTrue(StartScreen.waitFor(() -> "阳光花园1栋1单元101".equals(text(first.getWindow().getDecorView(), R.id.tv_address)), 10));
        TextView address = first.findViewById(R.id.tv_address);

        address.performClick();
        // Tapping the address opens the list of the user's houses.
        HouseListActivity houses = FromStart.next(first, HouseListActivity.class);
        ListView list = houses.findViewById(R.id.house_list_view);
        assertTrue(StartScreen.waitFor(() -> row(list, "翠湖苑A座1201") != null, 10));
        View other = row(list, "翠湖苑A座1201");
        // An item click needs the row's adapter position, which getPositionForView gives once row
        // has scrolled the row into view.
        list.performItemClick(other, list.getPositionForView(other), 0);
        // The house list returns its choice to FirstActivity; only then does the address text
        // change.
        answered(first, houses);
        assertTrue(StartScreen.waitFor(() -> "翠湖苑A座1201".equals(address.getText().toString()), 10));

        // the home tab's community
        first.findViewById(R.id.tab_property).performClick();
        first.findViewById(R.id.tv_community).performClick();
        // The community picker on the home tab is an AlertDialog item list; item 1 is the second
        // community, 翠湖苑.
        AlertDialog communities = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(communities).clickOnItem(1); // 翠湖苑
        TextView notice = first.findViewById(R.id.tv_notice);
        // The notice reloads for the picked community, which proves the switch reached the server
        // request and not only the label.
        assertTrue(StartScreen.waitFor(() -> "翠湖苑电梯年检通知".equals(notice.getText().toString()), 10));
        assertEquals("翠湖苑", ((TextView) first.findViewById(R.id.tv_community)).getText().toString());
    }

    @Test
    public void thePropertyOfficeIsCalledHandsFreeAndHungUp() throws Exception {
        FirstActivity first = FromStart.minikey("13800138000", "abc12345");
        first.findViewById(R.id.btn_contact_property).performClick();
        PropertyActivity call = FromStart.next(first, PropertyActivity.class);
        // This is the LinphoneCore of the app's LinphoneManager, so its calls are the ones the
        // screen places.
        LinphoneCore core = LinphoneManager.getInstance().getLinphoneCore();
        // the community's property number, dialled
        assertTrue(StartScreen.waitFor(() -> core.getCurrentCall() != null
                && "10001".equals(core.getCurrentCall().getRemoteAddress().getUserName()), 10));
        // The title shows the current community's name while the call is in progress.
        assertEquals("阳光花园", text(call.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("呼叫中...", text(call.getWindow().getDecorView(), R.id.tv_status));
        // the office's terminal answers: 已接通 and the call's time
        assertTrue(StartScreen.waitFor(() -> "已接通".equals(text(call.getWindow().getDecorView(), R.id.tv_status)), 10));
        // Advances the main looper's clock by two seconds without waiting in real time; the call
        // time shown must follow it as mm:ss.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("00:02", text(call.getWindow().getDecorView(), R.id.tv_time));

        call.findViewById(R.id.btn_speaker).performClick();
        assertTrue(call.findViewById(R.id.btn_speaker).isSelected());
        // The speaker button must change both its own selected state and the core's speaker
        // setting.
        assertTrue(core.isSpeakerEnabled());
        call.findViewById(R.id.btn_hangup).performClick();
        // After hanging up, the core must hold no call at all and the call screen must be
        // finishing.
        assertTrue(StartScreen.waitFor(() -> core.getCallsNb() == 0 && call.isFinishing(), 10));
    }

    /** 我的物业 from the home tab, with its houses loaded. */
    private static MyPropertyActivity myProperty(FirstActivity first) throws Exception {
        // Only for a user who has houses; a user without one gets a dialog instead, as
        // aUserWithNoHouseApplies… shows.
        first.findViewById(R.id.btn_me_property).performClick();
        MyPropertyActivity property = FromStart.next(first, MyPropertyActivity.class);
        // Each house row ends its address with " 深圳市", so the first such text is the sign that the
        // houses have loaded.
        assertTrue(StartScreen.waitFor(() -> texts(property).stream().anyMatch(text -> text.endsWith(" 深圳市")), 10));
        return property;
    }

    /** The members of the first house (住户), loaded. */
    private static ApplicationAuthorizationActivity members(MyPropertyActivity property) throws Exception {
        // findViewById returns the first match in the list's view tree, which is the 住户 button of
        // the first rendered house row.
        property.findViewById(R.id.property_list_view).findViewById(R.id.zhuhu_btn).performClick();
        ApplicationAuthorizationActivity members = FromStart.next(property, ApplicationAuthorizationActivity.class);
        // "(业主)" appears only once the member rows have loaded, since every house has its owner
        // listed.
        assertTrue(StartScreen.waitFor(() -> texts(members).contains("(业主)"), 10));
        return members;
    }

    /** Waits for the screen to end, and hands its result to the screen that started it. */
    /** 选择小区 on the certify form: the one of this name among the city's communities. */
    private static void pickCommunity(CertifyActivity certify, String name) throws Exception {
        certify.findViewById(R.id.community_choice_btn).performClick();
        ChoiceCommunityActivity choice = FromStart.next(certify, ChoiceCommunityActivity.class);
        // The community list is wrapped in a PullToRefreshListView; getRefreshableView gives the
        // ListView inside, which holds the rows.
        ListView communities = ((PullToRefreshListView) choice.findViewById(R.id.search_list_view)).getRefreshableView();
        assertTrue(StartScreen.waitFor(() -> row(communities, name) != null, 10));
        View community = row(communities, name);
        communities.performItemClick(community, communities.getPositionForView(community), 0);
        // The chosen community returns to the form by way of its result, so the form fields update
        // only after this.
        answered(certify, choice);
    }

    /** 选择房屋 on the certify form: the building and house that the wheels show first. */
    private static void pickHouse(CertifyActivity certify) throws Exception {
        // The building and house picker is a dialog of wheels, not an activity, so it is found
        // among the open dialogs.
        certify.findViewById(R.id.house_building_choice_btn).performClick();
        // A one-element array lets the polling lambda store the button it finds, since a lambda
        // cannot assign a local variable.
        View[] confirm = new View[1];
        assertTrue(StartScreen.waitFor(() -> {
            // Each dialog overwrites the slot, so the value that counts is the one from the last
            // dialog in StartScreen.dialogs().
            for (Dialog dialog : StartScreen.dialogs()) confirm[0] = dialog.findViewById(R.id.wheel_view_confirm_btn);
            return confirm[0] != null;
        }, 10));
        confirm[0].performClick();
    }

    /**
     * Waits until the screen finishes, then gives its starting intent, result code and result
     * intent to the caller's shadow, so the caller runs onActivityResult with what the screen set.
     */
    private static void answered(Activity caller, Activity screen) throws Exception {
        assertTrue(StartScreen.waitFor(screen::isFinishing, 10));
        shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** The user logs out (我的, 设置, 退出登录) and another user logs in, back on the home tab. */
    private static FirstActivity again(FirstActivity first, String phone) throws Exception {
        // Logout is reached through the user tab and its settings button, which can take a moment
        // to be shown.
        first.findViewById(R.id.tab_user).performClick();
        // This wait's outcome is not asserted; if the button never shows, the click that follows
        // fails instead.
        StartScreen.waitFor(() -> first.findViewById(R.id.btn_setting) != null && first.findViewById(R.id.btn_setting).isShown(), 5);
        first.findViewById(R.id.btn_setting).performClick();
        SettingActivity settings = FromStart.next(first, SettingActivity.class);
        settings.findViewById(R.id.exit_account_btn).performClick();
        // Logging out asks for confirmation in a dialog before it opens the login screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_btn).performClick();
        LoginActivity login = FromStart.next(settings, LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_tele_et)).setText(phone);
        ((EditText) login.findViewById(R.id.login_pwd_et)).setText("abc12345");
        ((CheckBox) login.findViewById(R.id.cb_eat)).setChecked(true); // the agreement, already agreed to
        login.findViewById(R.id.login_login_btn).performClick();
        // Login finishing is the sign that it succeeded; first stays the same instance, which the
        // caller keeps using.
        assertTrue(StartScreen.waitFor(login::isFinishing, 10));
        first.findViewById(R.id.tab_property).performClick();
        // The wait on hasHouse is not asserted either; it only gives the new user's house data
        // time to arrive.
        StartScreen.waitFor(() -> UserGlobalMinikey.getInstance().hasHouse(), 10);
        return first;
    }

    /** The row that shows the text, scrolled to as a user does, or null. */
    private static View row(ListView list, String text) {
        // The adapter count is read on each pass, so a list without an adapter yields null at
        // once, and a list that grows is searched to its end.
        for (int position = 0; list.getAdapter() != null && position < list.getAdapter().getCount(); position++) {
            final int at = position;
            // A position that is off screen has no child view, so the list is scrolled to it and
            // laid out again at its current size to build that row.
            if (at < list.getFirstVisiblePosition() || at > list.getLastVisiblePosition()) {
                list.setSelection(at);
                list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            }
            // Child views cover only the visible window. For example, with the first visible
            // position 3, position 5 is child 2.
            View row = list.getChildAt(at - list.getFirstVisiblePosition());
            // A match is an exact text among the row's visible text views, not a substring.
            if (row != null && texts(row, new ArrayList<>()).contains(text)) return row;
        }
        return null;
    }

    private static View row(ApplicationAuthorizationActivity members, String name) {
        return row((ListView) members.findViewById(R.id.listView), name);
    }

    private static String text(View root, int id) {
        // Returns null for a missing root or view, so polled checks keep waiting instead of
        // throwing.
        TextView view = root == null ? null : root.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    private static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView(), new ArrayList<>());
    }

    /** The texts of the shown text views under the view. */
    private static List<String> texts(View view, List<String> found) {
        // A hidden or gone view skips its whole subtree, because its children cannot be seen
        // either.
        if (view.getVisibility() != View.VISIBLE) return found;
        // Buttons and EditTexts extend TextView, so their texts are gathered too, in depth-first
        // order.
        if (view instanceof TextView) found.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    private static List<String> list(String... texts) {
        // A new ArrayList is built from the arguments.
        List<String> list = new ArrayList<>();
        for (String text : texts) list.add(text);
        return list;
    }
}
