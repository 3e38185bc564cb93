/*
 * Callbacks for publishing listings: loading buildings, then the rooms of one building, then
 * publishing.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.house.PublicHouseBean;
import com.lorrotra.house.keeper.model.house.PublishFloorBean;

import java.util.List;

public interface PublishHouseView {
    void getBuildListSuccess(List<PublishFloorBean> floorList);

    void getBuildListFailed(int code, String msg);

    void getRoomListSuccess(String buildId, List<PublicHouseBean> roomList); //楼层号-获取房源列表

    /**
     * The room success callback passes the buildId, but this failure callback does not.
     */
    void getRoomListFailed(int code, String msg);

    void publishSuccess(String response);

    void publishtFailed(int code, String msg);
}
