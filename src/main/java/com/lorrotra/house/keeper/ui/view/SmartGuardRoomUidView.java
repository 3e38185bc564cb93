/*
 * Reports a room uid lookup: failure with a code and message, or success with the uid bean.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.guard.SmartGuardRoomUidBean;

public interface SmartGuardRoomUidView {
    void getUserRoomUidFailed(int mCode, String msg);

    void getUserRoomUidSuccess(SmartGuardRoomUidBean bean);
}
