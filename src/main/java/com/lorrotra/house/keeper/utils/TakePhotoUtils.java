package com.lorrotra.house.keeper.utils;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Taking a picture with the camera, or picking one from the gallery, for the user's head picture.
 */
public class TakePhotoUtils {

    /** The request code of the gallery pick, which AuthActivity handles as ACT_GALLERY. */
    private static final int GALLERY_FOR_HEADER = 10011;
    /** The FileProvider of the manifest, through which the camera writes the picture. */
    private static final String AUTHORITY = "com.baimi.house.keeper.fileprovider";

    /** Opens the gallery to pick one picture. */
    public static void startGalleryForHeader(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, GALLERY_FOR_HEADER);
    }

    /**
     * Opens the camera, which writes its picture to fileName in DBConstants.filePath; with
     * frontCamera the camera facing the user is asked for.
     */
    public static void startCamera(Activity activity, int requestCode, String fileName, boolean frontCamera) {
        File folder = new File(DBConstants.filePath);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File file = new File(folder, fileName);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, AUTHORITY, file);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        if (frontCamera) {
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The file of the picture the gallery returned: its own path where the gallery gives one, else
     * a copy in the app's cache.
     */
    public static String galleryBack(Activity activity, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] columns = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = activity.getContentResolver().query(uri, columns, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            Lg.e(e.getMessage());
        }
        File copy = new File(activity.getCacheDir(), "header_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | RuntimeException e) {
            Lg.e(e.getMessage());
        }
        return copy.getAbsolutePath();
    }
}
