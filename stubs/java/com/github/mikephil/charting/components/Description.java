package com.github.mikephil.charting.components;

/**
 * Stand-in for the chart library's chart description label (not the real library): keeps
 * whether it is on.
 */
public class Description {

    private boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
