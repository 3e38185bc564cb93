/*
 * Callback contract for delivering a loaded bill list, or a failure code with a message.
 */
package com.lorrotra.house.keeper.ui.bill_manager;

import com.lorrotra.house.keeper.ui.bill_manager.model.BillListBean;

import java.util.List;

/**
 * 账单列表数据回调
 */
public interface BillManagementSearchView {

    void getBillListSuccess(List<BillListBean> billListBeans);

    void getContractListFailed(int code, String errorMsg);
}
