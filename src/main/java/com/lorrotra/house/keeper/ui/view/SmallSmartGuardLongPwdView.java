/*
 * Callbacks for a small smart guard's long-term password: setting it, which returns its detail
 * bean, and deleting it, which returns a raw string.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.guard.SmartGuardPasswordDetailBean;

public interface SmallSmartGuardLongPwdView {

    void setSmallSmartGuardLongPwdSuccess(SmartGuardPasswordDetailBean smartGuardPasswordDetailBean);

    void setSmallSmartGuardLongPwdFailed(int code, String msg);

    void deleteSmallSmartGuardLongPwdSuccess(String response);

    void deleteSmallSmartGuardLongPwdFailed(int code, String msg);
}
