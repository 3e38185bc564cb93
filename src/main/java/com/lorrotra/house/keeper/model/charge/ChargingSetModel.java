/*
 * Declares the charging setup requests: detail, status, saving, history, history detail and the
 * list of cost units. Each returns nothing and hands its result to the callback typed for that
 * response.
 */
package com.lorrotra.house.keeper.model.charge;

import com.lorrotra.house.keeper.model.rent.open.CostUnitsBean;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

import java.util.List;

public interface ChargingSetModel {

    void chargingSetDetail(int hourseId, CallBack<ChargingSetBean> callBacks);

    void getChargingSetStatus(int hourseId, CallBack<ChargingSetStatusBean> callBacks);

    void setChargingSetSave(String data, CallBack<String> callBacks);

    void getChargingSetHistory(int hourseId, CallBack<ChargingHistoryBean> callBacks);

    void getChargingSetHistoryDetail(int type, int contractId, CallBack<ChargingSetHistoryDeatailBean> callBacks);

    void getCostUnits(CallBack<List<CostUnitsBean>> callBacks);
}
