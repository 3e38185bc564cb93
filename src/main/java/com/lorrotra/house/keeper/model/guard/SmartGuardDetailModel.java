/*
 * Declares four server calls: fetching a device's details, deleting a temporary entry, opening a
 * device, and reporting a successful open with a data string.
 */
package com.lorrotra.house.keeper.model.guard;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

public interface SmartGuardDetailModel {
    void getSmartGuardDetail(int rkeId, CallBack<SmartGuardDetailBean> callBack);

    void deleteSmallGuardTempId(int rkeId, int manageId, CallBack<String> callBack);

    void openSmallSmartGuard(int rkeId, int manageId, int buildId, CallBack<OpenSmallSmartGuardBean> callBack);

    void openGuardSuccess(String data, CallBack<String> callBack);
}
