package com.lorrotra.house.keeper.model.contract;

/**
 * Where the text of a contract (or its template) is shown: a web page.
 */
public class ContractOriginalBean {

    /**
     * This is the address of a page to load, not the contract text itself.
     */
    private String url;

    public String getUrl() {
        return url;
    }
}
