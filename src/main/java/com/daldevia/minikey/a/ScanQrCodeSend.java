package com.daldevia.minikey.a;

/**
 * The body of ScanQrCode: the scanned text as it was read.
 */
public class ScanQrCodeSend {

    public String qrCode;

    public static ScanQrCodeSend get(String qrCode) {
        ScanQrCodeSend send = new ScanQrCodeSend();
        // The text is neither trimmed nor checked; null goes on as it is.
        send.qrCode = qrCode;
        return send;
    }
}
