/*
 * Reports a contract status check: success with the continue-rent bean, or failure with a code and
 * message.
 */
package com.lorrotra.house.keeper.ui.view.rent;

import com.lorrotra.house.keeper.model.rent.edit.ContinueRentBean;

public interface ContinueRentView2 {
    void contractStatusSuccess(ContinueRentBean continueRentBean);

    void contractStatusFailed(int code, String msg);
}
