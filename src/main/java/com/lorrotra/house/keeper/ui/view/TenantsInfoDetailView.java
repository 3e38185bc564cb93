/*
 * Reports a tenant detail load: failure with a code and message, or success with the tenant detail
 * bean.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.tenants.TenantsInfoDetailBean;

public interface TenantsInfoDetailView {
    void getUserInfoFailed(int mCode, String msg);

    void getUserInfoSuccess(TenantsInfoDetailBean smartGuardDetailBean);
}
