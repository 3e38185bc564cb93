package com.lorrotra.house.keeper.model.account;

import java.util.List;

/**
 * One page of the account book: the bills collected.
 */
public class AccountRecordBean {

    /**
     * This stays null unless the reply fills it.
     */
    private List<AccountRecordDetail> list;

    public List<AccountRecordDetail> getList() {
        return list;
    }
}
