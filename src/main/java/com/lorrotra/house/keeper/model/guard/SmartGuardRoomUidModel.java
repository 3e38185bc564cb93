/*
 * Declares one call that fetches the user's room uid for a building.
 */
package com.lorrotra.house.keeper.model.guard;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

public interface SmartGuardRoomUidModel {
    void getUserRoomUid(int buildId, CallBack<SmartGuardRoomUidBean> callBack);
}
