/*
 * Declares the request for the latest app version information.
 */
package com.lorrotra.house.keeper.model.version;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

public interface AppModel {

    void getAppVersion(CallBack<AppVersionBean> callback);

}
