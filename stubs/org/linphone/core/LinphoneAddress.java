/*
 * Stand-in for the Linphone SIP library (org.linphone, the 3.x Java API as the project calls it),
 * which no registry serves. It opens no socket and calls no address. Only what the sources call.
 */
package org.linphone.core;

/** A SIP address, sip:user@host[:port][;transport=tcp|tls], with an optional display name. */
public class LinphoneAddress {

    public enum TransportType {
        LinphoneTransportUdp, LinphoneTransportTcp, LinphoneTransportTls
    }

    private String displayName;
    private final String userName;
    private final String domain;
    private final int port;
    private TransportType transport = TransportType.LinphoneTransportUdp;

    /**
     * This stub accepts only a plain sip: URI of user@host:port with optional transport parameters
     * and throws LinphoneCoreException otherwise, while Linphone's own parser also takes sips:
     * URIs and the form with a display name, such as "Name" <sip:user@host>.
     */
    LinphoneAddress(String uri) throws LinphoneCoreException {
        String s = uri == null ? "" : uri.trim();
        if (!s.startsWith("sip:")) {
            throw new LinphoneCoreException("Not a SIP address: " + uri);
        }
        String[] parts = s.substring(4).split(";");
        for (int i = 1; i < parts.length; i++) {
            if (parts[i].equalsIgnoreCase("transport=tcp")) {
                transport = TransportType.LinphoneTransportTcp;
            } else if (parts[i].equalsIgnoreCase("transport=tls")) {
                transport = TransportType.LinphoneTransportTls;
            }
        }
        String hostPort = parts[0];
        int at = hostPort.lastIndexOf('@');
        userName = at < 0 ? null : hostPort.substring(0, at);
        hostPort = hostPort.substring(at + 1);
        int colon = hostPort.indexOf(':');
        domain = colon < 0 ? hostPort : hostPort.substring(0, colon);
        try {
            port = colon < 0 ? 0 : Integer.parseInt(hostPort.substring(colon + 1));
        } catch (NumberFormatException e) {
            throw new LinphoneCoreException("Bad port in " + uri);
        }
        if (domain.isEmpty() || !domain.matches("[A-Za-z0-9.\\-]+")
                || (userName != null && (userName.isEmpty() || userName.matches(".*\\s.*")))) {
            throw new LinphoneCoreException("Not a SIP address: " + uri);
        }
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getUserName() {
        return userName;
    }

    public String getDomain() {
        return domain;
    }

    public void setTransport(TransportType transport) {
        this.transport = transport;
    }

    /** host or host:port. */
    String hostPort() {
        return port > 0 ? domain + ":" + port : domain;
    }

    public String asStringUriOnly() {
        String uri = "sip:" + (userName != null ? userName + "@" : "") + hostPort();
        if (transport == TransportType.LinphoneTransportTcp) {
            uri += ";transport=tcp";
        } else if (transport == TransportType.LinphoneTransportTls) {
            uri += ";transport=tls";
        }
        return uri;
    }

    public String asString() {
        if (displayName == null || displayName.isEmpty()) {
            return asStringUriOnly();
        }
        return "\"" + displayName + "\" <" + asStringUriOnly() + ">";
    }

    @Override
    public String toString() {
        return asString();
    }
}
