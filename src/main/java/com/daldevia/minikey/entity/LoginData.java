/*
 * Holds a signed-in user's account data as plain fields with getters and setters: an owner flag, a
 * password, tokens, a SIP number, password and IP/port, a Bluetooth card number, profile fields
 * and a user id. Nothing is validated, and each getter returns what was last set.
 */
package com.daldevia.minikey.entity;

/**
 * 实体类
 * json转化后的对象模型
 */
public class LoginData {
    public int getIS_OWNER() {
        return IS_OWNER;
    }

    public void setIS_OWNER(int IS_OWNER) {
        this.IS_OWNER = IS_OWNER;
    }

    /**
     * An int, so it reads 0 until set, whereas InitData keeps its owner flag as a String.
     */
    private int IS_OWNER;

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        // Assigns the capitalised Password field. The parameter name differs only in case, so no
        // this. prefix is needed.
        Password = password;
    }

    private String Password;

    /**
     * Package-private and starts as an empty string, so it reads non-null until a setter passes
     * null. The other fields are private and read null until set.
     */
    String  BLUETOOTH_CARDNO="";

    public String getBLUETOOTH_CARDNO() {
        return BLUETOOTH_CARDNO;
    }

    public void setBLUETOOTH_CARDNO(String BLUETOOTH_CARDNO) {
        this.BLUETOOTH_CARDNO = BLUETOOTH_CARDNO;
    }

    public String getSIP_IP_PORT() {
        return SIP_IP_PORT;
    }

    public void setSIP_IP_PORT(String SIP_IP_PORT) {
        this.SIP_IP_PORT = SIP_IP_PORT;
    }

    private  String SIP_IP_PORT;

    public String getLOGIN_TOKEN() {
        return LOGIN_TOKEN;
    }

    public void setLOGIN_TOKEN(String LOGIN_TOKEN) {
        this.LOGIN_TOKEN = LOGIN_TOKEN;
    }

    /**
     * LOGIN_TOKEN and TOKEN are separate fields with their own accessors, so setting one leaves
     * the other unchanged.
     */
    private String LOGIN_TOKEN;
    private String sex;
    private String headUrl;
    private String SIP_NO;
    private String SIP_PWD;
    private String nickname;
    private String name;
    private String alias;
    private  String XUSER_ID;
    private  String TOKEN;

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getSIP_NO() {
        return SIP_NO;
    }

    public void setSIP_NO(String SIP_NO) {
        this.SIP_NO = SIP_NO;
    }

    public String getSIP_PWD() {
        return SIP_PWD;
    }

    public void setSIP_PWD(String SIP_PWD) {
        this.SIP_PWD = SIP_PWD;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getXUSER_ID() {
        return XUSER_ID;
    }

    public void setXUSER_ID(String XUSER_ID) {
        this.XUSER_ID = XUSER_ID;
    }

    public String getTOKEN() {
        return TOKEN;
    }

    public void setTOKEN(String TOKEN) {
        this.TOKEN = TOKEN;
    }
}
