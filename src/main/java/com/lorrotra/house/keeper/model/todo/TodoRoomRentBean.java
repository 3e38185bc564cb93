package com.lorrotra.house.keeper.model.todo;

import java.io.Serializable;

/**
 * Description 待办房间（包括商铺房间和楼栋房间）
 */
public class TodoRoomRentBean   implements Serializable{

    /**
     * Fixed serialization version id; altering it breaks deserialization of instances saved under
     * the old value.
     */
    private static final long serialVersionUID = -3648009103440659676L;

    //楼层
    private int floor;
    //房间id
    private int roomId;
    //房间号码
    private String houseNum;
    //房间状态
    private int roomStatus;
    //是否逾期未缴纳  0 --- 否  1 --- 是
    private int isNotpay;
    //是否已逾期
    private int isOverdue;

    //是否是短租房 0 不是，1 是
    private int shortStu;

    /**
     * Holds the short-rent flag as a raw int, 0 for no and 1 for yes per the field comment;
     * nothing rejects other values.
     */
    public int getShortStu() {
        return shortStu;
    }

    public void setShortStu(int shortStu) {
        this.shortStu = shortStu;
    }

    public int getRoomStatus() {
        return roomStatus;
    }

    public void setRoomStatus(int roomStatus) {
        this.roomStatus = roomStatus;
    }

    public int getFloor() {
        return floor;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setFloor(int floor) {
        this.floor = floor;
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

    public int getIsNotpay() {
        return isNotpay;
    }

    public void setIsNotpay(int isNotpay) {
        this.isNotpay = isNotpay;
    }

    public int getIsOverdue() {
        return isOverdue;
    }

    public void setIsOverdue(int isOverdue) {
        this.isOverdue = isOverdue;
    }

    @Override
    public String toString() {
        return "TodoRoomRentBean{" +
                "floor=" + floor +
                ", roomId=" + roomId +
                ", houseNum='" + houseNum + '\'' +
                ", roomStatus=" + roomStatus +
                ", isNotpay=" + isNotpay +
                ", isOverdue=" + isOverdue +
                '}';
    }
}
