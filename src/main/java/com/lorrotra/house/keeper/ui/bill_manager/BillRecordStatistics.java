package com.lorrotra.house.keeper.ui.bill_manager;

/**
 * The number of bills in one state of the bill manager (one entry of bill/getBillManageCount).
 */
public class BillRecordStatistics {

    private int count;

    /**
     * Read-only here; the value comes in when the reply is parsed.
     */
    public int getCount() {
        return count;
    }
}
