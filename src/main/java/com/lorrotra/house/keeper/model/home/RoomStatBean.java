/*
 * Carries the home-screen room statistics as Serializable int fields with plain getters and
 * setters. Most fields are counts, while oneRoomId is an id placed among them. Every field starts
 * at 0 and stays there unless its setter is called.
 */
package com.lorrotra.house.keeper.model.home;

import java.io.Serializable;

public class RoomStatBean implements Serializable {

    /**
     * A fixed serial version id, so the check on reading serialized copies does not follow field
     * changes automatically.
     */
    private static final long serialVersionUID = -8779233872235629407L;
    /** 总房源 */
    private int total;
    /** 出租中 */
    private int use;
    /** 故障 */
    private int fault;
    /** 空预定 */
    private int free;
    /**
     * notpay, overdue and oneRoomId carry no label in this class; like the rest, they read as 0
     * until set.
     */
    private int notpay;
    private int overdue;
    private int oneRoomId;
    //账单逾期数量
    private int billOverdue;
    //合约到期数量
    private int expire;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getUse() {
        return use;
    }

    public void setUse(int use) {
        this.use = use;
    }

    public int getFault() {
        return fault;
    }

    public void setFault(int fault) {
        this.fault = fault;
    }

    public int getFree() {
        return free;
    }

    public void setFree(int free) {
        this.free = free;
    }

    public int getNotpay() {
        return notpay;
    }

    public void setNotpay(int notpay) {
        this.notpay = notpay;
    }

    public int getOverdue() {
        return overdue;
    }

    public void setOverdue(int overdue) {
        this.overdue = overdue;
    }

    public int getOneRoomId() {
        return oneRoomId;
    }

    public void setOneRoomId(int oneRoomId) {
        this.oneRoomId = oneRoomId;
    }

    public int getBillOverdue() {
        return billOverdue;
    }

    public void setBillOverdue(int billOverdue) {
        this.billOverdue = billOverdue;
    }

    public int getExpire() {
        return expire;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    @Override
    public String toString() {
        // Prints all nine fields in declaration order. For example, a bean with total 10 and use 7
        // starts RoomStatBean{total=10, use=7, fault=0, ...}.
        return "RoomStatBean{" +
                "total=" + total +
                ", use=" + use +
                ", fault=" + fault +
                ", free=" + free +
                ", notpay=" + notpay +
                ", overdue=" + overdue +
                ", oneRoomId=" + oneRoomId +
                ", billOverdue=" + billOverdue +
                ", expire=" + expire +
                '}';
    }
}
