/*
 * Posts a paged room-and-type query to equip/readList and returns the parsed record bean through
 * the caller's CallBack.
 */
package com.lorrotra.house.keeper.model.table;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.request.PostRequest;

public class ReadingRecordModelImpl implements ReadingRecordModel {
    @Override
    public void readList(String roomId, String type, int page, int pageSize, CallBack<ReadingRecordBean> callBack) {
        PostRequest postRequest = EasyHttp.post("equip/readList");
        // Header values are looked up from preferences on each call rather than cached.
        postRequest.headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""));
        postRequest.headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""));
        postRequest.headers("Channel-Type", "1");
        postRequest.params("roomId", roomId);
        postRequest.params("type", type);
        // page and pageSize are turned into strings by concatenation, so page 1 with pageSize 20
        // posts "1" and "20".
        postRequest.params("page", page + "");
        postRequest.params("pageSize", pageSize + "");

        postRequest.execute(callBack);

    }
}
