/*
 * Posts the room id to equip/equipList through EasyHttp with the same three headers as the other
 * models, and the parsed list reaches the caller through the CallBack.
 */
package com.lorrotra.house.keeper.model.table;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.request.PostRequest;

import java.util.List;

public class EquipmentModelImpl implements EquipmentModel {
    @Override
    public void equipList(String roomId, CallBack<List<EquipmentBean>> callBack) {
        PostRequest postRequest = EasyHttp.post("equip/equipList");
        postRequest.headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""));
        postRequest.headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""));
        postRequest.headers("Channel-Type", "1");
        // roomId is passed as given, with no null or empty check here.
        postRequest.params("roomId", roomId);

        postRequest.execute(callBack);

    }
}
