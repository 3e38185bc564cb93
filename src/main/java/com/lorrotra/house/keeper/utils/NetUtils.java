package com.lorrotra.house.keeper.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lorrotra.house.keeper.MyApplication;
import com.lorrotra.house.keeper.R;

/**
 * Whether the device is connected to a network.
 */
public class NetUtils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The same check, for callers without a context (the network change receiver); a lost
     * connection is told to the user.
     */
    public static boolean networkAvailable() {
        Context context = MyApplication.getAppContext();
        boolean available = isNetworkAvailable(context);
        if (!available) {
            ToastUtil.showToastCenter(context, context.getString(R.string.net_error));
        }
        return available;
    }
}
