/*
 * Stand-in for the Linphone SIP library (org.linphone, the 3.x Java API as the project calls it),
 * which no registry serves. It opens no socket and calls no address. Only what the sources call.
 */
package org.linphone.core;

/**
 * The messages exchanged with one address. There is no peer behind the stand-in: a sent message
 * goes to the log and nowhere else, and none arrives.
 */
public class LinphoneChatRoom {

    private final LinphoneAddress peer;

    LinphoneChatRoom(LinphoneAddress peer) {
        this.peer = peer;
    }

    public void markAsRead() {
    }

    public LinphoneChatMessage createLinphoneChatMessage(String text) {
        return new LinphoneChatMessage(text);
    }

    public void sendChatMessage(LinphoneChatMessage message) {
        android.util.Log.i("Linphone", "message to " + peer.asStringUriOnly() + ": " + message);
    }
}
