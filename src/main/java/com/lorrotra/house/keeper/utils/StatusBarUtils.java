/*
 * Makes the status and navigation bars translucent on KitKat and later. On older versions it
 * instead sets the given title layout's height to 100 pixels, which requires the layout to already
 * have layout parameters.
 */
package com.lorrotra.house.keeper.utils;

import android.os.Build;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

public class StatusBarUtils {

    public static void setStatusBar(Window window, RelativeLayout titleLayout){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        } else {
            ViewGroup.LayoutParams layoutParams = titleLayout.getLayoutParams();
            layoutParams.height = 100;
            titleLayout.setLayoutParams(layoutParams);
        }
    }

}
