/*
 * Receives meter reading records as a single bean, or an int error code and message.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.table.ReadingRecordBean;

/**抄表记录view
 */
public interface ReadingRecordView {
    void readListSuccess(ReadingRecordBean recordBeanList);
    void readListFailed(int code, String msg);
}
