package com.lorrotra.house.keeper.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

/**
 * Finds the home screen's (launcher's) settings provider, where ShortCutUtils looks for the
 * shortcuts already added.
 */
public class LanucherUtils {

    /** The settings provider's authority of the default launcher, or null. */
    public static String getAuthorityFromPermissionDefault(Context context) {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ResolveInfo launcher = context.getPackageManager().resolveActivity(home, 0);
        if (launcher == null || launcher.activityInfo == null) {
            return null;
        }
        return findAuthority(context, launcher.activityInfo.packageName);
    }

    /** The settings provider's authority of any installed launcher, or null. */
    public static String getAuthorityFromPermission(Context context) {
        return findAuthority(context, null);
    }

    /** A provider guarded by a launcher's READ_SETTINGS permission, in the package (any when null). */
    private static String findAuthority(Context context, String packageName) {
        for (PackageInfo pack : context.getPackageManager().getInstalledPackages(PackageManager.GET_PROVIDERS)) {
            if (pack.providers == null || (packageName != null && !packageName.equals(pack.packageName))) {
                continue;
            }
            for (ProviderInfo provider : pack.providers) {
                String permission = provider.readPermission;
                if (permission != null && permission.contains("launcher") && permission.endsWith(".permission.READ_SETTINGS")) {
                    return provider.authority;
                }
            }
        }
        return null;
    }
}
