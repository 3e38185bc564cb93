/*
 * Issues the to-do room and building requests, each posting to a server path with User-Id and
 * Access-Token read from SPreferenceUtil per call and a fixed Channel-Type header. The int type
 * argument picks which endpoint is hit, and every result goes straight to the caller's callback
 * without local processing.
 */
package com.lorrotra.house.keeper.model.todo;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

import java.util.List;

/**
 * Description 待办
 */
public class TodoModelImpl implements TodoModel {

    /**
     * type=0 待办楼栋列表，其他 全部楼栋列表
     */
    @Override
    public void gtasksBuildList(int type,CallBack<List<TodoFloorRentBean>> callback) {
        // Only 0 selects room/gtasksBuildList; any other value, such as 1 or -1, falls to
        // room/buildList. Neither branch sends parameters, only headers.
        if (type == 0){
            EasyHttp.post("room/gtasksBuildList")
                    .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                    .headers("Access-Token",
                            SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                    .headers("Channel-Type", "1")
                    .execute(callback);
        }else {
            EasyHttp.post("room/buildList")
                    .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                    .headers("Access-Token",
                            SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                    .headers("Channel-Type", "1")
                    .execute(callback);
        }
    }

    /**
     * @param type(0--待办     1--空置房间)
     */
    @Override
    public void gtasksRoomList(int type, String buildId,String roomStatus, CallBack<List<TodoRoomRentBean>> callback) {
        // With type 0 only buildId is sent and roomStatus is ignored; any other type posts to
        // room/roomList with both buildId and roomStatus.
        if (type == 0){
            EasyHttp.post("room/gtasksRoomList")
                    .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                    .headers("Access-Token",
                            SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                    .headers("Channel-Type", "1")
                    .params("buildId",buildId)
                    .execute(callback);
        }else {
            EasyHttp.post("room/roomList")
                    .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                    .headers("Access-Token",
                            SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                    .headers("Channel-Type", "1")
                    .params("buildId",buildId)
                    .params("roomStatus",roomStatus)
                    .execute(callback);
        }
    }

    @Override
    public void roomNewList(int page, int pageSize, CallBack<HouseRoomBean> callback) {
        // Sends page and pageSize as decimal strings, so page 2 with pageSize 20 posts "2" and
        // "20". The response is a single HouseRoomBean rather than a list.
        EasyHttp.post("room/roomNewList")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token",
                        SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("page",String.valueOf(page))
                .params("pageSize",String.valueOf(pageSize))
                .execute(callback);
    }
}
