package com.alnevex.me.util;

/**
 * A position and a text carried together, e.g. as the tag of a request.
 */
public class StringIntHolder {
    /**
     * This is a plain mutable holder with no equals or hashCode, so holders compare by identity.
     */
    public int position;
    public String string;

    public StringIntHolder(int position, String string) {
        this.position = position;
        this.string = string;
    }
}
