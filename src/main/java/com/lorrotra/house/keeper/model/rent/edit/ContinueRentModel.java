package com.lorrotra.house.keeper.model.rent.edit;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

/**
 * 续租
 */
public interface ContinueRentModel {

    /** 状态 */
    void contractStatus(String roomId, CallBack<ContinueRentBean> callBack);
}
