/*
 * Callbacks for the charging settings of a whole rental: loading and saving the settings, fetching
 * cost units, reading the edit status of monthly rent collection, and loading the settings history
 * and one history entry. Each operation pairs a success method carrying its bean or list with a
 * failure method carrying an int code and message.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.charge.ChargingHistoryBean;
import com.lorrotra.house.keeper.model.charge.ChargingSetBean;
import com.lorrotra.house.keeper.model.charge.ChargingSetHistoryDeatailBean;
import com.lorrotra.house.keeper.model.charge.ChargingSetStatusBean;
import com.lorrotra.house.keeper.model.rent.open.CostUnitsBean;

import java.util.List;

public interface ChargingSetView {

    //整租收费设置详情
    void chargingSetDetailSuccess(ChargingSetBean data);

    void chargingSetDetailFailed(int code, String msg);

    //收费设置
    void setChargingSetSaveSuccess(String data);

    void setChargingSetSaveFailed(int code, String msg);

    //获取费用单位
    void getCostUnitsSuccess(List<CostUnitsBean> data);

    void getCostUnitsFailed(int code, String msg);

    //获取月租金收取编辑状态
    void getChargingSetStatusSuccess(ChargingSetStatusBean statusBean);

    void getChargingSetStatusFailed(int code, String msg);

    //整租收费设置历史记录
    void getChargingSetHistorySuccess(ChargingHistoryBean data);

    void getChargingSetHistoryFailed(int code, String msg);

    //整租收费设置历史记录详情
    void getChargingSetHistoryDetailFailed(int code, String msg);

    /**
     * In this pair the failure method is declared before its success counterpart; in an interface,
     * declaration order has no effect on implementers or callers.
     */
    void getChargingSetHistoryDeatailSuccess(ChargingSetHistoryDeatailBean data);

}
