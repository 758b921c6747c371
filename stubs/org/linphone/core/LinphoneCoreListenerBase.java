/*
 * Stand-in for the Linphone SIP library (org.linphone, the 3.x Java API as the project calls it),
 * which no registry serves. It opens no socket and calls no address. Only what the sources call.
 */
package org.linphone.core;

import java.nio.ByteBuffer;

/** A listener that ignores every report; subclasses override the ones they want. */
public class LinphoneCoreListenerBase implements LinphoneCoreListener {

    @Override
    public void dtmfReceived(LinphoneCore lc, LinphoneCall call, int dtmf) {
    }

    @Override
    public void displayStatus(LinphoneCore lc, String message) {
    }

    @Override
    public void displayMessage(LinphoneCore lc, String message) {
    }

    @Override
    public void displayWarning(LinphoneCore lc, String message) {
    }

    @Override
    public void globalState(LinphoneCore lc, LinphoneCore.GlobalState state, String message) {
    }

    @Override
    public void registrationState(LinphoneCore lc, LinphoneProxyConfig cfg,
            LinphoneCore.RegistrationState state, String smessage) {
    }

    @Override
    public void show(LinphoneCore lc) {
    }

    @Override
    public void callEncryptionChanged(LinphoneCore lc, LinphoneCall call, boolean encrypted,
            String authenticationToken) {
    }

    @Override
    public void notifyPresenceReceived(LinphoneCore lc, LinphoneFriend lf) {
    }

    @Override
    public void newSubscriptionRequest(LinphoneCore lc, LinphoneFriend lf, String url) {
    }

    @Override
    public void messageReceived(LinphoneCore lc, LinphoneChatRoom cr, LinphoneChatMessage message) {
    }

    @Override
    public void callState(LinphoneCore lc, LinphoneCall call, LinphoneCall.State state, String message) {
    }

    @Override
    public void callStatsUpdated(LinphoneCore lc, LinphoneCall call, LinphoneCallStats stats) {
    }

    @Override
    public void transferState(LinphoneCore lc, LinphoneCall call, LinphoneCall.State state) {
    }

    @Override
    public void infoReceived(LinphoneCore lc, LinphoneCall call, LinphoneInfoMessage info) {
    }

    @Override
    public void fileTransferProgressIndication(LinphoneCore lc, LinphoneChatMessage message,
            LinphoneContent content, int progress) {
    }

    @Override
    public void fileTransferRecv(LinphoneCore lc, LinphoneChatMessage message, LinphoneContent content,
            byte[] buffer, int size) {
    }

    @Override
    public int fileTransferSend(LinphoneCore lc, LinphoneChatMessage message, LinphoneContent content,
            ByteBuffer buffer, int size) {
        return 0;
    }

    @Override
    public void isComposingReceived(LinphoneCore lc, LinphoneChatRoom cr) {
    }

    @Override
    public void networkReachableChanged(LinphoneCore lc, boolean enable) {
    }

    @Override
    public void notifyReceived(LinphoneCore lc, LinphoneCall call, LinphoneAddress from, byte[] event) {
    }

    @Override
    public void notifyReceived(LinphoneCore lc, LinphoneEvent ev, String eventName, LinphoneContent content) {
    }

    @Override
    public void subscriptionStateChanged(LinphoneCore lc, LinphoneEvent ev, SubscriptionState state) {
    }

    @Override
    public void publishStateChanged(LinphoneCore lc, LinphoneEvent ev, PublishState state) {
    }

    @Override
    public void configuringStatus(LinphoneCore lc, LinphoneCore.RemoteProvisioningState state, String message) {
    }

    @Override
    public void uploadProgressIndication(LinphoneCore lc, int offset, int total) {
    }

    @Override
    public void uploadStateChanged(LinphoneCore lc, LinphoneCore.LogCollectionUploadState state, String info) {
    }

    @Override
    public void friendListCreated(LinphoneCore lc, LinphoneFriendList list) {
    }

    @Override
    public void friendListRemoved(LinphoneCore lc, LinphoneFriendList list) {
    }

    @Override
    public void ecCalibrationStatus(LinphoneCore lc, LinphoneCore.EcCalibratorStatus status, int delayMs,
            Object data) {
    }

    @Override
    public void authInfoRequested(LinphoneCore lc, String realm, String username, String domain) {
    }

    @Override
    public void authenticationRequested(LinphoneCore lc, LinphoneAuthInfo authInfo,
            LinphoneCore.AuthMethod method) {
    }

    @Override
    public void messageReceivedUnableToDecrypted(LinphoneCore lc, LinphoneChatRoom cr,
            LinphoneChatMessage message) {
    }
}
