package com.lorrotra.house.keeper.model.withdraw_records;

import java.util.List;

/**
 * One page of the withdrawal records.
 */
public class WithDrawRecordBean {

    private List<WithDrawRecordDetail> list;

    public List<WithDrawRecordDetail> getList() {
        return list;
    }
}
