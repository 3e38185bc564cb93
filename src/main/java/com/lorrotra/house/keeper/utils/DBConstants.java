package com.lorrotra.house.keeper.utils;

import android.os.Environment;

/**
 * Fixed names and places of the app.
 */
public class DBConstants {

    /** The folder where pictures are kept, compressed, before they are uploaded. */
    public static final String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/house_keeper";
}
