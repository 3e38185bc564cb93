/*
 * Holds the reply of HouseRoomModel.getLockStatus: four string fields with plain getters and
 * setters. Its toString prints every field, and a null field shows as null inside the quotes.
 */
package com.lorrotra.house.keeper.model.house;

import java.io.Serializable;

public class LockStatusBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps Java serialization accepting instances across rebuilds that
     * leave the fields unchanged.
     */
    private static final long serialVersionUID = 2547239484038589714L;

    private String lock_status; // 电子锁状态
    private String desc;
    private String postpone_date; // 顺延日期
    /**
     * Kept as a String rather than a boolean, so callers must compare its text.
     */
    private String show;          // 是否展示该部分信息

    public String getLock_status() {
        return lock_status;
    }

    public void setLock_status(String lock_status) {
        this.lock_status = lock_status;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPostpone_date() {
        return postpone_date;
    }

    public void setPostpone_date(String postpone_date) {
        this.postpone_date = postpone_date;
    }

    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }

    @Override
    public String toString() {
        return "LockStatusBean{" +
                "lock_status='" + lock_status + '\'' +
                ", desc='" + desc + '\'' +
                ", postpone_date='" + postpone_date + '\'' +
                ", show='" + show + '\'' +
                '}';
    }
}
