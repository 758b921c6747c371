package com.daldevia.minikey.ui;

import static com.daldevia.minikey.smart.SmartHomeTest.device;
import static com.daldevia.minikey.smart.SmartHomeTest.smartTab;
import static com.daldevia.minikey.smart.SmartHomeTest.text;
import static com.daldevia.minikey.smart.SmartHomeTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.daldevia.minikey.FirstActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.adapter.SafeNotifyAdapter;
import com.daldevia.minikey.entity.AlarmEntity;
import com.daldevia.minikey.golbal.DeviceGlobal;
import com.daldevia.minikey.pullrefresh.PullToRefreshListView;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.FromStart;
import standin.StartScreen;

/** Rooms, infrared air conditioners and security alerts, from the 智能家居 tab on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SmartSettingsTest {

    @After
    public void stop() throws Exception {
        FromStart.end();
    }

    /**
     * Opens the room list from the tab and returns once the server's rooms fill it with exactly
     * count rows; with any other count the wait runs out and the assertion fails.
     */
    static RoomListActivity rooms(FirstActivity first, int count) throws Exception {
        first.findViewById(R.id.btn_room_setting).performClick();
        RoomListActivity rooms = FromStart.next(first, RoomListActivity.class);
        ListView list = rooms.findViewById(R.id.room_list_view);
        assertTrue(StartScreen.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == count, 10));
        return rooms;
    }

    @Test
    public void roomsAreAddedEditedAndDeleted() throws Exception {
        FirstActivity first = smartTab();
        // The seed account has two rooms.
        RoomListActivity rooms = rooms(first, 2);
        rooms.findViewById(R.id.textview_Right).performClick();
        AddRoomActivity add = FromStart.next(rooms, AddRoomActivity.class);
        GridView icons = add.findViewById(R.id.room_grid_view);
        // Picking icon 9 also fills the name field with that icon's room name, 书房.
        icons.getAdapter().getView(9, null, icons).findViewById(R.id.room_item_img).performClick();
        EditText name = add.findViewById(R.id.room_name_et);
        assertEquals("书房", name.getText().toString());
        // Saving with an empty name is refused with a toast.
        name.setText("");
        add.findViewById(R.id.textview_Right).performClick();
        assertTrue(toast("请输入房间名称"));
        name.setText("书房");
        GridView devices = add.findViewById(R.id.device_grid_view);
        // Cell 0 of the device grid opens the device picker, which lists two devices.
        devices.getAdapter().getView(0, null, devices).findViewById(R.id.room_device_item_img).performClick();
        DeviceListActivity pick = FromStart.next(add, DeviceListActivity.class);
        GridView free = pick.findViewById(R.id.device_list_view);
        assertEquals(2, free.getAdapter().getCount());
        ((CheckBox) free.getAdapter().getView(1, null, free).findViewById(R.id.cb_select_btn)).setChecked(true); // 厨房烟感
        pick.findViewById(R.id.textview_Right).performClick();
        // Robolectric does not hand a finished activity's result back by itself: receiveResult
        // delivers the picker's result intent to add, matched by the intent that started the
        // picker, with result code 1.
        shadowOf(add).receiveResult(pick.getIntent(), 1, shadowOf(pick).getResultIntent());
        // One checked device gives 共1个设备.
        assertEquals("共1个设备", text(add, R.id.device_num_tv));
        add.findViewById(R.id.textview_Right).performClick();
        // Saving finishes the form with a toast; the device's record then carries the new room's
        // name as its GNAME.
        assertTrue(StartScreen.waitFor(() -> add.isFinishing() && toast("添加成功"), 10));
        assertTrue(StartScreen.waitFor(() -> "书房".equals(device("厨房烟感").GNAME), 10));

        // Three rooms now.
        RoomListActivity second = rooms(first, 3);
        ((ListView) second.findViewById(R.id.room_list_view)).performItemClick(null, 1, 1); // 卧室
        // A click on a room opens the same form as an editor.
        AddRoomActivity edit = FromStart.next(second, AddRoomActivity.class);
        assertEquals("编辑房间", text(edit, R.id.top_title_tv));
        GridView inRoom = edit.findViewById(R.id.device_grid_view);
        assertEquals("共2个设备", text(edit, R.id.device_num_tv));
        // The delete control of cell 2 takes that device out of the room before saving.
        inRoom.getAdapter().getView(2, null, inRoom).findViewById(R.id.linear_delete).performClick(); // 卧室空调
        edit.findViewById(R.id.textview_Right).performClick();
        assertTrue(StartScreen.waitFor(() -> edit.isFinishing() && toast("保存成功"), 10));
        // After saving, the removed device's GG_ID is an empty string.
        assertTrue(StartScreen.waitFor(() -> "".equals(device("卧室空调").GG_ID), 10));

        RoomListActivity again = rooms(first, 3);
        ListView rows = again.findViewById(R.id.room_list_view);
        // performItemClick does not long-click, so the list's long-click listener is called
        // directly for row 2.
        rows.getOnItemLongClickListener().onItemLongClick(rows, null, 2, 2); // 书房
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_btn).performClick();
        // Confirming deletes the room: a toast, and two rows again.
        assertTrue(StartScreen.waitFor(() -> toast("删除成功") && rows.getAdapter().getCount() == 2, 10));
        // The deleted room's device loses its GG_ID as well, and DeviceGlobal's nameList holds
        // three entries.
        assertTrue(StartScreen.waitFor(() -> "".equals(device("厨房烟感").GG_ID)
                && DeviceGlobal.getInstance().get().nameList.size() == 3, 10));
    }

    @Test
    public void anAirConditionerOfTheChosenBrandAndModelIsAdded() throws Exception {
        FirstActivity first = smartTab();
        // btn_add, then the air-conditioner entry, lead to the list of infrared controllers, which
        // holds one.
        first.findViewById(R.id.btn_add).performClick();
        AddDeviceActivity addDevice = FromStart.next(first, AddDeviceActivity.class);
        addDevice.findViewById(R.id.kt_add_btn).performClick();
        SelectRedActivity red = FromStart.next(addDevice, SelectRedActivity.class);
        ListView controllers = red.findViewById(R.id.red_list_view);
        assertTrue(StartScreen.waitFor(() -> controllers.getAdapter() != null && controllers.getAdapter().getCount() == 1, 10));
        controllers.performItemClick(null, 0, 0);
        AirMatchActivity match = FromStart.next(red, AirMatchActivity.class);
        match.findViewById(R.id.textview_Right).performClick(); // 手动匹配
        // Manual matching opens the brand and model screen.
        SelectModelActivity models = FromStart.next(match, SelectModelActivity.class);
        ListView brands = models.findViewById(R.id.name_list_view);
        // The two brands come from the server.
        assertTrue(StartScreen.waitFor(() -> brands.getAdapter() != null && brands.getAdapter().getCount() == 2, 10));
        // the first brand's models show at once, under its name
        ((ListView) models.findViewById(R.id.model_list_view)).performItemClick(null, 1, 1); // KFR-72LW
        // Confirming the model adds the device; both the model screen and the controller list
        // finish.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_btn).performClick();
        assertTrue(StartScreen.waitFor(() -> models.isFinishing() && toast("添加成功"), 10));
        assertTrue(red.isFinishing());
        assertTrue(StartScreen.waitFor(() -> device("格力空调") != null, 10));
        // The new device, named 格力空调, lands in 卧室 and keeps the chosen model as its type.
        assertEquals("卧室", device("格力空调").GNAME);
        assertEquals("KFR-72LW", device("格力空调").type);
    }

    /** A text toast with its view, as on the devices the app targets (SDK 28); Robolectric's has none. */
    @Implements(Toast.class)
    public static class ToastWithView extends ShadowToast {
        /**
         * Takes the place of Toast.makeText in tests that name this shadow. The toast is still
         * made through ShadowToast, so the latest-toast checks see its text, and it then gets a
         * LinearLayout holding one TextView with the same text, so code that reads the toast's
         * view finds one.
         */
        @Implementation
        protected static Toast makeText(Context context, CharSequence text, int duration) {
            Toast toast = ShadowToast.makeText(context, text, duration);
            LinearLayout view = new LinearLayout(context);
            TextView message = new TextView(context);
            message.setText(text);
            view.addView(message);
            toast.setView(view);
            return toast;
        }
    }

    /** Automatic matching: the controller learns the remote, and only the fifth status read counts. */
    @Test
    @Config(shadows = ToastWithView.class)
    public void anAirConditionerIsMatchedAutomaticallyAfterFiveReads() throws Exception {
        // Runs with ToastWithView in place of Robolectric's own toast shadow.
        FirstActivity first = smartTab();
        first.findViewById(R.id.btn_add).performClick();
        AddDeviceActivity addDevice = FromStart.next(first, AddDeviceActivity.class);
        addDevice.findViewById(R.id.kt_add_btn).performClick();
        SelectRedActivity red = FromStart.next(addDevice, SelectRedActivity.class);
        ListView controllers = red.findViewById(R.id.red_list_view);
        assertTrue(StartScreen.waitFor(() -> controllers.getAdapter() != null && controllers.getAdapter().getCount() == 1, 10));
        controllers.performItemClick(null, 0, 0);
        AirMatchActivity match = FromStart.next(red, AirMatchActivity.class);
        // Starts automatic matching on the one controller.
        match.findViewById(R.id.match_btn).performClick();
        int waited = 0; // half seconds: the reads come 2 s apart, so the fifth is at 8 s
        for (; waited < 100 && !toast("匹配成功!"); waited++) {
            // Each round runs 500 ms of looper time and sleeps 20 ms; 100 rounds allow up to 50 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(20);
        }
        assertTrue(toast("匹配成功!"));
        // Reads at 0, 2, 4, 6 and 8 s put the fifth at 8 s, which is 16 rounds of 500 ms; a
        // success in fewer rounds would mean an earlier read counted.
        assertTrue(waited >= 16);
        // Success also closes the controller list.
        assertTrue(red.isFinishing());
        // The matched device appears as 空调 in 卧室.
        assertTrue(StartScreen.waitFor(() -> device("空调") != null && "卧室".equals(device("空调").GNAME), 10));
    }

    @Test
    public void alertsAreListedNewestFirstAndRead() throws Exception {
        FirstActivity first = smartTab();
        // The security key opens the alert list.
        first.findViewById(R.id.btn_security).performClick();
        SafeNotifyctivity alerts = FromStart.next(first, SafeNotifyctivity.class);
        ListView list = ((PullToRefreshListView) alerts.findViewById(R.id.safe_list_view)).getRefreshableView();
        // The pull list wraps the app's adapter in a HeaderViewListAdapter; unwrapping it gives
        // the alerts without the header row.
        SafeNotifyAdapter adapter = (SafeNotifyAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        // Three seed alerts, newest first: 设备离线 at index 0 and 安防已布防 at index 2; the newest is
        // unread, with status 0.
        assertTrue(StartScreen.waitFor(() -> adapter.getCount() == 3, 10));
        List<AlarmEntity.DataBean.AlarmsBean> shown = adapter.getAlarts();
        assertEquals("设备离线", shown.get(0).getALARM_CONTENT());
        assertEquals("安防已布防", shown.get(2).getALARM_CONTENT());
        assertEquals(0, shown.get(0).getSTATUS());
        // List position 1 is alert 0, because the header takes position 0; opening that alert sets
        // its status to 1.
        list.performItemClick(null, 1, 1);
        assertTrue(StartScreen.waitFor(() -> shown.get(0).getSTATUS() == 1, 10));

        alerts.findViewById(R.id.textview_Right).performClick(); // 全部已读
        // Read-all marks the other two alerts.
        assertTrue(StartScreen.waitFor(() -> adapter.getAlarts().get(1).getSTATUS() == 1 && adapter.getAlarts().get(2).getSTATUS() == 1, 10));
        first.findViewById(R.id.btn_security).performClick();
        // A new screen reads the alerts from the server again, so status 1 on each one shows that
        // the server kept the reads.
        SafeNotifyctivity again = FromStart.next(first, SafeNotifyctivity.class);
        ListView reread = ((PullToRefreshListView) again.findViewById(R.id.safe_list_view)).getRefreshableView();
        SafeNotifyAdapter read = (SafeNotifyAdapter) ((HeaderViewListAdapter) reread.getAdapter()).getWrappedAdapter();
        assertTrue(StartScreen.waitFor(() -> read.getCount() == 3, 10));
        for (AlarmEntity.DataBean.AlarmsBean alarm : read.getAlarts()) assertEquals(1, alarm.getSTATUS());
    }
}
