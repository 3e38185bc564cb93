/*
 * Asks the home-screen launcher, by broadcast, to add or remove a shortcut for this app. It checks
 * whether a shortcut is already present by querying the launcher's favorites content provider.
 * addShortcut and delShortcut only send the request, and the launcher decides whether to act on
 * it.
 */
package com.lorrotra.house.keeper.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

public class ShortCutUtils {

    /**
     * A null intent makes the shortcut open the app's own launch intent; the icon comes from the
     * given resource id in this app's package.
     */
    public static void addShortcut(Context context, String name, int id,
                                   Intent shortcutInToTheWaitingQueueIntent) {

        Intent shortcutIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");

        Intent intent;
        if (shortcutInToTheWaitingQueueIntent == null) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        } else {
            intent = shortcutInToTheWaitingQueueIntent;
        }
        shortcutIntent.putExtra("android.intent.extra.shortcut.INTENT", intent);

        // 快捷方式的标题
        if (TextUtils.isEmpty(name)) {//如果传入的名字为空，则默认使用软件的标题作为快捷方式的标题
            // If the label lookup fails, the exception is swallowed and the name stays as passed
            // in, empty or null.
            try {
                PackageManager mPackageManager = context.getPackageManager();
                name = mPackageManager.getApplicationLabel(mPackageManager
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)).toString();
            } catch (Exception e) {

            }
        }
        shortcutIntent.putExtra("android.intent.extra.shortcut.NAME", name);
        // 不允许重复创建
        shortcutIntent.putExtra("duplicate", false);
        // 快捷方式的图标
        Intent.ShortcutIconResource iconRes = Intent.ShortcutIconResource.fromContext(context, id);
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconRes);
        // Only sends the request, so the method returns without knowing whether a shortcut was
        // created.
        context.sendBroadcast(shortcutIntent);
    }

    public static void delShortcut(Context context) {
        Intent shortcut = new Intent(
                "com.android.launcher.action.UNINSTALL_SHORTCUT");

        // 快捷方式名称
        String name = null;
        try {
            PackageManager mPackageManager = context.getPackageManager();
            name = mPackageManager.getApplicationLabel(mPackageManager
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)).toString();
        } catch (Exception e) {

        }
        // The removal request describes the shortcut by the app label and the default launch
        // intent, so it does not describe a shortcut added with a custom name or intent.
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
        shortcut.putExtra("android.intent.extra.shortcut.INTENT",
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        context.sendBroadcast(shortcut);
    }

    /**
     * 判断桌面是否已添加快捷方式
     */
    public static boolean isShortCutExist(Context context, String shortcutName, Intent shortcutIntentparam) {
        boolean result = false;
        String url = "";
        try {
            ContentResolver cr = context.getContentResolver();
            StringBuilder builder = new StringBuilder();
            // The authority from the default-launcher lookup is used; the second lookup is tried
            // only if the first gives null or blank.
            String AUTHORITY = LanucherUtils.getAuthorityFromPermissionDefault(context);//从默认桌面获取权限
            if ((AUTHORITY == null) || (AUTHORITY.trim().equals(""))) {
                AUTHORITY = LanucherUtils.getAuthorityFromPermission(context);//从设备中有launcher设置的权限中找到桌面的权限
            }
            builder.append("content://");
            if (TextUtils.isEmpty(AUTHORITY)) {
                if (Build.VERSION.SDK_INT < 8) {
                    builder.append("com.android.launcher.settings");
                } else if (Build.VERSION.SDK_INT < 19) {
                    builder.append("com.android.launcher2.settings");
                } else {
                    builder.append("com.android.launcher3.settings");
                }
            } else {
                builder.append(AUTHORITY);
            }
            builder.append("/favorites?notify=true");
            url = builder.toString();
            Uri CONTENT_URI = Uri.parse(url);
            // Looks for rows whose title equals shortcutName and whose stored intent equals the
            // intent's URI form from toUri(0); a single matching row counts as present.
            Cursor c = cr.query(CONTENT_URI, new String[]{"title", "intent"}, "title=?  and intent=?", new String[]{shortcutName, shortcutIntentparam.toUri(0)}, null);
            if (c != null && c.getCount() > 0) {
                result = true;
            }
            if ((c != null) && (!c.isClosed())) {
                c.close();
            }
        } catch (Exception e) {
            // Any failure, such as a missing provider, a denied permission or a null intent
            // argument, is logged and the method reports false.
            e.printStackTrace();
        }
        return result;

    }


}
