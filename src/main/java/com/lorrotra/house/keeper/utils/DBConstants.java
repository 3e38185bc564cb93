package com.lorrotra.house.keeper.utils;

import android.os.Environment;

import com.lorrotra.house.keeper.MyApplication;

import java.io.File;

/**
 * Fixed names and places of the app.
 */
public class DBConstants {

    /** The folder where pictures are kept, compressed, before they are uploaded. */
    public static final String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/house_keeper";

    /** Where posters are written before they are shared to WeChat: the app's own pictures folder. */
    public static final String IMAGE_PATH = new File(
            MyApplication.getAppContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share").getAbsolutePath();

    /**
     * The app's id on the WeChat open platform, which WeChat checks when the app shares. The app's
     * registered id is not known here; put it in before sharing can reach WeChat.
     */
    public static final String WX_APP_ID = "";
}
