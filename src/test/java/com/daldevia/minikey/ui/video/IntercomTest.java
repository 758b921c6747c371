package com.daldevia.minikey.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.daldevia.jpush.JPushUnit;
import com.daldevia.minikey.FirstActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.face_sdk.FaceInfoActivity;
import com.daldevia.minikey.face_sdk.FaceRegistActivity;
import com.daldevia.minikey.home.monitor.MonitorActivity;
import com.daldevia.minikey.pullrefresh.PullToRefreshListView;
import com.daldevia.minikey.ui.CallRecordActivity;
import com.daldevia.minikey.ui.DoorKeysTest;
import com.daldevia.minikey.ui.MyKeyManagementActivity;
import com.daldevia.minikey.ui.VideoContactListActivity;
import com.daldevia.minikey.ui.SettingDisturbActivity;
import com.daldevia.minikey.widget.ShSwitchView;
import com.daldevia.voip.VoipManager;
import com.daldevia.voip.VoipService;
import com.daldevia.voip.a.LinphoneManager;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.core.LinphoneCore;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;
import standin.FromStart;
import standin.MinikeyServer;
import standin.StartScreen;

/**
 * The intercom from the Minikey start, logged in with the seed account: a door station of the seed
 * calls (the SIP stand-in's raiseIncomingCall), unless do-not-disturb is on, a push announces a
 * call, the call records, the monitor of a door and the face enrolment of the 我的 tab.
 */
@RunWith(RobolectricTestRunner.class)
public class IntercomTest {

    /**
     * The application of the current Robolectric run, used for permissions, started services and
     * broadcasts.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by start: the home screen after login, from which the screens opened by taps are taken.
     */
    private FirstActivity first;
    /**
     * Built in start, destroyed in stop.
     */
    private ServiceController<VoipService> sip;

    @Before
    public void start() throws Exception {
        // Granted before the login runs.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.CAMERA);
        first = FromStart.minikey("13800138000", "abc12345");
        // the SIP service that the login started, run as the system runs it: it registers the account
        Intent service;
        while (!VoipService.class.getName().equals((service = shadowOf(app).getNextStartedService()).getComponent().getClassName())) ;
        // The loop above pops started services until it reaches the VoipService intent; that
        // intent is then run through create and one start command with flags 0 and start id 1, as
        // the system would run it after startService.
        sip = Robolectric.buildService(VoipService.class, service).create().startCommand(0, 1);
        // LinphoneUtil looks every 100 ms for the service to be ready, then registers the account
        for (int i = 0; i < 200 && !VoipManager.getInstance().isSipReady(); i++) {
            // Up to 200 rounds of 100 ms looper time, 20 s in all, each with a 10 ms sleep for
            // work off the main thread.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        // A service that never became ready fails here, in setup, rather than inside a test.
        assertTrue(VoipManager.getInstance().isSipReady());
    }

    @After
    public void stop() throws Exception {
        // The service was built by the test rather than the system, so the test destroys it.
        sip.destroy();
        // Clears the receiver held by JPushUnit's shared instance before the app ends.
        JPushUnit.getInstance().clearReceiver();
        FromStart.end();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Whether each word shows whole on the screen. */
    private static boolean words(Activity screen, String... words) {
        // Stops at the first word not shown whole; with no words it returns true.
        for (String word : words) {
            if (!StartScreen.showsWhole(screen, word)) return false;
        }
        return true;
    }

    private ComingActivity ring(String door) throws Exception {
        // The core raises a call from the given door number; the app opens ComingActivity, whose
        // door label is waited for until it is not empty.
        VoipManager.getLc().raiseIncomingCall(door, true);
        ComingActivity coming = FromStart.next(first, ComingActivity.class);
        assertTrue(StartScreen.waitFor(() -> !text(coming, R.id.income_door_name_label).isEmpty(), 10));
        return coming;
    }

    @Test
    public void aDoorCallShowsTheDoorAndTheOpenKeyOfTheTalkOpensIt() throws Exception {
        // Door 10011 shows as community and door name on two labels.
        ComingActivity coming = ring("10011");
        assertEquals("阳光花园 阳光花园东门", text(coming, R.id.income_door_name_labels) + " " + text(coming, R.id.income_door_name_label));
        assertTrue(words(coming, "接听", "挂断", "开门")); // on the keys
        // Answering opens the talk screen, which shows the open key.
        coming.findViewById(R.id.accept_btn).performClick();
        TalkingActivity talk = FromStart.next(coming, TalkingActivity.class);
        assertEquals("阳光花园东门", text(talk, R.id.converse_client));
        assertEquals(View.VISIBLE, talk.findViewById(R.id.open_door_btn).getVisibility());
        talk.findViewById(R.id.open_door_btn).performClick();
        // Opening the door finishes the talk, and the server records one opening.
        assertTrue(StartScreen.waitFor(talk::isFinishing, 10));
        assertEquals("开门成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> openings = MinikeyServer.start().openings();
        // DEV_ID is joined through JsonElement.toString, which prints 11 without quotes only for a
        // JSON number, whereas PHONE goes through getAsString, which drops a string's quotes.
        assertEquals("11 13800138000", openings.get(0).get("DEV_ID") + " " + openings.get(0).get("PHONE").getAsString());
        // The call ends after the opening, so the core is left with no call.
        assertTrue(StartScreen.waitFor(() -> VoipManager.getLc().getCallsNb() == 0, 10));
    }

    @Test
    public void refusingAndHangingUpEndTheCallAndTheCallRecordsListIt() throws Exception {
        ComingActivity refused = ring("10012");
        // Refusing finishes the ringing screen and ends the call at once, with no waiting.
        refused.findViewById(R.id.hangup_btn).performClick();
        assertTrue(refused.isFinishing());
        assertEquals(0, VoipManager.getLc().getCallsNb());

        ComingActivity coming = ring("10011");
        coming.findViewById(R.id.accept_btn).performClick();
        TalkingActivity talk = FromStart.next(coming, TalkingActivity.class);
        // Hanging up the answered call finishes the talk screen; the call count drops later, so it
        // is waited for.
        talk.findViewById(R.id.hangup_btn).performClick();
        assertTrue(talk.isFinishing());
        assertTrue(StartScreen.waitFor(() -> VoipManager.getLc().getCallsNb() == 0, 10));

        // the answered call, the refused one, the seed's
        assertEquals(Arrays.asList("阳光花园东门 已接", "1栋单元门 未接", "1栋单元门 已接"), callRecords(3));
    }

    /** 访客记录 on the home tab, its switch to 通话记录: the first rows, door and 已接 or 未接. */
    private List<String> callRecords(int count) throws Exception {
        // Opens 访客记录; the second title key and the call-records button switch it to calls.
        first.findViewById(R.id.btn_visitor_record).performClick();
        CallRecordActivity records = FromStart.next(first, CallRecordActivity.class);
        records.findViewById(R.id.textview_Right1).performClick();
        records.findViewById(R.id.speak_record_btn).performClick();
        ListView list = ((PullToRefreshListView) records.findViewById(R.id.share_listview)).getRefreshableView();
        // The adapter count includes header and footer rows, so with one header and one footer,
        // count calls give count + 2; a row with tv_connect_name tells a call row from an opening
        // row.
        assertTrue(StartScreen.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == count + list.getHeaderViewsCount()
                + list.getFooterViewsCount() && list.getAdapter().getView(list.getHeaderViewsCount(), null, list)
                .findViewById(R.id.tv_connect_name) != null, 10)); // the calls, not the openings
        String[] shown = new String[count];
        for (int i = 0; i < count; i++) {
            // Rows are read after the headers, newest first.
            View row = list.getAdapter().getView(i + list.getHeaderViewsCount(), null, list);
            // A row with time text counts as answered; a call with an empty time_tv becomes 未接.
            shown[i] = ((TextView) row.findViewById(R.id.tv_connect_name)).getText().toString()
                    + (((TextView) row.findViewById(R.id.time_tv)).getText().length() > 0 ? " 已接" : " 未接");
        }
        return Arrays.asList(shown);
    }

    @Test
    public void withAllDoNotDisturbOnAStationsCallDoesNotRingAndIsListedUnanswered() throws Exception {
        // 我的 → 勿扰设置 → 全部勿扰
        first.findViewById(R.id.tab_user).performClick();
        // The 我的 tab builds its views later, so the key is waited for.
        assertTrue(StartScreen.waitFor(() -> first.findViewById(R.id.btn_disturb) != null, 10));
        first.findViewById(R.id.btn_disturb).performClick();
        SettingDisturbActivity disturb = FromStart.next(first, SettingDisturbActivity.class);
        ListView houses = disturb.findViewById(R.id.disturb_list_view);
        // The seed account has two houses.
        assertTrue(StartScreen.waitFor(() -> houses.getAdapter().getCount() == 2, 10));
        ShSwitchView all = disturb.findViewById(R.id.switch_auto_open_door);
        // The all-houses switch shows as on once the click has been handled.
        all.performClick();
        assertTrue(StartScreen.waitFor(all::isOn, 10));
        // Closing the settings returns to the home screen before the call.
        disturb.finish();

        // The same door as in the ringing tests.
        VoipManager.getLc().raiseIncomingCall("10011", true);
        boolean[] rang = new boolean[1];
        // Takes every started activity for up to 2 s and records whether any was ComingActivity;
        // the wait's own result goes unused, since it runs out when nothing rang.
        StartScreen.waitFor(() -> {
            for (Intent next; (next = shadowOf(first).getNextStartedActivity()) != null; ) {
                rang[0] |= ComingActivity.class.getName().equals(next.getComponent().getClassName());
            }
            return rang[0];
        }, 2);
        assertFalse(rang[0]);
        // Back on the home tab, the records list this call as 未接, ahead of the seed's call.
        first.findViewById(R.id.tab_property).performClick();
        assertTrue(StartScreen.waitFor(() -> first.findViewById(R.id.btn_visitor_record) != null, 10));
        assertEquals(Arrays.asList("阳光花园东门 未接", "1栋单元门 已接"), callRecords(2));
    }

    @Test
    public void aPushedCallOpensThePushScreenWhoseTalkOpensTheDoor() throws Exception {
        // A push message broadcast to the app's package, with a call in its extra.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_TITLE, "来电").putExtra(JPushInterface.EXTRA_MESSAGE, "门口机来电")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"6\",\"tag\":\"10011,阳光花园,阳光花园东门,0\"}"));
        // The push screen shows the same door labels as a SIP call.
        PushCallActivity push = FromStart.next(first, PushCallActivity.class);
        assertEquals("阳光花园 阳光花园东门", text(push, R.id.income_door_name_labels) + " " + text(push, R.id.income_door_name_label));
        assertTrue(words(push, "挂断", "开门") && !StartScreen.showsWhole(push, "接听")); // its answer key is gone
        // the app calls the door station, which answers with its camera: the talk screen, waiting for 接听
        TalkingActivity talk = FromStart.next(push, TalkingActivity.class);
        // The talk screen opens with no tap; its push_layout shows 开门, 接听 and 挂断.
        assertEquals(View.VISIBLE, talk.findViewById(R.id.push_layout).getVisibility());
        assertTrue(words(talk, "开门", "接听", "挂断"));
        // Its open key sends the opening; the talk finishes with no call left on the core.
        talk.findViewById(R.id.open_door_btn1).performClick();
        assertTrue(StartScreen.waitFor(talk::isFinishing, 10));
        assertEquals("11", MinikeyServer.start().openings().get(0).get("DEV_ID").getAsString());
        assertEquals(0, VoipManager.getLc().getCallsNb());
    }

    @Test
    public void anOpenedCallNotificationOpensThePushScreen() throws Exception {
        String extra = "{\"type\":\"6\",\"tag\":\"10012,阳光花园,1栋单元门,1\"}";
        // The opened broadcast follows the received one with the same extra; together they lead to
        // the push screen.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, extra));
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, extra));
        PushCallActivity push = FromStart.next(first, PushCallActivity.class);
        assertEquals("1栋单元门", text(push, R.id.income_door_name_label));
        // This push screen keeps its open key visible.
        assertEquals(View.VISIBLE, push.findViewById(R.id.open_door_btn).getVisibility());
    }

    @Test
    public void theVideoContactsOpenByIntentWithTheirTitle() throws Exception {
        // Started by an intent rather than by a key.
        first.startActivity(new Intent(first, VideoContactListActivity.class));
        assertEquals("可视对讲", text(FromStart.next(first, VideoContactListActivity.class), R.id.top_title_tv));
    }

    @Test
    public void theMonitorCallsTheDoorStationAndHangsUp() throws Exception {
        first.findViewById(R.id.btn_monitor).performClick(); // 门禁监控
        MyKeyManagementActivity keys = FromStart.next(first, MyKeyManagementActivity.class);
        // The door list of the key screen, where DoorKeysTest.row finds a row by its door name.
        ListView doors = ((PullToRefreshListView) keys.findViewById(R.id.door_list_view)).getRefreshableView();
        DoorKeysTest.row(doors, "阳光花园东门").findViewById(R.id.iv_jk).performClick(); // its camera key
        // the screen the tap started, held by its controller to end it as the system does
        ActivityController<MonitorActivity> monitor = Robolectric.buildActivity(MonitorActivity.class,
                shadowOf(keys).getNextStartedActivity()).setup();
        // The monitor's second title is the door name.
        assertEquals("阳光花园东门", text(monitor.get(), R.id.tv_title_second));
        // Connected once the door station answered; the core then holds one call.
        assertTrue(StartScreen.waitFor(() -> text(monitor.get(), R.id.tv_connect_status).equals("已连接"), 10));
        LinphoneCore lc = LinphoneManager.getInstance().getLinphoneCore();
        assertEquals(1, lc.getCallsNb());
        assertTrue(words(monitor.get(), "挂断", "开门"));
        // Hanging up finishes the monitor; pause, stop and destroy follow as the system would run
        // them, and the call count drops to zero after that.
        monitor.get().findViewById(R.id.btn_accept_hangup).performClick();
        assertTrue(monitor.get().isFinishing());
        monitor.pause().stop().destroy();
        assertTrue(StartScreen.waitFor(() -> lc.getCallsNb() == 0, 10));
    }

    @Test
    public void theMonitorOfAStationThatIsOfflineNowClosesWhenTheCallFails() throws Exception {
        // as the door key's camera button starts it for a door that went offline since the list showed it
        ActivityController<MonitorActivity> monitor = Robolectric.buildActivity(MonitorActivity.class,
                new Intent(first, MonitorActivity.class).putExtra(MonitorActivity.EXTRA_sip_no, "10013")
                        .putExtra(MonitorActivity.EXTRA_device_name, "地下车库门")).setup();
        // The status reads 正在连接.. while door 10013 is being called.
        assertEquals("正在连接..", text(monitor.get(), R.id.tv_connect_status));
        assertTrue(StartScreen.waitFor(monitor.get()::isFinishing, 10));
        // After the failed call closed the screen, the status is unchanged and the core holds no
        // call.
        assertEquals("正在连接..", text(monitor.get(), R.id.tv_connect_status));
        assertEquals(0, LinphoneManager.getInstance().getLinphoneCore().getCallsNb());
    }

    @Test
    public void aFacePhotoIsEnrolledAndTheInfoScreenShowsIt() throws Exception {
        first.findViewById(R.id.tab_user).performClick();
        // The face key appears once the 我的 tab has been built.
        assertTrue(StartScreen.waitFor(() -> first.findViewById(R.id.btn_face) != null, 10));
        first.findViewById(R.id.btn_face).performClick();
        // none enrolled: the camera takes the photo into the app's file
        Intent[] capture = new Intent[1];
        // Takes started activities until the camera capture intent appears; with no face enrolled,
        // the key starts the camera.
        assertTrue(StartScreen.waitFor(() -> {
            Intent next = shadowOf(first).getNextStartedActivity();
            if (next != null && MediaStore.ACTION_IMAGE_CAPTURE.equals(next.getAction())) capture[0] = next;
            return capture[0] != null;
        }, 10));
        // The test plays the camera: it writes a 120 by 160 JPEG at quality 90 into cache/images,
        // under the output Uri's last path segment.
        Uri output = capture[0].getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File photo = new File(first.getCacheDir(), "images/" + output.getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // An OK result with an empty intent, as the photo is already in the file.
        shadowOf(first).receiveResult(capture[0], Activity.RESULT_OK, new Intent());
        FaceRegistActivity regist = FromStart.next(first, FaceRegistActivity.class);
        // Confirming the dialog uploads the photo; the screen then finishes with a success toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_btn).performClick();
        assertTrue(StartScreen.waitFor(regist::isFinishing, 10));
        assertEquals("人脸录入成功", ShadowToast.getTextOfLatestToast());

        // A second tap, with a face now enrolled, opens the info screen instead of the camera.
        first.findViewById(R.id.btn_face).performClick();
        FaceInfoActivity info = FromStart.next(first, FaceInfoActivity.class);
        String shown = info.getIntent().getStringExtra("FACE_IMG");
        assertNotNull(shown);
        // The last path segment of FACE_IMG names the upload on the server, whose bytes must equal
        // the file written above.
        byte[] kept = MinikeyServer.start().upload(shown.substring(shown.lastIndexOf('/') + 1));
        assertTrue(Arrays.equals(Files.readAllBytes(photo.toPath()), kept));
        // The info screen's images finish loading.
        assertTrue(StartScreen.waitForImages(info, 10));
    }
}
