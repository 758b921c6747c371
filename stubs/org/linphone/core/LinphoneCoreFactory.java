/*
 * Stand-in for the Linphone SIP library (org.linphone, the 3.x Java API as the project calls it),
 * which no registry serves. It opens no socket and calls no address. Only what the sources call.
 */
package org.linphone.core;

import android.content.Context;

/** Makes the core and the objects it is given: addresses and credentials. */
public class LinphoneCoreFactory {

    private static final LinphoneCoreFactory INSTANCE = new LinphoneCoreFactory();

    public static LinphoneCoreFactory instance() {
        return INSTANCE;
    }

    /**
     * A core with the settings of the two config files (either may be missing), reporting to
     * {@code listener} from its iterate().
     */
    public LinphoneCore createLinphoneCore(LinphoneCoreListener listener, String userConfig,
            String factoryConfig, Object userData, Context context) throws LinphoneCoreException {
        return new LinphoneCore(listener, new LpConfig(userConfig, factoryConfig));
    }

    public LinphoneAddress createLinphoneAddress(String address) throws LinphoneCoreException {
        return new LinphoneAddress(address);
    }

    public LinphoneAuthInfo createAuthInfo(String username, String userid, String passwd, String ha1,
            String realm, String domain) {
        // Password, userid, ha1 and realm are dropped; the library keeps them.
        return new LinphoneAuthInfo(username, domain);
    }
}
