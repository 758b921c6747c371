package com.alnevex.me.accessibility;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * Whether the user has turned on an accessibility service of this app, which installs updates
 * without taps (UtilApp.installIntelligence).
 */
public class UtilAccessibility {

    public static boolean checkAccessibility(Context context) {
        String services = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        // The setting is a colon-separated list of "package/service" names and is null when none
        // are on; "package/" matches any service of this app.
        return services != null && services.contains(context.getPackageName() + "/");
    }

    /**
     * Opens the system page where the user turns the service on.
     */
    public static void toAccessibilitySetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
        // NEW_TASK is needed because the context may be a service or the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
