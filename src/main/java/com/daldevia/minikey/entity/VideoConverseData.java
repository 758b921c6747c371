/*
 * Stores seven String values and returns them unchanged. An instance can be built empty and filled
 * through the setters, or filled all at once through the seven-argument constructor.
 */
package com.daldevia.minikey.entity;

public class VideoConverseData {
    String CALL_TIME;
    String DEV_ID;
    String DEV_NAME;
    /**
     * DEV_TYPE and DISTURBING are private, while the other fields have package access and can be
     * set directly from this package without the setters.
     */
    private String DEV_TYPE;
    private String DISTURBING;
    String IS_DEF;
    String ONLINE_STATUS;

    /**
     * Leaves every field null, so each getter returns null until its setter runs.
     */
    public VideoConverseData() {
    }

    /**
     * Arguments are assigned by position in the order CALL_TIME, DEV_ID, DEV_NAME, DEV_TYPE,
     * DISTURBING, IS_DEF, ONLINE_STATUS. All of them are Strings, so swapping two at a call site
     * still compiles.
     */
    public VideoConverseData(String CALL_TIME, String DEV_ID, String DEV_NAME, String DEV_TYPE, String DISTURBING, String IS_DEF, String ONLINE_STATUS) {
        this.CALL_TIME = CALL_TIME;
        this.DEV_ID = DEV_ID;
        this.DEV_NAME = DEV_NAME;
        this.DEV_TYPE = DEV_TYPE;
        this.DISTURBING = DISTURBING;
        this.IS_DEF = IS_DEF;
        this.ONLINE_STATUS = ONLINE_STATUS;
    }

    public void setCALL_TIME(String CALL_TIME) {
        this.CALL_TIME = CALL_TIME;
    }

    public void setDEV_ID(String DEV_ID) {
        this.DEV_ID = DEV_ID;
    }

    public void setDEV_NAME(String DEV_NAME) {
        this.DEV_NAME = DEV_NAME;
    }

    public void setDEV_TYPE(String DEV_TYPE) {
        this.DEV_TYPE = DEV_TYPE;
    }

    public void setDISTURBING(String DISTURBING) {
        this.DISTURBING = DISTURBING;
    }

    public void setIS_DEF(String IS_DEF) {
        this.IS_DEF = IS_DEF;
    }

    public void setONLINE_STATUS(String ONLINE_STATUS) {
        this.ONLINE_STATUS = ONLINE_STATUS;
    }

    public String getCALL_TIME() {

        return CALL_TIME;
    }

    public String getDEV_ID() {
        return DEV_ID;
    }

    public String getDEV_NAME() {
        return DEV_NAME;
    }

    public String getDEV_TYPE() {
        return DEV_TYPE;
    }

    public String getDISTURBING() {
        return DISTURBING;
    }

    public String getIS_DEF() {
        return IS_DEF;
    }

    public String getONLINE_STATUS() {
        return ONLINE_STATUS;
    }
}
