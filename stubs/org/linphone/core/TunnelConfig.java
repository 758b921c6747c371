/*
 * Stand-in for the Linphone SIP library (org.linphone, the 3.x Java API as the project calls it),
 * which no registry serves. It opens no socket and calls no address. Only what the sources call.
 */
package org.linphone.core;

/** The address of a tunnel server; the stand-in has no tunnel, so this only carries the setting. */
public class TunnelConfig {

    /**
     * Only the host is kept; the library's TunnelConfig also carries a port.
     */
    private String host;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }
}
