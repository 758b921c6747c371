package com.daldevia.minikey.a;

import com.alnevex.me.okhttp.OnHttpResponse;
import com.alnevex.me.okhttp.UtilHttpRequest;
import com.daldevia.minikey.golbal.MinikeyModel;
import com.daldevia.minikey.golbal.UserGlobalMinikey;

/**
 * Adds a device to the user's gateway from the text of the QR code on the device.
 */
public class ScanQrCode {
    public static final String URL = "http://api.smarthome.example:6062/SMART-OSS/api/gateway/scanQrCode";

    public static void request(ScanQrCodeSend send, OnHttpResponse<ScanQrCode> response) {
        // The reply is parsed as Entity, the MinikeyModel wrapper around ScanQrCode.
        response.setClass(Entity.class);
        // Posts send as the body, with the logged-in user's headers from UserGlobalMinikey.
        UtilHttpRequest.enqueue(UtilHttpRequest.postRequest(URL, send, UserGlobalMinikey.getHead()), response, null, 0);
    }

    public static class Entity extends MinikeyModel<ScanQrCode> {}
}
