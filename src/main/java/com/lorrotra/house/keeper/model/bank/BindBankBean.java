/*
 * Holds the card number and cardholder name returned for a bound bank card, as a Serializable bean
 * with getters, setters and a toString.
 */
package com.lorrotra.house.keeper.model.bank;

import java.io.Serializable;

public class BindBankBean implements Serializable{

	private static final long serialVersionUID = 4022955855140504685L;

	/**
	 * bankcardNo : string
	 * cardholder : string
	 */

	private String bankcardNo;
	private String cardholder;

	public String getBankcardNo() {
		return bankcardNo;
	}

	public void setBankcardNo(String bankcardNo) {
		this.bankcardNo = bankcardNo;
	}

	public String getCardholder() {
		return cardholder;
	}

	public void setCardholder(String cardholder) {
		this.cardholder = cardholder;
	}

	/**
	 * Quotes both values, so a null field prints as the text null inside quotes, e.g.
	 * bankcardNo='null'.
	 */
	@Override
	public String toString() {
		return "BindBankBean{" +
				"bankcardNo='" + bankcardNo + '\'' +
				", cardholder='" + cardholder + '\'' +
				'}';
	}
}
