package com.lorrotra.house.keeper.model.contract;

import java.util.List;

/**
 * One page of contracts: the room's address, the tenant, the term, the state, when the landlord
 * signed it, and lastContractId, above 0 when the contract has been renewed.
 */
public class ContractManagementBean {

    private List<ContractManagementList> list;

    public List<ContractManagementList> getList() {
        return list;
    }

    public static class ContractManagementList {

        /**
         * This is the contract's own id, as opposed to lastContractId.
         */
        private int contractId;
        /**
         * It is above 0 when the contract has been renewed. 0, which is also what a missing field
         * reads as, means not renewed.
         */
        private int lastContractId;
        private String address;
        private String userRealName;
        private String beginTime;
        private String endTime;
        /**
         * This is when the landlord signed the contract.
         */
        private String operatorSignTime;
        /**
         * This is the contract's state as the server reports it.
         */
        private int status;

        public int getContractId() {
            return contractId;
        }

        public int getLastContractId() {
            return lastContractId;
        }

        public String getAddress() {
            return address;
        }

        public String getUserRealName() {
            return userRealName;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getOperatorSignTime() {
            return operatorSignTime;
        }

        public int getStatus() {
            return status;
        }
    }
}
