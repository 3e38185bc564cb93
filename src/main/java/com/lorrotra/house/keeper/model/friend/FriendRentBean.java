/*
 * Serializable holder for one building's sharing details: the building name plus the wxcodeurl and
 * appid strings, filled through plain setters and printed in full by toString.
 */
package com.lorrotra.house.keeper.model.friend;

import java.io.Serializable;

/**
 * 朋友圈出租
 */
public class FriendRentBean implements Serializable {

    /**
     * Fixed serialization version; changing it makes instances serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = -6150605167598111380L;
    private String wxcodeurl;
    private String buildName;
    private String appid;

    public String getWxcodeurl() {
        return wxcodeurl;
    }

    public void setWxcodeurl(String wxcodeurl) {
        this.wxcodeurl = wxcodeurl;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    @Override
    public String toString() {
        return "FriendRentBean{" +
                "wxcodeurl='" + wxcodeurl + '\'' +
                ", buildName='" + buildName + '\'' +
                ", appid='" + appid + '\'' +
                '}';
    }
}
