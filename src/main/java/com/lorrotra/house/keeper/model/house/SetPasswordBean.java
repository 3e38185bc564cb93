/*
 * Holds the reply of both pwdSetup overloads: an int pid and the rkeMsg text, with getters,
 * setters and a toString.
 */
package com.lorrotra.house.keeper.model.house;

import java.io.Serializable;

public class SetPasswordBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable across rebuilds that leave the
     * fields unchanged.
     */
    private static final long serialVersionUID = -5394193435252673013L;
    private int pid;
    private String rkeMsg;

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getRkeMsg() {
        return rkeMsg;
    }

    public void setRkeMsg(String rkeMsg) {
        this.rkeMsg = rkeMsg;
    }

    @Override
    public String toString() {
        return "SetPasswordBean{" +
                "pid=" + pid +
                ", rkeMsg='" + rkeMsg + '\'' +
                '}';
    }
}
