/*
 * Reports the result of a version check: the version bean on success, or an int error code and
 * message.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.version.AppVersionBean;

public interface AppView {

    /*--------------------检查更新--------------------*/
    void getAppVersionSuccess(AppVersionBean appVersionBean);

    void getAppVersionFailed(int code, String msg);
}
