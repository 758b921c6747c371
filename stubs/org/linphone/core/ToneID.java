/*
 * Stand-in for the Linphone SIP library (org.linphone, the 3.x Java API as the project calls it),
 * which no registry serves. It opens no socket and calls no address. Only what the sources call.
 */
package org.linphone.core;

/** Tones the core can be given a sound file for. */
public enum ToneID {
    /**
     * Only CallWaiting is defined; the library defines further tones.
     */
    CallWaiting
}
