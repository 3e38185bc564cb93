package com.lorrotra.house.keeper.view.wheel.pickerview.configure;

import android.content.Context;

import java.util.Calendar;

/**
 * The settings a picker is built from: the first and the last day that can be picked.
 */
public class PickerOptions {

    /**
     * Both dates are read once, by initView, so they must be set before it runs.
     */
    public Calendar startDate;
    public Calendar endDate;
    public Context context;
}
