package com.lorrotra.house.keeper.model.repair;

/**
 * One repair record of repair/getRepairList. RepairPresenter hands the list to its view as it is
 * and reads none of its fields.
 */
public class RepairListBean {
}
