/*
 * Declares a per-room lookup whose equipment list arrives through a CallBack.
 */
package com.lorrotra.house.keeper.model.table;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

import java.util.List;

public interface EquipmentModel {
    void equipList(String roomId, CallBack<List<EquipmentBean>> callBack);

}
