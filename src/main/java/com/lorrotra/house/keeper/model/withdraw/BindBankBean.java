package com.lorrotra.house.keeper.model.withdraw_records;

import java.io.Serializable;

/**
 * Bank card binding details as returned by the bank card lookup; every field is a string.
 */
public class BindBankBean implements Serializable {

    private static final long serialVersionUID = 7158896070263509024L;

    private String cardholder;
    private String bankcardNo;
    private String bankType;
    private String phone;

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

    /**
     * The text includes the full card number and phone, so anything that logs this object writes
     * them out.
     */
    @Override
    public String toString() {
        return "BindBankBean{" +
                "cardholder='" + cardholder + '\'' +
                ", bankcardNo='" + bankcardNo + '\'' +
                ", bankType='" + bankType + '\'' +
                ", phone='" + phone + '\'' +
                '}';
    }
}
