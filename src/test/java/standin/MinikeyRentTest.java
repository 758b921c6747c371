/*
 * Exercises the rental features against MinikeyServer's seeded data. Each test starts with
 * FromStart.minikey and RentTypeActivity built as the menu. It then opens lists, filters, details
 * and forms by clicking, waits for asynchronous loads with StartScreen.waitFor, and checks the
 * server state read through state. The list helpers account for the pull-to-refresh header at
 * adapter position 0. Row indexes passed to row and delete therefore count data rows only, from
 * zero. Text, typing, toasts and the photo pick come from MinikeyCommunityTest.
 */
package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.MinikeyCommunityTest.text;
import static standin.MinikeyCommunityTest.toast;
import static standin.MinikeyCommunityTest.type;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.daldevia.minikey.R;
import com.daldevia.minikey.pullrefresh.PullToRefreshListView;
import com.daldevia.minikey.ui.RentCZActivity;
import com.daldevia.minikey.ui.RentCollectActivity;
import com.daldevia.minikey.ui.RentDetailActivity;
import com.daldevia.minikey.ui.RentFirstActivity;
import com.daldevia.minikey.ui.RentListActivity;
import com.daldevia.minikey.ui.RentQZActivity;
import com.daldevia.minikey.ui.RentThirdActivity;
import com.daldevia.minikey.ui.RentTypeActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Rentals from their menu (RentTypeActivity, which no button of the start opens): the houses with
 * their filters, a house's detail and favourite, posting a house or a wanted request, and the
 * user's own houses, requests and favourites.
 */
@RunWith(RobolectricTestRunner.class)
public class MinikeyRentTest {

    /**
     * Built fresh in start for each test. Every scenario begins from its buttons, and the posting
     * tests return to it after their form finishes.
     */
    private RentTypeActivity menu;

    /**
     * The minikey call always precedes building the menu.
     */
    @Before
    public void start() throws Exception {
        FromStart.minikey("13800138000", "abc12345");
        menu = Robolectric.buildActivity(RentTypeActivity.class).setup().get();
    }

    @After
    public void stop() throws Exception {
        FromStart.end();
    }

    /**
     * PullToRefreshListView wraps the real ListView. Tests read and click rows through
     * getRefreshableView, where position 0 is the header.
     */
    private static ListView rows(Activity screen, int id) {
        return ((PullToRefreshListView) screen.findViewById(id)).getRefreshableView();
    }

    /** Waits for a new list (the one before replaced) of this many rows below the pull header. */
    private static void reloaded(ListView rows, ListAdapter before, int count) throws InterruptedException {
        // A reload counts only when the adapter object changes, so a filter cannot pass on a stale
        // list that happens to have the same size. For example, reloaded(rows, null, 3) waits for
        // four items: the header and three houses. The failure message names the expected count.
        assertTrue("rows: " + count, StartScreen.waitFor(() -> rows.getAdapter() != null && rows.getAdapter() != before
                && rows.getAdapter().getCount() == count + 1, 10));
    }

    private static String row(ListView rows, int index, int id) {
        // Shifts the data index by one past the header, so row(rows, 0, id) builds the view at
        // adapter position 1. getView inflates a fresh row view on each call.
        return ((TextView) rows.getAdapter().getView(index + 1, null, rows).findViewById(id)).getText().toString();
    }

    /**
     * Picks a row of the filter's drop-down list, the second list (streets, prices, layouts), and
     * waits for the list of houses it asks for, of this many rows.
     */
    private static void filter(Activity list, int button, int choice, int count) throws InterruptedException {
        ListView rows = rows(list, R.id.rent_list_pull_view);
        // The adapter and the latest popup are captured before the click, so both waits below can
        // tell new from old.
        ListAdapter before = rows.getAdapter();
        PopupWindow shown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        list.findViewById(button).performClick();
        // Each filter button shows a new PopupWindow. The wait passes once the latest one differs
        // from the one seen before, which also covers the first filter, when none was shown yet.
        assertTrue(StartScreen.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != shown, 10));
        ListView choices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.popup_list2);
        // Picks from popup_list2, the second list. In these tests choice 0 lifts the filter, as
        // the counts returning to three show.
        choices.performItemClick(null, choice, choice);
        reloaded(rows, before, count);
    }

    private static JsonArray state(String key) {
        // Calls MinikeyServer.start on each read and returns the array stored under the key, so
        // checks see the server's state at that moment.
        return MinikeyServer.start().state.getAsJsonArray(key);
    }

    /** The wheel dialog of the city's areas, from the server, confirmed on its first area and street. */
    private static void firstStreet(Activity screen, int button) throws InterruptedException {
        // The wheel is only usable after its areas load. The wait therefore needs both a dialog
        // and its confirm button before confirming the default first area and street.
        screen.findViewById(button).performClick();
        assertTrue(StartScreen.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.wheel_view_confirm_btn) != null, 10));
        ShadowDialog.getLatestDialog().findViewById(R.id.wheel_view_confirm_btn).performClick();
    }

    /** Long-presses a row of the list and confirms its delete. */
    private static void delete(ListView rows, int index) {
        // Calls the long-click listener directly, with the index shifted past the header, rather
        // than simulating a press. It then confirms the dialog that opened, whose confirm button
        // must be in the latest dialog.
        rows.getOnItemLongClickListener().onItemLongClick(rows, null, index + 1, index + 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_btn).performClick();
    }

    @Test
    public void theHousesFilterByPriceLayoutAndStreetAndAHouseIsFavouritedAndUnfavourited() throws Exception {
        // rent_type2_btn opens the house list, which first loads three seeded houses.
        assertEquals("房屋租赁", text(menu, R.id.top_title_tv));
        menu.findViewById(R.id.rent_type2_btn).performClick();
        RentListActivity list = FromStart.next(menu, RentListActivity.class);
        ListView rows = rows(list, R.id.rent_list_pull_view);
        reloaded(rows, null, 3);
        assertEquals("蛇口海湾花园一房出租", row(rows, 0, R.id.item_cz_title_tv));

        // The counts show the filters combine. Price choice 3 leaves one house and choice 0
        // restores three. Layout choice 3 leaves one, and the first street while that layout holds
        // leaves none.
        filter(list, R.id.choice_money_btn, 3, 1); // 2000-3000元
        assertEquals("蛇口海湾花园一房出租", row(rows, 0, R.id.item_cz_title_tv));
        filter(list, R.id.choice_money_btn, 0, 3); // 不限
        filter(list, R.id.choice_house_btn, 3, 1); // 三室
        assertEquals("翠湖苑主卧合租限女生", row(rows, 0, R.id.item_cz_title_tv));
        // The street filter reports its choice in choice_area_tv. Lifting the layout filter
        // afterwards keeps the street, leaving one house, which row 0 shows.
        filter(list, R.id.choice_area_btn, 0, 0); // 南山区 粤海街道, still 三室
        assertEquals("粤海街道", text(list, R.id.choice_area_tv));
        filter(list, R.id.choice_house_btn, 0, 1); // 不限
        assertEquals("阳光花园精装两房近地铁", row(rows, 0, R.id.item_cz_title_tv));

        // Adapter position 1 is the single remaining house.
        rows.performItemClick(null, 1, 1);
        RentDetailActivity detail = FromStart.next(list, RentDetailActivity.class);
        assertTrue(StartScreen.waitFor(() -> text(detail, R.id.detail_title_tv).length() > 0, 10));
        // Checks the fields as the detail screen formats them; this house's two photos give the
        // view pager two pages.
        assertEquals("4500", text(detail, R.id.detail_money_tv));
        assertEquals("整租", text(detail, R.id.detail_type_tv));
        assertEquals("南山区粤海街道", text(detail, R.id.detail_address_tv));
        assertEquals("6/18", text(detail, R.id.detail_floor_tv));
        assertEquals("0/2", text(detail, R.id.detail_count_tv));
        assertEquals(2, ((android.support.v4.view.ViewPager) detail.findViewById(R.id.detail_viewpager)).getAdapter().getCount());
        CheckBox favourite = detail.findViewById(R.id.collection_btn);
        assertTrue(!favourite.isChecked());

        // The first click adds a rentCollections entry with rentId 1 tied to the user's phone, and
        // the second click removes it. Each change is confirmed by a toast after the server
        // answers.
        favourite.performClick();
        assertTrue(toast("收藏成功"));
        assertTrue(favourite.isChecked());
        JsonObject collected = StandIn.find(state("rentCollections"), "rentId", "1");
        assertEquals("13800138000", collected.get("phone").getAsString());
        favourite.performClick();
        assertTrue(toast("取消收藏成功"));
        assertNull(StandIn.find(state("rentCollections"), "rentId", "1"));
    }

    @Test
    public void aHouseWithoutAPhotoOpensItsDetail() throws Exception {
        menu.findViewById(R.id.rent_type2_btn).performClick();
        RentListActivity list = FromStart.next(menu, RentListActivity.class);
        ListView rows = rows(list, R.id.rent_list_pull_view);
        reloaded(rows, null, 3);
        // A house with no photo still gets one page in the view pager. That page is counted here
        // as a child view, not through the adapter.
        rows.performItemClick(null, 1, 1); // 蛇口海湾花园一房出租, the seed's house with no photo
        RentDetailActivity detail = FromStart.next(list, RentDetailActivity.class);
        assertTrue(StartScreen.waitFor(() -> text(detail, R.id.detail_title_tv).length() > 0, 10));
        assertEquals("蛇口海湾花园一房出租", text(detail, R.id.detail_title_tv));
        assertEquals(1, ((android.support.v4.view.ViewPager) detail.findViewById(R.id.detail_viewpager)).getChildCount());
    }

    @Test
    public void aHousePostedWithAPhotoShowsInMyRentalsWhereItIsDeleted() throws Exception {
        menu.findViewById(R.id.rent_type1_btn).performClick();
        RentFirstActivity post = FromStart.next(menu, RentFirstActivity.class);
        assertEquals("我要出租", text(post, R.id.top_title_tv));
        // Submitting an empty form stops at the first missing field, the rental type, with a
        // synchronous toast.
        post.findViewById(R.id.cz_submit_btn).performClick();
        assertEquals("请选择出租类型", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        post.findViewById(R.id.rent_type_btn).performClick();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.rent_type_list)).performItemClick(null, 0, 0); // 整租
        type(post, R.id.cz_property_et, "阳光花园");
        // firstStreet fills the area as district and street joined into one text.
        firstStreet(post, R.id.area_choice_btn);
        assertEquals("南山区粤海街道", text(post, R.id.cz_area_tv));
        post.findViewById(R.id.cz_room_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        type(post, R.id.cz_square_et, "50");
        post.findViewById(R.id.cz_floor_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.wheel_view_confirm_btn).performClick();
        type(post, R.id.cz_money_et, "3200");
        // Only checkbox_8 is ticked, and it reaches the server as facility ["7"].
        post.findViewById(R.id.checkbox_8).performClick(); // 空调
        type(post, R.id.cz_title_et, "阳光花园一房近科技园出租");
        type(post, R.id.cz_desc_et, "朝南，带阳台。");
        type(post, R.id.rent_name_et, "张三");
        type(post, R.id.rent_tele_et, "13800138000");
        post.findViewById(R.id.icon_add_img_btn).performClick();
        MinikeyCommunityTest.pickPhoto(post);
        post.findViewById(R.id.cz_submit_btn).performClick();
        assertTrue(toast("发布成功"));
        assertTrue(post.isFinishing());

        // The posted house is the last entry of rentHouses. Its photo name resolves through upload
        // on the server.
        JsonArray houses = state("rentHouses");
        JsonObject posted = houses.get(houses.size() - 1).getAsJsonObject();
        assertEquals("一室一厅一卫", posted.get("houseType").getAsString());
        assertEquals("[\"7\"]", posted.get("facility").toString());
        assertNotNull(MinikeyServer.start().upload(posted.getAsJsonArray("photos").get(0).getAsString()));

        menu.findViewById(R.id.rent_chuzu_btn).performClick();
        RentCZActivity mine = FromStart.next(menu, RentCZActivity.class);
        ListView rows = rows(mine, R.id.rent_pull_list_view);
        // My houses shows three items: the header, the new house first and the seeded one.
        // Deleting row 0 leaves the seeded house on top and removes the entry with that rentId
        // from the server.
        assertTrue(StartScreen.waitFor(() -> rows.getAdapter().getCount() == 3, 10));
        assertEquals("阳光花园一房近科技园出租", row(rows, 0, R.id.item_cz_title_tv));
        delete(rows, 0);
        assertTrue(toast("删除成功"));
        assertTrue(StartScreen.waitFor(() -> rows.getAdapter().getCount() == 2, 10));
        assertEquals("蛇口海湾花园一房出租", row(rows, 0, R.id.item_cz_title_tv));
        assertNull(StandIn.find(state("rentHouses"), "rentId", posted.get("rentId").getAsString()));
    }

    @Test
    public void aWantedRequestShowsInMyRequestsWhereItIsDeleted() throws Exception {
        menu.findViewById(R.id.rent_type3_btn).performClick();
        RentThirdActivity wanted = FromStart.next(menu, RentThirdActivity.class);
        assertEquals("我要求租", text(wanted, R.id.top_title_tv));
        // The area is checked first, so an empty submit names the area.
        wanted.findViewById(R.id.rent_third_btn).performClick();
        assertEquals("请选择区域", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        firstStreet(wanted, R.id.area_choice_btn);
        // The layout dialog is confirmed on its default, which the row later shows after the area.
        wanted.findViewById(R.id.house_choice_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        type(wanted, R.id.rent_money_et, "3000");
        type(wanted, R.id.rent_title_et, "求租粤海街道一房近科技园");
        type(wanted, R.id.rent_desc_et, "一人居住，爱干净。");
        type(wanted, R.id.rent_name_et, "张三");
        type(wanted, R.id.rent_tele_et, "13800138000");
        wanted.findViewById(R.id.rent_third_btn).performClick();
        assertTrue(toast("求租发布成功"));
        assertTrue(wanted.isFinishing());

        menu.findViewById(R.id.rent_qiuzu_btn).performClick();
        RentQZActivity mine = FromStart.next(menu, RentQZActivity.class);
        assertEquals("我的求租", text(mine, R.id.top_title_tv));
        ListView rows = rows(mine, R.id.rent_pull_list_view);
        // Three items are the header, the new request first and one seeded request. After row 0 is
        // deleted the seeded request moves up, and the server keeps one request.
        assertTrue(StartScreen.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 3, 10));
        assertEquals("求租粤海街道一房近科技园", row(rows, 0, R.id.item_qz_title_tv));
        assertEquals("南山区粤海街道 一室一厅一卫", row(rows, 0, R.id.item_qz_area_tv));
        assertEquals("3000元/月", row(rows, 0, R.id.item_qz_money_tv));
        delete(rows, 0);
        assertTrue(toast("删除成功"));
        assertTrue(StartScreen.waitFor(() -> rows.getAdapter().getCount() == 2, 10));
        assertEquals("求租粤海街道两房近地铁", row(rows, 0, R.id.item_qz_title_tv));
        assertEquals(1, state("rentRequests").size());
    }

    @Test
    public void aFavouriteOpensItsHouseWhereItIsUnfavouritedAndLeavesTheList() throws Exception {
        menu.findViewById(R.id.rent_collect_btn).performClick();
        // Built from the intent the menu started instead of through FromStart.next. This keeps the
        // controller so the test can later pause and resume the list.
        ActivityController<RentCollectActivity> favourites = Robolectric.buildActivity(RentCollectActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup();
        RentCollectActivity collect = favourites.get();
        assertEquals("我的收藏", text(collect, R.id.top_title_tv));
        ListView rows = rows(collect, R.id.rent_pull_list_view);
        // Two items are the header and the single seeded favourite, whose price carries a
        // per-month suffix.
        assertTrue(StartScreen.waitFor(() -> rows.getAdapter().getCount() == 2, 10));
        assertEquals("翠湖苑主卧合租限女生", row(rows, 0, R.id.item_collect_title_tv));
        assertEquals("1800元/月", row(rows, 0, R.id.item_collect_money_tv));

        rows.performItemClick(null, 1, 1);
        RentDetailActivity detail = FromStart.next(collect, RentDetailActivity.class);
        assertTrue(StartScreen.waitFor(() -> text(detail, R.id.detail_title_tv).length() > 0, 10));
        assertEquals("合租", text(detail, R.id.detail_type_tv));
        assertEquals("限女", text(detail, R.id.detail_limit_tv));
        assertEquals("主卧", text(detail, R.id.detail_rent_tv));
        CheckBox favourite = detail.findViewById(R.id.collection_btn);
        // Opened from favourites, the box starts checked; unchecking it removes the favourite on
        // the server.
        assertTrue(favourite.isChecked());
        favourite.performClick();
        assertTrue(toast("取消收藏成功"));

        // Pausing and resuming stands for returning to the list. The test expects the list to load
        // again then, leaving only the header and showing the no-data view with its message.
        favourites.pause().resume(); // back on the list
        assertTrue(StartScreen.waitFor(() -> rows.getAdapter().getCount() == 1, 10));
        assertEquals(View.VISIBLE, collect.findViewById(R.id.linear_no_data).getVisibility());
        assertEquals("您还未收藏任何房源哦...", text(collect, R.id.no_data_tv));
    }

    @Test
    public void aFavouriteLongPressedIsDeletedFromTheList() throws Exception {
        menu.findViewById(R.id.rent_collect_btn).performClick();
        RentCollectActivity collect = FromStart.next(menu, RentCollectActivity.class);
        ListView rows = rows(collect, R.id.rent_pull_list_view);
        assertTrue(StartScreen.waitFor(() -> rows.getAdapter().getCount() == 2, 10));
        // Deleting the only favourite by long press leaves just the header and empties
        // rentCollections on the server.
        delete(rows, 0);
        assertTrue(toast("删除成功"));
        assertTrue(StartScreen.waitFor(() -> rows.getAdapter().getCount() == 1, 10));
        assertEquals(0, state("rentCollections").size());
    }
}
