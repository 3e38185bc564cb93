/*
 * Contract for the move-out meter-reading calls: fetch readings, save readings, and submit the
 * room move-out.
 */
package com.lorrotra.house.keeper.model.meter;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

/**
 * 功能描述: 退租抄表请求
 */
public interface ScaleInfoModel {
    /**
     * A null or empty quitContractId is allowed, and the implementation then leaves it out of the
     * request.
     */
    void getScaleInfo(String roomId, String quitContractId, CallBack<ScaleInfoBean> callBack);

    void saveScaleInfo(String ds, CallBack<String> callBack);

    /**
     * 退租
     */
    void quitRoom(String roomId, String quitTime, CallBack<String> callBack);
}
