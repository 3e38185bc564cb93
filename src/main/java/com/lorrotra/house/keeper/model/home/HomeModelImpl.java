/*
 * Implements every home-screen statistics call as a POST to its own endpoint, with no request
 * parameters. All of them send the same three headers: User-Id and Access-Token read through
 * SPreferenceUtil with an empty-string fallback, and Channel-Type fixed at 1. Each method builds
 * its request and hands the caller's callback straight to execute. Nothing is stored on the object
 * apart from the log tag, so the calls are independent and can be made in any order.
 */
package com.lorrotra.house.keeper.model.home;

import android.util.Log;

import com.lorrotra.house.keeper.model.main.AlertDialogBean;
import com.lorrotra.house.keeper.model.report.ReportData;
import com.lorrotra.house.keeper.model.short_rent_pcb.RoomShortStatBean;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.request.PostRequest;

public class HomeModelImpl implements HomeModel {

    /**
     * The log tag comes from the runtime class name, so a subclass logs under its own name rather
     * than HomeModelImpl.
     */
    private String TAG = getClass().getSimpleName();

    @Override
    public void operatorRoomStat(CallBack<RoomStatBean> callBack) {
        // Headers are read when the method runs, not when the object is built, so a token stored
        // after this model was created is still sent.
        PostRequest postRequest = EasyHttp.post("index/operatorRoomStat")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1");
        postRequest.execute(callBack);
    }

    @Override
    public void operatorShortRoomStat(CallBack<RoomShortStatBean> callBack) {
        // Uses the same header set as operatorRoomStat; only the endpoint and the callback's
        // result type differ.
        PostRequest postRequest = EasyHttp.post("index/operatorShortRoomStat")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1");
        postRequest.execute(callBack);
    }

    @Override
    public void askShort(CallBack<String> callBack) {
        // Logs the User-Id value and the fixed channel sent to room/shortAsk; the access token is
        // not included in the log line.
        Log.i(TAG, "room/shortAsk --- headers \n User-Id = " + SPreferenceUtil.getValue("USER_ID", "")
                + "\n Channel-Type = 1");
        // The logged User-Id and the header are read by two separate getValue calls, so both
        // reflect the stored value at nearly the same moment.
        PostRequest postRequest = EasyHttp.post("room/shortAsk")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1");
        postRequest.execute(callBack);
    }

    @Override
    public void incomeStat(CallBack<IncomeStatBean> callBack) {
        // No parameters are sent; the request carries only the three shared headers.
        PostRequest postRequest = EasyHttp.post("index/incomeStat")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1");
        postRequest.execute(callBack);
    }

    @Override
    public void alert(CallBack<AlertDialogBean> callBack) {
        // Reminder data is requested the same way, with no parameters beyond the shared headers.
        PostRequest postRequest = EasyHttp.post("index/alert")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1");
        postRequest.execute(callBack);
    }

    @Override
    public void reportData(CallBack<ReportData> callBack) {
        // Targets report/getNewDataReport, so its path does not follow the index/ prefix used by
        // four of the six calls in this class.
        PostRequest postRequest = EasyHttp.post("report/getNewDataReport")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1");
        postRequest.execute(callBack);
    }
}
