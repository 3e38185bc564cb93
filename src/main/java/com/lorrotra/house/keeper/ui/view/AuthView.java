/*
 * Two success/failure callback pairs, one for fetching a basic token and one for an authentication
 * result. Each failure callback receives an int code and a message instead of a bean.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.auth.AuthResultBean;
import com.lorrotra.house.keeper.model.auth.AuthTokenBean;

public interface AuthView {

    /*--------------------基础Token--------------------*/
    void getRPBasicTokenSuccess(AuthTokenBean basicTokenBean);

    void getRPBasicTokenFailed(int code, String msg);

    /*--------------------认证--------------------*/
    void getAtuhResultSuccess(AuthResultBean authResultBean);

    void getAtuhResultFailed(int code, String msg);

}
