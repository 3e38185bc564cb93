package com.lorrotra.house.keeper.model.account;

/**
 * One collected bill of the account book: the room it was paid for, when, and how much. Type 2 is
 * a bill that includes the deposit (antecedentMoney).
 */
public class AccountRecordDetail {

    private String billId;
    private String buildName;
    private String roomName;
    private String payTime;
    /**
     * This is the amount actually collected.
     */
    private double realityTotalFee;
    /**
     * Only type 2 has a meaningful antecedentMoney.
     */
    private int type;
    /**
     * The deposit is text, unlike realityTotalFee.
     */
    private String antecedentMoney;

    public String getBillId() {
        return billId;
    }

    public String getBuildName() {
        return buildName;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getPayTime() {
        return payTime;
    }

    public double getRealityTotalFee() {
        return realityTotalFee;
    }

    public int getType() {
        return type;
    }

    public String getAntecedentMoney() {
        return antecedentMoney;
    }
}
