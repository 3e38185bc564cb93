/*
 * Loads bills filtered by type, status, room, address, date range and room number, and returns
 * them through the CallBack.
 */
package com.lorrotra.house.keeper.ui.bill_manager.model;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

import java.util.List;

public interface BillSearchModel {
    void getBillListModel(int requestType, int status, int roomType, int isEnsure, String address, String sDate,
            String eDate, String roomNO, CallBack<List<BillListBean>> callBack);
}
