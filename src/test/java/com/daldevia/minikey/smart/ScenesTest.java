/*
 * Walks the scene features from FirstActivity's smart tab through Robolectric, using helpers
 * shared from SmartHomeTest and FromStart and awaiting the server's replies with
 * StartScreen.waitFor. Child screens are reached with FromStart.next, and each screen's result is
 * handed back by hand with shadowOf(...).receiveResult, since Robolectric does not deliver a
 * finished activity's result to its caller. The first three tests use the scene list, editor,
 * device picker and panel screens of this package; the last opens the com.daldevia.minikey.ui
 * scene screens directly with the extras they read. Device state is checked with device(...) after
 * calling reshow(first).
 */
package com.daldevia.minikey.smart;

import static com.daldevia.minikey.smart.SmartHomeTest.device;
import static com.daldevia.minikey.smart.SmartHomeTest.open;
import static com.daldevia.minikey.smart.SmartHomeTest.reshow;
import static com.daldevia.minikey.smart.SmartHomeTest.row;
import static com.daldevia.minikey.smart.SmartHomeTest.smartTab;
import static com.daldevia.minikey.smart.SmartHomeTest.text;
import static com.daldevia.minikey.smart.SmartHomeTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alnevex.me.activity.MeActivity;
import com.daldevia.minikey.FirstActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.golbal.DeviceGlobal;
import com.daldevia.minikey.ui.AddScreenActivity;
import com.daldevia.minikey.ui.AirConditionEditActivity;
import com.daldevia.minikey.ui.ScreenDeviceListActivity;
import com.daldevia.minikey.ui.ScreenPlateActivity;
import com.daldevia.minikey.wheel.views.WheelView;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.FromStart;
import standin.StartScreen;

/** Scenes and scene panels from the 智能家居 tab, and the older scene screens, on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ScenesTest {

    @After
    public void stop() throws Exception {
        FromStart.end();
    }

    /**
     * Opens the scene list from btn_screen and waits until it holds exactly count rows, so callers
     * see the server's list rather than an empty adapter; the assert fails if the count never
     * matches.
     */
    static ScreenActivity scenes(FirstActivity first, int count) throws Exception {
        first.findViewById(R.id.btn_screen).performClick();
        ScreenActivity scenes = FromStart.next(first, ScreenActivity.class);
        RecyclerView rv = scenes.findViewById(R.id.rv);
        assertTrue(StartScreen.waitFor(() -> rv.getAdapter().getItemCount() == count, 10));
        return scenes;
    }

    /**
     * Reads tv_name from a row; used for both scene rows and device rows.
     */
    static String name(View row) {
        return ((TextView) row.findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void aSceneIsAddedWithDevicesAndTheirActionsThenEdited() throws Exception {
        FirstActivity first = smartTab();
        ScreenActivity scenes = scenes(first, 2);
        RecyclerView rv = scenes.findViewById(R.id.rv);
        assertEquals("回家", name(row(rv, 0)));
        assertEquals("18:00-23:00", ((TextView) row(rv, 0).findViewById(R.id.tv_time)).getText().toString());

        // Saving before a name is typed only shows a toast and leaves the editor open.
        scenes.findViewById(R.id.tv_right).performClick();
        ScreenUpdateActivity add = FromStart.next(scenes, ScreenUpdateActivity.class);
        add.findViewById(R.id.tv_right).performClick();
        assertTrue(toast("请输入场景名称"));
        ((EditText) add.findViewById(R.id.et_name)).setText("观影");
        add.findViewById(R.id.btn_add).performClick();
        ScreenDeviceActivity pick = FromStart.next(add, ScreenDeviceActivity.class);
        RecyclerView choices = pick.findViewById(R.id.rv);
        // The picker lists five devices; rows 0 and 3 are chosen and its tv_right returns them.
        assertTrue(StartScreen.waitFor(() -> choices.getAdapter().getItemCount() == 5, 10));
        row(choices, 0).performClick(); // 电视插座
        row(choices, 3).performClick(); // 客厅窗帘
        pick.findViewById(R.id.tv_right).performClick();
        // Hands the picker's result intent to the editor as onActivityResult would receive it.
        shadowOf(add).receiveResult(pick.getIntent(), MeActivity.RESULT_success, shadowOf(pick).getResultIntent());
        RecyclerView chosen = add.findViewById(R.id.rv);
        assertEquals("共2个设备", text(add, R.id.tv_count));
        assertEquals("客厅", ((TextView) row(chosen, 0).findViewById(R.id.tv_house)).getText().toString());
        // Clicking the socket row sets its action, which the edit screen later shows as 开.
        row(chosen, 0).performClick(); // the socket: 开
        add.findViewById(R.id.tv_right).performClick();
        assertTrue(StartScreen.waitFor(add::isFinishing, 10));
        // No result data is passed; the list reloads on RESULT_success and grows from 2 to 3
        // scenes.
        shadowOf(scenes).receiveResult(add.getIntent(), MeActivity.RESULT_success, null);
        assertTrue(StartScreen.waitFor(() -> rv.getAdapter().getItemCount() == 3, 10));

        // The new scene is the third row, index 2; its editor opens filled with the saved name and
        // device actions.
        row(rv, 2).performClick();
        ScreenUpdateActivity edit = FromStart.next(scenes, ScreenUpdateActivity.class);
        EditText name = edit.findViewById(R.id.et_name);
        assertEquals("观影", name.getText().toString());
        RecyclerView devices = edit.findViewById(R.id.rv);
        assertEquals("电视插座", name(row(devices, 0)));
        assertEquals("开", ((TextView) row(devices, 0).findViewById(R.id.tv_toggle)).getText().toString());
        name.setText("看电影");
        edit.findViewById(R.id.tv_right).performClick();
        assertTrue(StartScreen.waitFor(edit::isFinishing, 10));
        shadowOf(scenes).receiveResult(edit.getIntent(), MeActivity.RESULT_success, null);
        // The new name appears only once the list has reloaded, so the row's text is polled.
        assertTrue(StartScreen.waitFor(() -> "看电影".equals(name(row(rv, 2))), 10));
    }

    @Test
    public void aSceneRunsItsDevicesSwitchesTheOthersOffAndIsDeleted() throws Exception {
        FirstActivity first = smartTab();
        ScreenActivity scenes = scenes(first, 2);
        RecyclerView rv = scenes.findViewById(R.id.rv);
        // The toggle in row 0 runs that scene; the toast confirms the server's reply.
        row(rv, 0).findViewById(R.id.toggle).performClick();
        assertTrue(StartScreen.waitFor(() -> toast("已打开场景"), 10));
        // After reshow(first) the bedroom air conditioner reads power 1 at 24 degrees, as the
        // first scene set it.
        reshow(first);
        assertEquals(1, device("卧室空调").air.mPower);
        assertEquals(24, device("卧室空调").air.mTemperature);

        // Reset so the next wait needs a new toast rather than the one the first scene left.
        ShadowToast.reset();
        row(rv, 1).findViewById(R.id.toggle).performClick();
        assertTrue(StartScreen.waitFor(() -> toast("已打开场景"), 10));
        // A reopened list shows the scene run last as selected and the first one switched off.
        RecyclerView again = scenes(first, 2).findViewById(R.id.rv);
        assertFalse(row(again, 0).findViewById(R.id.toggle).isSelected());
        assertTrue(row(again, 1).findViewById(R.id.toggle).isSelected());

        // A long press asks for deletion; the dialog's first button confirms it.
        row(again, 0).performLongClick();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.layout_btn)).getChildAt(0).performClick();
        assertTrue(StartScreen.waitFor(() -> toast("删除成功") && again.getAdapter().getItemCount() == 1, 10));
        // A freshly opened list with one row shows the deletion reached the server, leaving 离家.
        assertEquals("离家", name(row(scenes(first, 1).findViewById(R.id.rv), 0)));
    }

    @Test
    public void aScenePanelKeyIsGivenAScene() throws Exception {
        FirstActivity first = smartTab();
        RecyclerView devices = first.findViewById(R.id.rv_device);
        // The panel device is found by its name in the smart tab's device list.
        SmartHomeTest.row(devices, "玄关情景面板").performClick();
        ScreenPanelActivity panel = FromStart.next(first, ScreenPanelActivity.class);
        RecyclerView rv = panel.findViewById(R.id.rv);
        assertTrue(StartScreen.waitFor(() -> rv.getAdapter().getItemCount() == 2, 10));
        // The panel offers two scenes to bind; the first is bound when the screen opens.
        assertTrue(row(rv, 0).findViewById(R.id.check).isSelected());
        View away = row(rv, 1).findViewById(R.id.check);
        assertFalse(away.isSelected());
        away.performClick();
        // The check shows as selected only after the binding is accepted, so the test waits for
        // it.
        assertTrue(StartScreen.waitFor(away::isSelected, 10));

        // Reopening the panel and finding the second scene selected shows the choice was kept, not
        // just drawn.
        SmartHomeTest.row(devices, "玄关情景面板").performClick();
        RecyclerView again = FromStart.next(first, ScreenPanelActivity.class).findViewById(R.id.rv);
        assertTrue(StartScreen.waitFor(() -> again.getAdapter().getItemCount() == 2, 10));
        assertTrue(row(again, 1).findViewById(R.id.check).isSelected());
    }

    /** The older scene screens, opened with the extras smart/Fragment4 gives them. */
    @Test
    public void theOlderSceneScreensWorkOnTheSameState() throws Exception {
        FirstActivity first = smartTab();
        // The older screen reads its device groups from the ALL_DEVICE extra: a JSON array with
        // one group ALL whose list is every device DeviceGlobal holds, encoded by Gson.
        String all = "[{'GG_ID':'ALL','GNAME':'全部','list':" + new Gson().toJson(DeviceGlobal.getInstance().getAllDeviceList()) + "}]";
        com.daldevia.minikey.ui.ScreenActivity scenes = open(com.daldevia.minikey.ui.ScreenActivity.class,
                new Intent().putExtra("houseId", "101").putExtra("ALL_DEVICE", all));
        ListView list = scenes.findViewById(R.id.screen_list_view);
        assertTrue(StartScreen.waitFor(() -> list.getAdapter().getCount() == 2, 10));
        // The row comes from getView rather than from the list's children; clicking its checkbox
        // runs the scene.
        list.getAdapter().getView(0, null, list).findViewById(R.id.screen_item_checkBox).performClick();
        assertTrue(StartScreen.waitFor(() -> toast("场景已开启"), 10));

        scenes.findViewById(R.id.textview_Right).performClick();
        AddScreenActivity add = FromStart.next(scenes, AddScreenActivity.class);
        ((EditText) add.findViewById(R.id.screen_name_et)).setText("睡眠");
        add.findViewById(R.id.date_setting_tv).performClick(); // 设置重复: 自定义, confirmed with no day picked
        ((WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_wheel_view)).setCurrentItem(1);
        // The first confirm takes wheel row 1 and opens a second picker; confirming that one with
        // nothing chosen leaves the repeat text empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.wheel_view_confirm_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.wheel_view_confirm_btn).performClick();
        assertEquals("", text(add, R.id.repeate_tv_tv));
        add.findViewById(R.id.add_device_btn).performClick();
        ScreenDeviceListActivity pick = FromStart.next(add, ScreenDeviceListActivity.class);
        GridView grid = pick.findViewById(R.id.device_list_view);
        // Five devices in the grid; boxes 2 and 4 are checked directly on views built by getView.
        assertEquals(5, grid.getAdapter().getCount());
        ((CheckBox) grid.getAdapter().getView(2, null, grid).findViewById(R.id.cb_select_btn)).setChecked(true); // 客厅灯带
        ((CheckBox) grid.getAdapter().getView(4, null, grid).findViewById(R.id.cb_select_btn)).setChecked(true); // 卧室空调
        pick.findViewById(R.id.textview_Right).performClick();
        // This hand-off uses code 22 rather than RESULT_success; afterwards the editor's list
        // holds the two chosen devices.
        shadowOf(add).receiveResult(pick.getIntent(), 22, shadowOf(pick).getResultIntent());
        ListView chosen = add.findViewById(R.id.add_screen_list_view);
        assertEquals(2, chosen.getAdapter().getCount());
        // Item 0 opens a dialog whose confirm sets the light strip on; item 1, the air
        // conditioner, opens AirConditionEditActivity instead.
        chosen.performItemClick(null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_btn).performClick(); // 开
        chosen.performItemClick(null, 1, 1);
        AirConditionEditActivity air = FromStart.next(add, AirConditionEditActivity.class);
        // air_img_8 and one press of wd_reduce_btn set the state the new scene stores for the air
        // conditioner.
        air.findViewById(R.id.air_img_8).performClick();
        air.findViewById(R.id.wd_reduce_btn).performClick();
        air.findViewById(R.id.back_btn).performClick();
        // back_btn ends the air editor; its result goes back to AddScreenActivity with code 55.
        shadowOf(add).receiveResult(air.getIntent(), 55, shadowOf(air).getResultIntent());
        add.findViewById(R.id.textview_Right).performClick();
        // Saving finishes the screen and shows 保存成功 once the server replies.
        assertTrue(StartScreen.waitFor(() -> add.isFinishing() && toast("保存成功"), 10));

        // Panel id 7 in house 101 lists three scenes and starts bound to 回家.
        ScreenPlateActivity plate = open(ScreenPlateActivity.class, new Intent().putExtra("houseId", "101").putExtra("id", "7"));
        ListView keys = plate.findViewById(R.id.screen_listview);
        assertTrue(StartScreen.waitFor(() -> keys.getAdapter().getCount() == 3, 10));
        assertEquals("回家", text(plate, R.id.binding_screen_tv));
        // Checking key 2 binds 睡眠, the scene just added; the label changes after the server's
        // reply.
        keys.getAdapter().getView(2, null, keys).findViewById(R.id.plate_item_checkBox).performClick();
        assertTrue(StartScreen.waitFor(() -> "睡眠".equals(text(plate, R.id.binding_screen_tv)), 10));

        ListView again = open(com.daldevia.minikey.ui.ScreenActivity.class,
                new Intent().putExtra("houseId", "101").putExtra("ALL_DEVICE", all)).findViewById(R.id.screen_list_view);
        // The older list now holds three scenes, the new one at index 2.
        assertTrue(StartScreen.waitFor(() -> again.getAdapter().getCount() == 3, 10));
        // Reset so the toast from the earlier run cannot satisfy the next wait.
        ShadowToast.reset();
        again.getAdapter().getView(2, null, again).findViewById(R.id.screen_item_checkBox).performClick();
        assertTrue(StartScreen.waitFor(() -> toast("场景已开启"), 10));
        // Running 睡眠 turns the light strip on and gives the air conditioner power 1 at 25 degrees,
        // the values chosen in the editors above.
        reshow(first);
        assertTrue(device("客厅灯带").isOn());
        assertEquals(1, device("卧室空调").air.mPower);
        assertEquals(25, device("卧室空调").air.mTemperature);
    }
}
