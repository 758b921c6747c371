package com.daldevia.minikey.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.daldevia.minikey.FirstActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.dialog.OneWheelDialog;
import com.daldevia.minikey.pullrefresh.PullToRefreshListView;
import com.daldevia.minikey.util.ImageToolUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.FromStart;
import standin.StartScreen;

/** Repairs (维修): a request with a photo, the orders (报修记录) by page, one order, cancel; the older screens. */
@RunWith(RobolectricTestRunner.class)
public class RepairTest {

    /**
     * Runs before each test: the loader lives in a static field, so clearing it makes the app
     * build a new one on first use instead of using whatever an earlier test left there.
     */
    @Before
    public void freshPictureLoader() throws Exception {
        // as on a new start of the app: the Volley picture loader is made once, in a static
        Field loader = ImageToolUtil.class.getDeclaredField("imageLoader");
        loader.setAccessible(true);
        // The first null is the receiver, allowed because the field is static; the second is the
        // new value; setAccessible above lifts the private access.
        loader.set(null, null);
    }

    @After
    public void stop() throws Exception {
        // JUnit runs this after every test, passed or failed, so the next test starts the app
        // anew.
        FromStart.end();
    }

    /**
     * Reads a TextView's text by id under any view, such as a row built by an adapter; a view of
     * another type throws a ClassCastException.
     */
    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The same read over a whole activity, through its window's decor view.
     */
    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The seed account on the home tab, once its community came; the repair form from 维修. */
    private static RepairAreaActivity repairForm(FirstActivity first) throws Exception {
        // Waits for the seed community on the home tab, so the form opens with the account's data
        // in place.
        assertTrue(StartScreen.waitFor(() -> "阳光花园".equals(text(first, R.id.tv_community)), 10));
        first.findViewById(R.id.btn_repair).performClick();
        // Takes the activity that the click on 维修 started.
        RepairAreaActivity form = FromStart.next(first, RepairAreaActivity.class);
        // The floor address arrives from a server reply; waiting until it is not empty keeps
        // callers from reading the form's fields too early.
        assertTrue(StartScreen.waitFor(() -> !text(form, R.id.tv_floor_address).isEmpty(), 10));
        return form;
    }

    /** The screen that the activity started for a result last (the gallery, the crop). */
    private static ShadowActivity.IntentForResult nextForResult(Activity activity) throws InterruptedException {
        // peek only looks at the queue of screens started for a result; get then removes that
        // entry, so the next call sees the following screen.
        assertTrue(StartScreen.waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null, 5));
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /** Whether the wheel of choices (OneWheelDialog) shows, as the reply of the list it offers came. */
    private static boolean wheelShown() {
        // Both checks are needed: the latest dialog may be of another type, or one already
        // dismissed.
        return ShadowDialog.getLatestDialog() instanceof OneWheelDialog && ShadowDialog.getLatestDialog().isShowing();
    }

    /**
     * True only once the view holds a bitmap wider than tall: a 480 by 270 picture gives true
     * since 480 > 270, while a square placeholder or a drawable that is not a bitmap gives false.
     */
    private static boolean wide(NetworkImageView photo) {
        return photo.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth() > ((BitmapDrawable) photo.getDrawable()).getBitmap().getHeight();
    }

    /**
     * Reads the seed picture from the test classpath byte by byte until read returns -1, and
     * returns all its bytes.
     */
    private static byte[] seedImage() throws Exception {
        try (InputStream in = RepairTest.class.getResourceAsStream("/standin/img/tt-look.png")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int b; (b = in.read()) >= 0; ) out.write(b);
            return out.toByteArray();
        }
    }

    @Test
    public void aRepairOfTheHouseIsFiledWithAPhotoAndShown() throws Exception {
        // The form opens as 个人报修, with the community, the house and the account's phone filled in.
        RepairAreaActivity form = repairForm(FromStart.minikey("13800138000", "abc12345"));
        assertEquals("个人报修", text(form, R.id.repair_text));
        assertEquals("阳光花园", text(form, R.id.text2));
        assertEquals("1栋1单元101", text(form, R.id.tv_floor_address));
        assertEquals("13800138000", text(form, R.id.editText_desc_et));
        // Committing with no content is refused with the minimum-length toast, so nothing is filed
        // yet.
        form.findViewById(R.id.button_commit).performClick();
        assertEquals("内容不能少于5个字", ShadowToast.getTextOfLatestToast());

        // a photo from the gallery, cropped by the system's crop screen into the app's file
        GridView photos = form.findViewById(R.id.noScrollgridview1);
        // Position 0 of the photo grid starts picking; the form answers with an ACTION_PICK
        // started for a result.
        photos.performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult pick = nextForResult(form);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Returning a media content Uri as the pick result makes the form start the crop screen
        // next, again for a result.
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        ShadowActivity.IntentForResult crop = nextForResult(form);
        // The crop screen is told where to write through EXTRA_OUTPUT; the test plays that screen
        // by writing the seed image to cache/images under the Uri's last path segment.
        Uri output = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        byte[] image = seedImage();
        try (FileOutputStream out = new FileOutputStream(new File(new File(form.getCacheDir(), "images"), output.getLastPathSegment()))) {
            out.write(image);
        }
        // The crop result carries no data, so the form has to read the picture from the file
        // written above; the grid then grows from one cell to two.
        shadowOf(form).receiveResult(crop.intent, Activity.RESULT_OK, null);
        assertTrue(StartScreen.waitFor(() -> ((GridView) form.findViewById(R.id.noScrollgridview1)).getAdapter().getCount() == 2, 5));

        ((EditText) form.findViewById(R.id.editText_content)).setText("厨房水管漏水，请尽快上门");
        form.findViewById(R.id.button_commit).performClick();
        // With enough text the commit files the request and opens the order's detail screen.
        ReapirOrderDetailActivity order = FromStart.next(form, ReapirOrderDetailActivity.class);
        assertEquals("报修提交成功", ShadowToast.getTextOfLatestToast());
        // The detail is read back from the server, so the status is waited for; the address joins
        // the community and the house with no space between them.
        assertTrue(StartScreen.waitFor(() -> "待服务".equals(text(order, R.id.order_status_tv)), 10));
        assertEquals("个人维修", text(order, R.id.order_type_tv));
        assertEquals("阳光花园1栋1单元101", text(order, R.id.order_address_tv));
        assertEquals("厨房水管漏水，请尽快上门", text(order, R.id.order_remark_tv));
        LinearLayout shown = order.findViewById(R.id.order_photos);
        // The one uploaded photo shows as one image view in order_photos.
        assertEquals(1, shown.getChildCount());
        // the wide photo (480x270) from the server in place of the square placeholder
        NetworkImageView photo = (NetworkImageView) shown.getChildAt(0);
        // Volley hands loaded pictures over in batches, 100 ms apart: the user waits a moment
        for (int i = 0; i < 50 && !wide(photo); i++) {
            // Each try runs 100 ms of main-looper time and sleeps 20 ms so loading off the main
            // thread can finish; 50 tries allow up to 5 s of looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Fails if the view still holds the placeholder, or nothing, after those tries.
        assertTrue(wide(photo));
    }

    @Test
    public void theOrdersListByPageOpenAndCancel() throws Exception {
        FirstActivity first = FromStart.minikey("13800138000", "abc12345");
        // a public repair first: 报修类型 公共报修, for the community
        RepairAreaActivity form = repairForm(first);
        // The repair-type row opens a popup whose list offers the types; item 1 picks 公共报修.
        form.findViewById(R.id.linearLayout_repair_type).performClick();
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.recyclerView)).performItemClick(null, 1, 1);
        assertEquals("公共报修", text(form, R.id.repair_text));
        ((EditText) form.findViewById(R.id.editText_content)).setText("3栋门口路灯不亮");
        form.findViewById(R.id.button_commit).performClick();
        ReapirOrderDetailActivity filed = FromStart.next(form, ReapirOrderDetailActivity.class);
        // A public repair shows 公共维修 and only the community as its address, with no house.
        assertTrue(StartScreen.waitFor(() -> "公共维修".equals(text(filed, R.id.order_type_tv)), 10));
        assertEquals("阳光花园", text(filed, R.id.order_address_tv));

        // 报修记录: ten orders a page, newest first; pulled up, the last one of the eleven seed orders
        RepairOrderActivity orders = listed(first);
        // The pull-to-refresh wrapper holds the ListView that carries the adapter.
        PullToRefreshListView pull = orders.findViewById(R.id.order_pull_list_view);
        ListView list = pull.getRefreshableView();
        // Position 1 holds the newest order, the public repair just filed.
        assertEquals("3栋门口路灯不亮", text(list.getAdapter().getView(1, null, list), R.id.item_problem_desc));
        // Scrolling to the last row puts the list at its end before the pull.
        list.setSelection(list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // All events of one gesture share this down time.
        long down = SystemClock.uptimeMillis();
        // A pull up at x 100: the finger goes down at y 300, moves through 200, 0 and -100, and
        // lifts at -100, 400 px upward in all.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 300}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_MOVE, 0},
                {MotionEvent.ACTION_MOVE, -100}, {MotionEvent.ACTION_UP, -100}}) {
            pull.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), step[0], 100, step[1], 0));
        }
        // Gives the main looper 600 ms to run the work posted by the release.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Page two adds the remaining orders: the row at position 0 plus 12 orders (11 seed and
        // the new one) make 13, and position 12, the last, is the oldest seed order.
        assertTrue(StartScreen.waitFor(() -> list.getAdapter().getCount() == 13, 10));
        assertEquals("卫生间水龙头漏水", text(list.getAdapter().getView(12, null, list), R.id.item_problem_desc));

        // a done order shows who repaired it
        list.performItemClick(null, 3, 3);
        // The click at position 3 opened the detail of this done order.
        ReapirOrderDetailActivity done = FromStart.next(orders, ReapirOrderDetailActivity.class);
        assertTrue(StartScreen.waitFor(() -> "已完成".equals(text(done, R.id.order_status_tv)), 10));
        assertEquals("地下车库积水", text(done, R.id.order_remark_tv));
        // A done order names its repairer in order_man_tv.
        assertEquals("李师傅", text(done, R.id.order_man_tv));

        // the waiting order filed first is cancelled; the server lists it no more
        TextView cancel = list.getAdapter().getView(1, null, list).findViewById(R.id.item_order_btn);
        // Row 1, built again, is the waiting order filed above, so its button offers cancelling.
        assertEquals("取消订单", cancel.getText().toString());
        cancel.performClick();
        // The cancel is only sent once the confirm dialog is accepted.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_btn).performClick();
        // The same list reloads with one order fewer: 13 rows become 12.
        assertTrue(StartScreen.waitFor(() -> list.getAdapter().getCount() == 12, 10));
        // A fresh list from the server: position 1 now holds the next newest order, so the server
        // no longer serves the cancelled one.
        RepairOrderActivity again = listed(first);
        ListView rows = ((PullToRefreshListView) again.findViewById(R.id.order_pull_list_view)).getRefreshableView();
        assertEquals("主卧空调漏水", text(rows.getAdapter().getView(1, null, rows), R.id.item_problem_desc));
    }

    /** 维修, then 报修记录; the orders screen once its first page came. */
    private static RepairOrderActivity listed(FirstActivity first) throws Exception {
        // Opens a new form each time from the same home screen.
        RepairAreaActivity form = repairForm(first);
        form.findViewById(R.id.repair_order_btn).performClick();
        RepairOrderActivity orders = FromStart.next(form, RepairOrderActivity.class);
        ListView list = ((PullToRefreshListView) orders.findViewById(R.id.order_pull_list_view)).getRefreshableView();
        // 11 rows are the first page of ten orders plus the row at position 0, which comes before
        // the newest order at position 1.
        assertTrue(StartScreen.waitFor(() -> list.getAdapter().getCount() == 11, 10));
        return orders;
    }

    @Test
    public void theOlderScreensListTypesFaultsAndCommunities() throws Exception {
        FromStart.minikey("13800138000", "abc12345");
        // the older repair screen (no button leads to it) leads to the same orders
        RepairActivity older = Robolectric.buildActivity(RepairActivity.class).setup().get();
        assertEquals("报事报修", text(older, R.id.top_title_tv));
        older.findViewById(R.id.repair_order_btn).performClick();
        RepairOrderActivity orders = FromStart.next(older, RepairOrderActivity.class);
        ListView list = ((PullToRefreshListView) orders.findViewById(R.id.order_pull_list_view)).getRefreshableView();
        // The same first page of 11 rows as through the newer form.
        assertTrue(StartScreen.waitFor(() -> list.getAdapter().getCount() == 11, 10));

        // a personal repair of the type 水电维修: its subtypes and their faults
        PersonRepairActivity person = Robolectric.buildActivity(PersonRepairActivity.class, new Intent()
                .putExtra("categoryId", "1").putExtra("categoryName", "个人报修").putExtra("typeId", "11")).setup().get();
        GridView faults = person.findViewById(R.id.repair_item1_gridview1);
        // The 故障 grid gets its adapter only after the server's reply has come.
        assertTrue(StartScreen.waitFor(() -> faults.getAdapter() != null, 10));
        // The subtype grid holds two subtypes.
        assertEquals(2, ((GridView) person.findViewById(R.id.repair_item1_gridview)).getAdapter().getCount());
        // Next with nothing checked is refused with a toast.
        person.findViewById(R.id.fault_next_btn).performClick();
        assertEquals("请选择故障", ShadowToast.getTextOfLatestToast());
        ((GridView) person.findViewById(R.id.repair_item1_gridview)).performItemClick(null, 1, 1);
        ((CheckBox) faults.getAdapter().getView(1, null, faults).findViewById(R.id.fault_cb)).setChecked(true);
        person.findViewById(R.id.fault_next_btn).performClick();
        // After subtype 1 is chosen and its entry 1 is checked, next opens the second step, which
        // shows the chosen subtype and entries.
        PersonRepairTwoActivity two = FromStart.next(person, PersonRepairTwoActivity.class);
        assertEquals("电路", text(two, R.id.two_type_name_tv));
        // The leading space is part of the text shown.
        assertEquals(" 插座无电", text(two, R.id.two_faults_tv));
        two.findViewById(R.id.two_property_btn).performClick();
        // The property button asks the server for a list; the wheel shows once the reply has come.
        assertTrue(StartScreen.waitFor(RepairTest::wheelShown, 10));
        // Confirming the wheel as it opened sets the seed community.
        ShadowDialog.getLatestDialog().findViewById(R.id.wheel_view_confirm_btn).performClick();
        assertEquals("阳光花园", text(two, R.id.two_property_tv));

        // a public repair: its types come from the server
        PublicRepairActivity common = Robolectric.buildActivity(PublicRepairActivity.class, new Intent()
                .putExtra("categoryId", "2").putExtra("categoryName", "公共报修")).setup().get();
        // The public form's type wheel is filled from the server; confirming it as opened sets 电梯.
        common.findViewById(R.id.public_type_btn).performClick();
        assertTrue(StartScreen.waitFor(RepairTest::wheelShown, 10));
        ShadowDialog.getLatestDialog().findViewById(R.id.wheel_view_confirm_btn).performClick();
        assertEquals("电梯", text(common, R.id.public_type_tv));
    }

    @Test
    public void theBrowserDeletesAPhotoAndHandsBackTheRest() {
        // Two photo paths, with the second shown first and deletion enabled.
        Intent in = new Intent().putStringArrayListExtra("image_urls", new ArrayList<>(Arrays.asList("/a.jpg", "/b.jpg")))
                .putExtra("image_index", 1).putExtra("is_show_delect", true);
        ActivityController<PhotoViewActivity> screen = Robolectric.buildActivity(PhotoViewActivity.class, in).setup();
        PhotoViewActivity photos = screen.get();
        // The indicator counts from 1: index 1 of two shows as 2/2.
        assertEquals("2/2", ((TextView) photos.findViewById(R.id.indicator)).getText().toString());
        // The right title key deletes the photo shown, /b.jpg.
        photos.findViewById(R.id.textview_Right).performClick();
        photos = screen.recreate().get(); // the phone turned: the deletion stays
        photos.findViewById(R.id.back_btn).performClick();
        // Back finishes with a result that lists the paths left and sets is_refresh to true.
        Intent result = shadowOf(photos).getResultIntent();
        assertEquals(Arrays.asList("/a.jpg"), result.getStringArrayListExtra("image_urls"));
        assertTrue(result.getBooleanExtra("is_refresh", false));
    }
}
