package com.lorrotra.house.keeper.model.house;

/**
 * The reply of roomImg/upload: the address of the stored photo.
 */
public class ImagePhotoBean {

    /**
     * This is the stored photo's address, which goes into the room's photo list.
     */
    private String url;

    public String getUrl() {
        return url;
    }
}
