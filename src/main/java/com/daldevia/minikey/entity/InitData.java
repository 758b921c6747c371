/*
 * Holds a user's startup data as plain fields with accessors and no logic: flags, the default
 * community name, id and server IP, a notice with its id and content, and a list of communities.
 * No field is checked or converted; each getter returns what was last stored.
 */
package com.daldevia.minikey.entity;

import java.util.List;

/**
 * 实体类
 */
public class InitData {
    /**
     * An int, so it reads 0 until set, as do HAS_SERVEY and HAS_BLUE_TOOTH. The house and owner
     * flags below are Strings, so they read null until set.
     */
    int  HAS_BILL;//是否有缴费；

    int HAS_BLUE_TOOTH;

    public int getHAS_BLUE_TOOTH() {
        return HAS_BLUE_TOOTH;
    }

    public void setHAS_BLUE_TOOTH(int HAS_BLUE_TOOTH) {
        this.HAS_BLUE_TOOTH = HAS_BLUE_TOOTH;
    }

    /**
     * Has a getter but no setter, like TITLE. The field is package-private, so other classes in
     * this package can still assign it directly.
     */
    String HAS_HOUSE;//是否有房子；
    int HAS_SERVEY;//是否有问卷；
    String TITLE;//问卷标题
    String defaultName;//小区名称
    String defaultId;//小区ID
    String publicNotice;//公告；
    /**
     * Starts as an empty string, as content does, so both read non-null unless a setter is passed
     * null.
     */
    String pnId="";
    String content="";
    String isOwner;//用户是否拥有房子
    /**
     * getCommunities returns this same list object and setCommunities stores the one it is given,
     * so changes made through either reference show up here.
     */
    List<InitCommunity> communities;//小区的列表；
    String defaultServerIp;

    public String getDefaultServerIp() {
        return defaultServerIp;
    }

    public void setDefaultServerIp(String defaultServerIp) {
        this.defaultServerIp = defaultServerIp;
    }

    public void setHAS_SERVEY(int HAS_SERVEY) {
        this.HAS_SERVEY = HAS_SERVEY;
    }

    public void setHAS_BILL(int HAS_BILL) {
        this.HAS_BILL = HAS_BILL;
    }

    public int getHAS_SERVEY() {
        return HAS_SERVEY;
    }

    public int getHAS_BILL() {
        return HAS_BILL;
    }

    public String getHAS_HOUSE() {
        return HAS_HOUSE;
    }

    public String getTITLE() {
        return TITLE;
    }

    public String getDefaultName() {
        return defaultName;
    }

    public void setDefaultName(String defaultName) {
        this.defaultName = defaultName;
    }

    public String getDefaultId() {
        return defaultId;
    }

    public void setDefaultId(String defaultId) {
        this.defaultId = defaultId;
    }

    public String getPublicNotice() {
        return publicNotice;
    }

    public void setPublicNotice(String publicNotice) {
        this.publicNotice = publicNotice;
    }

    public String getIsOwner() {
        return isOwner;
    }

    public void setIsOwner(String isOwner) {
        this.isOwner = isOwner;
    }

    public List<InitCommunity> getCommunities() {
        return communities;
    }

    public void setCommunities(List<InitCommunity> communities) {
        this.communities = communities;
    }

    public String getPnId() {
        return pnId;
    }

    public void setPnId(String pnId) {
        this.pnId = pnId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
