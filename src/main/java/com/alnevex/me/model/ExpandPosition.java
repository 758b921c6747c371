/*
 * Group and child position pair, both starting at -1.
 */
package com.alnevex.me.model;

public class ExpandPosition {
    public int groupPosition = -1;
    public int childPosition = -1;

    public ExpandPosition() {
    }
}
