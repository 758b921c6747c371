/*
 * Stand-in for the Linphone SIP library (org.linphone, the 3.x Java API as the project calls it),
 * which no registry serves. It opens no socket and calls no address. Only what the sources call.
 */
package org.linphone.core;

/** The credentials of one account, of which the user name and domain are kept. */
public class LinphoneAuthInfo {

    final String username;
    final String domain;

    LinphoneAuthInfo(String username, String domain) {
        this.username = username;
        this.domain = domain;
    }
}
