package com.lorrotra.house.keeper.model.tenants;

/**
 * One person on a contract (lessee/userlList).
 */
public class TenantsInfoBean {

    /**
     * Getters only; type keeps the code as sent.
     */
    private String name;
    private String phone;
    private int type;//1 租户，2 同住人

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getType() {
        return type;
    }
}
