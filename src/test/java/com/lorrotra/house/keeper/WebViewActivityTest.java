/*
 * Checks the web-page screen and the JavaScript bridge it registers as DataAnalysis. After signing
 * in, the test opens the data-report page and confirms which URL loaded. It then calls each bridge
 * method as the page would and checks the intent that each call starts. getNextStartedActivity
 * removes the intent it returns, so each check reads the screen started by the call just before
 * it.
 */
package com.lorrotra.house.keeper;

import android.content.Intent;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorrotra.house.keeper.ui.activity.AccountRecordActivity;
import com.lorrotra.house.keeper.ui.activity.ChangeContractRecordDetailActivity;
import com.lorrotra.house.keeper.ui.activity.ContractInfoActivity;
import com.lorrotra.house.keeper.ui.activity.ContractManagementActivity;
import com.lorrotra.house.keeper.ui.activity.MainActivity;
import com.lorrotra.house.keeper.ui.activity.OpinionFeedbackActivity;
import com.lorrotra.house.keeper.ui.activity.PasswordDetailActivity;
import com.lorrotra.house.keeper.ui.activity.WebViewActivity;
import com.lorrotra.house.keeper.utils.JSInterFace;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebViewActivityTest extends AppTestBase {

    @Test
    public void loadsTheNamedPageAndEachBridgeCallOpensItsScreen() throws Exception {
        login("13800014001");
        Intent page = new Intent().putExtra("WEB_URL", ApiConfig.DATA_REPORT).putExtra("APP_TITLE", "数据报表");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().windowFocusChanged(true).get();
        WebView view = web.findViewById(R.id.webview);
        // ApiConfig.DATA_REPORT loads as the test server's base URL followed by
        // housekeep/datareport.html.
        assertEquals(server.url() + "housekeep/datareport.html", shadowOf(view).getLastLoadedUrl());

        // the calls as the page makes them on window.DataAnalysis
        JSInterFace bridge = (JSInterFace) shadowOf(view).getJavascriptInterface("DataAnalysis");
        // getAppInfo returns a JSON string. For this login its id must be 14001, and its token
        // must be the ACCESS_TOKEN stored in preferences.
        JsonObject info = JsonParser.parseString(bridge.getAppInfo()).getAsJsonObject();
        assertEquals("14001", info.get("id").getAsString());
        assertEquals(SPreferenceUtil.getValue("ACCESS_TOKEN", ""), info.get("token").getAsString());
        ShadowActivity shadow = shadowOf(web);
        bridge.goPasswordDetailActivity(4611);
        Intent next = shadow.getNextStartedActivity();
        assertEquals(PasswordDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4611, next.getIntExtra("PASSWORD_ID", 0));
        // The JSON argument chooses the screen. With checkhistry false, the contract detail opens
        // with contractid passed as the CONTRACT_ID extra.
        bridge.goToContractDetailActivity("{\"contractid\":14001,\"checkhistry\":false}");
        next = shadow.getNextStartedActivity();
        assertEquals(ContractInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(14001, next.getIntExtra("CONTRACT_ID", 0));
        // With checkhistry true, the change-record detail screen opens instead; its class name is
        // read through HomeTabs.started.
        bridge.goToContractDetailActivity("{\"contractid\":14002,\"checkhistry\":true}");
        assertEquals(ChangeContractRecordDetailActivity.class.getName(), HomeTabs.started(web));
        Class<?>[] typed = {OpinionFeedbackActivity.class, AccountRecordActivity.class, MainActivity.class, ContractManagementActivity.class};
        // Type numbers start at 1 and map to typed[type - 1]: 1 opens feedback, 2 the account
        // record, 3 the main screen and 4 contract management. Only type 3 carries IS_FROM_WEBVIEW
        // true.
        for (int type = 1; type <= typed.length; type++) {
            bridge.toStartActivity(type, "");
            next = shadow.getNextStartedActivity();
            assertEquals(typed[type - 1].getName(), next.getComponent().getClassName());
            assertEquals(type == 3, next.getBooleanExtra("IS_FROM_WEBVIEW", false));
        }
        // goBack finishes the web screen rather than starting another.
        bridge.goBack();
        assertTrue(web.isFinishing());
    }
}
