/*
 * Holds one record from the cash list as serializable plain fields: cashFee, cashId, the start
 * time as text and a state code. Each field has a getter and setter, and toString prints all four.
 */
package com.lorrotra.house.keeper.model.withdraw_records;

import java.io.Serializable;

public class WithDrawRecordDetail implements Serializable {

    private static final long serialVersionUID = 6129238109010684304L;

    /**
     * cashFee : 0
     * cashId : 1521
     * timeStart : 2017-01-16 13:50:13
     * state : 3
     */

    private double cashFee;
    private int cashId;
    /**
     * Kept as the text the server sends, in the form the sample above shows; nothing here parses
     * it into a date.
     */
    private String timeStart;
    /**
     * An int code stored as received; this class gives its values no meaning.
     */
    private int state;

    public double getCashFee() {
        return cashFee;
    }

    public void setCashFee(double cashFee) {
        this.cashFee = cashFee;
    }

    public int getCashId() {
        return cashId;
    }

    public void setCashId(int cashId) {
        this.cashId = cashId;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return "WithDrawRecordDetail{" +
                "cashFee=" + cashFee +
                ", cashId=" + cashId +
                ", timeStart='" + timeStart + '\'' +
                ", state=" + state +
                '}';
    }
}
