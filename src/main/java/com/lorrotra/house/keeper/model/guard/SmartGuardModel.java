/*
 * Declares one call that fetches the guard list as building entries.
 */
package com.lorrotra.house.keeper.model.guard;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

import java.util.List;

public interface SmartGuardModel {
    void getRkeList(CallBack<List<SmartGuardBean>> callBack);
}
