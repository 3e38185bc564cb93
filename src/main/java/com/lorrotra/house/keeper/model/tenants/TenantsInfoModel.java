/*
 * Declares the call that lists the tenants under one contract.
 */
package com.lorrotra.house.keeper.model.tenants;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

import java.util.List;

public interface TenantsInfoModel {

    void getUserlList(String contractId, CallBack<List<TenantsInfoBean>> callback);
}
