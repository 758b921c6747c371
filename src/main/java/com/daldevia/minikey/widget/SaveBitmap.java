package com.daldevia.minikey.widget;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * The photos picked for a repair report: their shrunk bitmaps and their file URIs, index for index.
 */
public class SaveBitmap {

    /**
     * Shared by all screens. Whoever changes one list changes the other at the same index, so both
     * keep the same length and order.
     */
    public static ArrayList<Bitmap> bitmaps = new ArrayList<>();

    public static ArrayList<String> files = new ArrayList<>();
}
