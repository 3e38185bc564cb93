/*
 * Rent bill and meter requests, all sent as POST with the stored User-Id and Access-Token headers
 * and Channel-Type "1". The class keeps no state, and each method only forwards its arguments as
 * string parameters and passes callBack to execute.
 */
package com.lorrotra.house.keeper.model.rent.close;

import com.lorrotra.house.keeper.model.rent.open.CostUnitsBean;
import com.lorrotra.house.keeper.ui.table_record.model.EditBillBean;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

import java.util.List;

/**
 * 功能描述: 获取费用项接口
 */
public class CloseRentModelImpl implements CloseRentModel {

    @Override
    public void getCostUnits(CallBack<List<CostUnitsBean>> callBack) {
        // Sends no parameters. The cost unit list depends only on the identity in the headers.
        EasyHttp.post("bill/getCostUnits")
                .headers("User-Id",SPreferenceUtil.getValue("USER_ID",""))
                .headers("Access-Token",SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN",""))
                .headers("Channel-Type", "1")
                .execute(callBack);
    }

    @Override
    public void editBill(String roomId, CallBack<EditClostBillBean> callBack) {
        // Despite the method name, this goes to the meterRead/editMeter path. The result is typed
        // as EditClostBillBean.
        EasyHttp.post("meterRead/editMeter")
                .headers("User-Id",SPreferenceUtil.getValue("USER_ID",""))
                .headers("Access-Token",SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN",""))
                .headers("Channel-Type", "1")
                .params("roomId",roomId)
                .execute(callBack);
    }

    @Override
    public void editBillNew(String roomId, CallBack<EditBillBean> callBack) {
        // Same roomId request as editBill, but on the newer path, with the response typed as
        // EditBillBean.
        EasyHttp.post("meterRead/newEditMeter")//抄表编辑
                .headers("User-Id",SPreferenceUtil.getValue("USER_ID",""))
                .headers("Access-Token",SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN",""))
                .headers("Channel-Type", "1")
                .params("roomId",roomId)
                .execute(callBack);
    }

    @Override
    public void addBill(String ds, CallBack<String> callBack) {
        // The payload goes under the key "ds" to saveMeter. addBillNew uses the key "data" on a
        // different path, so swapping the two payloads between methods would change what the
        // server receives.
        EasyHttp.post("meterRead/saveMeter")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID",""))
                .headers("Access-Token",SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN",""))
                .headers("Channel-Type", "1")
                .params("ds", ds)
                .execute(callBack);
    }

    @Override
    public void addBillNew(String data, CallBack<String> callBack) {
        // The string is sent unchanged under "data"; nothing here builds or checks it.
        EasyHttp.post("meterRead/newSaveMeter")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID",""))
                .headers("Access-Token",SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN",""))
                .headers("Channel-Type", "1")
                .params("data", data)
                .execute(callBack);
    }

    @Override
    public void delBillCost(String billCostId, String contractId,String billId, CallBack<String> callBack) {
        // All three ids are forwarded as given, in the parameter order billCostId, contractId,
        // billId. None of them is checked for null or empty.
        EasyHttp.post("bill/delBillCost")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID",""))
                .headers("Access-Token",SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN",""))
                .headers("Channel-Type", "1")
                .params("billCostId", billCostId)
                .params("contractId",contractId)
                .params("billId",billId)
                .execute(callBack);
    }
}
