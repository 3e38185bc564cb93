/*
 * Works out whether the system notification text is light, by building a default notification and
 * inflating its content layout. The text colour comes from the standard title view, or else from a
 * breadth-first walk over the inflated views. That colour is compared to black by RGB distance;
 * text far from black is taken to mean a dark notification background.
 */
package com.lorrotra.house.keeper.utils;

import android.app.Notification;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import java.util.LinkedList;

/**
 * 判断通知的颜色主题的工具类
 */

public class NotificationUtils {

    public static boolean isDarkNotificationTheme(Context context) {
        // True when the text colour is not near black; white text gives true and black text gives
        // false.
        return !isSimilarColor(Color.BLACK, getNotificationColor(context));
    }

    public static int getNotificationColor(Context context) {
        Notification notification = new NotificationCompat.Builder(context).build();
        RemoteViews contentView = notification.contentView;
        // Notification.Builder.createContentView exists only from API 24, hence the version guard.
        if (contentView == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            contentView = new Notification.Builder(context).createContentView();
        }
        int layoutId = contentView.getLayoutId();
        ViewGroup viewGroup = (ViewGroup)
                LayoutInflater
                        .from(context)
                        .inflate(layoutId, null, false);
        if (viewGroup.findViewById(android.R.id.title) != null) {
            return ((TextView) viewGroup.findViewById(android.R.id.title)).getCurrentTextColor();
        }
        return findColor(viewGroup);
    }

    private static boolean isSimilarColor(int Color1, int Color2) {
        // Alpha is forced to opaque so that only the RGB channels are compared.
        int opaqueColor1 = Color1 | 0xff000000;
        int opaqueColor2 = Color2 | 0xff000000;

        int red = Color.red(opaqueColor1) - Color.red(opaqueColor2);
        int green = Color.green(opaqueColor1) - Color.green(opaqueColor2);
        int blue = Color.blue(opaqueColor1) - Color.blue(opaqueColor2);

        // Euclidean RGB distance: white against black gives about 441.7, above 180, so not
        // similar; identical colours give 0.
        double distance = Math.sqrt(red * red + green * green + blue * blue);

        return distance < 180d;
    }

    private static int findColor(ViewGroup viewGroup) {
        // 0 is returned when no TextView qualifies; after the alpha is forced opaque it compares
        // as black.
        int color = 0;
        LinkedList<ViewGroup> buffer = new LinkedList<ViewGroup>();
        buffer.add(viewGroup);
        // Breadth-first: child groups are queued behind the current one, and later TextViews
        // overwrite earlier ones, so the last match in that order wins.
        while (buffer.size() > 0) {
            ViewGroup parent = buffer.getFirst();
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i) instanceof ViewGroup) {
                    buffer.add((ViewGroup) parent.getChildAt(i));
                } else if (parent.getChildAt(i) instanceof TextView) {
                    // -1 equals opaque white (0xffffffff), so white text views are skipped.
                    if (((TextView) parent.getChildAt(i)).getCurrentTextColor() != -1) {
                        color = ((TextView) parent.getChildAt(i)).getCurrentTextColor();
                    }
                }
            }
            // Removes the head, since parent is the first element and remove drops the first equal
            // entry.
            buffer.remove(parent);
        }
        return color;
    }
}
