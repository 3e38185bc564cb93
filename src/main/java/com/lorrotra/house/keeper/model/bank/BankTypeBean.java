package com.lorrotra.house.keeper.model.bank;

import java.io.Serializable;

/**
 * A bank: the name shown, its code, and the value that the card requests send as bankType. It is
 * the reply of the lookup by card number and an entry of the bank list, and goes back from the
 * bank list as an activity result.
 */
public class BankTypeBean implements Serializable {

    /**
     * The id is fixed, so a copy passed between screens reads back after a rebuild.
     */
    private static final long serialVersionUID = 3000L;

    private String name;
    private String code;
    /**
     * The card requests send value as bankType, not code.
     */
    private String value;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
