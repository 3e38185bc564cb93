/*
 * Reports the Rke list load: failure with a code and message, or success with the list of guard
 * beans.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.guard.SmartGuardBean;

import java.util.List;

public interface SmartGuardView {
    void getRkeListFailed(int mCode, String msg);

    void getRkeListSuccess(List<SmartGuardBean> smartGuardBeans);
}
