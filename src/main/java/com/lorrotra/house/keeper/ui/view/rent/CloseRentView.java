/*
 * Callbacks for the close-rent screen: loading cost units, and editing, adding and deleting bill
 * costs. Failures carry a code and message, and editBill and editBillNew report success with two
 * different bill bean types.
 */
package com.lorrotra.house.keeper.ui.view.rent;

import com.lorrotra.house.keeper.model.rent.close.EditClostBillBean;
import com.lorrotra.house.keeper.model.rent.open.CostUnitsBean;
import com.lorrotra.house.keeper.ui.table_record.model.EditBillBean;

import java.util.List;

public interface CloseRentView {
    void getCostUnitsFailed(int mCode, String msg);

    void getCostUnitsSuccess(List<CostUnitsBean> costUnitsBean);

    void editBillFailed(int mCode, String msg);

    void editBillSuccess(EditClostBillBean dataBean);

    void delBillCostFailed(int mCode, String msg);

    void delBillCostSuccess(String msg);

    void editBillNewSuccess(EditBillBean editBillBean);

    void addBillFailed(int mCode, String msg);

    void addBillSuccess(String msg);
}
