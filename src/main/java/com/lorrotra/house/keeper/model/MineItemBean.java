package com.lorrotra.house.keeper.model;

/**
 * One entry of the menu on the "mine" page: its icon and its name.
 */
public class MineItemBean {

    /**
     * imageId holds the icon and name holds the label.
     */
    private int imageId;
    private String name;

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
