package com.lorrotra.house.keeper.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;

import com.lorrotra.house.keeper.model.version.AppVersionBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a new version of the app and installs it. The package is kept in
 * SdcardUtils.getAppCache(), and its path in the preference APK_PATH, so that the update dialog
 * and the about screen install it again without a second download.
 */
public class DownloadUtils {

    /** Asking for the permission to install packages; MainActivity installs again on its result. */
    private static final int REQUEST_INSTALL_PACKAGES = 13142;

    /** Fetches the package at the version's url off the main thread, then installs it. */
    public static void downloadApk(final Context context, final AppVersionBean version) {
        if (version == null || TextUtils.isEmpty(version.getUrl())) {
            return;
        }
        final Context appContext = context.getApplicationContext();
        new Thread() {
            @Override
            public void run() {
                final File apk = new File(SdcardUtils.getAppCache(), "house_keeper_" + version.getVersionCode() + ".apk");
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(version.getUrl()).openConnection();
                    try (InputStream in = connection.getInputStream();
                         OutputStream out = new FileOutputStream(apk)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                        }
                    } finally {
                        connection.disconnect();
                    }
                } catch (IOException e) {
                    Lg.e(e.getMessage());
                    apk.delete();
                    return;
                }
                SPreferenceUtil.setValue("APK_PATH", apk.getAbsolutePath());
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        install(appContext, apk);
                    }
                });
            }
        }.start();
    }

    /**
     * Installs the package; an activity that may not install packages yet (Android 8 and later)
     * asks for the permission first.
     */
    public static void install(Context context, File apk) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && !context.getPackageManager().canRequestPackageInstalls()
                && context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, REQUEST_INSTALL_PACKAGES);
            return;
        }
        new InstallUtil(context, apk.getAbsolutePath()).install();
    }
}
