package com.lorrotra.house.keeper.model.guard;

import java.io.Serializable;

/**
 * The reply of rke/openRke: orderId is the door-opening order that yylock/openback is asked about.
 */
public class OpenSmallSmartGuardBean implements Serializable {

    /**
     * This order is the one yylock/openback is asked about.
     */
    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
