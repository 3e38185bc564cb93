/*
 * Implements ChangeContractModel with EasyHttp POST requests. Each request sends the stored user
 * id and access token as headers, with Channel-Type fixed to "1", and passes the caller's CallBack
 * to execute.
 */
package com.lorrotra.house.keeper.model.contract;

import com.lorrotra.house.keeper.model.rent.open.CostUnitsBean;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

import java.util.List;

public class ChangeContractModelImpl implements ChangeContractModel {
    @Override
    public void addContractHistory(int id, String data, CallBack<String> callBack) {
        // The contract id is sent as its decimal string, and data goes unchanged in the ds
        // parameter. A missing stored id or token falls back to "" and is sent as an empty header.
        EasyHttp.post("cont/addContractHistory")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("contractId", String.valueOf(id))
                .params("ds", data)
                .execute(callBack);
    }

    @Override
    public void getCostUnits(CallBack<List<CostUnitsBean>> callBack) {
        EasyHttp.post("bill/getCostUnits")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .execute(callBack);
    }
}
