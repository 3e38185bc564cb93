/*
 * Holds one password entry as returned by the create, add-temporary, upload and detail calls. It
 * carries the password text, its manageId, status and lockMode, a nickname, and begin and end
 * times.
 */
package com.lorrotra.house.keeper.model.guard;

import java.io.Serializable;

public class SmartGuardPasswordDetailBean implements Serializable {

    private static final long serialVersionUID = 6922403533789577261L;

    /**
     * Kept as a String, so leading zeros in a password such as 0123 survive.
     */
    private String pwd;
    private int manageId;
    private int status;
    /**
     * beginTime and endTime are plain Strings. No parsing or range check happens here, so an end
     * before the begin is stored as given.
     */
    private String beginTime;
    private String nickName;
    private String endTime;
    /**
     * The same int that the detail request sends as lockMode.
     */
    private int lockMode;

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public int getManageId() {
        return manageId;
    }

    public void setManageId(int manageId) {
        this.manageId = manageId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getLockMode() {
        return lockMode;
    }

    public void setLockMode(int lockMode) {
        this.lockMode = lockMode;
    }

    /**
     * All seven fields appear, including pwd, so logging this object writes out the password text.
     */
    @Override
    public String toString() {
        return "SmartGuardPasswordDetailBean{" +
                "pwd='" + pwd + '\'' +
                ", manageId=" + manageId +
                ", status=" + status +
                ", beginTime='" + beginTime + '\'' +
                ", nickName='" + nickName + '\'' +
                ", endTime='" + endTime + '\'' +
                ", lockMode=" + lockMode +
                '}';
    }
}
