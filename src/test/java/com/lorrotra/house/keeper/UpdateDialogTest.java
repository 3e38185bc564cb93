/*
 * Publishes a forced newer version on the fake server, starts the main screens, and expects the
 * update dialog with the version, the notes, no cancel button and the stored update data. Tapping
 * update keeps the dialog open and starts the download service, which the test then runs by hand.
 * Once the APK path is saved and an activity start is queued, it checks the file's content and
 * that the install intent views it as an Android package. Storage permissions are granted first so
 * the download can write its file.
 */
package com.lorrotra.house.keeper;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.google.gson.JsonObject;
import com.lorrotra.house.keeper.ui.dialog.UpdateDialog;
import com.lorrotra.house.keeper.ui.service.DownloadAppService;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import static com.lorrotra.house.keeper.BillViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The update check of the main screen, the download and the install. */
public class UpdateDialogTest extends AppTestBase {

    /** A forced version 2 of the app on the server. */
    private static void publish() {
        // The fields mirror a server version record, and isEnforceUpdate set to 1 goes with the
        // hidden cancel button checked below.
        JsonObject version = new JsonObject();
        version.addProperty("type", "android");
        version.addProperty("versionCode", 2);
        version.addProperty("versionName", "1.1");
        version.addProperty("versionInfo", "账单页更快了");
        version.addProperty("isUpdate", "0");
        version.addProperty("isEnforceUpdate", "1");
        // Adding the record to the appVersions list makes it visible to the update check run by
        // the main screen.
        server.store().list("appVersions").add(version);
    }

    @Test
    public void aForcedNewerVersionIsOfferedDownloadedAndHandedToTheInstaller() throws Exception {
        publish();
        // FileProvider keeps the folders it resolved in a static cache, which an earlier test's
        // sandbox folders may fill
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        HomeTabs.start("13800014001");
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);

        Dialog update = ShadowDialog.getLatestDialog();
        View shown = update.getWindow().getDecorView();
        assertEquals("V1.1", text(shown, R.id.dialog_update_tv_version));
        assertEquals("账单页更快了", text(shown, R.id.dialog_update_tv_info));
        assertEquals(View.GONE, shown.findViewById(R.id.dialog_update_tv_cancel).getVisibility());
        // The stored JSON holds versionCode as the string "2", even though it was published as a
        // number.
        assertTrue(SPreferenceUtil.getValue("UPDATE_JSON_DATA", "").contains("\"versionCode\":\"2\""));

        click(shown.findViewById(R.id.dialog_update_btn));
        // A forced update keeps the dialog showing after the tap.
        assertTrue(update.isShowing());
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(DownloadAppService.class.getName(), download.getComponent().getClassName());
        // Robolectric records the service start but does not run it, so the test creates the
        // service and sends it one start command here.
        Robolectric.buildService(DownloadAppService.class, download).create().startCommand(0, 1);
        // Both the saved path and a queued activity are awaited. peekNextStartedActivity leaves
        // the install intent in the queue for the read below.
        waitUntil(() -> !SPreferenceUtil.getValue("APK_PATH", "").isEmpty() && shadowOf(app).peekNextStartedActivity() != null);

        File apk = new File(SPreferenceUtil.getValue("APK_PATH", ""));
        // The downloaded body is read back to show that the file at APK_PATH holds what the server
        // sent.
        assertEquals("house keeper 1.1 (2)", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
