/*
 * Success passes the parsed list bean; failure passes only a message string.
 */
package com.lorrotra.house.keeper.model.short_rent_pcb;

public interface ShortRentPCBView {
    void showPCBSuccess(PCBListBean data);

    void showPCBFail(String result);
}
