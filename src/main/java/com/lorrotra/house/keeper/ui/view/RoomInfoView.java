/*
 * Callbacks for a room's facilities: loading them as one bean, and updating utility devices such
 * as water, power and gas, which returns a raw string.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.houseinfo.HouseInfoBean2;

public interface RoomInfoView {
    void getRoomFacilitiesSuccess(HouseInfoBean2 houseInfoBean2);

    void getRoomFacilitiesFailed(int code, String msg);

    /*--------------------水、电、天然气、燃气等设备接口--------------------*/
    void updateRoomFacilitiesSuccess(String responese);

    void updateRoomFacilitiesFailed(int code, String msg);
}
