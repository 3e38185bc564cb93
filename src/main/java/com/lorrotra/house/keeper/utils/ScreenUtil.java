package com.lorrotra.house.keeper.utils;

import android.content.Context;

/**
 * Screen measures.
 */
public class ScreenUtil {

    /** Density-independent pixels to pixels on this screen, rounded. */
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
