/*
 * Callbacks for the home screen: room status statistics, report data, an alert dialog, income
 * statistics, a short-rent request and short-rent room statistics.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.home.IncomeStatBean;
import com.lorrotra.house.keeper.model.home.RoomStatBean;
import com.lorrotra.house.keeper.model.main.AlertDialogBean;
import com.lorrotra.house.keeper.model.report.ReportData;
import com.lorrotra.house.keeper.model.short_rent_pcb.RoomShortStatBean;

public interface HomeView {
    //房间状态
    void operatorRoomStatSuccess(RoomStatBean data);

    void operatorRoomStatFailed(int code, String msg);

    /**
     * Report data has a single callback with no failure counterpart.
     */
    void reportData(ReportData data);

    void alertDialogSuccess(AlertDialogBean data);

    void alertDialogFailed(int code, String msg);

    void incomeStatSuccess(IncomeStatBean data);

    void incomeStatFailed(int code, String msg);

    void askShortSuccess(String data);

    /**
     * This failure callback receives only a message, without the int code that the other failures
     * here take.
     */
    void askShortFail(String msg);

    //短租房间状态
    void operatorShortRoomStatSuccess(RoomShortStatBean data);
}
