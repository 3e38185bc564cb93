/*
 * Stores the page position and scroll fraction that the navigator reports, then redraws. onDraw
 * uses the left and right of the current and next title views as x coordinates in this view,
 * without any conversion. A selection resets the fraction to zero, so the line snaps under the
 * selected title.
 */
package com.lorrotra.house.keeper.view.indicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.lorrotra.house.keeper.view.indicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A line at the bottom under the selected title, inset by xOffset on each side. While the pager
 * scrolls, its left edge moves to the next title by the start interpolator and its right edge by
 * the end interpolator; page i draws in colour i (cycling through the colours given).
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<View> titles = new ArrayList<>();
    /**
     * Black until setColors is called.
     */
    private List<Integer> colors = Arrays.asList(Color.BLACK);
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private float xOffset;
    private float lineHeight;
    private int position;
    private float positionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        // Defaults to 3 dp converted to pixels; setLineHeight takes pixels.
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public Interpolator getStartInterpolator() {
        return startInterpolator;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator;
    }

    public Interpolator getEndInterpolator() {
        return endInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator;
    }

    public float getXOffset() {
        return xOffset;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    /**
     * Called with no arguments, this gives an empty list, and onDraw then draws nothing.
     */
    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }

    @Override
    public void setTitleViews(List<View> titles) {
        this.titles = titles;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        this.positionOffset = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titles.isEmpty() || colors.isEmpty()) {
            return;
        }
        // Both indices are clamped to the last title, so on the last page current and next are the
        // same view and the line does not move.
        View current = titles.get(Math.min(position, titles.size() - 1));
        View next = titles.get(Math.min(position + 1, titles.size() - 1));
        // Example with linear interpolators, xOffset 10 and offset 0.5: the current title spans
        // 0..100 and the next spans 100..240. Then left = 0 + 10 + 100 × 0.5 = 60 and right = 100
        // − 10 + 140 × 0.5 = 160.
        float left = current.getLeft() + xOffset
                + (next.getLeft() - current.getLeft()) * startInterpolator.getInterpolation(positionOffset);
        float right = current.getRight() - xOffset
                + (next.getRight() - current.getRight()) * endInterpolator.getInterpolation(positionOffset);
        // Colours cycle by modulo on position: with two colours, page 3 uses colours.get(1).
        paint.setColor(colors.get(position % colors.size()));
        // The rectangle fills the bottom lineHeight pixels of this view.
        canvas.drawRect(left, getHeight() - lineHeight, right, getHeight(), paint);
    }
}
