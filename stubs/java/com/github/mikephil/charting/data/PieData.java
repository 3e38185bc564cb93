package com.github.mikephil.charting.data;

/**
 * Stand-in for the chart library's PieData (not the real library): the one data set of a pie
 * chart and its settings.
 */
public class PieData {

    private final PieDataSet mDataSet;
    private boolean mDrawValues = true;
    private boolean mHighlightEnabled = true;

    public PieData(PieDataSet dataSet) {
        mDataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return mDataSet;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }
}
