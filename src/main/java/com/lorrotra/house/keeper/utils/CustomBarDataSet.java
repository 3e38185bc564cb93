/*
 * Colors bars by index from the set's first three colors.
 */
package com.lorrotra.house.keeper.utils;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * 条形图颜色自定义
 */
public class CustomBarDataSet extends BarDataSet {

    public CustomBarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    @Override
    public int getColor(int index) {

        // Below index 10, even bars take color 1 and odd bars color 0, so bar 3 gets color 0 and
        // bar 4 gets color 1. From index 10 on, every bar takes color 2, so three colors must be
        // set.
        if (index % 2 == 0) {
            if (index >= 10) {
                return mColors.get(2);
            } else {
                return mColors.get(1);
            }
        } else {
            if (index >= 10) {
                return mColors.get(2);
            } else {
                return mColors.get(0);
            }
        }

    }
}
