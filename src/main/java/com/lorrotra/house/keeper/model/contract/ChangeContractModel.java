/*
 * Declares two asynchronous calls, each reporting its result only through the given CallBack
 * rather than a return value.
 */
package com.lorrotra.house.keeper.model.contract;

import com.lorrotra.house.keeper.model.rent.open.CostUnitsBean;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

import java.util.List;

public interface ChangeContractModel {
    void addContractHistory(int id,String data, CallBack<String>callBack);
    void getCostUnits(CallBack<List<CostUnitsBean>>callBack);
}
