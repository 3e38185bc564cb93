/*
 * Draws text lines, and optionally a logo or one icon per line, onto the bottom of a photo bitmap
 * and returns the bitmap it drew on. Each drawing method needs a mutable target: it draws on a
 * mutable source directly, and passes an immutable one to copy, which moves the pixels through a
 * memory-mapped temporary file under filePath into a new ARGB_8888 bitmap. addBuildWaterMark and
 * addRoomWaterMark place text and logo at fixed pixel offsets, while addWaterMark2 scales text
 * size and margins to the image's shorter side. If anything throws, the stack trace is printed and
 * the bitmap as drawn so far is returned.
 */
package com.lorrotra.house.keeper.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Environment;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.lorrotra.house.keeper.R;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.List;

/**
 * 根据模板，在照片上添加文字或图片
 */
public class ImageWatermarkingUtils {
    /**
     * Base directory for copy's temporary file; it ends with a separator, so a relative name can
     * be appended directly.
     */
    public static String filePath = Environment.getExternalStorageDirectory() + File.separator + "DICM3" + File.separator;

    /**
     * Draws strings.get(0) at x 100, y h-130 in 34px fake-bold, and strings.get(1) at x 100, y
     * h-88 in 26px; any later index matches no case, so it is drawn at the canvas origin with the
     * last paint settings. Because the paint is reused, fake bold stays on for index 1. Each line
     * wraps at w-42-216-50, for example 1080-308 = 772px on a 1080-wide photo, which leaves the
     * bottom-right corner free for the logo.
     */
    public static Bitmap addBuildWaterMark(Context mContext, Bitmap src, List<String> strings, Bitmap srcLogo, boolean hasWatermarking, boolean isNoteMarking) {
        if (src == null) {
            return null;
        }
        Bitmap newBitmap = src;
        try {
            // 获取原始图片的宽与高
            int w_src = src.getWidth();
            int h_src = src.getHeight();

            newBitmap = src;
            // A Canvas needs a mutable bitmap, so an immutable source is copied first; when copy
            // succeeds it has already recycled src.
            if (!src.isMutable()) {
                newBitmap = copy(src);
            }

            // 创建画布
            Canvas canvas = new Canvas(newBitmap);

            TextPaint tp = new TextPaint(TextPaint.ANTI_ALIAS_FLAG
                    | TextPaint.DEV_KERN_TEXT_FLAG);
            tp.setTypeface(Typeface.DEFAULT);

            int space = 50;

            StaticLayout sl;
            int maxWidth = 216;
            for (int i = 0; i < strings.size(); i++) {
                String s = strings.get(i);
                // save and restore around each line keep its translate from adding up into the
                // next line's position.
                canvas.save();
                switch (i) {
                    case 0:
                        tp.setTextSize(34);
                        tp.setFakeBoldText(true);
                        tp.setColor(mContext.getResources().getColor(R.color.light_black));
                        canvas.translate(100, h_src - 130);
                        break;
                    case 1:
                        tp.setTextSize(26);
                        tp.setColor(mContext.getResources().getColor(R.color.color_version));
                        canvas.translate(100, h_src - 88);
                        break;
                }

                // Laid out after the line's size is set, so it wraps as it is drawn.
                sl = new StaticLayout(s, tp, w_src - 42 - maxWidth - space, Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
                sl.draw(canvas);
                canvas.restore();
            }

            // 加入图片
            if (hasWatermarking && srcLogo != null) {
                // The logo is scaled to fit 216x216 and drawn with its top-left at (w-258, h-250),
                // 42px from the right edge and 34px from the bottom. The scaled bitmap is recycled
                // once its pixels are on the canvas.
                Bitmap dstBmp = ImageManager.compressImageBySize(srcLogo, maxWidth, maxWidth, isNoteMarking);
                canvas.drawBitmap(dstBmp, w_src - 42 - maxWidth, h_src - 34 - maxWidth, null);
                if (dstBmp != null) {
                    dstBmp.recycle();
                }
            }

            canvas.save(Canvas.ALL_SAVE_FLAG);// 保存
            canvas.restore();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // 原图若本身就是返回结果，则不能回收
            if (src != null && src != newBitmap) {
                src.recycle();
            }
        }

        return newBitmap;
    }

    /**
     * Draws the same two text lines and bottom-right logo as addBuildWaterMark, with identical
     * sizes, colours and offsets.
     */
    public static Bitmap addRoomWaterMark(Context mContext, Bitmap src, List<String> strings, Bitmap srcLogo, int type, boolean hasWatermarking, boolean isNoteMarking) {
        if (src == null) {
            return null;
        }
        Bitmap newBitmap = src;
        try {
            // 获取原始图片的宽与高
            int w_src = src.getWidth();
            int h_src = src.getHeight();

            newBitmap = src;
            if (!src.isMutable()) {
                newBitmap = copy(src);
            }

            // 创建画布
            Canvas canvas = new Canvas(newBitmap);

            TextPaint tp = new TextPaint(TextPaint.ANTI_ALIAS_FLAG
                    | TextPaint.DEV_KERN_TEXT_FLAG);
            tp.setTypeface(Typeface.DEFAULT);

            int space = 50;

            StaticLayout sl;
            int maxWidth = 216;
            for (int i = 0; i < strings.size(); i++) {
                String s = strings.get(i);
                canvas.save();
                switch (i) {
                    case 0:
                        tp.setTextSize(34);
                        tp.setFakeBoldText(true);
                        tp.setColor(mContext.getResources().getColor(R.color.light_black));
                        canvas.translate(100, h_src - 130);
                        break;
                    case 1:
                        tp.setTextSize(26);
                        tp.setColor(mContext.getResources().getColor(R.color.color_version));
                        canvas.translate(100, h_src - 88);
                        break;
                }

                // Laid out after the line's size is set, so it wraps as it is drawn.
                sl = new StaticLayout(s, tp, w_src - 42 - maxWidth - space, Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
                sl.draw(canvas);
                canvas.restore();
            }

            // 加入图片
            if (hasWatermarking && srcLogo != null) {
                Bitmap dstBmp = ImageManager.compressImageBySize(srcLogo, maxWidth, maxWidth, isNoteMarking);
                canvas.drawBitmap(dstBmp, w_src - 42 - maxWidth, h_src - 34 - maxWidth, null);
                if (dstBmp != null) {
                    dstBmp.recycle();
                }
            }

            canvas.save(Canvas.ALL_SAVE_FLAG);// 保存
            canvas.restore();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // 原图若本身就是返回结果，则不能回收
            if (src != null && src != newBitmap) {
                src.recycle();
            }
        }

        return newBitmap;
    }

    /**
     * add text and image watermark, according to the template
     *
     * @param src 要添加水印的原图
     */
    public static Bitmap addWaterMark2(Context mContext, Bitmap src, List<String> strings, List<Integer> list, boolean hasWatermarking) {
        // Stacks the strings from the bottom up: the last string's block ends space px above the
        // bottom edge, and tmp grows by each wrapped block's height plus space. list must have an
        // entry for each index of strings, because list.get(i) is read even when icons are off.
        if (src == null) {
            return null;
        }
        Bitmap newBitmap = src;
        try {
            // 获取原始图片的宽与高
            int w_src = src.getWidth();
            int h_src = src.getHeight();

            // 计算各参数：文字大小，同时用作边距与行间距
            int space;
            // space serves as text size, margin and line gap at once: 1/30 of the width for a
            // portrait image, else 1/25 of the height. A 3000x4000 photo gives 100, a 4000x3000
            // one gives 120.
            if (h_src > w_src) {
                space = w_src / 30;
            } else {
                space = h_src / 25;
            }

            newBitmap = src;
            if (!src.isMutable()) {
                newBitmap = copy(src);
            }

            // 创建画布
            Canvas canvas = new Canvas(newBitmap);
            // 1.加入文字
            TextPaint tp = new TextPaint(TextPaint.ANTI_ALIAS_FLAG
                    | TextPaint.DEV_KERN_TEXT_FLAG);
            tp.setTextSize(space);
            tp.setTypeface(Typeface.DEFAULT);
            tp.setColor(mContext.getResources().getColor(R.color.light_black));

            // 获取"一行文字"所占高度
            Rect bounds = new Rect();
            // The height of the sample string's bounds stands for one text line; it is also used
            // as the icon width.
            tp.getTextBounds("hello world!", 0, "hello world!".length(), bounds);
            int base_h = bounds.height();
            // 获取"一行文字"的最大宽度
            int maxWidth = w_src - space * 3 - base_h;

            int tmp = space;
            StaticLayout sl;
            for (int i = strings.size() - 1; i >= 0; i--) {
                String s = strings.get(i);
                int icon_id = list.get(i);
                canvas.save();
                sl = new StaticLayout(s, tp, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1, 0, true);

                // 加入icon
                if (hasWatermarking) {
                    Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(),
                            icon_id);
                    int i_h = bmp.getHeight();
                    int i_w = bmp.getWidth();
                    // Fits the icon to width base_h while keeping its aspect ratio; the factor
                    // 1000 keeps precision in integer math. A 64x48 icon with base_h 70 gives
                    // 48000/64 = 750, then 750*70/1000 = 52.
                    i_h = i_h * 1000 / i_w * base_h / 1000;
                    i_w = base_h;

                    // The icon is centred vertically on the text block, whose bottom sits tmp
                    // above the image's bottom edge.
                    canvas.drawBitmap(bmp, null, new RectF(space, h_src - tmp - sl.getHeight() / 2 - i_h / 2,
                            space + i_w, h_src - tmp - sl.getHeight() / 2 + i_h / 2), null);
                }

                // Text starts past the icon and a gap of space when icons are drawn, otherwise at
                // the left margin.
                canvas.translate(hasWatermarking ? space + base_h
                        + space : space, h_src - sl.getHeight()
                        - tmp);
                sl.draw(canvas);
                tmp += sl.getHeight() + space;
                canvas.restore();
            }

            canvas.save(Canvas.ALL_SAVE_FLAG);// 保存
            canvas.restore();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return newBitmap;
    }

    /**
     * 复制一个新的Bitmap
     *
     * @param bitmap 被复制的Bitmap
     * @return 新的Bitmap
     */
    public static Bitmap copy(Bitmap bitmap) {
        // Staging goes through a memory-mapped file instead of a heap array. The file is
        // recreated, then mapped READ_WRITE at w*h*4 bytes, which grows it to that size. The
        // pixels are written with copyPixelsToBuffer and read back into a fresh mutable ARGB_8888
        // bitmap. If anything throws, the bitmap passed in is returned.
        try {
            File f = new File(filePath + "temppic/tmp.txt");
            if (f.exists())
                f.delete();
            f.getParentFile().mkdirs();
            RandomAccessFile ra = new RandomAccessFile(f, "rw");
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            FileChannel channel = ra.getChannel();
            MappedByteBuffer buffer = channel.map(FileChannel.MapMode.READ_WRITE, 0, w * h * 4);
            bitmap.copyPixelsToBuffer(buffer);
            // The source's pixels are freed before the new bitmap is allocated, so both are never
            // held at once; callers must not use the passed bitmap after a successful copy.
            bitmap.recycle();
            Bitmap newbitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            ((Buffer) buffer).position(0);
            newbitmap.copyPixelsFromBuffer(buffer);
            channel.close();
            ra.close();
            // Every call uses this same fixed path, so copy calls must not overlap.
            f.delete();

            return newbitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

}
