/*
 * Holds one notice as five Strings, title, time, text, id and read flag, the same fields as Msgs,
 * with plain accessors.
 */
package com.daldevia.minikey.entity;

/**
 * 实体类
 */
public class Notices {
    String title;
    String msgTime;
    String msgValue;
    String pmId;
    /**
     * Text rather than a boolean, so callers compare its contents to test it. It is null until
     * set.
     */
    String isRead;

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    public String getMsgValue() {
        return msgValue;
    }

    public void setMsgValue(String msgValue) {
        this.msgValue = msgValue;
    }

    public String getPmId() {
        return pmId;
    }

    public void setPmId(String pmId) {
        this.pmId = pmId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
