/*
 * Rounds between dp and pixels by the display density.
 */
package com.lorrotra.house.keeper.view.indicator.buildins;

import android.content.Context;

/**
 * Conversions between density-independent pixels and pixels of this screen.
 */
public class UIUtil {

    public static int dip2px(Context context, double dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: at density 2.0, 1.3 dp gives
        // 2.6 + 0.5 = 3.1, so 3 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }

    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
