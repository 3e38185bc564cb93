/*
 * Serializable holder of a single int, artificialMeter, which stays 0 until set; its fixed
 * serialVersionUID keeps serialized forms compatible across compatible changes.
 */
package com.lorrotra.house.keeper.model.table;

import java.io.Serializable;

public class SmartMeterBean implements Serializable {

    private static final long serialVersionUID = 1864718717038914370L;

    private int artificialMeter;


    public int getArtificialMeter() {
        return artificialMeter;
    }

    public void setArtificialMeter(int artificialMeter) {
        this.artificialMeter = artificialMeter;
    }

    @Override
    public String toString() {
        return "SmartMeterBean{" +
                "artificialMeter=" + artificialMeter +
                '}';
    }
}
