/*
 * Started service that takes an AppVersionBean from the start intent and hands it, with the
 * service as context, to DownloadUtils.downloadApk; no binding is offered.
 */
package com.lorrotra.house.keeper.ui.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.lorrotra.house.keeper.model.version.AppVersionBean;
import com.lorrotra.house.keeper.utils.DownloadUtils;

public class DownloadAppService extends Service {
    public DownloadAppService() {
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start request triggers its own download call with that request's intent.
        downloadApp(intent);
        // START_NOT_STICKY keeps the system from recreating the service after it is killed, so
        // onStartCommand never runs with a null intent.
        return START_NOT_STICKY;
    }

    private void downloadApp(Intent intent) {
        // Callers must put the bean under the key "DOWNLOAD_APP_KEY"; a missing extra reaches
        // downloadApk as null.
        AppVersionBean versionBean = (AppVersionBean) intent.getSerializableExtra("DOWNLOAD_APP_KEY");
        DownloadUtils.downloadApk(this, versionBean);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopSelf();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
