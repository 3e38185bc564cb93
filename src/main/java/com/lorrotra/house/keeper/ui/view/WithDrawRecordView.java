/*
 * Reports a withdrawal record list load: failure with a code and message, or success with the
 * records.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.withdraw_records.WithDrawRecordDetail;

import java.util.List;

public interface WithDrawRecordView {

    void getCashListFailed(int mCode, String msg);

    void getCashListSuccess(List<WithDrawRecordDetail> records);
}
