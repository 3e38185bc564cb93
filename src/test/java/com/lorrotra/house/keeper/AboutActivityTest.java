/*
 * Checks that the about screen reads an update record cached in shared preferences, shows the
 * installed version, offers the newer one, and starts the download service with it. The cached
 * record's url points at the stub server, so no device network is involved.
 */
package com.lorrotra.house.keeper;

import android.content.Intent;
import android.view.View;

import com.lorrotra.house.keeper.model.version.AppVersionBean;
import com.lorrotra.house.keeper.ui.activity.AboutActivity;
import com.lorrotra.house.keeper.ui.service.DownloadAppService;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.lorrotra.house.keeper.BillViews.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class AboutActivityTest extends AppTestBase {

    @Test
    public void theAboutScreenOffersTheCachedNewerVersionAndDownloadsIt() {
        // The record must be cached before the activity is built, because the asserts read the
        // screen right after setup. Its versionCode 2 is above the installed version, so the
        // update row should be visible.
        SPreferenceUtil.setValue("UPDATE_JSON_DATA", "{\"versionCode\":\"2\",\"versionName\":\"1.1\",\"isUpdate\":\"0\","
                + "\"url\":\"" + server.url() + "app/download?versionCode=2\"}");
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();

        assertEquals("当前版本 V1.0", text(about.getWindow().getDecorView(), R.id.tv_version_name));
        assertEquals(View.VISIBLE, about.findViewById(R.id.ll_update).getVisibility());
        assertEquals(View.GONE, about.findViewById(R.id.tv_lastest_version).getVisibility());
        click(about.findViewById(R.id.tv_update));
        // getNextStartedService returns the intent the tap sent without running the service; its
        // serialized extra carries the cached record.
        Intent download = shadowOf(about).getNextStartedService();
        assertEquals(DownloadAppService.class.getName(), download.getComponent().getClassName());
        assertEquals("2", ((AppVersionBean) download.getSerializableExtra("DOWNLOAD_APP_KEY")).getVersionCode());
    }
}
