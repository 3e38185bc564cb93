package com.lorrotra.house.keeper.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * Files of the app: the version of its downloaded package, and the crash logs kept in
 * SdcardUtils.getCrashCache() until they are uploaded.
 */
public class FileUtils {

    /**
     * The version code of the app's package downloaded last (APK_PATH), 0 when there is none or it
     * cannot be read: the update dialog and the about screen install it again only when it is not
     * older than the server's version.
     */
    public static int getAppVersionCode(Context context) {
        String path = SPreferenceUtil.getValue("APK_PATH", "");
        PackageInfo info = path.isEmpty() || !new File(path).exists() ? null
                : context.getPackageManager().getPackageArchiveInfo(path, 0);
        return info == null ? 0 : info.versionCode;
    }

    /** The text of every crash log waiting to be uploaded, one after another; "" when there is none. */
    public static String getErrorLogString() {
        File[] logs = new File(SdcardUtils.getCrashCache()).listFiles();
        if (logs == null) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[4096];
        for (File log : logs) {
            if (!log.isFile()) {
                continue;
            }
            try (InputStream in = new FileInputStream(log);
                 Reader reader = new InputStreamReader(in, "UTF-8")) {
                for (int n; (n = reader.read(buffer)) != -1; ) {
                    text.append(buffer, 0, n);
                }
            } catch (IOException e) {
                Lg.e(e.getMessage());
            }
        }
        return text.toString();
    }

    /** Deletes the crash logs once they have been uploaded. */
    public static void deleteErrorLog() {
        File[] logs = new File(SdcardUtils.getCrashCache()).listFiles();
        if (logs == null) {
            return;
        }
        for (File log : logs) {
            if (log.isFile()) {
                log.delete();
            }
        }
    }
}
