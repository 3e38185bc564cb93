/*
 * Fetches the contract template list with a GET to cont/getTemplateList. The request carries only
 * the user id, access token and Channel-Type 1 headers, with no parameters, and passes its result
 * or failure to the given CallBack.
 */
package com.lorrotra.house.keeper.model.contract;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.request.GetRequest;

import java.util.List;

public class ContractTemplateModelImpl implements ContractTemplateModel {
    @Override
    public void getTemplateList(CallBack<List<ContractTemplateBean>> callBack) {
        ((GetRequest) EasyHttp.get("cont/getTemplateList")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1"))
                .execute(callBack);
    }

}
