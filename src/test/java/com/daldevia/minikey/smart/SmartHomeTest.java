/*
 * Robolectric tests that log in through the app, open the smart-home tab and check its screens
 * against the device list that DeviceGlobal holds after each read. smartTab logs in and waits
 * until the first house shows three rooms and its address. The tests then click through the tab
 * and the device screens. reshow makes the tab read the devices again, and device() looks them up
 * by name in that newest read, so the checks that follow a reshow see what the server kept, not
 * what the screens last drew. row() binds recycler rows by hand, and readable/reads check the
 * contrast of the text on a screen.
 */
package com.daldevia.minikey.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alnevex.me.qrcode.CaptureActivity;
import com.daldevia.minikey.FirstActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.entity.SwitchEntity;
import com.daldevia.minikey.golbal.DeviceGlobal;
import com.daldevia.minikey.golbal.SmartDevice;
import com.daldevia.minikey.model.smart.Device;
import com.daldevia.minikey.ui.DeviceListActivity;
import com.daldevia.minikey.ui.HouseListActivity;
import com.google.gson.Gson;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.FromStart;
import standin.MallServer;
import standin.StartScreen;

/**
 * The 智能家居 tab from the start, on the stand-in server that keeps the gateway's devices: the
 * house, its rooms, devices and readings, another house, device control, a device added by QR code
 * and given a room, and the older device screens on the same state.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartHomeTest {

    /**
     * JUnit runs this after each test, a failing one included, so FromStart.end is reached however
     * the test ended.
     */
    @After
    public void stop() throws Exception {
        FromStart.end();
    }

    /** Logs in from the start and opens the 智能家居 tab, waiting for the house and its rooms. */
    public static FirstActivity smartTab() throws Exception {
        // The checks in these tests rely on this account's first house: three rooms, eight devices
        // and the readings asserted below.
        FirstActivity first = FromStart.minikey("13800138000", "abc12345");
        first.findViewById(R.id.tab_furnishing).performClick();
        // The tab fills in after the click, so this polls. The null check comes first because
        // layout_room may not be in the view tree yet, and the address must be non-empty as well
        // as the room count right.
        assertTrue(StartScreen.waitFor(() -> first.findViewById(R.id.layout_room) != null
                && ((ViewGroup) first.findViewById(R.id.layout_room)).getChildCount() == 3
                && text(first, R.id.tv_address).length() > 0, 10));
        return first;
    }

    /** Leaves the tab and comes back to it, as a user does; it reads the devices again. */
    public static void reshow(FirstActivity first) throws Exception {
        // The wait below compares references, so it passes only once DeviceGlobal holds a
        // different SmartDevice object. Changed fields on the old object would not count.
        SmartDevice before = DeviceGlobal.getInstance().get();
        // Going to another tab first makes the click on the smart-home tab a new showing of it
        // rather than a click on the tab already shown.
        first.findViewById(R.id.tab_property).performClick();
        first.findViewById(R.id.tab_furnishing).performClick();
        assertTrue(StartScreen.waitFor(() -> DeviceGlobal.getInstance().get() != before, 10));
    }

    /**
     * Casts without checking, so an id that is missing or not a TextView fails with an exception,
     * not an assertion message.
     */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The device of this name as the tab read it last. */
    public static Device device(String name) {
        // Linear search by exact name over the latest read. The first match wins when names
        // repeat, and null means no such device, which the delete check relies on.
        for (Device device : DeviceGlobal.getInstance().getAllDeviceList()) {
            if (name.equals(device.name)) return device;
        }
        return null;
    }

    /** The row of the device of this name in the list. */
    public static View row(RecyclerView rv, String name) {
        // Binds each row in turn until one's name matches. It throws rather than returning null,
        // so a missing device fails at the lookup.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = row(rv, i);
            if (((TextView) row.findViewById(R.id.room_device_item_name)).getText().toString().equals(name)) return row;
        }
        throw new AssertionError("no row " + name);
    }

    /** Binds row i of a recycler view, as scrolling to it would. */
    public static View row(RecyclerView rv, int i) {
        // Creates a new holder on every call instead of using the laid-out children, so it works
        // whether or not the recycler has been measured. Each call returns a new detached view, so
        // two calls for the same position give two different views.
        RecyclerView.Adapter a = rv.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(i));
        a.bindViewHolder(h, i);
        return h.itemView;
    }

    /** The title and the words of the row that holds the view read on the colour behind them. */
    static void readable(Activity screen, int inRow) {
        // The row is the parent of the given view. The screen's tv_text title is checked too. Only
        // direct TextView children of the row are checked, and nested ones are not.
        ViewGroup row = (ViewGroup) screen.findViewById(inRow).getParent();
        assertTrue(reads(screen.findViewById(R.id.tv_text)));
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof TextView) assertTrue(reads((TextView) row.getChildAt(i)));
        }
    }

    /** Whether the text has a contrast of 4.5 or more with the first opaque colour behind it. */
    static boolean reads(TextView text) {
        // Walks up from the text itself until a view has a fully opaque ColorDrawable background.
        // A translucent colour is skipped because what shows through it is unknown. The loop has
        // no stop at the root, so text with no opaque colour behind it ends in an exception rather
        // than false.
        View behind = text;
        while (!(behind.getBackground() instanceof ColorDrawable)
                || Color.alpha(((ColorDrawable) behind.getBackground()).getColor()) < 255) {
            behind = (View) behind.getParent();
        }
        // Contrast ratio: relative luminance plus 0.05 for each colour, the larger over the
        // smaller. Black text on white gives 1.05 / 0.05 = 21 and passes. Text of luminance 0.2 on
        // white gives 1.05 / 0.25 = 4.2 and fails.
        double a = Color.luminance(text.getCurrentTextColor()) + 0.05;
        double b = Color.luminance(((ColorDrawable) behind.getBackground()).getColor()) + 0.05;
        return Math.max(a, b) / Math.min(a, b) >= 4.5;
    }

    /**
     * Only the most recent toast counts, so an earlier toast with this text stops matching once
     * another is shown. With no toast yet the comparison is with null and gives false.
     */
    public static boolean toast(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theTabShowsTheHouseItsRoomsDevicesAndReadingsAndSwitchesHouse() throws Exception {
        FirstActivity first = smartTab();
        assertEquals("阳光花园1栋1单元101", text(first, R.id.tv_address));
        assertEquals("26.5 ℃", text(first, R.id.tv_temperature));
        assertEquals("环境湿度：55.0%", text(first, R.id.tv_humidity));
        for (String word : new String[]{"扫一扫", "安防", "场景", "房间"}) assertTrue(word, StartScreen.showsWhole(first, word)); // the keys' words
        ViewGroup rooms = first.findViewById(R.id.layout_room);
        RecyclerView devices = first.findViewById(R.id.rv_device);
        // Before a room is picked the list holds all eight devices of the house.
        assertEquals(8, devices.getAdapter().getItemCount());
        assertTrue(row(devices, "电视插座").findViewById(R.id.room_device_item_open_btn).getVisibility() == View.VISIBLE);
        // Picking the strip's second entry narrows the list to four devices and changes the add
        // key's words.
        rooms.getChildAt(1).performClick();
        assertEquals(4, devices.getAdapter().getItemCount());
        assertEquals("分配设备", text(first, R.id.tv_add));

        // The address opens the house list, and position 1 there is the second house.
        first.findViewById(R.id.tv_address).performClick();
        HouseListActivity houses = FromStart.next(first, HouseListActivity.class);
        ListView list = houses.findViewById(R.id.house_list_view);
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(null, 1, 1);
        assertTrue(StartScreen.waitFor(houses::isFinishing, 10));
        // The finished house list's result is not delivered to the tab by itself, so the test
        // hands RESULT_OK back, using the list's own intent as the request.
        shadowOf(first).receiveResult(houses.getIntent(), Activity.RESULT_OK, null);
        // Address, rooms and devices update separately, so all three are waited on together. The
        // second house has two rooms and one device.
        assertTrue(StartScreen.waitFor(() -> text(first, R.id.tv_address).equals("翠湖苑A座1201")
                && rooms.getChildCount() == 2 && devices.getAdapter().getItemCount() == 1, 10));
        // The list has a single row here, so position 0 is bound directly.
        assertEquals("饮水机插座", ((TextView) row(devices, 0).findViewById(R.id.room_device_item_name)).getText().toString());
        assertEquals("24.0 ℃", text(first, R.id.tv_temperature));
    }

    /** The service mall's 智能家居 tab is the same screen: with the Minikey login it shows the same devices. */
    @Test
    public void theMallsTabShowsTheSameDevices() throws Exception {
        // The login comes first, so the mall screen opened next finds the same user and the same
        // devices.
        FromStart.minikey("13800138000", "abc12345");
        // without its own server the mall's home shows no newest orders, whose scrolling Timer
        // would outlive the test; this tab talks to the community server only
        MallServer.stop();
        // Built directly with Robolectric rather than reached by navigation. Its btn_smart key
        // then shows the same view ids as the tab.
        ttjk.yxy.com.ttjk.MainActivity mall = Robolectric.buildActivity(ttjk.yxy.com.ttjk.MainActivity.class).setup().get();
        mall.findViewById(ttjk.yxy.com.ttjk.R.id.btn_smart).performClick();
        // rv_device is null until the smart-home view is added, so it is checked before the count
        // is read.
        assertTrue(StartScreen.waitFor(() -> mall.findViewById(R.id.rv_device) != null
                && ((RecyclerView) mall.findViewById(R.id.rv_device)).getAdapter().getItemCount() == 8, 10));
        assertEquals(3, ((ViewGroup) mall.findViewById(R.id.layout_room)).getChildCount());
        assertEquals("26.5 ℃", text(mall, R.id.tv_temperature));
    }

    @Test
    public void devicesAreSwitchedRenamedSetAndDeletedAndTheNextReadShowsIt() throws Exception {
        FirstActivity first = smartTab();
        RecyclerView devices = first.findViewById(R.id.rv_device);
        // The button comes from one bound row, and the wait watches that same view object because
        // the click changes its selected state.
        View socket = row(devices, "电视插座").findViewById(R.id.room_device_item_open_btn);
        socket.performClick();
        assertTrue(StartScreen.waitFor(socket::isSelected, 10));

        // A long press opens the rename dialog. OK with the field still empty must be refused with
        // a toast, and the new name then takes effect.
        row(devices, "电视插座").performLongClick();
        EditText name = ShadowDialog.getLatestDialog().findViewById(R.id.et_content);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertTrue(toast("设备名称不能为空"));
        name.setText("落地灯插座");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertTrue(StartScreen.waitFor(() -> toast("修改成功"), 10));

        // 客厅主灯 opens a two-channel switch screen. The checks after reshow show that its channels
        // are 客厅主灯 and 客厅灯带.
        row(devices, "客厅主灯").performClick();
        SwitchActivity switches = FromStart.next(first, SwitchActivity.class);
        RecyclerView channels = switches.findViewById(R.id.rv);
        assertEquals(2, channels.getAdapter().getItemCount());
        readable(switches, R.id.iv_check);
        // tv_name appears only once the switch screen's data has arrived, so the second check
        // waits for it.
        assertTrue(StartScreen.waitFor(() -> switches.findViewById(R.id.tv_name) != null, 10));
        readable(switches, R.id.tv_name);
        View main = row(channels, 0).findViewById(R.id.check);
        View strip = row(channels, 1).findViewById(R.id.check);
        // Both channels are clicked once. The wait expects the main light to end unselected and
        // the strip selected, which device() confirms after reshow.
        main.performClick();
        strip.performClick();
        assertTrue(StartScreen.waitFor(() -> !main.isSelected() && strip.isSelected(), 10));

        row(devices, "客厅窗帘").performClick();
        CurtainActivity curtain = FromStart.next(first, CurtainActivity.class);
        readable(curtain, R.id.iv_open);
        curtain.findViewById(R.id.iv_open).performClick();
        assertTrue(StartScreen.waitFor(() -> curtain.findViewById(R.id.iv_open).isSelected(), 10));
        curtain.findViewById(R.id.iv_stop).performClick();
        assertTrue(StartScreen.waitFor(() -> curtain.findViewById(R.id.iv_stop).isSelected(), 10));

        row(devices, "卧室空调").performClick();
        AirConditioningActivity air = FromStart.next(first, AirConditioningActivity.class);
        for (String word : new String[]{"返回", "删除", "匹配"}) assertTrue(word, StartScreen.showsWhole(air, word));
        // Each control is clicked and then waited on. btn_add is judged by the temperature reading
        // 27, and the others by becoming selected.
        for (int id : new int[]{R.id.btn_switch, R.id.check_warm, R.id.btn_add, R.id.iv_wind_speed_high}) {
            air.findViewById(id).performClick();
            assertTrue(StartScreen.waitFor(() -> id == R.id.btn_add ? text(air, R.id.tv_temperature).equals("27")
                    : air.findViewById(id).isSelected(), 10));
        }

        // After the new read the values come from the server: power 1, mode 5 after check_warm,
        // temperature 27 after one press of add, and wind rate 4 after the high speed.
        reshow(first);
        assertTrue(device("落地灯插座").isOn());
        assertFalse(device("客厅主灯").isOn());
        assertTrue(device("客厅灯带").isOn());
        assertEquals("STOP", device("客厅窗帘").onOffStatus);
        Device conditioner = device("卧室空调");
        assertEquals(1, conditioner.air.mPower);
        assertEquals(5, conditioner.air.mMode);
        assertEquals(27, conditioner.air.mTemperature);
        assertEquals(4, conditioner.air.mWindRate);

        row(devices, "卧室空调").performClick();
        AirConditioningActivity again = FromStart.next(first, AirConditioningActivity.class);
        assertEquals("27", text(again, R.id.tv_temperature));
        assertTrue(again.findViewById(R.id.check_warm).isSelected());
        // iv_right opens a dialog whose first button in layout_btn confirms the delete. The screen
        // then finishes, and the list drops from eight rows to seven.
        again.findViewById(R.id.iv_right).performClick();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.layout_btn)).getChildAt(0).performClick();
        assertTrue(StartScreen.waitFor(again::isFinishing, 10));
        assertTrue(StartScreen.waitFor(() -> device("卧室空调") == null && devices.getAdapter().getItemCount() == 7, 10));
    }

    @Test
    public void aScannedDeviceJoinsTheHouseAndIsGivenARoom() throws Exception {
        FirstActivity first = smartTab();
        // The camera permission is granted first, so the scan key can start the capture screen.
        shadowOf(first.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        first.findViewById(R.id.btn_scan).performClick();
        StartScreen.waitFor(() -> false, 0);
        Intent scan = shadowOf(first).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The scan result goes back by hand in CaptureActivity's result extra. The same code
        // scanned again must be refused with a different toast.
        shadowOf(first).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(CaptureActivity.EXTRA_result, "MK-DEVICE:KG0102"));
        assertTrue(StartScreen.waitFor(() -> toast("添加设备成功"), 10));

        first.findViewById(R.id.btn_scan).performClick();
        StartScreen.waitFor(() -> false, 0);
        scan = shadowOf(first).getNextStartedActivityForResult().intent;
        shadowOf(first).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(CaptureActivity.EXTRA_result, "MK-DEVICE:KG0102"));
        assertTrue(StartScreen.waitFor(() -> toast("该设备已被添加"), 10));

        reshow(first);
        // Just after it joins, the new switch has an empty room id, which is why the assign list
        // offers it.
        assertEquals("", device("智能开关").GG_ID);
        ((ViewGroup) first.findViewById(R.id.layout_room)).getChildAt(2).performClick();
        // With the strip's third entry picked, the add key opens the list of devices that can be
        // given to that room. The last checks show the room is 卧室, with index 2.
        first.findViewById(R.id.btn_add).performClick();
        DeviceListActivity assign = FromStart.next(first, DeviceListActivity.class);
        GridView free = assign.findViewById(R.id.device_list_view);
        // Three devices are free, with the new switch at position 2. getView with a null convert
        // view builds a new item view.
        assertEquals(3, free.getAdapter().getCount());
        View last = free.getAdapter().getView(2, null, free);
        assertEquals("智能开关", ((TextView) last.findViewById(R.id.list_item_name)).getText().toString());
        ((CheckBox) last.findViewById(R.id.cb_select_btn)).setChecked(true);
        // The checked box is sent by the right title text, and the list then closes.
        assign.findViewById(R.id.textview_Right).performClick();
        assertTrue(StartScreen.waitFor(assign::isFinishing, 10));
        assertTrue(StartScreen.waitFor(() -> device("智能开关") != null && "卧室".equals(device("智能开关").GNAME), 10));
        assertTrue(DeviceGlobal.getInstance().getDeviceList(2).contains(device("智能开关")));
    }

    /** A screen started by an intent the manifest allows, with these extras. */
    public static <T extends Activity> T open(Class<T> screen, Intent extras) {
        // setClass points the given intent at the screen and keeps its extras. setup takes the
        // screen through create to resume.
        return Robolectric.buildActivity(screen, extras.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** The older device screens, opened with the extras smart/Fragment4 gives them. */
    @Test
    public void theOlderDeviceScreensWorkOnTheSameState() throws Exception {
        smartTab();
        // Builds the room JSON this screen reads from switch_list: room 1's devices as Gson writes
        // them, under GG_ID, GNAME and list.
        String room = "{'GG_ID':'1','GNAME':'客厅','list':" + new Gson().toJson(DeviceGlobal.getInstance().getDeviceList(1)) + "}";
        com.daldevia.minikey.ui.SwitchActivity switches = open(com.daldevia.minikey.ui.SwitchActivity.class,
                new Intent().putExtra("houseId", "101").putExtra("switch_list", room));
        ListView list = switches.findViewById(R.id.switch_list_view);
        assertEquals(2, list.getAdapter().getCount());
        // main is the adapter's own item, so the wait below sees its status change on that object
        // after the click.
        SwitchEntity.SwitchData main = (SwitchEntity.SwitchData) list.getAdapter().getItem(0);
        assertEquals("ON", main.getOnOffStatus());
        list.getAdapter().getView(0, null, list).findViewById(R.id.switch_openclose_btn).performClick();
        assertTrue(StartScreen.waitFor(() -> "OFF".equals(main.getOnOffStatus()), 10));

        Device air = device("卧室空调");
        com.daldevia.minikey.ui.AirConditionActivity conditioner = open(com.daldevia.minikey.ui.AirConditionActivity.class,
                new Intent().putExtra("name", air.name).putExtra("houseId", "101").putExtra("item", new Gson().toJson(air)));
        assertEquals("卧室空调", text(conditioner, R.id.top_title_tv));
        conditioner.findViewById(R.id.wd_add_btn).performClick();
        assertTrue(StartScreen.waitFor(() -> text(conditioner, R.id.mTemperature_tv).equals("27"), 10));
        // Waits on DeviceGlobal as well as on the screen, so the change must reach the server and
        // come back in a read.
        assertTrue(StartScreen.waitFor(() -> device("卧室空调").air.mTemperature == 27, 10));
        conditioner.findViewById(R.id.air_img_8).performClick(); // 开关: off
        assertTrue(StartScreen.waitFor(() -> device("卧室空调").air.mPower == 0, 10));
        conditioner.findViewById(R.id.air_img_1).performClick(); // 制冷 switches it on
        // Here 制冷 goes with mode 2, where the warm key gave mode 5 in the earlier test.
        assertTrue(StartScreen.waitFor(() -> device("卧室空调").air.mMode == 2 && device("卧室空调").air.mPower == 1, 10));

        Device blind = device("客厅窗帘");
        com.daldevia.minikey.ui.CurtainActivity curtain = open(com.daldevia.minikey.ui.CurtainActivity.class, new Intent()
                .putExtra("name", blind.name).putExtra("subType", blind.subType).putExtra("id", blind.id)
                .putExtra("onOffStatus", blind.onOffStatus).putExtra("houseId", "101"));
        // The final wait also needs the main light off from earlier in this test, which shows the
        // whole list was read again and not only the curtain.
        curtain.findViewById(R.id.curtain_open).performClick();
        // each change posts "refresh", and the tab reads the devices again
        assertTrue(StartScreen.waitFor(() -> "ON".equals(device("客厅窗帘").onOffStatus) && !device("客厅主灯").isOn(), 10));
    }
}
