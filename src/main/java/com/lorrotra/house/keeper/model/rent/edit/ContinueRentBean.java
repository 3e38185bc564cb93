/*
 * Wraps the single integer result of a contract-status request; because a constructor taking that
 * int is declared, Java supplies no no-argument constructor, so every instance needs a value when
 * it is created.
 */
package com.lorrotra.house.keeper.model.rent.edit;

import java.io.Serializable;

public class ContinueRentBean implements Serializable {
    private static final long serialVersionUID = 2538543082159540514L;

    private int resule;

    public ContinueRentBean(int resule) {
        this.resule = resule;
    }

    public int getResule() {
        return resule;
    }

    public void setResule(int resule) {
        this.resule = resule;
    }

    @Override
    public String toString() {
        return "ContinueRentBean{" +
                "resule=" + resule +
                '}';
    }
}
