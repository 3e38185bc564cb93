package com.lorrotra.house.keeper.model.house;

/**
 * The state of a room's meter reading before its rent is closed (meterRead/queryStatus). The
 * first commit reads none of its fields; the room page that shows it adds them.
 */
public class CloseRentStausBean {
}
