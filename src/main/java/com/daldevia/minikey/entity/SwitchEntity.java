/*
 * Holds a list of switches, each with an id, a subtype, a name and an on-off status, all Strings.
 */
package com.daldevia.minikey.entity;

import java.util.List;

/**
 * 开关分组
 */
public class SwitchEntity {
    List<SwitchData> list;

    public List<SwitchData> getList() {
        return list;
    }

    public static class SwitchData {
        String id;
        String subType;
        String name;
        String onOffStatus;

        public String getId() {
            return id;
        }

        public String getSubType() {
            return subType;
        }

        public String getName() {
            return name;
        }

        /**
         * Name and on-off status are the only mutable fields, so these two can be changed on the
         * object after it is read.
         */
        public void setName(String name) {
            this.name = name;
        }

        public String getOnOffStatus() {
            return onOffStatus;
        }

        public void setOnOffStatus(String onOffStatus) {
            this.onOffStatus = onOffStatus;
        }
    }
}
