/*
 * Builds the GET request to cont/getContractList with the user id, access token and Channel-Type
 * headers also used by the other contract models, plus status, page and pageSize as text. The type
 * argument chooses one extra filter, and the result goes to the supplied CallBack.
 */
package com.lorrotra.house.keeper.model.contract;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.request.GetRequest;

public class ContractManagementModelImpl implements ContractManagementModel {

    @Override
    public void getContractList(int type, int status, int page, int pageSize, String serachInfo, String time1, String time2, String uuid, CallBack<ContractManagementBean> callBack) {
        // type picks the filter: 1 sends none, 2 sends serachInfo as roomName, 3 sends time1 and
        // time2 as startTime and endTime, and 4 sends uuid as roomId. Any other value matches no
        // case, so no request is made and callBack is never invoked.
        switch (type) {
            case 1:
                ((GetRequest) ((GetRequest) EasyHttp.get("cont/getContractList")
                        .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                        .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                        .headers("Channel-Type", "1")
                        .params("status", String.valueOf(status))
                        .params("page", String.valueOf(page)))
                        .params("pageSize", String.valueOf(pageSize)))
                        .execute(callBack);
                break;
            case 2:
                ((GetRequest) ((GetRequest) ((GetRequest) EasyHttp.get("cont/getContractList")
                        .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                        .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                        .headers("Channel-Type", "1")
                        .params("status", String.valueOf(status))
                        .params("page", String.valueOf(page)))
                        .params("pageSize", String.valueOf(pageSize)))
                        .params("roomName", serachInfo))
                        .execute(callBack);
                break;
            case 3:
                ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) EasyHttp.get("cont/getContractList")
                        .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                        .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                        .headers("Channel-Type", "1")
                        .params("status", String.valueOf(status))
                        .params("page", String.valueOf(page)))
                        .params("pageSize", String.valueOf(pageSize)))
                        .params("startTime", time1))
                        .params("endTime", time2))
                        .execute(callBack);
                break;
            case 4:
                ((GetRequest) ((GetRequest) ((GetRequest) EasyHttp.get("cont/getContractList")
                        .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                        .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                        .headers("Channel-Type", "1")
                        .params("status", String.valueOf(status))
                        .params("page", String.valueOf(page)))
                        .params("pageSize", String.valueOf(pageSize)))
                        .params("roomId", uuid))
                        .execute(callBack);
                break;
        }

    }
}
