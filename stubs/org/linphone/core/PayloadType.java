/*
 * Stand-in for the Linphone SIP library (org.linphone, the 3.x Java API as the project calls it),
 * which no registry serves. It opens no socket and calls no address. Only what the sources call.
 */
package org.linphone.core;

/** A codec the core offers, with its clock rate and whether it is enabled. */
public class PayloadType {

    private final String mime;
    private final int rate;
    boolean enabled = true;

    PayloadType(String mime, int rate) {
        this.mime = mime;
        this.rate = rate;
    }

    public String getMime() {
        return mime;
    }

    public int getRate() {
        return rate;
    }
}
