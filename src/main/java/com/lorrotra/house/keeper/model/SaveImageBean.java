/*
 * Holds an image name together with a flag telling whether the image is a Bitmap, as a plain
 * Serializable bean.
 */
package com.lorrotra.house.keeper.model;

import java.io.Serializable;

/**
 * 图片名称及是否为Bitmap的标记
 */

public class SaveImageBean implements Serializable{

    /**
     * A fixed serialVersionUID lets Java deserialization keep accepting data written before
     * compatible field changes. Altering it makes old serialized copies fail to load.
     */
    private static final long serialVersionUID = -3622752198031437045L;
    private boolean isBitmap;
    private String imageName;

    public boolean isBitmap() {
        return isBitmap;
    }

    public void setBitmap(boolean bitmap) {
        isBitmap = bitmap;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    @Override
    public String toString() {
        return "SaveImageBean{" +
                "isBitmap=" + isBitmap +
                ", imageName='" + imageName + '\'' +
                '}';
    }
}
