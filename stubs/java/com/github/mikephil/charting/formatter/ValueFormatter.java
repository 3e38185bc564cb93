package com.github.mikephil.charting.formatter;

/**
 * Stand-in for the chart library's ValueFormatter (not the real library): turns a value on an
 * axis into its label; subclasses give their own labels.
 */
public class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
