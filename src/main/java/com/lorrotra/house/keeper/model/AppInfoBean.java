package com.lorrotra.house.keeper.model;

/**
 * What the app tells its web pages about itself (JSInterFace.getAppInfo, as JSON): the user's id
 * and token and the room the page is about.
 */
public class AppInfoBean {

    /**
     * There are setters only. The field names are the JSON keys the page reads, so renaming a
     * field changes what the page sees.
     */
    private String token;
    private String id;
    private String roomName;

    public void setToken(String token) {
        this.token = token;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }
}
