/*
 * Reports a tenant list load: failure with a code and message, or success with the list of tenant
 * beans.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.tenants.TenantsInfoBean;

import java.util.List;

public interface TenantsInfoView {
    void getuserListFailed(int mCode, String msg);

    void getuserListSuccess(List<TenantsInfoBean> smartGuardBeans);
}
