/*
 * Sends the move-out meter-reading requests through EasyHttp builder chains. Every chain adds the
 * same three headers: User-Id and Access-Token read from SPreferenceUtil with "" as the default,
 * and Channel-Type "1". Each result is passed on by handing callBack to execute. The class has no
 * fields, so calls share no state and can come in any order.
 */
package com.lorrotra.house.keeper.model.meter;

import android.text.TextUtils;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

/**
 * 功能描述: 退租抄表请求
 */
public class ScaleInfoModelImpl implements ScaleInfoModel {

    @Override
    public void getScaleInfo(String roomId, String quitContractId, CallBack<ScaleInfoBean> callBack) {
        // TextUtils.isEmpty is true for both null and "". In either case the request carries
        // roomId only and omits the quitContractId parameter, rather than sending an empty value.
        if(TextUtils.isEmpty(quitContractId)){
            EasyHttp.get("meter/getScaleInfo")
                    .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                    .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                    .headers("Channel-Type", "1")
                    .params("roomId", roomId)
                    .execute(callBack);
        }else {
            EasyHttp.get("meter/getScaleInfo")
                    .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                    .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                    .headers("Channel-Type", "1")
                    .params("roomId", roomId)
                    .params("quitContractId", quitContractId)
                    .execute(callBack);
        }
    }

    @Override
    public void saveScaleInfo(String ds, CallBack<String> callBack) {
        // ds is forwarded as a single opaque string parameter. Its format is left to the caller,
        // and the request is sent as a GET like getScaleInfo.
        EasyHttp.get("meter/saveScaleInfo")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID",""))
                .headers("Access-Token",SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN",""))
                .headers("Channel-Type", "1")
                .params("ds", ds)
                .execute(callBack);
    }

    @Override
    public void quitRoom(String roomId, String quitTime, CallBack<String> callBack) {
        // Unlike the two meter calls, this one uses post. It sends roomId and quitTime unchanged,
        // and quitTime is not checked or formatted here.
        EasyHttp.post("room/quitRoom")
                .headers("User-Id",SPreferenceUtil.getValue("USER_ID",""))
                .headers("Access-Token",SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN",""))
                .headers("Channel-Type", "1")
                .params("roomId", roomId)
                .params("quitTime", quitTime)
                .execute(callBack);

    }
}
