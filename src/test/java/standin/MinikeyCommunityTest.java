/*
 * Drives the community features end to end in Robolectric. Each test first calls FromStart.minikey
 * with a phone number and password. It then walks the screens by clicking their views and uses
 * StartScreen.waitFor to idle the main looper while data arrives asynchronously. Afterwards it
 * checks both what the screens show and what MinikeyServer's state holds. The static helpers text,
 * type, toast and pickPhoto are shared with the rental tests, which import them statically.
 */
package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.daldevia.minikey.FirstActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.pullrefresh.PullToRefreshListView;
import com.daldevia.minikey.ui.BusinessApplyActivity;
import com.daldevia.minikey.ui.BusinessDetailActivity;
import com.daldevia.minikey.ui.BusinessListActivity;
import com.daldevia.minikey.ui.ComplaintActivity;
import com.daldevia.minikey.ui.ConvenDetailActivity;
import com.daldevia.minikey.ui.ConvenListActivity;
import com.daldevia.minikey.ui.FunctionNotDevelopedActivity;
import com.daldevia.minikey.ui.HouseKeepActivity;
import com.daldevia.minikey.ui.MoreActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The community tab's convenience providers, business applications, complaints and the More menu. */
@RunWith(RobolectricTestRunner.class)
public class MinikeyCommunityTest {

    /**
     * Calls FromStart.end after every test, whatever its outcome.
     */
    @After
    public void stop() throws Exception {
        FromStart.end();
    }

    /**
     * Reads any TextView's text, EditText fields included, as a String. The id must name a
     * TextView in the screen's current layout. Otherwise the cast fails or findViewById returns
     * null and the call throws.
     */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Sets the field's text directly, without key events; the screens only read it when their
     * submit button is pressed.
     */
    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Polls for up to ten seconds, idling the main looper each round, until the most recent toast
     * has exactly this text. It returns false on timeout. It is used after submits whose toast
     * only follows a server reply; validation toasts appear at once and are read from ShadowToast
     * directly.
     */
    static boolean toast(String text) throws InterruptedException {
        return StartScreen.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10);
    }

    /** The device's gallery: a picture, handed back as the pick's result as the system does. */
    static void pickPhoto(Activity screen) throws Exception {
        // Writes a real 40 by 30 PNG into the screen's cache directory, so an actual file exists
        // at the path the provider reports.
        File photo = new File(screen.getCacheDir(), "gallery.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Registers a provider for the media authority before the result is delivered, so a query
        // on the picked content Uri can be answered. Its query ignores the Uri, columns and
        // arguments and always returns one row whose DATA column holds the file's path. The write
        // methods change nothing.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
                MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
                cursor.addRow(new Object[]{photo.getPath()});
                return cursor;
            }

            @Override
            public String getType(Uri uri) {
                return "image/png";
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
        // Expects the photo-source dialog to be showing already, because callers click their image
        // button first. Without it, getLatestDialog is not that dialog and the click misses. The
        // dialog's second button is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_second_btn).performClick(); // 相册
        // The pick must have been started for a result. The next such intent is taken and checked
        // to be ACTION_PICK before any reply is sent.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Delivers RESULT_OK with a media content Uri, the form a gallery hands back. The number
        // at its end is arbitrary, because the provider answers every query the same way.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/1")));
    }

    @Test
    public void aProviderOfACategoryOpensFromTheCommunityTabAndIsCalled() throws Exception {
        // The community tab loads its categories asynchronously. The wait passes once the
        // convenience list has an adapter holding exactly two categories.
        FirstActivity first = FromStart.minikey("13800138000", "abc12345");
        first.findViewById(R.id.tab_community).performClick();
        assertTrue(StartScreen.waitFor(() -> {
            ListView shown = first.findViewById(R.id.convenience_list_view);
            return shown != null && shown.getAdapter() != null && shown.getAdapter().getCount() == 2;
        }, 10));
        ListView types = first.findViewById(R.id.convenience_list_view);
        // getView builds the first category's row outside any layout pass, so its inner grid of
        // subcategories can be clicked directly. Grid position 0 opens that subcategory's
        // providers.
        View services = types.getAdapter().getView(0, null, types);
        assertEquals("生活服务", ((TextView) services.findViewById(R.id.item_title_tv)).getText().toString());
        GridView subTypes = services.findViewById(R.id.item_grid_view);
        subTypes.performItemClick(null, 0, 0); // 家政保洁

        ConvenListActivity list = FromStart.next(first, ConvenListActivity.class);
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.conven_pull_list_view)).getRefreshableView();
        // The pull-to-refresh list counts its header as an adapter item. Three items are therefore
        // two providers, which the size label confirms as 2, and position 1 is the first provider.
        assertTrue(StartScreen.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 3, 10));
        assertEquals("2", text(list, R.id.size));
        View row = rows.getAdapter().getView(1, null, rows);
        assertEquals("洁净家政服务部", ((TextView) row.findViewById(R.id.item2_title_tv)).getText().toString());
        row.findViewById(R.id.relative_detail_btn).performClick();

        ConvenDetailActivity detail = FromStart.next(list, ConvenDetailActivity.class);
        // The detail fills in after its own request; a non-empty contact number marks it as
        // loaded.
        assertTrue(StartScreen.waitFor(() -> text(detail, R.id.detail_contactNum_tv).length() > 0, 10));
        assertEquals("日常保洁 50元/小时", text(detail, R.id.detail_type_tv));
        assertEquals("南山区粤海街道阳光花园3栋底商", text(detail, R.id.item2_address_tv));
        detail.findViewById(R.id.linear_phone_take).performClick();
        // The phone row starts ACTION_CALL directly, with a tel: Uri carrying the provider's
        // number.
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0755-86000001", call.getData().toString());
    }

    @Test
    public void aBusinessAppliesWithAPhotoAndTheListOpensItsDetail() throws Exception {
        FromStart.minikey("13800138000", "abc12345");
        BusinessApplyActivity apply = Robolectric.buildActivity(BusinessApplyActivity.class).setup().get();
        // A one-character name is below the four-to-twenty range, so submit is refused on the spot
        // with a synchronous toast.
        type(apply, R.id.apply_name_et, "好");
        apply.findViewById(R.id.apply_submit_btn).performClick();
        assertEquals("请输入4-20位商家名称", ShadowToast.getTextOfLatestToast());

        type(apply, R.id.apply_name_et, "阳光花园洗衣店");
        apply.findViewById(R.id.apply_service_type_btn).performClick();
        ListView kinds = ShadowDialog.getLatestDialog().findViewById(R.id.rent_type_list);
        // Picks position 8 of the service type dialog's list. The same type text is asserted later
        // on the list row and on the detail.
        kinds.performItemClick(null, 8, 8); // 超市卖场
        apply.findViewById(R.id.apply_area_btn).performClick();
        // The area wheel dialog is not ready at the click, so the test waits for its confirm
        // button. It then confirms whatever the wheel shows first, which gives the district later
        // stored as the area.
        assertTrue(StartScreen.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.wheel_view_confirm_btn) != null, 10));
        ShadowDialog.getLatestDialog().findViewById(R.id.wheel_view_confirm_btn).performClick(); // 南山区 粤海街道
        type(apply, R.id.apply_adress_et, "阳光花园2栋底商");
        type(apply, R.id.apply_person_et, "王五");
        type(apply, R.id.apply_tele_et, "13700137000");
        type(apply, R.id.apply_service_item_et, "洗衣、熨烫");
        type(apply, R.id.apply_feature_et, "当天取送");
        type(apply, R.id.apply_desc_et, "小区内上门取送衣物。");
        apply.findViewById(R.id.apply_img_btn).performClick();
        pickPhoto(apply);
        apply.findViewById(R.id.apply_submit_btn).performClick();
        // Success is reported only after the server replies, hence the polling toast; the form
        // then finishes.
        assertTrue(toast("商家入驻申请提交成功"));
        assertTrue(apply.isFinishing());

        // Reads the server's state after the submit. The last entry of businesses is the
        // application, stored with the district alone as its area. Its first photo name is one
        // that upload on the server does not return null for.
        MinikeyServer server = MinikeyServer.start();
        JsonArray businesses = server.state.getAsJsonArray("businesses");
        JsonObject applied = businesses.get(businesses.size() - 1).getAsJsonObject();
        assertEquals("阳光花园洗衣店", applied.get("name").getAsString());
        assertEquals("南山区", applied.get("area").getAsString());
        assertNotNull(server.upload(applied.getAsJsonArray("photos").get(0).getAsString()));

        // the business list (by intent), newest first: the applied one above the seed's
        BusinessListActivity list = Robolectric.buildActivity(BusinessListActivity.class).setup().get();
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.rent_pull_list_view)).getRefreshableView();
        // Three items are the pull header, the new business and the seeded one. Newest first puts
        // the application at position 1 and the seed at position 2.
        assertTrue(StartScreen.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 3, 10));
        View seed = rows.getAdapter().getView(2, null, rows);
        assertEquals("阳光花园便利店", ((TextView) seed.findViewById(R.id.item_business_title_tv)).getText().toString());
        assertEquals("0.3km", ((TextView) seed.findViewById(R.id.item_business_distance_tv)).getText().toString());
        View newest = rows.getAdapter().getView(1, null, rows);
        assertEquals("超市卖场", ((TextView) newest.findViewById(R.id.item_business_type_tv)).getText().toString());
        // Opens the new business. The detail loads asynchronously, so its title marks when the
        // fields can be read. The address joins district, street and the typed address, and the
        // view count reads one after this single opening.
        rows.performItemClick(null, 1, 1);
        BusinessDetailActivity detail = FromStart.next(list, BusinessDetailActivity.class);
        assertTrue(StartScreen.waitFor(() -> text(detail, R.id.detail_title_tv).length() > 0, 10));
        assertEquals("阳光花园洗衣店", text(detail, R.id.detail_title_tv));
        assertEquals("超市卖场", text(detail, R.id.detail_serviceType_tv));
        assertEquals("南山区粤海街道阳光花园2栋底商", text(detail, R.id.detail_address_tv));
        assertEquals("已有1人浏览", text(detail, R.id.detail_lookNum_tv));
        // CALL_PHONE is granted before the call button is pressed. The started intent then carries
        // the number typed in the form as a tel: Uri.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        detail.findViewById(R.id.detail_take_phone_btn).performClick();
        assertEquals("tel:13700137000", shadowOf(detail).getNextStartedActivity().getData().toString());
    }

    @Test
    public void aComplaintNeedsItsTextAndIsKeptByTheServer() throws Exception {
        FromStart.minikey("13800138000", "abc12345");
        // The defaultId extra of "1" reappears in the stored feedback as its communityId, as
        // checked at the end.
        ComplaintActivity complaint = Robolectric.buildActivity(ComplaintActivity.class,
                new Intent().putExtra("defaultId", "1")).setup().get();
        assertEquals("投诉建议", text(complaint, R.id.top_title_tv));
        // Sending with no content is refused at once with a synchronous toast.
        complaint.findViewById(R.id.suggestion_send_btn).performClick();
        assertEquals("请输入您的建议内容", ShadowToast.getTextOfLatestToast());

        type(complaint, R.id.suggestion_content_et, "东门晚上路灯不亮");
        type(complaint, R.id.suggestion_contact_et, "13800138000");
        complaint.findViewById(R.id.suggestion_send_btn).performClick();
        assertTrue(toast("提交成功，感谢您的建议"));
        // After a successful send the content field is cleared. The feedback array is read at
        // index 0, so this entry must be the first one the server holds.
        assertEquals("", text(complaint, R.id.suggestion_content_et));
        JsonObject kept = MinikeyServer.start().state.getAsJsonArray("feedback").get(0).getAsJsonObject();
        assertEquals("东门晚上路灯不亮", kept.get("content").getAsString());
        assertEquals("1", kept.get("communityId").getAsString());
        assertEquals("13800138000", kept.get("phone").getAsString());
    }

    @Test
    public void theMoreMenuOpensHousekeepingAndTheParkingPageAndSaysWhatIsNotOpen() throws Exception {
        FromStart.minikey("13800138000", "abc12345");
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        assertEquals("更多", text(more, R.id.top_title_tv));
        // rent_btn answers with a toast instead of opening a screen.
        more.findViewById(R.id.rent_btn).performClick();
        assertEquals("此功能还未开放", ShadowToast.getTextOfLatestToast());

        more.findViewById(R.id.housekeep_btn).performClick();
        HouseKeepActivity housekeeping = FromStart.next(more, HouseKeepActivity.class);
        assertEquals("家政服务", text(housekeeping, R.id.top_title_tv));
        // The housekeeping screen's back button finishes it, leaving More in place to handle the
        // parking click.
        housekeeping.findViewById(R.id.back_btn).performClick();
        assertTrue(housekeeping.isFinishing());

        more.findViewById(R.id.parking_btn).performClick();
        // The parking button opens FunctionNotDevelopedActivity, which shows the parking title
        // passed to it.
        FunctionNotDevelopedActivity parking = FromStart.next(more, FunctionNotDevelopedActivity.class);
        assertEquals("我的车位", text(parking, R.id.top_title_tv));
    }
}
