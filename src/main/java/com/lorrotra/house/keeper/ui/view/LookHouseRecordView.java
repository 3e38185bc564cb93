/*
 * Receives a viewing record bean on success, or an int error code and message.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.lookmanagenet.LookHouseRecordBean;

public interface LookHouseRecordView {

    void showRecordSuccess(LookHouseRecordBean lookHouseRecordBean);

    void showRecordFailed(int code, String msg);
}
