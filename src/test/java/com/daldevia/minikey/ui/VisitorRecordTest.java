package com.daldevia.minikey.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.daldevia.minikey.FirstActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.dialog.OpenDoorDialog;
import com.daldevia.minikey.pullrefresh.PullToRefreshListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.FromStart;
import standin.StartScreen;

/** 访客记录 on the home tab: the openings at the user's doors, and the switch to the call records. */
@RunWith(RobolectricTestRunner.class)
public class VisitorRecordTest {

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    public void stop() throws Exception {
        FromStart.end();
    }

    @Test
    public void theDoorJustOpenedIsTheNewestRecordAndTheSwitchShowsTheCalls() throws Exception {
        FirstActivity first = DoorKeysTest.home(R.id.btn_open_door);
        // The open-door key must bring up an OpenDoorDialog within 10 s. It is dismissed before
        // the visitor-record key is pressed.
        assertTrue(StartScreen.waitFor(() -> ShadowDialog.getLatestDialog() instanceof OpenDoorDialog, 10));
        ShadowDialog.getLatestDialog().dismiss();
        first.findViewById(R.id.btn_visitor_record).performClick();
        CallRecordActivity records = FromStart.next(first, CallRecordActivity.class);
        TextView title = records.findViewById(R.id.popup_linear).findViewById(R.id.top_title_tv);
        TextView mode = records.findViewById(R.id.textview_Right1);
        // Title and mode are joined with one space so that one assertion checks both. The screen
        // opens on 开门记录.
        assertEquals("访客记录 开门记录", title.getText() + " " + mode.getText());
        ListView list = ((PullToRefreshListView) records.findViewById(R.id.share_listview)).getRefreshableView();
        View opened = DoorKeysTest.row(list, "阳光花园东门");
        // The opened gate's row reads 远程, while the 1栋单元门 row reads 密码, so each row keeps its own
        // type.
        assertEquals("类型：远程 开门人：张三", ((TextView) opened.findViewById(R.id.text_type)).getText() + " "
                + ((TextView) opened.findViewById(R.id.text_who)).getText());
        assertEquals("类型：密码", ((TextView) DoorKeysTest.row(list, "1栋单元门").findViewById(R.id.text_type)).getText().toString());

        // The mode text and then speak_record_btn switch the same list to the calls, so the list
        // found above is still read.
        mode.performClick();
        records.findViewById(R.id.speak_record_btn).performClick();
        assertEquals("通话记录", mode.getText().toString());
        View call = DoorKeysTest.row(list, "2024-05-19 18:20:06"); // the door station 1栋单元门 called
        assertEquals("1栋单元门", ((TextView) call.findViewById(R.id.tv_connect_name)).getText().toString());
        // Once the calls are chosen, bg_view is hidden.
        assertEquals(View.GONE, records.findViewById(R.id.bg_view).getVisibility());
    }
}
