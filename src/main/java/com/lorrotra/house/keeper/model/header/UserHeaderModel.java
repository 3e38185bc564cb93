/*
 * Declares the contract for uploading a user's head image and reporting the result through a typed
 * callback.
 */
package com.lorrotra.house.keeper.model.header;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

public interface UserHeaderModel {

    /**
     * 上传头像
     */
    void updHead(String head, CallBack<UserHeaderBean> callBack);
}
