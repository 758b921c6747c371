/*
 * Stand-in for the Linphone SIP library (org.linphone, the 3.x Java API as the project calls it),
 * which no registry serves. It opens no socket and calls no address. Only what the sources call.
 */
package org.linphone.mediastream.video.capture.hwconf;

import android.os.Build;

/** Device quirks. */
public final class Hacks {

    private Hacks() {
    }

    /** The first Galaxy S phones and tab need the ringtone audio mode to ring through the speaker. */
    public static boolean needGalaxySAudioHack() {
        return Build.DEVICE.startsWith("GT-I900") || Build.DEVICE.startsWith("GT-P1000");
    }
}
