/*
 * A plain holder for a temporary key's value, expiry and limit, with public fields alongside
 * getters and setters.
 */
package com.lorrotra.house.keeper.model.guard;

public class TempKey {
    /**
     * The fields are public, so code can read or write them directly and bypass the setters.
     * Unlike the beans in this package, this class is not Serializable.
     */
    public String pwd_value;
    /**
     * Stored as a long with no unit conversion or check, and 0 when never set.
     */
    public long pwd_expired;
    public String pwd_limit;

    public String getPwd_value() {
        return pwd_value;
    }

    public void setPwd_value(String pwd_value) {
        this.pwd_value = pwd_value;
    }

    public long getPwd_expired() {
        return pwd_expired;
    }

    public void setPwd_expired(long pwd_expired) {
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
        return "TempKey{" +
                "pwd_value='" + pwd_value + '\'' +
                ", pwd_expired=" + pwd_expired +
                ", pwd_limit='" + pwd_limit + '\'' +
                '}';
    }
}
