/*
 * Encodes text into a QR bit matrix with ZXing and copies each module into an ARGB bitmap, black
 * where set and white elsewhere.
 */
package com.daldevia.minikey.util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * QR codes (the shared door password) drawn with ZXing.
 */
public class ZxingUtils {

    private static final int SIZE = 500;

    /**
     * A black-on-white QR bitmap of the text, or null when it cannot be encoded.
     */
    public static Bitmap createBitmap(String text) {
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // A quiet zone one module wide, narrower than ZXing's default.
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            // Row-major layout: with w = 500, the point x 3, y 2 lands at 2*500+3 = 1003.
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    pixels[y * w + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}
