/*
 * Keeps a newest version code and a version JSON string through SPreferenceUtil, each under its
 * own fixed key; the getters pass 0 and an empty string as defaults.
 */
package com.lorrotra.house.keeper.utils;

public class AppUtils {
    public static int getNewVerCode() {
        return SPreferenceUtil.getValue("app_new_version_code", 0);
    }

    public static void setNewVerCode(int newVerCode) {
        SPreferenceUtil.setValue("app_new_version_code", newVerCode);
    }

    public static void setVerJsonStr(String jsonstr) {
        SPreferenceUtil.setValue("app_version_json_str", jsonstr);
    }

    public static String getVerJsonStr() {
        return SPreferenceUtil.getValue("app_version_json_str", "");
    }
}
