/*
 * Reports a temporary-password add to its screen: failure with a code and message, or success with
 * the password detail.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.guard.SmartGuardPasswordDetailBean;

public interface SmallSmartGuardTempPwdView {
    void addTempPwdFailed(int mCode, String msg);

    void addTempPwdSuccess(SmartGuardPasswordDetailBean bean);
}
