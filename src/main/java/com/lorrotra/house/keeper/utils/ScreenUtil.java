package com.lorrotra.house.keeper.utils;

import android.content.Context;

/**
 * Screen sizes.
 */
public class ScreenUtil {

    /** Density-independent pixels in pixels of this screen. */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
