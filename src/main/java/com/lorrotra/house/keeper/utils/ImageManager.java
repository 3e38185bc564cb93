package com.lorrotra.house.keeper.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Picture work before an upload: shrink, turn upright, save within a size.
 */
public class ImageManager {

    /** Decodes the picture, halving it while it is larger than width x height. */
    public static Bitmap compressImageBySize(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= width || options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /** A new bitmap of the picture scaled to width x height (a watermark's logo); filter smooths it. */
    public static Bitmap compressImageBySize(Bitmap bitmap, int width, int height, boolean filter) {
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, filter);
        return scaled == bitmap ? bitmap.copy(bitmap.getConfig(), true) : scaled;
    }

    /** Turns the bitmap by the rotation that the picture file's EXIF data records. */
    public static Bitmap rotaingBitmap(String path, Bitmap bitmap) {
        int degrees = 0;
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degrees = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degrees = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degrees = 270;
                    break;
            }
        } catch (IOException e) {
            Lg.e("ImageManager", String.valueOf(e));
        }
        if (bitmap == null || degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Saves the bitmap as a JPEG of at most maxKb kilobytes, lowering the quality as needed. */
    public static void saveBitmapAsMaxSize(Bitmap bitmap, int maxKb, String path) {
        if (bitmap == null) {
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxKb * 1024 && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        try (FileOutputStream file = new FileOutputStream(path)) {
            out.writeTo(file);
        } catch (IOException e) {
            Lg.e("ImageManager", String.valueOf(e));
        }
    }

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
