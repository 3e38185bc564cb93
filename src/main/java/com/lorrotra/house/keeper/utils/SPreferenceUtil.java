/*
 * Reads and writes key/value pairs in Android SharedPreferences in two ways. The static
 * getValue/setValue overloads open the fixed preferences file "new_citizens" on every call, and
 * each write is committed on its own. The ByRule overloads work the same way against a file the
 * caller names. getInstance instead returns an object holding one editor on that same file, so
 * several setVal calls can be chained and written together by one commit call. saveUserInfo builds
 * on the static setters to store login data.
 */
package com.lorrotra.house.keeper.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorrotra.house.keeper.MyApplication;
import com.lorrotra.house.keeper.model.login.LoginBean;

import java.util.Set;

/**
 * SharedPreferences的工具类
 */
public class SPreferenceUtil {

    /**
     * Editor opened by getInstance; changes staged through setVal or clear stay in memory until
     * commit runs on this same editor.
     */
    private SharedPreferences.Editor mEditor;

    /**
     * Returns a new object with a fresh editor on each call, not a shared one, so values staged on
     * one instance are not written by another instance's commit.
     */
    public static SPreferenceUtil getInstance() {
        SPreferenceUtil sp=new SPreferenceUtil();
        sp.mEditor=MyApplication.getAppContext().getSharedPreferences("new_citizens",
                Context.MODE_PRIVATE).edit();
        return sp;
    }

    /**
     * 读取SharedPreferences中需要的String类型的数据
     *
     * @param key      想要获取的建值
     * @param defValue 没有此建值的情况下返回的默认值
     * @return 含有key的String类型值 ? 默认值
     */
    public static String getValue(String key, String defValue) {
        // The getValue overloads differ only in the default's type; each typed getter throws
        // ClassCastException if the key was stored with a different type, e.g. reading an int key
        // through the String overload.
        SharedPreferences sp = MyApplication.getAppContext()
                .getSharedPreferences("new_citizens", Context.MODE_PRIVATE);
        sp.getString(key, defValue);
        return sp.getString(key, defValue);

    }

    /**
     * 读取SharedPreferences中需要的Float类型的数据
     *
     * @param key      想要获取的建值
     * @param defValue 没有此建值的情况下返回的默认值
     * @return 含有key的Float类型值 ? 默认值
     */
    public static float getValue(String key, float defValue) {
        SharedPreferences sp = MyApplication.getAppContext()
                .getSharedPreferences("new_citizens", Context.MODE_PRIVATE);
        return sp.getFloat(key, defValue);
    }

    /**
     * 读取SharedPreferences中需要的int类型的数据
     *
     * @param key      想要获取的建值
     * @param defValue 没有此建值的情况下返回的默认值
     * @return 含有key的int类型值 ? 默认值
     */
    public static int getValue(String key, int defValue) {
        SharedPreferences sp = MyApplication.getAppContext()
                .getSharedPreferences("new_citizens", Context.MODE_PRIVATE);
        return sp.getInt(key, defValue);
    }

    /**
     * 读取SharedPreferences中需要的long类型的数据
     *
     * @param key      想要获取的建值
     * @param defValue 没有此建值的情况下返回的默认值
     * @return 含有key的long类型值 ? 默认值
     */
    public static long getValue(String key, long defValue) {
        SharedPreferences sp = MyApplication.getAppContext()
                .getSharedPreferences("new_citizens", Context.MODE_PRIVATE);
        return sp.getLong(key, defValue);
    }

    /**
     * 读取SharedPreferences中需要的boolean类型的数据
     *
     * @param key      想要获取的建值
     * @param defValue 没有此建值的情况下返回的默认值
     * @return 含有key的boolean类型值 ? 默认值
     */
    public static boolean getValue(String key, boolean defValue) {
        SharedPreferences sp = MyApplication.getAppContext()
                .getSharedPreferences("new_citizens", Context.MODE_PRIVATE);
        return sp.getBoolean(key, defValue);
    }

    /**
     * 读取SharedPreferences中需要的set类型的数据
     *
     * @param key      想要获取的建值
     * @param defValue 没有此建值的情况下返回的默认值
     * @return 含有key的set类型值 ? 默认值
     */
    public static Set getValue(String key, Set<String> defValue) {
        // The returned set comes straight from SharedPreferences, which requires callers not to
        // modify it, so copy it before making changes.
        SharedPreferences sp = MyApplication.getAppContext()
                .getSharedPreferences("new_citizens", Context.MODE_PRIVATE);
        return sp.getStringSet(key, defValue);
    }

    /**
     * 向SharedPreferences中写入String类型的数据
     */
    public static void setValue(String key, String value) {
        // Each static setter opens its own editor and commits synchronously on the calling thread,
        // so every call is a separate disk write; several related values cost one write if staged
        // with setVal and committed once.
        SharedPreferences sp = MyApplication.getAppContext()
                .getSharedPreferences("new_citizens", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * 向SharedPreferences中写入int类型的数据
     */
    public static void setValue(String key, int value) {
        SharedPreferences sp = MyApplication.getAppContext()
                .getSharedPreferences("new_citizens", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * 向SharedPreferences中写入float类型的数据
     */
    public static void setValue(String key, float value) {
        SharedPreferences sp = MyApplication.getAppContext()
                .getSharedPreferences("new_citizens", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    /**
     * 向SharedPreferences中写入long类型的数据
     */
    public static void setValue(String key, long value) {
        SharedPreferences sp = MyApplication.getAppContext()
                .getSharedPreferences("new_citizens", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    /**
     * 向SharedPreferences中写入boolean类型的数据
     */
    public static void setValue(String key, boolean value) {
        SharedPreferences sp = MyApplication.getAppContext()
                .getSharedPreferences("new_citizens", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * 向SharedPreferences中写入set类型的数据
     */
    public static void setValue(String key, Set<String> value) {
        // Set values have no chained setVal counterpart, so sets are written only through this
        // method or setValueByRule.
        SharedPreferences sp = MyApplication.getAppContext()
                .getSharedPreferences("new_citizens", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putStringSet(key, value);
        editor.commit();
    }

    /**
     * Stages the value on the instance editor and returns this for chaining, e.g.
     * getInstance().setVal("a", 1).setVal("b", true).commit(); nothing is stored, and getValue
     * cannot see it, until commit runs.
     */
    public SPreferenceUtil setVal(String key, String value) {
        mEditor.putString(key, value);
        return this;
    }

    public SPreferenceUtil setVal(String key, int value) {
        mEditor.putInt(key, value);
        return this;
    }

    public SPreferenceUtil setVal(String key, float value) {
        mEditor.putFloat(key, value);
        return this;
    }

    public SPreferenceUtil setVal(String key, long value) {
        mEditor.putLong(key, value);
        return this;
    }

    public SPreferenceUtil setVal(String key, boolean value) {
        mEditor.putBoolean(key, value);
        return this;
    }

    /**
     * Writes every value staged on this instance's editor in one synchronous step.
     */
    public void commit() {
        mEditor.commit();
    }

    /**
     * A null bean writes nothing. Otherwise four keys are written, each by a separate setValue
     * call and so a separate commit, so the four writes are not applied as one unit.
     */
    public static void saveUserInfo(LoginBean userInfoEntity) {
        if(userInfoEntity==null){
            return;
        }
        setValue("PHONE_NUMBER", userInfoEntity.getPhone());
        setValue("ACCESS_TOKEN", userInfoEntity.getAccessToken());
        // The prefixed form is the token with "APP-" in front, e.g. token abc123 is stored as
        // APP-abc123.
        setValue("PREFIX_ACCESS_TOKEN", "APP-" + userInfoEntity.getAccessToken());
        // Which setValue overload runs depends on the declared return type of getUserId.
        setValue("USER_ID", userInfoEntity.getUserId());
    }

    /**
     * Same lookups as getValue, but on the preferences file named by fileName, which keeps that
     * data apart from the default file; the same type rules for keys apply.
     */
    public static String getValueByRule(String fileName, String key, String defValue) {
        SharedPreferences sp = MyApplication.getAppContext()
                .getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return sp.getString(key, defValue);

    }

    public static float getValueByRule(String fileName, String key, float defValue) {
        SharedPreferences sp = MyApplication.getAppContext()
                .getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return sp.getFloat(key, defValue);
    }

    public static int getValueByRule(String fileName, String key, int defValue) {
        SharedPreferences sp = MyApplication.getAppContext()
                .getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return sp.getInt(key, defValue);
    }

    public static long getValueByRule(String fileName, String key, long defValue) {
        SharedPreferences sp = MyApplication.getAppContext()
                .getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return sp.getLong(key, defValue);
    }

    public static boolean getValueByRule(String fileName, String key, boolean defValue) {
        SharedPreferences sp = MyApplication.getAppContext()
                .getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return sp.getBoolean(key, defValue);
    }

    public static Set getValueByRule(String fileName, String key, Set<String> defValue) {
        SharedPreferences sp = MyApplication.getAppContext()
                .getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return sp.getStringSet(key, defValue);
    }

    /**
     * Commits each write on its own to the named file, just like the matching setValue overload
     * does for the default file.
     */
    public static void setValueByRule(String fileName, String key, String value) {
        SharedPreferences sp = MyApplication.getAppContext()
                .getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static void setValueByRule(String fileName, String key, int value) {
        SharedPreferences sp = MyApplication.getAppContext()
                .getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static void setValueByRule(String fileName, String key, float value) {
        SharedPreferences sp = MyApplication.getAppContext()
                .getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    public static void setValueByRule(String fileName, String key, long value) {
        SharedPreferences sp = MyApplication.getAppContext()
                .getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static void setValueByRule(String fileName, String key, boolean value) {
        SharedPreferences sp = MyApplication.getAppContext()
                .getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static void setValueByRule(String fileName, String key, Set<String> value) {
        SharedPreferences sp = MyApplication.getAppContext()
                .getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putStringSet(key, value);
        editor.commit();
    }

    /**
     * Removes every key from the default file through the instance editor. Values already staged
     * with setVal on the same instance are still written, because at commit the editor applies the
     * clear before the puts, whatever order they were called in.
     */
    public void clear() {

        mEditor.clear();
        mEditor.commit();
    }
}
