package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the JPush push service's client (not the real library): no push service is
 * reached; it only keeps the alias that the app names this device by.
 */
public class JPushInterface {

    private static String alias;

    public static void setAlias(Context context, int sequence, String alias) {
        // Only stored; no result comes back for sequence.
        JPushInterface.alias = alias;
    }

    public static String getAlias() {
        return alias;
    }
}
