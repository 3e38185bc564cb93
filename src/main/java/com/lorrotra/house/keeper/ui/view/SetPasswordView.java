/*
 * Receives the password setup bean on success, or an int code and message.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.house.SetPasswordBean;

public interface SetPasswordView {
    void pwdSetupSuccess(SetPasswordBean response);

    void pwdSetupFailed(int code, String msg);
}
