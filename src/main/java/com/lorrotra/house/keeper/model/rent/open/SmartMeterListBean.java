package com.lorrotra.house.keeper.model.rent.open;

/**
 * One smart meter of a room (room/smartMeterList); the screens in the build read none of its
 * fields.
 */
public class SmartMeterListBean {
}
