/*
 * Stand-in for the Linphone SIP library (org.linphone, the 3.x Java API as the project calls it),
 * which no registry serves. It opens no socket and calls no address. Only what the sources call.
 */
package org.linphone.core;

/** A command the core cannot carry out: an address it cannot read, a call it cannot take. */
public class LinphoneCoreException extends Exception {

    /**
     * Only a message constructor; the library's class also takes a cause.
     */
    public LinphoneCoreException(String message) {
        super(message);
    }
}
