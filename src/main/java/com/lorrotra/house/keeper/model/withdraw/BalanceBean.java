package com.lorrotra.house.keeper.model.withdraw_records;

import java.io.Serializable;

public class BalanceBean implements Serializable {

    private static final long serialVersionUID = 699287721556835369L;

    /**
     * Holds only a page size, with no accessors; callers get the bean from the balance request.
     */
    private int pageSize;

}
