/*
 * Declares the call that fetches one tenant's details by phone and contract id.
 */
package com.lorrotra.house.keeper.model.tenants;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

public interface TenantsInfoDetailModel {

    void getUserInfo(String phone, String contractId, CallBack<TenantsInfoDetailBean> callback);
}
