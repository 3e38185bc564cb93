/*
 * Reports a permissions upload: failure with a code and message, or success with the resulting
 * password detail bean.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.guard.SmartGuardPasswordDetailBean;

public interface UploadSmartGuardPermissionsView {
    void uploadPermissionsFailed(int mCode, String msg);

    void uploadPermissionsSuccess(SmartGuardPasswordDetailBean bean);
}
