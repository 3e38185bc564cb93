/*
 * Lists the tenants of a contract by posting contractId to lessee/userlList with the same User-Id,
 * Access-Token and Channel-Type headers used across these models. The stored id and token are read
 * again on every call, and results arrive through the callback.
 */
package com.lorrotra.house.keeper.model.tenants;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

import java.util.List;

/**
 * Description 租客列表
 */
public class TenantsInfoModelImpl implements TenantsInfoModel {


    @Override
    public void getUserlList(String contractId, CallBack<List<TenantsInfoBean>> callback) {
        EasyHttp.post("lessee/userlList")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token",
                        SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("contractId", contractId)
                .execute(callback);
    }
}
