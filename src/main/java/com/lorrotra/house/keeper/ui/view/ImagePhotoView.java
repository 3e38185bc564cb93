/*
 * Callbacks for uploading an image, whose success returns a photo bean, and for adding an image,
 * whose success returns a raw string.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.house.ImagePhotoBean;

public interface ImagePhotoView {
    void uploadSuccess(ImagePhotoBean path); // 上传

    void uploadFailed(int code, String msg);

    void imgAddSuccess(String response); // 添加图片

    void imgAddFailed(int code, String msg);
}
