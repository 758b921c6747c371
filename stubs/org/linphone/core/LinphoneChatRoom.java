/*
 * Stand-in for the Linphone SIP library (org.linphone, the 3.x Java API as the project calls it),
 * which no registry serves. It opens no socket and calls no address. Only what the sources call.
 */
package org.linphone.core;

/**
 * The messages exchanged with one address. A sent message goes to the log and to the core's far
 * end (a door station hears it); none arrives.
 */
public class LinphoneChatRoom {

    private final LinphoneCore core;
    private final LinphoneAddress peer;

    LinphoneChatRoom(LinphoneCore core, LinphoneAddress peer) {
        this.core = core;
        this.peer = peer;
    }

    public void markAsRead() {
    }

    public LinphoneChatMessage createLinphoneChatMessage(String text) {
        return new LinphoneChatMessage(text);
    }

    public void sendChatMessage(LinphoneChatMessage message) {
        android.util.Log.i("Linphone", "message to " + peer.asStringUriOnly() + ": " + message);
        synchronized (core) {
            core.tell(peer, null, message.toString());
        }
    }
}
