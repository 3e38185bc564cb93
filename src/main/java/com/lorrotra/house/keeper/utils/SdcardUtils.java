/*
 * Resolves the app's storage paths. The save root is external storage when it is mounted,
 * otherwise the app's internal files directory, or its cache directory when that is missing. Named
 * subfolders under "100msh/" are built on that root. Most subfolder getters create their folder on
 * demand and then call permissionPath, which runs chmod only when external storage is not mounted.
 * A second card's path is picked from the mounted volume list, read from StorageManager through
 * reflection.
 */
package com.lorrotra.house.keeper.utils;

import android.content.Context;
import android.os.Environment;
import android.os.storage.StorageManager;

import com.lorrotra.house.keeper.MyApplication;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * etc: 存储卡帮助类
 */
public class SdcardUtils {

    /**
     * Throwing here keeps the class static-only, even against reflective construction.
     */
    private SdcardUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 判断SDCard是否可用
     */
    public static boolean isSDCardEnable() {
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);

    }

    /**
     * 获取SD卡路径
     */
    public static String getSDCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
    }

    /**
     * 获取当前应用内部存储根目录
     */
    public static String getFileDirPath() {

        File file = MyApplication.getAppContext().getFilesDir();
        // Falls back to the cache directory when the files directory is null or absent on disk.
        if(file == null || !file.exists()){
            file =MyApplication.getAppContext().getCacheDir();
        }
        // This has an effect only while external storage is unmounted, which is exactly when this
        // root is chosen by getSavePath.
        permissionPath(file.getAbsolutePath());
        return file.getAbsolutePath() + File.separator;
    }

    /**
     * 获取当前应用数据存储路径，SD卡可用时优先使用SD卡
     */
    public static String getSavePath() {

        // The mount state is checked on every call, so two calls can return different roots if
        // storage is mounted or removed in between.
        return isSDCardEnable() ? getSDCardPath() : getFileDirPath();

    }

    public static String getExternalCacheDir(Context context) {
        return context.getExternalCacheDir().getAbsolutePath();
    }


    /**
     * 通过反射获取存储卡的挂载路径列表，失败时返回null
     */
    public static String[] getStorageList(Context context) {
        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        Method getVolumePathsMethod = null;
        try {
            // The method is looked up by name at runtime; if it is absent, the trace is printed
            // and null is returned.
            getVolumePathsMethod = storageManager.getClass().getMethod("getVolumePaths");
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return null;
        }

        try {
            return (String[]) getVolumePathsMethod.invoke(storageManager);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        // Reached only after one of the invocation exceptions above.
        return null;
    }

    /**
     * 获取外置sd的路径 没有则返回null
     */
    public static String getExternalSDCartPath(Context context) {
        String[] paths = getStorageList(context);
        // Exactly two volumes are required. For example, ["/storage/emulated/0",
        // "/storage/sdcard1"] yields "/storage/sdcard1/", while a list of one or three volumes
        // yields null.
        if (null == paths || paths.length != 2) {
            return null;
        }
        for (String path : paths) {
            // getAbsolutePath has no trailing separator, so the volume paths are compared in that
            // form.
            if (path != null && !path.equals(Environment.getExternalStorageDirectory().getAbsolutePath())) {
                return path + File.separator;
            }
        }
        return null;
    }

    /**
     * 主文件路径
     */
    public static String getMainCache() {
        // No directory is created here; each subfolder getter handles creation itself.
        return getSavePath() + "100msh/";
    }

    /**
     * 图片缓存路径
     */
    public static String getImgCache() {
        String path = getMainCache() + "img/";
        File file = new File(path);
        if (!file.exists()) {
            // mkdirs also creates a missing "100msh/" parent.
            file.mkdirs();
        }
        permissionPath(path);
        return path;
    }

    /**
     * 日志存储路径
     */
    public static String getCrashCache() {
        // Unlike its sibling getters, this neither creates the folder nor adjusts its permissions.
        return getMainCache() + "crash/";
    }

    public static String getAppCache() {

        String path = getMainCache() + "app/";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        permissionPath(path);
        return path;
    }

    public static String getPluginCache() {
        String path = getMainCache() + "plugin/";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        permissionPath(path);
        return path;
    }

    /**
     * 首页h5定制化缓存
     */
    public static String getHomeH5Cache() {
        String path = getMainCache() + "webcache/";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        permissionPath(path);
        return path;
    }

    /**
     * SD卡不可用时修改目录权限: other apps (the package installer on Android before 7) may read
     * the files, but only the app writes them.
     */
    public static void permissionPath(String path) {

        if (!SdcardUtils.isSDCardEnable()) {
            try {
                // exec starts a separate process and does not wait for it, so the mode change may
                // finish after this method returns.
                Runtime.getRuntime().exec(new String[]{"chmod", "-R", "755", path});
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

}
