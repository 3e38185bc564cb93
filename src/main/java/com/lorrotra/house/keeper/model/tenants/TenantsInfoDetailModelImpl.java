/*
 * Fetches a tenant's detail record by posting phone and contractId to lessee/userInfo. It attaches
 * the user id and access token read from SPreferenceUtil at call time, plus a fixed Channel-Type
 * header, and passes the response on through the supplied callback.
 */
package com.lorrotra.house.keeper.model.tenants;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

/**
 * Description 租客详情
 */
public class TenantsInfoDetailModelImpl implements TenantsInfoDetailModel {

    @Override
    public void getUserInfo(String phone,String contractId,CallBack<TenantsInfoDetailBean> callback) {
        EasyHttp.post("lessee/userInfo")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token",
                        SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("phone", phone)
                .params("contractId",contractId)
                .execute(callback);
    }
}
