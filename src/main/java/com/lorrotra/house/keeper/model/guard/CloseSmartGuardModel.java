/*
 * Declares one request that deletes a face entry, answering through a String callback.
 */
package com.lorrotra.house.keeper.model.guard;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

public interface CloseSmartGuardModel {
    void deleteSmartGuardFace(int buildId, int rkeId, int manageId, CallBack<String> callBack);
}
