/*
 * Models an alarm list as nested plain holders. The outer object carries a numeric code and a
 * description; its DataBean holds the alarm records and an isNext flag; and each AlarmsBean keeps
 * one alarm's id, type, time, address, content and status. Fields are package-private and read
 * through getters, and STATUS is the only one with a setter, so it is the one value callers can
 * change on an existing record.
 */
package com.daldevia.minikey.entity;

import java.util.List;

/**
 * 安防报警列表
 */
public class AlarmEntity {
    int code;
    String desc;
    DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        List<AlarmsBean> alarms;
        boolean isNext;

        public List<AlarmsBean> getAlarms() {
            return alarms;
        }

        public boolean isIsNext() {
            return isNext;
        }

        public static class AlarmsBean {
            int ALARM_ID;
            int ALARM_TYPE;
            String ALARM_TIME;
            String ALARM_ADDR;
            String ALARM_CONTENT;
            int STATUS;

            public int getALARM_ID() {
                return ALARM_ID;
            }

            public int getALARM_TYPE() {
                return ALARM_TYPE;
            }

            public String getALARM_TIME() {
                return ALARM_TIME;
            }

            public String getALARM_ADDR() {
                return ALARM_ADDR;
            }

            public String getALARM_CONTENT() {
                return ALARM_CONTENT;
            }

            public int getSTATUS() {
                return STATUS;
            }

            public void setSTATUS(int STATUS) {
                this.STATUS = STATUS;
            }
        }
    }
}
