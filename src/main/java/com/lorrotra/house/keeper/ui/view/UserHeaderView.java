/*
 * Reports a header update: failure with a code and message, or success with the user header bean.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.header.UserHeaderBean;

public interface UserHeaderView {
    void updateHeaderFailed(int mCode, String msg);

    void updateHeaderSuccess(UserHeaderBean bean);
}
