/*
 * Labels a bar chart's axis with age bands: positions 1 to 5 run from 19 and under to 50 and over,
 * and 6 is unknown.
 */
package com.lorrotra.house.keeper.utils;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * 自定义条形图坐标轴格式化类
 */
public class AgeFormatter extends ValueFormatter {

    private final BarLineChartBase<?> chart;

    public AgeFormatter(BarLineChartBase<?> chart) {
        this.chart = chart;
    }

    @Override
    public String getFormattedValue(float value) {

        // The cast truncates, so 2.6 is labelled 20-29; any value outside 1 to 6 gets an empty
        // label.
        switch ((int) value) {
            case 1:
                return "≤19";
            case 2:
                return "20-29";
            case 3:
                return "30-39";
            case 4:
                return "40-49";
            case 5:
                return "≥50";
            case 6:
                return "未知";
            default:
                return "";
        }

    }
}
