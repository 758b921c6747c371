/*
 * Model with one settable open string and no getter here.
 */
package com.daldevia.minikey.ble.model;

/*
用户数据model
 */

public class UserData {
    String open;

    public void setOpen(String open) {
        this.open = open;
    }
}
