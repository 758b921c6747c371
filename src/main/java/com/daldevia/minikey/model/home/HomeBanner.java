/*
 * Data holder for one banner item: its id, name, content type, image field and order.
 */
package com.daldevia.minikey.model.home;

public class HomeBanner {
    public int AB_ID;
    public String A_NAME;
    public int CONTENT_TYPE;
    public String A_IMG;
    public int A_ORDER;
}
