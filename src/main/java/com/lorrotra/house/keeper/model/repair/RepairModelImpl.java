/*
 * Fetches one page of repair records by POSTing page and pageSize to repair/repairRecordList with
 * the stored User-Id and Access-Token and Channel-Type 1, delivering the list through the
 * CallBack.
 */
package com.lorrotra.house.keeper.model.repair;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.request.PostRequest;

import java.util.List;

public class RepairModelImpl implements RepairModel {

    /**
     * 报修记录管理
     * @param page
     * @param pageSize
     * @param callBack
     */
    @Override
    public void repairRecordList(int page, int pageSize, CallBack<List<RepairListBean>> callBack) {
        PostRequest post = EasyHttp.post("repair/repairRecordList");
        post.headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""));
        post.headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""));
        post.headers("Channel-Type", "1");
        // Both ints are sent as text, so page 1 with pageSize 20 goes out as "1" and "20"; no
        // range check stops zero or negative values.
        post.params("page", String.valueOf(page));
        post.params("pageSize", String.valueOf(pageSize));
        post.execute(callBack);
    }
}
