package com.lorrotra.house.keeper;

import android.app.Application;
import android.content.Context;

import com.lorrotra.house.keeper.model.main.UserInfoBean;

/**
 * The application: keeps the application context for the utils, the debug switch and the user
 * information that MainActivity loads.
 */
public class MyApplication extends Application {

    /** A development build: logs are on and the server address can be chosen at the login screen. */
    public static boolean DEBUG = true;

    /**
     * This stays null until it is set.
     */
    public static UserInfoBean userInfoBean;

    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // getAppContext returns null before this line has run.
        appContext = getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
