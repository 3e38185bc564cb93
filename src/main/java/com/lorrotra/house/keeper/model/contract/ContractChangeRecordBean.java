package com.lorrotra.house.keeper.model.contract;

import java.util.List;

/**
 * One page of a contract's change history: each change, when it was made and by whom; historyId
 * names the contract as it stood before the change.
 */
public class ContractChangeRecordBean {

    private List<RecordList> list;

    public List<RecordList> getList() {
        return list;
    }

    /**
     * One change of the contract.
     */
    public static class RecordList {

        /**
         * This is the id of the contract as it stood before this change, not of the change itself.
         */
        private int historyId;
        private String createTime;
        private String updateName;

        public int getHistoryId() {
            return historyId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateName() {
            return updateName;
        }
    }
}
