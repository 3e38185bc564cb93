package com.lorrotra.house.keeper.model.withdraw;

import java.io.Serializable;

public class BalanceBean implements Serializable {

    private static final long serialVersionUID = 699287721556835369L;

    /**
     * A page size with no accessors; callers get the bean from the balance request.
     */
    private int pageSize;

    /** The landlord's balance that can be withdrawn, in yuan. */
    private double balance;

    public double getBalance() {
        return balance;
    }

}
