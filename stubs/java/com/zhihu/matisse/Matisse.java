package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the Matisse picker library (called members only): the pictures are picked with the
 * system's ACTION_GET_CONTENT (and, with capture on, the camera offered beside it), and the
 * result is read back as file paths. Only the first maxSelectable pictures are taken.
 */
public final class Matisse {

    static Context context;
    static int maxSelectable = 1;
    /** The file that the camera was asked to write, when capture was offered. */
    static File captureFile;

    final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        context = activity.getApplicationContext();
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    /** The system picker has no "original picture" option, so this is always false. */
    public static boolean obtainOriginalState(Intent data) {
        return false;
    }

    /**
     * The picked pictures as file paths: a file Uri gives its path, a content Uri is copied into
     * the app's cache; a result without Uris is the camera's picture.
     */
    public static List<String> obtainPathResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        List<String> paths = new ArrayList<>();
        if (uris.isEmpty() && captureFile != null && captureFile.length() > 0) {
            paths.add(captureFile.getAbsolutePath());
        }
        // Extra picks beyond maxSelectable are dropped; the real picker stops the user at that
        // count.
        for (Uri uri : uris.subList(0, Math.min(uris.size(), maxSelectable))) {
            String path = "file".equals(uri.getScheme()) ? uri.getPath() : copy(uri);
            if (path != null) {
                paths.add(path);
            }
        }
        return paths;
    }

    private static String copy(Uri uri) {
        File dir = new File(context.getCacheDir(), "matisse");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + "_" + uri.getLastPathSegment());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
