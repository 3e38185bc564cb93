package com.lorrotra.house.keeper.view.wheel.pickerview.listener;

import java.util.Date;

/**
 * Told the picker's newly selected day.
 */
public interface OnTimeSelectChangeListener {

    /**
     * The date is midnight of the picked day in the default time zone, parsed from yyyy-MM-dd.
     */
    void onTimeSelectChanged(Date date);
}
