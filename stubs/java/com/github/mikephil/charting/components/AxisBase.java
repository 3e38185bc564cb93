package com.github.mikephil.charting.components;

/**
 * Stand-in for the chart library's common axis settings (not the real library): keeps what is
 * set; nothing is drawn from it.
 */
public abstract class AxisBase {

    private boolean mDrawGridLines = true;
    private int mTextColor;
    private final float[] mGridDashedLine = new float[3];

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDashedLine[0] = lineLength;
        mGridDashedLine[1] = spaceLength;
        mGridDashedLine[2] = phase;
    }
}
