package com.lorrotra.house.keeper.model.withdraw;

import java.io.Serializable;

/**
 * An accepted withdrawal: the bank it goes to and the amount in yuan. It travels to the success
 * screen as APPLY_WITHDRAW_BALANCE_KEY.
 */
public class ApplyWithdrawBean implements Serializable {

    /**
     * Fixed so serialized copies read back.
     */
    private static final long serialVersionUID = 3001L;

    private String bankName;
    /**
     * A string in yuan, shown as sent, not parsed.
     */
    private String amount;

    public String getBankName() {
        return bankName;
    }

    public String getAmount() {
        return amount;
    }
}
