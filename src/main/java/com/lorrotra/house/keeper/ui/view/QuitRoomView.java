/*
 * Callbacks for moving out: loading the contract details for the move-out, then applying to quit
 * the room, whose success is a raw string.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.rent.quit.QuitRentBean;

public interface QuitRoomView {

    /*--------------------退租获取合同详情--------------------*/
    void getContractInfoSuccess(QuitRentBean quitRentBean);

    void getContractInfoFailed(int code, String msg);

    /*--------------------申请退租--------------------*/
    void quitRoomSuccess(String response);

    void quitRoomFailed(int code, String msg);

}
