/*
 * Wraps android.util.Log so that every level is written only while the shared MyApplication.DEBUG
 * flag is true, which can be switched at runtime. Each level has an overload that takes a tag and
 * one that uses the fixed house_keeper tag.
 */
package com.lorrotra.house.keeper.utils;

import android.util.Log;

import com.lorrotra.house.keeper.MyApplication;

public class Lg {
    final static String TAG = "house_keeper";
    public static void d(String tag, String message) {
        if (MyApplication.DEBUG)
            Log.d(tag, message);
    }
    public static void d(String message) {
        d(TAG, message);
    }
    public static void w(String tag, String message) {
        if (MyApplication.DEBUG)
            Log.w(tag, message);
    }
    public static void w(String message) {
        w(TAG, message);
    }
    public static void i(String tag, String message) {
        if (MyApplication.DEBUG)
            Log.i(tag, message);
    }
    public static void i(String message) {
        i(TAG, message);
    }
    public static void e(String tag, String message) {
        if (MyApplication.DEBUG)
            Log.e(tag, message);
    }
    public static void e(String message) {
        e(TAG, message);
    }
    public static void v(String tag, String message) {
        if (MyApplication.DEBUG)
            Log.v(tag, message);
    }
    public static void v(String message) {
        v(TAG, message);
    }
    /**
     * Writes to standard output instead of Log, prefixed with the default TAG whatever tag is
     * passed in.
     */
    public static void p(String tag, String message) {
        if (MyApplication.DEBUG)
            System.out.println(TAG + "---------" + message);
    }
    public static void p(String message) {
        p(TAG, message);
    }
    /**
     * Prints the stack trace whether or not debug logging is on.
     */
    public static void ex(Exception e) {
        e.printStackTrace();
    }
    /**
     * Flips the global flag, so every later call in the app follows the new state.
     */
    public static void toggleDebug() {
        MyApplication.DEBUG = !MyApplication.DEBUG;
    }
    public static void setDebug(boolean dbg) {
        MyApplication.DEBUG = dbg;
    }
    public static boolean isDebug() {
        return MyApplication.DEBUG;
    }
}
