package com.lorrotra.house.keeper.model.charge;

/**
 * One entry of the charging settings' history (set/setDetails); the screens in the build read none
 * of its fields.
 */
public class ChargingSetHistoryDeatailBean {
}
