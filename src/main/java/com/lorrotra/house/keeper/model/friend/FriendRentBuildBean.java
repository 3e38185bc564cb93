/*
 * Serializable holder for one building from the building list request: its name, numeric id and
 * the room entries nested inside FriendRentRoomListBean.
 */
package com.lorrotra.house.keeper.model.friend;

import java.io.Serializable;
import java.util.List;

public class FriendRentBuildBean implements Serializable {

    private static final long serialVersionUID = 4083417925542591991L;
    private String buildName;
    private int buildId;
    /**
     * Reuses the room entry type nested in FriendRentRoomListBean; the setter keeps the given list
     * by reference, and it stays null until set.
     */
    private List<FriendRentRoomListBean.RoomListBean> roomLists;

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public int getBuildId() {
        return buildId;
    }

    public void setBuildId(int buildId) {
        this.buildId = buildId;
    }

    public List<FriendRentRoomListBean.RoomListBean> getRoomLists() {
        return roomLists;
    }

    public void setRoomLists(List<FriendRentRoomListBean.RoomListBean> roomLists) {
        this.roomLists = roomLists;
    }

    @Override
    public String toString() {
        return "FriendRentBuildBean{" +
                "buildName='" + buildName + '\'' +
                ", buildId=" + buildId +
                ", roomLists=" + roomLists +
                '}';
    }
}
