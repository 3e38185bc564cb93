/*
 * Carries a password record: an int id, the password, and two string fields for expiry and limit,
 * with getters, setters and toString.
 */
package com.lorrotra.house.keeper.model;

import java.io.Serializable;

public class SmartGuardPwdBean implements Serializable{


    /**
     * The value is fixed so that serialized instances stay readable after compatible changes to
     * the class.
     */
    private static final long serialVersionUID = -6718334625750614635L;
    private int rkeId;
    private String pwd;
    /**
     * pwd_expired and pwd_limit are public and also have accessors, so they can be written
     * directly without going through the setters.
     */
    public String pwd_expired;
    public String pwd_limit;

    public int getRkeId() {
        return rkeId;
    }

    public void setRkeId(int rkeId) {
        this.rkeId = rkeId;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getPwd_expired() {
        return pwd_expired;
    }

    public void setPwd_expired(String pwd_expired) {
        this.pwd_expired = pwd_expired;
    }

    public String getPwd_limit() {
        return pwd_limit;
    }

    public void setPwd_limit(String pwd_limit) {
        this.pwd_limit = pwd_limit;
    }

    @Override
    public String toString() {
        return "SmartGuardPwdBean{" +
                "rkeId=" + rkeId +
                ", pwd='" + pwd + '\'' +
                ", pwd_expired=" + pwd_expired +
                ", pwd_limit='" + pwd_limit + '\'' +
                '}';
    }
}
