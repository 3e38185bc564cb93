package com.lorrotra.house.keeper.utils;

import android.content.res.Resources;

/**
 * Sizes of the screen.
 */
public class ScreenUtil {

    /** The screen's height in pixels. */
    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
