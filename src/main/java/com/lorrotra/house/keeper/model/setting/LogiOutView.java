/*
 * Success passes a result string; failure passes a code and message.
 */
package com.lorrotra.house.keeper.model.setting;

public interface LogiOutView {
    void doLoginOutSuccess(String result);

    void doLoginOutFailed(int code, String msg);
}
