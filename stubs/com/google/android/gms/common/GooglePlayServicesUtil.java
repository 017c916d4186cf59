// Stand-in for Play services' availability helper: it asks the PackageManager whether Play services is installed.
package com.google.android.gms.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public final class GooglePlayServicesUtil {
    static final String PACKAGE = "com.google.android.gms";
    static final int SUCCESS = 0;
    static final int SERVICE_MISSING = 1;

    /**
     * Only checks that the package is installed, unlike the real helper, which also checks its
     * version, signature and enabled state.
     */
    public static int isGooglePlayServicesAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo(PACKAGE, 0);
            return SUCCESS;
        } catch (PackageManager.NameNotFoundException e) {
            return SERVICE_MISSING;
        }
    }

    public static String getMessage(Context context, int code) {
        return code == SUCCESS ? "Google Play services is available."
                : "This app won't run without Google Play services, which are missing from your phone.";
    }

    public static String getButtonText(Context context, int code) {
        return code == SUCCESS ? null : "Get Google Play services";
    }

    public static Intent getInstallIntent(Context context, int code) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PACKAGE));
    }
}
