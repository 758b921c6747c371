/*
 * Describes one device entry with a String DEV_ID, a String DEV_NAME and int fields DEV_TYPE,
 * DISTURBING, IS_DEF and ONLINE_STATUS. It can be built empty, leaving the ints 0 and the strings
 * null, or from all six values at once, and then changed field by field.
 */
package com.daldevia.minikey.entity;

public class IndustryInfo {

    String DEV_ID;
    String DEV_NAME;
    int DEV_TYPE;
    int DISTURBING;
    int IS_DEF;

    public IndustryInfo() {
    }

    /**
     * Each argument goes straight into the field of the same name. Four of the parameters are
     * ints, so swapping two of them still compiles without any warning.
     */
    public IndustryInfo(String DEV_ID, String DEV_NAME, int DEV_TYPE,int DISTURBING, int IS_DEF, int ONLINE_STATUS) {
        this.DEV_ID = DEV_ID;
        this.DEV_NAME = DEV_NAME;
        this.DEV_TYPE = DEV_TYPE;
        this.DISTURBING=DISTURBING;
        this.IS_DEF = IS_DEF;
        this.ONLINE_STATUS = ONLINE_STATUS;
    }

    public void setDEV_ID(String DEV_ID) {
        this.DEV_ID = DEV_ID;
    }

    public void setDEV_NAME(String DEV_NAME) {
        this.DEV_NAME = DEV_NAME;
    }

    public void setDEV_TYPE(int DEV_TYPE) {
        this.DEV_TYPE = DEV_TYPE;
    }

    public void setDISTURBING(int DISTURBING) {
        this.DISTURBING = DISTURBING;
    }

    public void setIS_DEF(int IS_DEF) {
        this.IS_DEF = IS_DEF;
    }

    public void setONLINE_STATUS(int ONLINE_STATUS) {
        this.ONLINE_STATUS = ONLINE_STATUS;
    }

    /**
     * Declared after the setters but an ordinary field; the no-argument constructor leaves it at
     * 0.
     */
    int ONLINE_STATUS;

    public String getDEV_ID() {
        return DEV_ID;
    }

    public String getDEV_NAME() {
        return DEV_NAME;
    }

    public int getDEV_TYPE() {
        return DEV_TYPE;
    }

    public int getDISTURBING() {
        return DISTURBING;
    }

    public int getIS_DEF() {
        return IS_DEF;
    }

    public int getONLINE_STATUS() {
        return ONLINE_STATUS;
    }
}
