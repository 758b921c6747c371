/*
 * Constant HTTPS endpoints on one API host for getting an access token, requesting a device QR
 * code and authorizing a device.
 */
package com.daldevia.minikey.ble.net;

/**
 * @ClassName HTTPURL
 * @Description 请求列表
 */
public class HTTPURL {
    public static final String WXTOKEN_URL                  =   "https://api.weixin.qq.com/cgi-bin/token";
    public static final String REQUESTNEWDEVICE_URL         =  "https://api.weixin.qq.com/device/getqrcode";
    public static final String REFRESHDEVICE_URL            =  "https://api.weixin.qq.com/device/authorize_device";
}
