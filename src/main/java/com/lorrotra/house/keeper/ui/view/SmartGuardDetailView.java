/*
 * Callbacks for four guard actions: loading detail, opening a guard, opening a small guard and
 * deleting a small-guard temp id. Each has a success method carrying a bean or message and a
 * failure method carrying a code and message.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.guard.OpenSmallSmartGuardBean;
import com.lorrotra.house.keeper.model.guard.SmartGuardDetailBean;

public interface SmartGuardDetailView {
    void getSmartGuardDetailFailed(int mCode, String msg);

    void getSmartGuardDetailSuccess(SmartGuardDetailBean smartGuardDetailBean);

    void penGuardFailed(int code, String msg);

    void openGuardSuccess(String msg);

    void deleteSmallSmartGuardTempIdSuccess(String msg);

    void deleteSmallSmartGuardTempIdFailed(int code, String msg);

    void openSmallSmartGuardSuccess(OpenSmallSmartGuardBean bean);

    void openSmallSmartGuardFailed(int code, String msg);
}
