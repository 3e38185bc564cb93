package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * Stand-in for the chart library's BarData (not the real library): the data sets of a bar chart
 * and the bar width.
 */
public class BarData {

    private final List<IBarDataSet> mDataSets;
    private boolean mHighlightEnabled = true;
    /**
     * Starts at 0; the real default is 0.85.
     */
    private float mBarWidth;

    public BarData(List<IBarDataSet> dataSets) {
        mDataSets = dataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public IBarDataSet getDataSetByIndex(int index) {
        return mDataSets.get(index);
    }

    /** The sets' values changed: nothing is derived from them here, so there is nothing to redo. */
    public void notifyDataChanged() {
    }

    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }

    public void setBarWidth(float width) {
        mBarWidth = width;
    }
}
