/*
 * Declares one paged, date-filtered query whose result or failure is delivered to the given
 * CallBack.
 */
package com.lorrotra.house.keeper.model.short_rent_pcb;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

public interface ShortRentPCBModel {
    void showPCB(int page, int pageSize, String year, String month, int lockStatus, CallBack<PCBListBean> callBack);
}
