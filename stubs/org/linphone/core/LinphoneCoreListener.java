/*
 * Stand-in for the Linphone SIP library (org.linphone, the 3.x Java API as the project calls it),
 * which no registry serves. It opens no socket and calls no address. Only what the sources call.
 */
package org.linphone.core;

import java.nio.ByteBuffer;

/** What the core reports. The stand-in calls registrationState and callState. */
public interface LinphoneCoreListener {

    void dtmfReceived(LinphoneCore lc, LinphoneCall call, int dtmf);

    void displayStatus(LinphoneCore lc, String message);

    void displayMessage(LinphoneCore lc, String message);

    void displayWarning(LinphoneCore lc, String message);

    void globalState(LinphoneCore lc, LinphoneCore.GlobalState state, String message);

    /**
     * In this stub, RegistrationProgress and then RegistrationOk or RegistrationFailed are queued
     * together and arrive in the same iterate(), since nothing is sent to a server. Linphone
     * instead reports the outcome in a later iterate(), once the server's reply arrives.
     */
    void registrationState(LinphoneCore lc, LinphoneProxyConfig cfg,
            LinphoneCore.RegistrationState state, String smessage);

    void show(LinphoneCore lc);

    void callEncryptionChanged(LinphoneCore lc, LinphoneCall call, boolean encrypted,
            String authenticationToken);

    void notifyPresenceReceived(LinphoneCore lc, LinphoneFriend lf);

    void newSubscriptionRequest(LinphoneCore lc, LinphoneFriend lf, String url);

    void messageReceived(LinphoneCore lc, LinphoneChatRoom cr, LinphoneChatMessage message);

    void callState(LinphoneCore lc, LinphoneCall call, LinphoneCall.State state, String message);

    void callStatsUpdated(LinphoneCore lc, LinphoneCall call, LinphoneCallStats stats);

    void transferState(LinphoneCore lc, LinphoneCall call, LinphoneCall.State state);

    void infoReceived(LinphoneCore lc, LinphoneCall call, LinphoneInfoMessage info);

    void fileTransferProgressIndication(LinphoneCore lc, LinphoneChatMessage message,
            LinphoneContent content, int progress);

    void fileTransferRecv(LinphoneCore lc, LinphoneChatMessage message, LinphoneContent content,
            byte[] buffer, int size);

    int fileTransferSend(LinphoneCore lc, LinphoneChatMessage message, LinphoneContent content,
            ByteBuffer buffer, int size);

    void isComposingReceived(LinphoneCore lc, LinphoneChatRoom cr);

    void networkReachableChanged(LinphoneCore lc, boolean enable);

    void notifyReceived(LinphoneCore lc, LinphoneCall call, LinphoneAddress from, byte[] event);

    void notifyReceived(LinphoneCore lc, LinphoneEvent ev, String eventName, LinphoneContent content);

    void subscriptionStateChanged(LinphoneCore lc, LinphoneEvent ev, SubscriptionState state);

    void publishStateChanged(LinphoneCore lc, LinphoneEvent ev, PublishState state);

    void configuringStatus(LinphoneCore lc, LinphoneCore.RemoteProvisioningState state, String message);

    void uploadProgressIndication(LinphoneCore lc, int offset, int total);

    void uploadStateChanged(LinphoneCore lc, LinphoneCore.LogCollectionUploadState state, String info);

    void friendListCreated(LinphoneCore lc, LinphoneFriendList list);

    void friendListRemoved(LinphoneCore lc, LinphoneFriendList list);

    void ecCalibrationStatus(LinphoneCore lc, LinphoneCore.EcCalibratorStatus status, int delayMs,
            Object data);

    void authInfoRequested(LinphoneCore lc, String realm, String username, String domain);

    void authenticationRequested(LinphoneCore lc, LinphoneAuthInfo authInfo,
            LinphoneCore.AuthMethod method);

    void messageReceivedUnableToDecrypted(LinphoneCore lc, LinphoneChatRoom cr,
            LinphoneChatMessage message);
}
