package com.lorrotra.house.keeper.model.login;

/**
 * The account that a login returns; SPreferenceUtil.saveUserInfo keeps it for the request
 * headers.
 */
public class LoginBean {

    /**
     * Getters only, so these fields are set solely by whatever builds the bean from the login
     * reply.
     */
    private String userId;
    private String accessToken;
    private String phone;

    public String getUserId() {
        return userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getPhone() {
        return phone;
    }
}
