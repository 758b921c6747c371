/*
 * Gson target for the WeChat payment JSON parsed in WxUnit.pay. Each field is copied into the
 * matching PayReq field before sending.
 */
package com.alnevex.pay.model;

import com.google.gson.annotations.SerializedName;

//服务器返回微信要数据
public class ServerResponsePayReq {
    public String appid;
    public String extdata;
    public String noncestr;
    //package是java关键词，gson序列化时不能直接用
    @SerializedName("package")
    public String packagevalue;
    public String partnerid;
    public String prepayid;
    public String sign;
    public String signtype;
    public String timestamp;
}
