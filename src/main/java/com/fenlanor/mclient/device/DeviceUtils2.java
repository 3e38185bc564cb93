/*
 * Static helpers over the shared UtilsLib context: reading this app's version code, null-tolerant
 * string checks, Base64 decoding and the device model, plus connectivity checks. getNetworkState
 * sorts the active network into Wi-Fi, mobile, unavailable or none. isNetworkAvailable combines
 * that result with isNetworkConnected, which scans the networks for a connected one. The class
 * holds no state, and each connectivity call fetches the system service again.
 */
package com.fenlanor.mclient.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.support.annotation.RequiresPermission;
import android.util.Base64;

import com.fenlanor.mclient.client.utils.NetworkState;
import com.fenlanor.mclient.client.utils.UtilsLib;

public class DeviceUtils2 {

    /**
     * 获取当前应用程序的版本号
     *
     * @return 版本号，获取失败时为 -1
     */
    public static int getVersionCode() {
        // The package name comes from the shared UtilsLib context. A blank name returns -1 before
        // PackageManager is touched.
        String packageName = UtilsLib.getInstance().getPackageName();
        if (isBlank(packageName)) {
            return -1;
        }
        try {
            // Flags 0 asks for no extra package details, since only versionCode is read. A blank
            // name, a null PackageInfo and an unknown package all end at -1, so callers cannot
            // tell these cases apart.
            PackageInfo packageInfo = UtilsLib.getInstance().getPackageManager()
                    .getPackageInfo(packageName, 0);
            return null == packageInfo ? -1 : packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 字符串长度
     *
     * @param cs 字符串
     * @return 长度
     */
    public static int lengthOf(CharSequence cs) {
        // Null counts as length 0, which lets reverse hand a null string straight back.
        return cs == null ? 0 : cs.length();
    }

    /**
     * 空字符串判断
     *
     * @param string 字符串
     * @return 空字符串判断标志
     */
    public static boolean isBlank(String string) {
        // trim drops leading and trailing chars up to U+0020, so " \t" counts as blank, as do null
        // and "".
        return string == null || string.trim().length() == 0;
    }

    /**
     * 网络是否可用
     *
     * @return 可用标识
     */
    @RequiresPermission(allOf = {"android.permission.ACCESS_NETWORK_STATE"})
    public static boolean isNetworkAvailable() {
        final NetworkState state = DeviceUtils2.getNetworkState();
        // Short-circuit: isNetworkConnected runs only when the active network is Wi-Fi or mobile.
        // An active network of another type, such as Ethernet, makes getNetworkState return NONE,
        // so this returns false even if that network is connected.
        return !(NetworkState.UNAVAILABLE == state || NetworkState.NONE == state) && isNetworkConnected();

    }

    /**
     * base64数据解码
     *
     * @param data 数据
     * @return 解码后数据
     */
    public static byte[] decodeBase64(String data) {
        // Android's decoder throws IllegalArgumentException on malformed input, and nothing here
        // catches it.
        return Base64.decode(data, Base64.NO_WRAP);
    }

    /**
     * 获得网络类型
     *
     * @return 网络类型
     */
    @RequiresPermission(allOf = {"android.permission.ACCESS_NETWORK_STATE"})
    public static NetworkState getNetworkState() {
        ConnectivityManager connectivityManager = (ConnectivityManager) UtilsLib.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);

        if (null != connectivityManager) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

            if (null != networkInfo) {
                // Availability is checked before type, so an unavailable Wi-Fi network reports
                // UNAVAILABLE, not WIFI.
                if (!networkInfo.isAvailable()) {
                    return NetworkState.UNAVAILABLE;
                } else {
                    switch (networkInfo.getType()) {
                        case ConnectivityManager.TYPE_WIFI:
                            return NetworkState.WIFI;
                        case ConnectivityManager.TYPE_MOBILE:
                            return NetworkState.ISP;
                        // Other connection types fall out of the switch and end as NONE. That is
                        // the same result as having no manager or no active network.
                        default:
                            break;
                    }

                }
            }
        }

        return NetworkState.NONE;
    }

    /**
     * 字符串翻转
     */
    public static String reverse(String s) {
        int le = lengthOf(s);

        if (le <= 1) {
            return s;
        }
        // Only the first half is walked, and each step swaps mirror positions. For "abcde", le=5
        // and sup=2, so it swaps 0↔4 and 1↔3 while the middle 'c' stays, giving "edcba".
        int sup = le >> 1;
        char[] val = s.toCharArray();

        for (int i = 0; i < sup; i++) {
            char ch = val[i];
            val[i] = val[le - i - 1];
            val[le - i - 1] = ch;
        }
        return new String(val);
    }

    /**
     * 网络是否连接
     *
     * @return 连接标识
     */
    @RequiresPermission(allOf = {"android.permission.ACCESS_NETWORK_STATE"})
    public static boolean isNetworkConnected() {
        ConnectivityManager con = (ConnectivityManager) UtilsLib.getInstance().getSystemService(
                Context.CONNECTIVITY_SERVICE);
        if (con != null) {
            // Checks all networks, not only the active one. The first CONNECTED entry returns
            // true, and a null or empty array gives false.
            NetworkInfo[] infos = con.getAllNetworkInfo();
            if (infos != null && infos.length > 0) {
                for (int i = 0; i < infos.length; i++) {
                    if (infos[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }

        }
        return false;
    }

    /**
     * 获取手机机型
     */
    public static String getDeviceModel() {
        String model = Build.MODEL;
        if (model != null) {
            // \s* removes every whitespace run, including inner spaces, so "AB 12 C" becomes
            // "AB12C". A null model becomes the empty string.
            model = model.trim().replaceAll("\\s*", "");
        } else {
            model = "";
        }
        return model;
    }
}
