/*
 * Contract for fetching a personal-auth token and the authentication result, each delivered to its
 * own callback.
 */
package com.lorrotra.house.keeper.model.auth;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

public interface AuthModel {
    void getRPBasicToken(CallBack<AuthTokenBean> token);

    void getAuthResult(CallBack<AuthResultBean> result);
}
