/*
 * Contract for the rent bill and meter calls: list cost units, load a room's bill for editing in
 * two response shapes, save in two payload formats, and delete one bill cost item.
 */
package com.lorrotra.house.keeper.model.rent.close;

import com.lorrotra.house.keeper.model.rent.open.CostUnitsBean;
import com.lorrotra.house.keeper.ui.table_record.model.EditBillBean;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

import java.util.List;

/**
 * 功能描述: 关闭租金接口
 */
public interface CloseRentModel {
    void getCostUnits(CallBack<List<CostUnitsBean>> callBack);
    /**
     * editBill and editBillNew both take only a roomId but return different bean types. Each save
     * variant takes a single string payload.
     */
    void editBill(String roomId, CallBack<EditClostBillBean> callBack);
    //编辑
    void editBillNew(String roomId, CallBack<EditBillBean> callBack);

    void addBill(String ds, CallBack<String> callBack);

    void addBillNew(String data, CallBack<String> callBack);
    /**
     * 删除账单费用项
     */
    void delBillCost(String billCostId,String contractId, String billId, CallBack<String> callBack);
}
