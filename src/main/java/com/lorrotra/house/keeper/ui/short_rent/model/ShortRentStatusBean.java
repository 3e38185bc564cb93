/*
 * Holds one int count of property rooms, read and written through a getter and setter.
 */
package com.lorrotra.house.keeper.ui.short_rent.model;

public class ShortRentStatusBean {


    /**
     * 物业房屋数量
     */
    private int wRoomSum;

    public int getWRoomSum() {
        return wRoomSum;
    }

    public void setWRoomSum(int wRoomSum) {
        this.wRoomSum = wRoomSum;
    }
}
