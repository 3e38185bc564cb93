package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the chart library's PieDataSet (not the real library): keeps the slices, the
 * label, the colours and the settings given.
 */
public class PieDataSet {

    private final List<PieEntry> mValues;
    private final String mLabel;
    private List<Integer> mColors = new ArrayList<>();
    private boolean mDrawIcons = true;
    private float mSelectionShift;
    private boolean mUsingSliceColorAsValueLineColor;

    public PieDataSet(List<PieEntry> values, String label) {
        mValues = values;
        mLabel = label;
    }

    public List<PieEntry> getValues() {
        return mValues;
    }

    public void setColors(List<Integer> colors) {
        mColors = colors;
    }

    public void setDrawIcons(boolean enabled) {
        mDrawIcons = enabled;
    }

    public void setSelectionShift(float shift) {
        mSelectionShift = shift;
    }

    public void setUsingSliceColorAsValueLineColor(boolean enabled) {
        mUsingSliceColorAsValueLineColor = enabled;
    }
}
