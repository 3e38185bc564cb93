/*
 * Callbacks for the continue-rent screen: loading cost units and room info, updating and editing a
 * contract, deleting a contract cost and fetching a contract url. Each action has a success method
 * with a bean or message and a failure method with a code and message.
 */
package com.lorrotra.house.keeper.ui.view.rent;

import com.lorrotra.house.keeper.model.contract.ContractOriginalBean;
import com.lorrotra.house.keeper.model.house.HouseInfoBean;
import com.lorrotra.house.keeper.model.rent.edit.RentContractBean;
import com.lorrotra.house.keeper.model.rent.open.CostUnitsBean;

import java.util.List;

public interface ContinueRentView {
    void getCostUnitsFailed(int mCode, String msg);

    void getCostUnitsSuccess(List<CostUnitsBean> unitsBean);

    void getRoomInfoFailed(int mCode, String msg);

    void getRoomInfoSuccess(HouseInfoBean houseInfoBean);

    void updateContractFailed(int mCode, String msg);

    void updateContractSuccess(String msg);

    void deleteContractCostFailed(int mCode, String msg);

    void deleteContractCostSuccess(String msg);

    void editContractSuccess(RentContractBean resultBean);

    void editContractFailed(int code, String msg);

    void getContractUrlSuccess(ContractOriginalBean resultBean);

    void getContractUrlFailed(int code, String msg);
}
