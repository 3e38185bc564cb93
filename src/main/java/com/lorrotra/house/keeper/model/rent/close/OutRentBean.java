package com.lorrotra.house.keeper.model.rent.close;

/**
 * A contract template's web page (cont/getContractTemplateUrl).
 */
public class OutRentBean {

    /**
     * Kept as sent; this bean never alters it.
     */
    private String url;

    public String getUrl() {
        return url;
    }
}
