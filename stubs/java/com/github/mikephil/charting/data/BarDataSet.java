package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the chart library's BarDataSet (not the real library): keeps the bars, the label
 * and the colours; bar i gets colour i, the colours repeating when there are fewer of them.
 */
public class BarDataSet implements IBarDataSet {

    protected List<Integer> mColors = new ArrayList<>();
    private List<BarEntry> mValues;
    private final String mLabel;
    private boolean mDrawValues = true;

    public BarDataSet(List<BarEntry> values, String label) {
        mValues = values;
        mLabel = label;
        mColors.add(Color.GRAY);
    }

    public List<BarEntry> getValues() {
        return mValues;
    }

    public void setValues(List<BarEntry> values) {
        mValues = values;
    }

    public void setColors(List<Integer> colors) {
        mColors = colors;
    }

    @Override
    public int getColor(int index) {
        return mColors.get(index % mColors.size());
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }
}
