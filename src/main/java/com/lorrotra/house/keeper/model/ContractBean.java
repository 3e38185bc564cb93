package com.lorrotra.house.keeper.model;

/**
 * The contract a web page asks the app to open (JSInterFace.goToContractDetailActivity, as JSON):
 * checkhistry marks a past version of the contract, shown by the change record screen.
 */
public class ContractBean {

    /**
     * There are no setters. The fields are filled from the page's JSON, so their names must match
     * its keys.
     */
    private boolean checkhistry;
    private int contractid;

    public boolean getCheckhistry() {
        return checkhistry;
    }

    public int getContractid() {
        return contractid;
    }
}
