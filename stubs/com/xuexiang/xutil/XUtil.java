/*
 * Stand-in for XUpdate and XUtil (com.xuexiang), which no registry serves: downloads a file over
 * HTTP with progress into a cache directory, hands an APK to the system installer by intent and
 * shows toasts. Only what the sources call.
 */
package com.xuexiang.xutil;

import android.content.Context;

/** The application's context, for the utilities that are called without one. */
public final class XUtil {

    private XUtil() {
    }

    /** The running application, from the process's ActivityThread. */
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application", e);
        }
    }
}
