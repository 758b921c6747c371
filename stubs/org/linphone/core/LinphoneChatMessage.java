/*
 * Stand-in for the Linphone SIP library (org.linphone, the 3.x Java API as the project calls it),
 * which no registry serves. It opens no socket and calls no address. Only what the sources call.
 */
package org.linphone.core;

/** A text message of a chat room. */
public class LinphoneChatMessage {

    private final String text;

    LinphoneChatMessage(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
