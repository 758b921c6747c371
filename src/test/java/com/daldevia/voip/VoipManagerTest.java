/*
 * Runs VoipManager against a SIP server. setUp creates the singleton and adds a listener that logs
 * each call and registration state as text; each test acts and then polls that log, and tearDown
 * releases the instance after every test. One test registers an account and then clears it; the
 * other sends phone-state broadcasts to show that an off-hook GSM call suppresses incoming SIP
 * calls.
 */
package com.daldevia.voip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.core.LinphoneAddress;
import org.linphone.core.LinphoneCall;
import org.linphone.core.LinphoneChatMessage;
import org.linphone.core.LinphoneChatRoom;
import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneProxyConfig;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * VoipManager on the Linphone stand-in, with the seed account on its SIP server (server.example,
 * this machine): registration and its clearing, GSM calls blocking door calls. The door call itself
 * is IntercomTest's.
 */
@RunWith(RobolectricTestRunner.class)
public class VoipManagerTest {

    /**
     * Entries may be appended from another thread while await reads the list; a copy-on-write list
     * lets contains iterate it without locking.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    /**
     * Only call and registration states are recorded, as "call <State>" and "reg <State>", which
     * are the strings await looks for; the other callbacks do nothing.
     */
    private final VoipListener listener = new VoipListener() {
        @Override
        public void onCallState(LinphoneCore lc, LinphoneCall call, LinphoneCall.State cstate, String message) {
            events.add("call " + cstate);
        }

        @Override
        public void onRegistrationState(LinphoneCore lc, LinphoneProxyConfig cfg,
                LinphoneCore.RegistrationState cstate, String smessage) {
            events.add("reg " + cstate);
        }

        @Override
        public void onDtmfReceived(LinphoneCore lc, LinphoneCall call, int dtmf) {
        }

        @Override
        public void messageReceived(LinphoneCore lc, LinphoneChatRoom room, LinphoneChatMessage message) {
        }

        @Override
        public void onAudioStateChanged(AudioState state) {
        }

        @Override
        public void onCallOccurError(int errorCode, String errorMsg) {
        }
    };

    @Before
    public void setUp() {
        VoipManager.create(RuntimeEnvironment.getApplication(), new VoipParam());
        VoipManager.addListener(listener);
    }

    @After
    public void tearDown() {
        VoipManager.getInstance().release();
    }

    /**
     * Polls up to 250 rounds of draining the main looper and sleeping 20 ms, about 5 s in all, so
     * callbacks posted to the main thread or arriving from elsewhere can land; on timeout the
     * assert message prints the whole log.
     */
    private void await(String event) throws InterruptedException {
        for (int i = 0; i < 250 && !events.contains(event); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(event + " in " + events, events.contains(event));
    }

    @Test
    public void registersTheAccountAndClearsItForEmptyCredentials() throws Exception {
        VoipManager manager = VoipManager.getInstance();
        manager.registerSipAccount("13800138000777777", "sip8000", "server.example:5060",
                LinphoneAddress.TransportType.LinphoneTransportTcp);
        // Registration completes asynchronously, so readiness and the single proxy config are
        // checked only after RegistrationOk has been seen.
        await("reg RegistrationOk");
        assertTrue(manager.isSipReady());
        assertEquals(1, VoipManager.getLc().getProxyConfigList().length);

        // The same account with an empty second argument is not registered; it is cleared instead,
        // leaving isSipReady false and no proxy configs.
        manager.registerSipAccount("13800138000777777", "", "server.example:5060",
                LinphoneAddress.TransportType.LinphoneTransportTcp);
        await("reg RegistrationCleared");
        assertFalse(manager.isSipReady());
        assertEquals(0, VoipManager.getLc().getProxyConfigList().length);
    }

    @Test
    public void gsmCallBlocksSipCallsUntilThePhoneIsIdle() throws Exception {
        Intent offHook = new Intent("android.intent.action.PHONE_STATE")
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_OFFHOOK);
        // OFFHOOK marks a GSM call in progress; idling the looper delivers the broadcast before
        // the incoming SIP call is raised, and that call then comes back null.
        RuntimeEnvironment.getApplication().sendBroadcast(offHook);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(VoipManager.getLc().raiseIncomingCall("sip:10011@server.example", false));

        Intent idle = new Intent("android.intent.action.PHONE_STATE")
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE);
        RuntimeEnvironment.getApplication().sendBroadcast(idle);
        shadowOf(Looper.getMainLooper()).idle();
        // After IDLE the same incoming call is let through and reaches IncomingReceived through
        // the listener.
        VoipManager.getLc().raiseIncomingCall("sip:10011@server.example", false);
        await("call IncomingReceived");
    }
}
