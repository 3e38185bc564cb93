package com.lorrotra.house.keeper.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.ScrollView;

/**
 * Pictures made from views.
 */
public class ImageUtils {

    /**
     * The whole content of a scroll view, also the part scrolled out of sight, drawn on the given
     * background colour (0 draws none). Null while the view has no size yet.
     */
    public static Bitmap getScrollViewBitmap(ScrollView scrollView, int bgColor) {
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        if (scrollView.getWidth() <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(bgColor);
        scrollView.draw(canvas);
        return bitmap;
    }
}
