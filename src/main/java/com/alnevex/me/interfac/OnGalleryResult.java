/*
 * Callback delivering a picked gallery item as a path and a Uri.
 */
package com.alnevex.me.interfac;

import android.net.Uri;

public interface OnGalleryResult {
    void onGalleryResult(String path, Uri uri);
}
