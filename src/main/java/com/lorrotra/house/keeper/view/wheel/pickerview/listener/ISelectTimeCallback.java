package com.lorrotra.house.keeper.view.wheel.pickerview.listener;

/**
 * Told each time the wheel's selection changes; the new selection is read from the wheel.
 */
public interface ISelectTimeCallback {

    /**
     * Gives no value; WheelTime.getTime gives the day as yyyy-MM-dd.
     */
    void onTimeSelectChanged();
}
