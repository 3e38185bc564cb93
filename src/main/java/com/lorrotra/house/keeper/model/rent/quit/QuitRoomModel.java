/*
 * Declares fetching a room's contract info and quitting a room on a date, via callbacks.
 */
package com.lorrotra.house.keeper.model.rent.quit;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

public interface QuitRoomModel {

    void getContractInfo(String roomId, CallBack<QuitRentBean> callBack);

    void quitRoom(String roomId, String quitDate, CallBack<String> callBack);
}
