package com.github.mikephil.charting.interfaces.datasets;

/**
 * Stand-in for the chart library's bar data set interface (not the real library): what a bar
 * chart's data holds, each bar with its colour.
 */
public interface IBarDataSet {

    int getColor(int index);
}
