package com.github.mikephil.charting.components;

/**
 * Stand-in for the chart library's YAxis (not the real library): keeps its range and label
 * settings; nothing is drawn from them.
 */
public class YAxis extends AxisBase {

    private float mAxisMinimum;
    private int mLabelCount;
    private boolean mForceLabels;
    private int mAxisLineColor;

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }

    /**
     * Unclamped; the real keeps 2–25.
     */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = count;
        mForceLabels = force;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }
}
