package com.lorrotra.house.keeper.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Pictures written to files.
 */
public class ImageManager {

    /** The largest picture file that is shared, in KB. */
    private static final int MAX_SIZE_KB = 1024;

    /**
     * Writes the bitmap as a JPEG named fileName into dir, lowering the quality until the file
     * is at most MAX_SIZE_KB; false when it could not be written.
     */
    public static boolean saveBitmapAsMaxSize(Context context, Bitmap bitmap, String dir, String fileName) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (bytes.size() / 1024 > MAX_SIZE_KB && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        File folder = new File(dir);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(new File(folder, fileName))) {
            bytes.writeTo(out);
            return true;
        } catch (IOException e) {
            Lg.e(String.valueOf(e));
            return false;
        }
    }
}
