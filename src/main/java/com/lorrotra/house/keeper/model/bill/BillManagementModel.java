/*
 * Declares fetching a page of bills, given result, type, keyword, month, page and page size,
 * delivered as a list of BillDetailBean.
 */
package com.lorrotra.house.keeper.model.bill;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

import java.util.List;

public interface BillManagementModel {
    void getBillManageList(int result, int type, String keyword, String month, int page, int pageSize,
                           CallBack<List<BillDetailBean>> callBack);
}
