/*
 * Reports a password-detail load to its screen: failure with a code and message, or success with
 * the detail bean.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.guard.SmartGuardPasswordDetailBean;

public interface SmartGuardPasswordDetailView {
    void getSmartGuardPasswordDetailFailed(int mCode, String msg);

    void getSmartGuardPasswordDetailSuccess(SmartGuardPasswordDetailBean smartGuardDetailBean);

}
