/*
 * Stand-in for the Linphone SIP library (org.linphone, the 3.x Java API as the project calls it),
 * which no registry serves. It opens no socket and calls no address. Only what the sources call.
 */
package org.linphone.core;

/** Named in the listener's signatures only; the stand-in never hands one out. */
public interface LinphoneInfoMessage {
}
