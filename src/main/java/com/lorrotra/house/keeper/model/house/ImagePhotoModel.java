/*
 * Declares the two room-image calls, each reporting its outcome through a typed CallBack.
 */
package com.lorrotra.house.keeper.model.house;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

public interface ImagePhotoModel {
    void upload(String buildId, String photoData, CallBack<ImagePhotoBean> callBack);

    void imgAdd(String data, CallBack<String> callBack);
}
