package com.daldevia.minikey.smart;

import static com.daldevia.minikey.ServerStandIn.waitFor;
import static com.daldevia.minikey.smart.SmartHomeTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnevex.me.view.wheel.SimpleWheelView;
import com.daldevia.minikey.R;
import com.daldevia.minikey.ServerStandIn;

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

/** Scenes: list, switch on, edit with a time window, bind to a scene panel. */
@RunWith(RobolectricTestRunner.class)
public class ScenesTest {
    @Rule
    public final ServerStandIn server = new ServerStandIn();

    @Before
    public void setUp() throws Exception {
        server.reply("/gateway/sencesDevices", "{'code':0,'data':[{'GS_ID':'ALL','SNAME':'全部','SCMD':[]},"
                + "{'GS_ID':'s1','SNAME':'回家','SCMD':["
                + "{'id':'d4','subType':'空调','air':{'mTemperature':20,'mPower':1}},"
                + "{'id':'d2','subType':'开关'}]}]}");
    }

    @Test
    public void aSceneIsSwitchedOnThenEditedWithItsTimeAndDeviceSettings() throws Exception {
        ScreenActivity scenes = Robolectric.buildActivity(ScreenActivity.class).setup().get();
        RecyclerView rv = scenes.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        row(rv, 0).findViewById(R.id.toggle).performClick();
        waitFor(() -> "已打开场景".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("/SMART-OSS/api/gateway/senceOnOff?GS_ID=s1&ON_OFF=1", server.last("/gateway/senceOnOff").uri);

        row(rv, 0).performClick();
        ShadowLooper.idleMainLooper();
        Intent edit = shadowOf(scenes).getNextStartedActivity();
        ScreenUpdateActivity update = Robolectric.buildActivity(ScreenUpdateActivity.class, edit).setup().get();
        TextView time = update.findViewById(R.id.time_setting_tv);
        time.performClick();
        ViewGroup wheels = ShadowDialog.getLatestDialog().findViewById(R.id.layout_wheel);
        List<String> hours = ((SimpleWheelView) wheels.getChildAt(0)).getTextList();
        List<String> minutes = ((SimpleWheelView) wheels.getChildAt(1)).getTextList();
        assertEquals("0时", hours.get(0));
        assertEquals("23时", hours.get(hours.size() - 1));
        assertEquals(60, minutes.size());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertEquals("0:0 - 0:0", time.getText().toString());

        update.findViewById(R.id.tv_right).performClick();
        waitFor(update::isFinishing);
        JSONObject scene = new JSONObject(server.last("/gateway/sence").body);
        assertEquals("s1", scene.getString("GS_ID"));
        assertEquals("0:0 - 0:0", scene.getString("SSCHEDULE"));
        JSONObject air = scene.getJSONArray("SCMD").getJSONObject(0);
        assertEquals("ControlCMD", air.getString("type"));
        // the scene keeps the air conditioner's own settings
        assertEquals(20, air.getJSONObject("code").getInt("mTemperature"));
        assertEquals("SwitchOnOff", scene.getJSONArray("SCMD").getJSONObject(1).getString("type"));
    }

    @Test
    public void aScenePanelIsBoundToAScene() throws Exception {
        ScreenPanelActivity panel = Robolectric.buildActivity(ScreenPanelActivity.class,
                new Intent().putExtra("device_id", "p9")).setup().get();
        RecyclerView rv = panel.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        View check = row(rv, 0).findViewById(R.id.check);
        check.performClick();
        waitFor(check::isSelected);
        JSONObject bind = new JSONObject(server.last("/gateway/senceSwitch").body);
        assertEquals("s1", bind.getString("GS_ID"));
        assertEquals("p9", bind.getString("SCENE_SWITCH_ID"));
    }
}
