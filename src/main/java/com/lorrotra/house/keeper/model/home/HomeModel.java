/*
 * Declares the home-screen statistics calls, each taking only a callback typed with the result it
 * expects.
 */
package com.lorrotra.house.keeper.model.home;

import com.lorrotra.house.keeper.model.main.AlertDialogBean;
import com.lorrotra.house.keeper.model.report.ReportData;
import com.lorrotra.house.keeper.model.short_rent_pcb.RoomShortStatBean;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

/**
 * operatorShortRoomStat returns short-rent figures as RoomShortStatBean, while askShort's callback
 * is typed as a plain String.
 */
public interface HomeModel {

    /**
     * 首页房屋统计
     */
    void operatorRoomStat(CallBack<RoomStatBean> callBack);

    /**
     * 首页房屋统计
     */
    void operatorShortRoomStat(CallBack<RoomShortStatBean> callBack);

    /**
     * 房源短租审核数目统计
     */
    void askShort(CallBack<String> callBack);

    /**
     * 首页近期收入统计
     */
    void incomeStat(CallBack<IncomeStatBean> callBack);

    /**
     * 首页提醒信息统计
     */
    void alert(CallBack<AlertDialogBean> callBack);

    /**
     * 首页最新数据
     */
    void reportData(CallBack<ReportData> callBack);
}
