/*
 * Stand-in for XUpdate and XUtil (com.xuexiang), which no registry serves: downloads a file over
 * HTTP with progress into a cache directory, hands an APK to the system installer by intent and
 * shows toasts. Only what the sources call.
 */
package com.xuexiang.xupdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;

/** Hands an APK to the system installer. */
public final class _XUpdate {

    private _XUpdate() {
    }

    /**
     * Opens the installer on the file, shared through the app's FileProvider (authority
     * PACKAGE.fileprovider, declared in the manifest).
     */
    public static void startInstallApk(Context context, File apk) {
        if (apk == null) {
            return;
        }
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
