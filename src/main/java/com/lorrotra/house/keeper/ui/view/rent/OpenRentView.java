/*
 * Callbacks for the open-rent screen: loading cost units, room info and smart meters, adding a
 * contract and fetching a contract template url. Each has a success method with its result and a
 * failure method with a code and message, and the template url arrives as an out-rent bean.
 */
package com.lorrotra.house.keeper.ui.view.rent;

import com.lorrotra.house.keeper.model.house.HouseInfoBean;
import com.lorrotra.house.keeper.model.rent.close.OutRentBean;
import com.lorrotra.house.keeper.model.rent.open.CostUnitsBean;
import com.lorrotra.house.keeper.model.rent.open.OpenRentBean;
import com.lorrotra.house.keeper.model.rent.open.SmartMeterListBean;

import java.util.List;

public interface OpenRentView {
    void getCostUnitsFailed(int mCode, String msg);

    void getCostUnitsSuccess(List<CostUnitsBean> costUnitsBean);

    void getRoomInfoFailed(int mCode, String msg);

    void getRoomInfoSuccess(HouseInfoBean houseInfoBean);

    void addContractFailed(int code, String msg);

    void addContractSuccess(OpenRentBean openRentBean);

    void smartMeterListFailed(int code, String msg);

    void smartMeterListSuccess(List<SmartMeterListBean> list);

    void getContractTemplateUrlSuccess(OutRentBean outRentBean);

    void getContractTemplateUrlFailed(int code, String msg);
}
