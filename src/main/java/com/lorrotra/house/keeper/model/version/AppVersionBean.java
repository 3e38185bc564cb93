package com.lorrotra.house.keeper.model.version;

import java.io.Serializable;

/**
 * The newest version of the app on the server: its code and name, the release notes, where the
 * package is downloaded from, whether an update is offered (isUpdate "0") and whether it is
 * forced (isEnforceUpdate "1"). It travels to the download service as an extra.
 */
public class AppVersionBean implements Serializable {

    /**
     * Fixed so an instance written under this uid reads back; changing it makes older serialized
     * forms fail.
     */
    private static final long serialVersionUID = 13001L;

    /**
     * All fields are strings, so codes must be parsed to compare: as strings "10" sorts before
     * "9".
     */
    private String versionCode;
    private String versionName;
    private String versionInfo;
    private String url;
    /**
     * Both flags are compared as the strings "0" and "1", not as numbers.
     */
    private String isUpdate;
    private String isEnforceUpdate;

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getVersionInfo() {
        return versionInfo;
    }

    public String getUrl() {
        return url;
    }

    public String getIsUpdate() {
        return isUpdate;
    }

    public String getIsEnforceUpdate() {
        return isEnforceUpdate;
    }
}
