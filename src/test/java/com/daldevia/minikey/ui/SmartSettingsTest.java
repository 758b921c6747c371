package com.daldevia.minikey.ui;

import static com.daldevia.minikey.ServerStandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.daldevia.minikey.R;
import com.daldevia.minikey.ServerStandIn;
import com.daldevia.minikey.pullrefresh.PullToRefreshListView;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/** Smart-home settings: rooms, device assignment, matching an air conditioner, alerts. */
@RunWith(RobolectricTestRunner.class)
public class SmartSettingsTest {
    @Rule
    public final ServerStandIn server = new ServerStandIn();

    @Test
    public void aRoomIsAddedWithItsIconAndAPickedDevice() throws Exception {
        server.reply("/gateway/groupsDevices", "{'code':0,'data':[{'GG_ID':'ALL','GNAME':'全部','list':[{'id':'d1','subType':'插座','name':'台灯插座','gwSn':'gw1'}]},"
                + "{'GG_ID':'g1','GNAME':'卧室','APP_REMARK':'ICON-房间管理-卧室','list':[]}]}");
        RoomListActivity rooms = Robolectric.buildActivity(RoomListActivity.class, new Intent().putExtra("houseId", "301")).setup().get();
        ListView list = rooms.findViewById(R.id.room_list_view);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
        rooms.findViewById(R.id.textview_Right).performClick();
        AddRoomActivity add = Robolectric.buildActivity(AddRoomActivity.class, shadowOf(rooms).getNextStartedActivity()).setup().get();

        GridView icons = add.findViewById(R.id.room_grid_view);
        icons.getAdapter().getView(0, null, icons).findViewById(R.id.room_item_img).performClick();
        assertEquals("客厅", ((TextView) add.findViewById(R.id.room_name_et)).getText().toString());
        GridView devices = add.findViewById(R.id.device_grid_view);
        devices.getAdapter().getView(0, null, devices).findViewById(R.id.room_device_item_img).performClick();
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        assertTrue(pick.getStringExtra("DEVICE_JSON").contains("d1"));
        shadowOf(add).receiveResult(pick, 1, new Intent().putExtra("listData", "[{'id':'d1','subType':'插座','name':'台灯插座','gwSn':'gw1'}]"));
        assertEquals("共1个设备", ((TextView) add.findViewById(R.id.device_num_tv)).getText().toString());
        add.findViewById(R.id.textview_Right).performClick();
        waitFor(add::isFinishing);
        JSONObject room = new JSONObject(server.last("/gateway/group").body);
        assertEquals("d1", room.getString("DEVICES"));
        assertEquals("ICON-房间管理-客厅", room.getString("APP_REMARK"));
        assertEquals("客厅", room.getString("GNAME"));
        assertEquals("301", room.getString("HOUSE_ID"));
    }

    @Test
    public void aFreeDeviceIsAssignedToTheRoom() throws Exception {
        Intent in = new Intent().putExtra("type", "分配设备").putExtra("house_id", "301")
                .putExtra("DEVICE_JSON", "[{'id':'d1','subType':'插座','name':'台灯插座'}]")
                .putExtra("itemRoomJSON", "{'GG_ID':'g1','GNAME':'卧室','APP_REMARK':'ICON-房间管理-卧室','list':[{'id':'d2'}]}");
        DeviceListActivity assign = Robolectric.buildActivity(DeviceListActivity.class, in).setup().get();
        GridView grid = assign.findViewById(R.id.device_list_view);
        ((CheckBox) grid.getAdapter().getView(0, null, grid).findViewById(R.id.cb_select_btn)).setChecked(true);
        assign.findViewById(R.id.textview_Right).performClick();
        waitFor(assign::isFinishing);
        JSONObject room = new JSONObject(server.last("/gateway/group").body);
        assertEquals("d2,d1", room.getString("DEVICES"));
        assertEquals("g1", room.getString("GG_ID"));
        assertEquals("301", room.getString("HOUSE_ID"));
    }

    /** A text toast with its view, as on the devices the app targets (SDK 28); Robolectric's has none. */
    @Implements(Toast.class)
    public static class ToastWithView extends ShadowToast {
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

    @Test
    @Config(shadows = ToastWithView.class)
    public void anAirConditionerIsMatchedAfterFivePolls() throws Exception {
        server.reply("/gateway/listIRDevice", "{'code':0,'data':[{'id':'r1','name':'红外宝'}]}");
        server.reply("/gateway/matchIrDevice", "{'code':0,'data':'m1'}");
        server.reply("/gateway/irDeviceStatus", "{'code':0,'data':'true'}");
        SelectRedActivity red = Robolectric.buildActivity(SelectRedActivity.class).setup().get();
        ListView list = red.findViewById(R.id.red_list_view);
        waitFor(() -> list.getAdapter() != null);
        list.performItemClick(null, 0, 0);
        AirMatchActivity match = Robolectric.buildActivity(AirMatchActivity.class, shadowOf(red).getNextStartedActivity()).setup().get();
        match.findViewById(R.id.match_btn).performClick();
        for (int i = 0; i < 100 && !"匹配成功!".equals(ShadowToast.getTextOfLatestToast()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(20);
        }
        assertEquals("匹配成功!", ShadowToast.getTextOfLatestToast());
        assertEquals("r1", new JSONObject(server.last("/gateway/matchIrDevice").body).getString("id"));
        assertEquals(5, server.calls.stream().filter(c -> c.uri.contains("irDeviceStatus?id=m1")).count());
        assertTrue(red.isFinishing());
    }

    @Test
    public void anAlertIsMarkedReadFromTheList() throws Exception {
        server.reply("/gateway/alarmList", "{'code':0,'data':{'isNext':false,'alarms':["
                + "{'ALARM_ID':41,'ALARM_CONTENT':'烟雾报警'}]}}");
        SafeNotifyctivity alerts = Robolectric.buildActivity(SafeNotifyctivity.class).setup().get();
        ListView list = ((PullToRefreshListView) alerts.findViewById(R.id.safe_list_view)).getRefreshableView();
        waitFor(() -> list.getAdapter().getCount() == 2);
        list.performItemClick(null, 1, 1);
        waitFor(() -> server.last("/gateway/alarmDetail") != null);
        assertTrue(server.last("/gateway/alarmDetail").uri.endsWith("ALARM_ID=41"));
    }
}
