package com.lorrotra.house.keeper.model.friend;

import java.io.Serializable;
import java.util.List;

/**
 * Rooms of one building from friends/roomList: a page of them for that building, or all of them
 * when the landlord's buildings are listed for choosing a room.
 */
public class FriendRentRoomListBean implements Serializable {

    /**
     * The id is fixed so that a serialized list reads back after a rebuild.
     */
    private static final long serialVersionUID = 1L;
    private int buildId;
    private String buildName;
    private List<RoomListBean> list;

    public int getBuildId() {
        return buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public List<RoomListBean> getList() {
        return list;
    }

    /** One room, as it is handed back to the poster screen. */
    public class RoomListBean implements Serializable {

        /**
         * The class is not static, so each room holds its FriendRentRoomListBean, which is
         * serialized along with it. The outer class must therefore stay Serializable.
         */
        private static final long serialVersionUID = 1L;
        private int roomId;
        private String roomName;

        public int getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }
    }
}
