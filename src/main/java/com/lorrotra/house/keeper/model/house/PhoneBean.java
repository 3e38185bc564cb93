package com.lorrotra.house.keeper.model.house;

/**
 * The manager to call about a short-rent room (room/shortRoomManage). The first commit reads none
 * of its fields; the room page that shows it adds them.
 */
public class PhoneBean {
}
