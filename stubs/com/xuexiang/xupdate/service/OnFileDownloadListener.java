/*
 * Stand-in for XUpdate and XUtil (com.xuexiang), which no registry serves: downloads a file over
 * HTTP with progress into a cache directory, hands an APK to the system installer by intent and
 * shows toasts. Only what the sources call.
 */
package com.xuexiang.xupdate.service;

import java.io.File;

/** Progress of a download, reported on the main thread. */
public interface OnFileDownloadListener {

    void onStart();

    /** @param progress the part done, 0 to 1; @param total the file's length in bytes (-1 unknown) */
    void onProgress(float progress, long total);

    /** @return true to hand the file to the installer */
    boolean onCompleted(File file);

    void onError(Throwable throwable);
}
