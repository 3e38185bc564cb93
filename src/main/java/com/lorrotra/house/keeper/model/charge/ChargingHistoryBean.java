package com.lorrotra.house.keeper.model.charge;

/**
 * A room's history of charging settings (set/history); the screens in the build read none of its
 * fields.
 */
public class ChargingHistoryBean {
}
