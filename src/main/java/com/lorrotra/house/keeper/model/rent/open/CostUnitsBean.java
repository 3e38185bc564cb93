package com.lorrotra.house.keeper.model.rent.open;

/**
 * A cost unit that the server offers (bill/getCostUnits): its code and its name, such as "月" or
 * "吨".
 */
public class CostUnitsBean {

    /**
     * Getters only; code and name are kept exactly as sent.
     */
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
