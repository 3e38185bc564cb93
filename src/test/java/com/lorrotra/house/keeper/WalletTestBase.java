package com.lorrotra.house.keeper;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorrotra.house.keeper.model.main.UserInfoBean;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;

import org.junit.After;
import org.robolectric.Robolectric;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The wallet screens' tests: a seed landlord signs in, and his user information is kept as the
 * main screen keeps it after loading it (USER_INFO_KEY and MyApplication.userInfoBean).
 */
abstract class WalletTestBase extends AppTestBase {

    /**
     * Logs in, then stores that phone's record from the server's store under USER_INFO_KEY and in
     * MyApplication.userInfoBean, so wallet screens find the user as they would after the main
     * screen.
     */
    static void signIn(String phone) throws IOException {
        login(phone);
        String userInfo = server.store().find("users", "phone", phone).toString();
        SPreferenceUtil.setValue("USER_INFO_KEY", userInfo);
        MyApplication.userInfoBean = new Gson().fromJson(userInfo, UserInfoBean.class);
    }

    /**
     * userInfoBean is static and outlives the test, so one test's user would otherwise carry into
     * the next.
     */
    @After
    public void forgetUser() {
        MyApplication.userInfoBean = null;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Starts the screen that the activity started last, as Android would; checks its class. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // Robolectric takes this intent off the queue; if nothing was started it is null and the
        // next line fails.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // setup runs create, start and resume with the started intent's extras.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The record of a stored collection whose field has that value. */
    static JsonObject stored(String collection, String field, Object value) {
        return server.store().find(collection, field, value);
    }
}
