package com.lorrotra.house.keeper.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;

/**
 * The start (the manifest's launcher): the main screen when a login is saved (IS_LOGIN, written
 * at login), else the login screen.
 */
public class LauncherActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // False when the key has never been written.
        boolean loggedIn = SPreferenceUtil.getValue("IS_LOGIN", false);
        startActivity(new Intent(this, loggedIn ? MainActivity.class : LoginActivity.class));
        // Finished so that Back from the next screen does not return to this empty one.
        finish();
    }
}
