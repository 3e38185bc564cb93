/*
 * Declares one call that fetches a password entry's details by id and mode.
 */
package com.lorrotra.house.keeper.model.guard;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

public interface SmartGuardPasswordDetailModel {
    void getSmartGuardPasswordDetail(int id, int mode, CallBack<SmartGuardPasswordDetailBean> callBack);
}
