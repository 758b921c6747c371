/*
 * Home-screen data holder: integer HAS_ fields, a title, pnId and an unread message count.
 */
package com.daldevia.minikey.model.home;

public class Home {
    public int HAS_BLUE_TOOTH;
    public int HAS_SERVEY;
    public int HAS_BILL;
    public String TITLE;
    public int pnId;
    public int UNREAD_MSG_NUM;
}
