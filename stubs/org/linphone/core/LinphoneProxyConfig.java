/*
 * Stand-in for the Linphone SIP library (org.linphone, the 3.x Java API as the project calls it),
 * which no registry serves. It opens no socket and calls no address. Only what the sources call.
 */
package org.linphone.core;

/** One account: the identity to register and the proxy to register at (its options are not kept). */
public class LinphoneProxyConfig {

    private final String identity;
    final String proxy;
    final boolean registerEnabled;
    /** Set when the core has to (re)register this account at its next iterate(). */
    boolean registerPending;
    LinphoneCore.RegistrationState state = LinphoneCore.RegistrationState.RegistrationNone;

    LinphoneProxyConfig(String identity, String proxy, boolean registerEnabled) {
        this.identity = identity;
        this.proxy = proxy;
        this.registerEnabled = registerEnabled;
    }

    public String getIdentity() {
        return identity;
    }

    /**
     * Ignored, like the setters below; the library applies them to the account.
     */
    public void setExpires(int expires) {
    }

    public void enableAvpf(boolean enable) {
    }

    public void setAvpfRRInterval(int interval) {
    }

    public void enableQualityReporting(boolean enable) {
    }

    public void setQualityReportingCollector(String collector) {
    }

    public void setQualityReportingInterval(int interval) {
    }
}
