/*
 * Holds one opening event: when it happened, a name, and the name of the event type, all read-only
 * Strings.
 */
package com.daldevia.minikey.entity;

/**
 * 开门事件
 */
public class OpenEvent {
    String eventTime;
    String name;
    String eventTypeName;

    public String getEventTime() {
        return eventTime;
    }

    public String getName() {
        return name;
    }

    public String getEventTypeName() {
        return eventTypeName;
    }
}
