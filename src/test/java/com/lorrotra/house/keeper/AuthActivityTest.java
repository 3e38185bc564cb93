/*
 * Exercises the account screen for two seed users. The first test checks that the phone and
 * login-password rows start the phone and password screens with the right extras. It then replaces
 * the avatar with a picture returned from the gallery picker, and confirms the stub server stored
 * one head image and a URL for it. The second test taps the real-person check for a user whose
 * authFlag is 0. It then follows the started result screen, whose commit button finishes it.
 */
package com.lorrotra.house.keeper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.PopupWindow;

import com.lorrotra.house.keeper.ui.activity.AuthActivity;
import com.lorrotra.house.keeper.ui.activity.AuthResultActivity;
import com.lorrotra.house.keeper.ui.activity.RetrievePasswordActivity;
import com.lorrotra.house.keeper.ui.user_info.UserPhoneActivity;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static com.lorrotra.house.keeper.BillViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AuthActivityTest extends AppTestBase {

    @Test
    public void aGalleryPictureBecomesTheAvatarAndTheRowsLeadToPhoneAndPassword() throws Exception {
        login("13800014001");
        // USER_INFO_KEY is overwritten after login so the screen sees authFlag 1; the phone stored
        // here is what the phone row passes on as PHONE_KEY.
        SPreferenceUtil.setValue("USER_INFO_KEY", "{\"phone\":\"13800014001\",\"authFlag\":1,\"type\":1}");
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(auth);

        click(auth.findViewById(R.id.rea_phone));
        Intent phone = shadow.getNextStartedActivity();
        assertEquals(UserPhoneActivity.class.getName(), phone.getComponent().getClassName());
        assertEquals("13800014001", phone.getStringExtra("PHONE_KEY"));
        click(auth.findViewById(R.id.tv_login_password));
        Intent password = shadow.getNextStartedActivity();
        assertEquals(RetrievePasswordActivity.class.getName(), password.getComponent().getClassName());
        assertTrue(password.getBooleanExtra("IS_UPDATE_PASSWORD", false));

        click(auth.findViewById(R.id.iv_user_header));
        // The avatar tap opens a popup rather than a screen, so the choice is read from the
        // application's latest popup window.
        PopupWindow choice = shadowOf(auth.getApplication()).getLatestPopupWindow();
        click(choice.getContentView().findViewById(R.id.tv_select_photo_by_album));
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        File picture = new File(auth.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real PNG is written so the app can decode and upload it.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // Success appears as a toast only after the upload reply arrives, so waiting on the toast
        // text covers the asynchronous request.
        waitUntil(() -> auth.getString(R.string.header_update_success).equals(ShadowToast.getTextOfLatestToast()));
        String head = server.store().find("users", "userId", "14001").get("headImg").getAsString();
        // The assertion message is the stored value itself, so a failure shows which URL was
        // saved.
        assertTrue(head, head.startsWith(server.url() + "user/head?id="));
        assertEquals(1, server.store().list("heads").size());
    }

    @Test
    public void theRealPersonCheckEndsOnTheResultScreen() throws Exception {
        login("13800014002");
        SPreferenceUtil.setValue("USER_INFO_KEY", "{\"phone\":\"13800014002\",\"authFlag\":0,\"type\":1}");
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        click(auth.findViewById(R.id.ll_auth_status));
        Intent[] shown = new Intent[1];
        // The one-slot array lets the lambda keep the intent it polls. The wait ends only once a
        // started intent with a component is seen, since the check completes asynchronously.
        waitUntil(() -> (shown[0] = shadowOf(auth).getNextStartedActivity()) != null && shown[0].getComponent() != null);

        assertEquals(AuthResultActivity.class.getName(), shown[0].getComponent().getClassName());
        AuthResultActivity result = Robolectric.buildActivity(AuthResultActivity.class, shown[0]).setup().get();
        assertEquals("实人认证未通过", text(result.getWindow().getDecorView(), R.id.tv_auth_result));
        click(result.findViewById(R.id.tv_commit));
        // The commit button only finishes the result screen, so isFinishing holds right after the
        // click.
        assertTrue(result.isFinishing());
    }
}
