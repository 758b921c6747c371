package com.daldevia.minikey.smart;

import static com.daldevia.minikey.ServerStandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnevex.me.mvvm.ViewModelUiUtil;
import com.daldevia.minikey.R;
import com.daldevia.minikey.ServerStandIn;
import com.daldevia.minikey.golbal.DeviceGlobal;
import com.daldevia.minikey.golbal.SmartDevice;
import com.daldevia.minikey.home.CommunityViewModel;
import com.daldevia.minikey.model.smart.DeviceGroup;
import com.daldevia.minikey.ui.RoomListActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The smart-home tab and the device screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class SmartHomeTest {
    static final String GROUPS = "[{'GG_ID':'ALL','GNAME':'全部','list':["
            + "{'id':'d1','subType':'插座'},"
            + "{'id':'d2','subType':'开关'},"
            + "{'id':'d3','subType':'窗帘'},"
            + "{'id':'d4','subType':'空调','air':{'mTemperature':26,'mPower':1,'mMode':2,'mWindRate':1}}]},"
            + "{'GG_ID':'g1','GNAME':'客厅','list':[{'id':'d2','subType':'开关'}]}]";
    @Rule
    public final ServerStandIn server = new ServerStandIn();

    @Before
    public void setUp() throws Exception {
        server.reply("/gateway/groupsDevices", "{'code':0,'data':" + GROUPS + "}");
    }

    /** Binds row i of a recycler view, as scrolling to it would. */
    static View row(RecyclerView rv, int i) {
        RecyclerView.Adapter a = rv.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(i));
        a.bindViewHolder(h, i);
        return h.itemView;
    }

    String lastRpc(String type) throws Exception {
        waitFor(() -> server.last("/gateway/rpc") != null && server.last("/gateway/rpc").body.contains(type));
        return server.last("/gateway/rpc").body;
    }

    @Test
    public void theTabShowsTheHouseItsRoomsAndDevicesAndAddsAScannedDevice() throws Exception {
        server.reply("/user/communityList", "{'code':0,'data':{'defaultId':3,'defaultName':'幸福小区','communities':[]}}");
        server.reply("/owner/houseList", "{'code':0,'data':{'DEF_HOUSE_ID':301,'houses':[{'HOUSE_ID':301,'HOUSE_NAME':'1栋101','VIL_NAME':'幸福小区','SELECT':'1'}]}}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SmartCommunityFragment()).commitNow();
        ViewModelUiUtil.getViewModel(host, CommunityViewModel.class).request(null);
        TextView address = host.findViewById(R.id.tv_address);
        ViewGroup rooms = host.findViewById(R.id.layout_room);
        RecyclerView devices = host.findViewById(R.id.rv_device);
        waitFor(() -> rooms.getChildCount() == 2 && address.getText().length() > 0);
        assertEquals("幸福小区1栋101", address.getText().toString());
        assertEquals(4, devices.getAdapter().getItemCount());

        View socket = row(devices, 0).findViewById(R.id.room_device_item_open_btn);
        socket.performClick();
        JSONObject toggle = new JSONObject(lastRpc("PlugOnOff"));
        assertEquals("d1", toggle.getString("id"));
        assertEquals("ON", toggle.getString("status"));
        waitFor(socket::isSelected);
        assertTrue(socket.isSelected());
        row(devices, 1).performLongClick();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_content)).setText("落地灯");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertEquals("落地灯", new JSONObject(lastRpc("UpdateDevice")).getString("name"));
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        rooms.getChildAt(1).performClick();
        assertEquals(1, devices.getAdapter().getItemCount());
        assertEquals("分配设备", ((TextView) host.findViewById(R.id.tv_add)).getText().toString());
        host.findViewById(R.id.btn_room_setting).performClick();
        Intent roomList = shadowOf(host).getNextStartedActivity();
        assertEquals(RoomListActivity.class.getName(), roomList.getComponent().getClassName());
        assertEquals("301", roomList.getStringExtra("houseId"));

        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        host.findViewById(R.id.btn_scan).performClick();
        ShadowLooper.idleMainLooper();
        Intent scan = shadowOf(host).getNextStartedActivityForResult().intent;
        shadowOf(host).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "SN:GW-7"));
        waitFor(() -> "添加设备成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("SN:GW-7", new JSONObject(server.last("/gateway/scanQrCode").body).getString("qrCode"));
    }

    @Test
    public void switchesCurtainsAndAirConditionersAreControlled() throws Exception {
        List<DeviceGroup> groups = new Gson().fromJson(GROUPS.replace('\'', '"'), new TypeToken<List<DeviceGroup>>() {}.getType());
        DeviceGlobal.getInstance().setDeviceList(SmartDevice.create(groups));

        SwitchActivity switches = Robolectric.buildActivity(SwitchActivity.class,
                new Intent().putExtra(SwitchActivity.EXTRA_position, 1)).setup().get();
        switches.findViewById(R.id.iv_check).performClick();
        JSONObject all = new JSONObject(lastRpc("SwitchOnOff"));
        assertEquals("d2", all.getString("id"));
        assertEquals("ON", all.getString("status"));
        waitFor(() -> switches.findViewById(R.id.iv_check).isSelected());

        CurtainActivity curtain = Robolectric.buildActivity(CurtainActivity.class,
                new Intent().putExtra("device_position", 2)).setup().get();
        curtain.findViewById(R.id.iv_open).performClick();
        assertEquals("ON", new JSONObject(lastRpc("CurtainMove")).getString("status"));

        AirConditioningActivity air = Robolectric.buildActivity(AirConditioningActivity.class,
                new Intent().putExtra("device_position", 3)).setup().get();
        air.findViewById(R.id.btn_add).performClick();
        JSONObject warmer = new JSONObject(lastRpc("ControlCMD"));
        assertEquals("d4", warmer.getString("id"));
        assertEquals(27, warmer.getJSONObject("code").getInt("mTemperature"));
        assertEquals(2, warmer.getJSONObject("code").getInt("mMode"));
    }
}
