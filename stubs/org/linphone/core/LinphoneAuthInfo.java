/*
 * Stand-in for the Linphone SIP library (org.linphone, the 3.x Java API as the project calls it),
 * which no registry serves. It opens no socket and calls no address. Only what the sources call.
 */
package org.linphone.core;

/** The credentials of one account: user name, password (or its HA1), realm and domain. */
public class LinphoneAuthInfo {

    final String username;
    final String userid;
    final String password;
    final String ha1;
    final String realm;
    final String domain;

    LinphoneAuthInfo(String username, String userid, String password, String ha1, String realm,
            String domain) {
        this.username = username;
        this.userid = userid;
        this.password = password;
        this.ha1 = ha1;
        this.realm = realm;
        this.domain = domain;
    }
}
