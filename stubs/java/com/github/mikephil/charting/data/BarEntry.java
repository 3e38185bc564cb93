package com.github.mikephil.charting.data;

/**
 * Stand-in for the chart library's BarEntry (not the real library): one bar, its position x and
 * its height y.
 */
public class BarEntry {

    private final float x;
    private final float y;

    public BarEntry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
