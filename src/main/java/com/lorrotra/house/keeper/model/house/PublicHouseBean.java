/*
 * Describes one room in a building's publish list. PublisHouseModel.getRoomList returns a list of
 * these, and PublishFloorBean nests them under their building. The fields are plain data with
 * getters, setters and a toString.
 */
package com.lorrotra.house.keeper.model.house;

import java.io.Serializable;

public class PublicHouseBean implements Serializable {
    private static final long serialVersionUID = -2002121130382793172L;
    private int roomStatus;
    private int floor;
    /**
     * isPublish is text while roomStatus, floor and roomId are ints, so callers compare it as a
     * string.
     */
    private String isPublish;
    /**
     * Held as an int, but the model methods take room ids as strings, so callers convert it: 12
     * becomes "12".
     */
    private int roomId;
    private String houseNum;

    public int getRoomStatus() {
        return roomStatus;
    }

    public void setRoomStatus(int roomStatus) {
        this.roomStatus = roomStatus;
    }

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public String getIsPublish() {
        return isPublish;
    }

    public void setIsPublish(String isPublish) {
        this.isPublish = isPublish;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getHouseNum() {
        return houseNum;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
    }

    @Override
    public String toString() {
        return "PublicHouseBean{" +
                "roomStatus=" + roomStatus +
                ", floor=" + floor +
                ", isPublish='" + isPublish + '\'' +
                ", roomId=" + roomId +
                ", houseNum='" + houseNum + '\'' +
                '}';
    }
}
