package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Stand-in for the chart library's XAxis (not the real library): keeps its position and the
 * formatter of its labels; nothing is drawn from them.
 */
public class XAxis extends AxisBase {

    public enum XAxisPosition {
        /**
         * The real enum has more.
         */
        BOTTOM
    }

    private XAxisPosition mPosition;
    private ValueFormatter mValueFormatter;

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }
}
