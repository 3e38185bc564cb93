/*
 * Holds the three string arrays that getSecretKey delivers for a room, with getters, setters and a
 * toString for logging.
 */
package com.lorrotra.house.keeper.model.bluetooth;

import java.io.Serializable;
import java.util.Arrays;

public class BluetoothBean implements Serializable {

    /**
     * A fixed value keeps earlier serialized instances readable when fields change in compatible
     * ways.
     */
    private static final long serialVersionUID = 5544573896901477843L;

    /**
     * authConnect : [""]
     * authSuccess : [""]
     * updateSecret : [""]
     */

    private String[] authConnect;
    private String[] authSuccess;
    private String[] updateSecret;

    /**
     * Returns the stored array itself, so changes the caller makes to its elements show in this
     * bean.
     */
    public String[] getAuthConnect() {
        return authConnect;
    }

    public void setAuthConnect(String[] authConnect) {
        this.authConnect = authConnect;
    }

    public String[] getAuthSuccess() {
        return authSuccess;
    }

    public void setAuthSuccess(String[] authSuccess) {
        this.authSuccess = authSuccess;
    }

    public String[] getUpdateSecret() {
        return updateSecret;
    }

    public void setUpdateSecret(String[] updateSecret) {
        this.updateSecret = updateSecret;
    }

    @Override
    public String toString() {
        // Unset arrays print as null, e.g. authConnect {"a"} alone gives
        // BluetoothBean{authConnect=[a], authSuccess=null, updateSecret=null}.
        return "BluetoothBean{" +
                "authConnect=" + Arrays.toString(authConnect) +
                ", authSuccess=" + Arrays.toString(authSuccess) +
                ", updateSecret=" + Arrays.toString(updateSecret) +
                '}';
    }
}
