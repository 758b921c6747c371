/*
 * Gathers a SIP account's settings through chained setters that only store values, then
 * saveNewAccount turns them into a proxy configuration plus authentication info on the given core.
 * Nothing reaches the core before saveNewAccount, and the setters may be called in any order.
 * Flags and intervals that were never set go to the core as false or 0.
 */
package com.daldevia.voip;

import android.text.TextUtils;

import org.linphone.core.LinphoneAddress;
import org.linphone.core.LinphoneAuthInfo;
import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneCoreException;
import org.linphone.core.LinphoneCoreFactory;
import org.linphone.core.LinphoneProxyConfig;

/**
 * Collects a SIP account's settings and adds it to the core as its default account, which the
 * core then registers.
 */
public class AccountBuilder {
    /**
     * May be null, in which case saveNewAccount throws.
     */
    private final LinphoneCore lc;
    private String username;
    private String domain;
    private String ha1;
    private String password;
    private String proxy;
    private String realm;
    private String expires;
    private LinphoneAddress.TransportType transport;
    private boolean outboundProxyEnabled;
    private boolean avpfEnabled;
    private int avpfRRInterval;
    private boolean qualityReportingEnabled;
    private int qualityReportingInterval;

    public AccountBuilder(LinphoneCore lc) {
        this.lc = lc;
    }

    public AccountBuilder setUsername(String username) {
        this.username = username;
        return this;
    }

    public AccountBuilder setDomain(String domain) {
        this.domain = domain;
        return this;
    }

    public AccountBuilder setHa1(String ha1) {
        this.ha1 = ha1;
        return this;
    }

    public AccountBuilder setPassword(String password) {
        this.password = password;
        return this;
    }

    /**
     * @param proxy host[:port] of the proxy; without one the domain is the proxy
     */
    public AccountBuilder setProxy(String proxy) {
        this.proxy = proxy;
        return this;
    }

    public AccountBuilder setTransport(LinphoneAddress.TransportType transport) {
        this.transport = transport;
        return this;
    }

    /**
     * @param expires registration lifetime in seconds
     */
    public AccountBuilder setExpires(String expires) {
        this.expires = expires;
        return this;
    }

    public AccountBuilder setOutboundProxyEnabled(boolean enabled) {
        outboundProxyEnabled = enabled;
        return this;
    }

    public AccountBuilder setAvpfEnabled(boolean enabled) {
        avpfEnabled = enabled;
        return this;
    }

    public AccountBuilder setAvpfRRInterval(int interval) {
        avpfRRInterval = interval;
        return this;
    }

    public AccountBuilder setQualityReportingEnabled(boolean enabled) {
        qualityReportingEnabled = enabled;
        return this;
    }

    public AccountBuilder setQualityReportingInterval(int interval) {
        qualityReportingInterval = interval;
        return this;
    }

    public AccountBuilder setRealm(String realm) {
        this.realm = realm;
        return this;
    }

    /**
     * 保存账号: the identity sip:username@domain registers at the proxy (the domain when no proxy
     * is set), through it as the route when the outbound proxy is enabled.
     */
    public void saveNewAccount() throws LinphoneCoreException {
        // A missing core, username or domain throws before any call on the core is made.
        if (lc == null || TextUtils.isEmpty(username) || TextUtils.isEmpty(domain)) {
            throw new LinphoneCoreException("Skipping account save: username or domain not provided");
        }
        String identity = "sip:" + username + "@" + domain;
        String proxyUri = TextUtils.isEmpty(proxy) ? domain : proxy;
        if (!proxyUri.startsWith("sip:")) {
            proxyUri = "sip:" + proxyUri;
        }
        LinphoneAddress proxyAddress = LinphoneCoreFactory.instance().createLinphoneAddress(proxyUri);
        // The transport goes on the address before either string is taken from it, so the proxy
        // and the route come from the same address.
        if (transport != null) {
            proxyAddress.setTransport(transport);
        }
        // A null route passes no route; with the outbound proxy enabled, the route is the same URI
        // as the proxy.
        String route = outboundProxyEnabled ? proxyAddress.asStringUriOnly() : null;
        LinphoneProxyConfig proxyConfig = lc.createProxyConfig(identity,
                proxyAddress.asStringUriOnly(), route, true);
        // An empty expires leaves the configuration's own lifetime in place; a value that is not a
        // number throws NumberFormatException here, before anything is added to the core.
        if (!TextUtils.isEmpty(expires)) {
            proxyConfig.setExpires(Integer.parseInt(expires));
        }
        proxyConfig.enableAvpf(avpfEnabled);
        proxyConfig.setAvpfRRInterval(avpfRRInterval);
        proxyConfig.enableQualityReporting(qualityReportingEnabled);
        proxyConfig.setQualityReportingInterval(qualityReportingInterval);
        // Either the password or the ha1 carries the credential. The user id is passed as null,
        // the realm may be null, and the domain goes last.
        LinphoneAuthInfo authInfo = LinphoneCoreFactory.instance()
                .createAuthInfo(username, null, password, ha1, realm, domain);
        // Each call adds a further configuration and credentials; VoipPreferences.deleteAllAccount
        // removes both kinds.
        lc.addProxyConfig(proxyConfig);
        lc.addAuthInfo(authInfo);
        lc.setDefaultProxyConfig(proxyConfig);
    }
}
