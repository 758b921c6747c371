package com.daldevia.minikey.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alnevex.me.activity.MeActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.ui.video.ComingActivity;
import com.daldevia.minikey.ui.video.TalkingActivity;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.voip.VoipManager;
import com.daldevia.voip.VoipService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The door-station call: the SIP service that LinphoneUtil starts rings the answer screen. */
@RunWith(RobolectricTestRunner.class)
public class LinphoneUtilTest {

    private ServiceController<VoipService> service;

    @After
    public void tearDown() {
        if (service != null) {
            service.destroy();
        }
    }

    private Intent nextActivity(Application app, Class<?> screen) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent().getClassName().equals(screen.getName())) {
                return next;
            }
            Thread.sleep(10);
        }
        return null;
    }

    @Test
    public void anIncomingDoorCallOpensTheAnswerScreenAndAnsweringOpensTheTalk() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS);
        SharePreferenceUtil.getPreference(app).edit().putString("SIP", "1001").putString("SIP_PW", "pw").commit();
        SharePreferenceUtil.getLoginPreference(app).edit().putString("VIDEOPATH", "sip.door.example:5060").commit();
        MeActivity activity = Robolectric.buildActivity(MeActivity.class).setup().get();

        new LinphoneUtil(activity).startSerivce(activity, false);
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(VoipService.class.getName(), start.getComponent().getClassName());
        service = Robolectric.buildService(VoipService.class, start).create().startCommand(0, 1);
        for (int i = 0; i < 300 && !VoipManager.getInstance().isSipReady(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        VoipManager.getLc().raiseIncomingCall("sip:door@sip.door.example", true);
        Intent coming = nextActivity(app, ComingActivity.class);
        assertNotNull(coming);
        ComingActivity screen = Robolectric.buildActivity(ComingActivity.class, coming).setup().get();
        screen.findViewById(R.id.accept_btn).performClick();
        assertNotNull(nextActivity(app, TalkingActivity.class));
    }
}
