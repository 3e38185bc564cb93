package com.fenlanor.mclient.client.utils;

import android.content.ContextWrapper;

import com.lorrotra.house.keeper.MyApplication;

/**
 * Stand-in for the door-guard client library's context holder (not the real library): the
 * application's context, through which DeviceUtils2 reads the package, the package manager and
 * system services.
 */
public class UtilsLib extends ContextWrapper {

    private UtilsLib() {
        super(MyApplication.getAppContext());
    }

    public static UtilsLib getInstance() {
        return new UtilsLib();
    }
}
