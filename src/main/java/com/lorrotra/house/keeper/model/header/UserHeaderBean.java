package com.lorrotra.house.keeper.model.header;

/**
 * The user's new head picture, as the server keeps it after an upload.
 */
public class UserHeaderBean {

    /**
     * This is the address of the stored picture, not the local file.
     */
    private String headUrl;

    public String getHeadUrl() {
        return headUrl;
    }
}
