/*
 * Stand-in for the Linphone SIP library (org.linphone, the 3.x Java API as the project calls it),
 * which no registry serves. It opens no socket and calls no address. Only what the sources call.
 */
package org.linphone.core;

/** One account: the identity to register, the proxy to register at and its options. */
public class LinphoneProxyConfig {

    private final String identity;
    final String proxy;
    final String route;
    final boolean registerEnabled;
    int expires = 3600;
    boolean avpf;
    int avpfRRInterval;
    boolean qualityReporting;
    String qualityReportingCollector;
    int qualityReportingInterval;
    /** Set when the core has to (re)register this account at its next iterate(). */
    boolean registerPending;
    LinphoneCore.RegistrationState state = LinphoneCore.RegistrationState.RegistrationNone;

    LinphoneProxyConfig(String identity, String proxy, String route, boolean registerEnabled) {
        this.identity = identity;
        this.proxy = proxy;
        this.route = route;
        this.registerEnabled = registerEnabled;
    }

    public String getIdentity() {
        return identity;
    }

    public void setExpires(int expires) {
        this.expires = expires;
    }

    public void enableAvpf(boolean enable) {
        avpf = enable;
    }

    public void setAvpfRRInterval(int interval) {
        avpfRRInterval = interval;
    }

    public void enableQualityReporting(boolean enable) {
        qualityReporting = enable;
    }

    public void setQualityReportingCollector(String collector) {
        qualityReportingCollector = collector;
    }

    public void setQualityReportingInterval(int interval) {
        qualityReportingInterval = interval;
    }
}
