/*
 * Serializable plain holder of seven public String fields, with no behaviour of its own.
 */
package com.alnevex.pay.model;

import java.io.Serializable;

public class PayArgument implements Serializable {
    public String CustNO;
    public String OrderNO;
    public String ModelType;
    public String TotalFee;
    public String PlatTransNO;
    public String WxAppId;
    public String HttpUrl;
}
