/*
 * Receives the string result of closing a smart guard, or an int code and message.
 */
package com.lorrotra.house.keeper.ui.view;

public interface CloseSmartGuardView {
    void CloseSmartGuardSuccess(String data);
    void CloseSmartGuardFailed(int code, String msg);
}
