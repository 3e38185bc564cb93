/*
 * Carries one bank card's holder, number, type, phone, branch and int id as plain fields with a
 * getter and setter each, and is Serializable so a whole instance can be passed along; the fixed
 * serialVersionUID keeps its serialized form's version stable while the fields stay compatible.
 */
package com.lorrotra.house.keeper.model.withdraw;

import java.io.Serializable;

/**
 * The landlord's bound bank card, as the card requests return it; it travels between screens as
 * BANK_INFO. bankId names the card when its branch is changed.
 */
public class BindBankBean implements Serializable {

    private static final long serialVersionUID = 7158896070263509024L;

    private String cardholder;
    private String bankcardNo;
    private String bankType;
    private String phone;
    private String subbranch;
    /**
     * As a primitive int, bankId reads as 0 when neither the response nor a caller sets it.
     */
    private int bankId;

    public String getCardholder() {
        return cardholder;
    }

    public void setCardholder(String cardholder) {
        this.cardholder = cardholder;
    }
    public String getBankcardNo() {
        return bankcardNo;
    }

    public void setBankcardNo(String bankcardNo) {
        this.bankcardNo = bankcardNo;
    }


    public String getBankType() {
        return bankType;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSubbranch() {
        return subbranch;
    }

    public void setSubbranch(String subbranch) {
        this.subbranch = subbranch;
    }

    public int getBankId() {
        return bankId;
    }

    public void setBankId(int bankId) {
        this.bankId = bankId;
    }

    @Override
    public String toString() {
        // Prints holder, number, type and phone only; subbranch and bankId do not appear in this
        // text.
        return "BindBankBean{" +
                "cardholder='" + cardholder + '\'' +
                ", bankcardNo='" + bankcardNo + '\'' +
                ", bankType='" + bankType + '\'' +
                ", phone='" + phone + '\'' +
                '}';
    }
}
