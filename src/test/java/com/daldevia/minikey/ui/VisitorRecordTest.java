/*
 * Robolectric tests of the visitor record screens, driven through the helpers FromStart,
 * MinikeyServer, StartScreen and DoorKeysTest. The first test opens a door from the home tab,
 * moves to the records, checks the door-opening rows and then switches the screen to call records.
 * The second test reaches into the server's private state to empty each record list. It loads the
 * matching fragment so that its first page comes back empty, restores the list and then drags the
 * list down by touch events to load it again. FromStart.end runs after each test.
 */
package com.daldevia.minikey.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.daldevia.minikey.FirstActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.dialog.OpenDoorDialog;
import com.daldevia.minikey.fragment.OpenDoorRecordFragment;
import com.daldevia.minikey.fragment.VideoCallRecordFragment;
import com.daldevia.minikey.pullrefresh.PullToRefreshListView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import standin.FromStart;
import standin.MinikeyServer;
import standin.StartScreen;

/** 访客记录 on the home tab: the openings at the user's doors, and the switch to the call records. */
@RunWith(RobolectricTestRunner.class)
public class VisitorRecordTest {

    @After
    public void stop() throws Exception {
        FromStart.end();
    }

    @Test
    public void theDoorJustOpenedIsTheNewestRecordAndTheSwitchShowsTheCalls() throws Exception {
        // DoorKeysTest.home clicks the given button on the home screen; the open-door dialog then
        // shows, and it is dismissed before the records are opened.
        FirstActivity first = DoorKeysTest.home(R.id.btn_open_door);
        assertTrue(StartScreen.waitFor(() -> ShadowDialog.getLatestDialog() instanceof OpenDoorDialog, 10));
        ShadowDialog.getLatestDialog().dismiss();
        first.findViewById(R.id.btn_visitor_record).performClick();
        CallRecordActivity records = FromStart.next(first, CallRecordActivity.class);
        // The title is looked up inside popup_linear, and the title and mode texts are joined with
        // a space so that one assertion checks both.
        TextView title = records.findViewById(R.id.popup_linear).findViewById(R.id.top_title_tv);
        TextView mode = records.findViewById(R.id.textview_Right1);
        assertEquals("访客记录 开门记录", title.getText() + " " + mode.getText());
        ListView list = ((PullToRefreshListView) records.findViewById(R.id.share_listview)).getRefreshableView();
        // DoorKeysTest.row finds the row showing this door's name, here the door opened at the
        // start of the test.
        View opened = DoorKeysTest.row(list, "阳光花园东门");
        assertEquals("类型：远程 开门人：张三", ((TextView) opened.findViewById(R.id.text_type)).getText() + " "
                + ((TextView) opened.findViewById(R.id.text_who)).getText());
        assertEquals("类型：密码", ((TextView) DoorKeysTest.row(list, "1栋单元门").findViewById(R.id.text_type)).getText().toString());

        // Clicking the mode text shows the choices, and speak_record_btn picks the call records,
        // which the mode text then names.
        mode.performClick();
        records.findViewById(R.id.speak_record_btn).performClick();
        assertEquals("通话记录", mode.getText().toString());
        View call = DoorKeysTest.row(list, "2024-05-19 18:20:06"); // the door station 1栋单元门 called
        assertEquals("1栋单元门", ((TextView) call.findViewById(R.id.tv_connect_name)).getText().toString());
        assertEquals(View.GONE, records.findViewById(R.id.bg_view).getVisibility());
    }

    @Test
    public void recordsThatCameAfterAnEmptyFirstPageShowOnAPullDown() throws Exception {
        FromStart.minikey("13800138000", "abc12345");
        // state is private, so reflection exposes the server's JSON so that the test can swap the
        // record lists in and out.
        Field stateField = MinikeyServer.class.getDeclaredField("state");
        stateField.setAccessible(true);
        JsonObject state = (JsonObject) stateField.get(MinikeyServer.start());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Each pair holds a key in the server state and a text that a row shows once that list is
        // loaded; the index matches the fragment below.
        String[][] lists = {{"doorOpenings", "阳光花园东门"}, {"intercomCalls", "2024-05-19 18:20:06"}};
        Fragment[] fragments = {new OpenDoorRecordFragment(), new VideoCallRecordFragment()};
        for (int f = 0; f < fragments.length; f++) {
            Fragment records = fragments[f];
            // The real list is set aside and replaced with an empty array, so the fragment's first
            // load finds nothing.
            JsonArray kept = state.remove(lists[f][0]).getAsJsonArray();
            state.add(lists[f][0], new JsonArray());
            host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, records).commitNow();
            Field entity = records.getClass().getDeclaredField("entity");
            entity.setAccessible(true);
            // A non-null entity marks that the first reply has arrived.
            assertTrue(StartScreen.waitFor(() -> field(entity, records) != null, 10)); // the empty first page
            // The list goes back before the pull-down, so the refresh returns rows.
            state.add(lists[f][0], kept);
            PullToRefreshListView pull = records.getView().findViewById(R.id.share_listview);
            long down = SystemClock.uptimeMillis();
            // All events share one down time, and the pointer moves from y 100 to 500, a 400 pixel
            // drag downward at x 100.
            for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 100}, {MotionEvent.ACTION_MOVE, 300},
                    {MotionEvent.ACTION_MOVE, 500}, {MotionEvent.ACTION_UP, 500}}) {
                pull.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), step[0], 100, step[1], 0));
            }
            // Advancing the main looper half a second lets the released pull run its refresh.
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            // The return value is unused; the call is there to find the row with this text after
            // the refresh.
            DoorKeysTest.row(pull.getRefreshableView(), lists[f][1]); // the pulled-down page
        }
    }

    /**
     * Turns IllegalAccessException into an AssertionError, so that the reflection can run inside a
     * waitFor lambda, which may not throw checked exceptions.
     */
    private static Object field(Field field, Object owner) {
        try {
            return field.get(owner);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
